/*
 * Empties MainActivity's search field on click; any TextWatcher registered on that field is
 * notified as it would be for typed text.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * 关闭图标点击监听器
 * 清除搜索文字
 */
public final class ClearSearchListener implements View.OnClickListener {

    private MainActivity activity;

    public ClearSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getSearchEdit(activity).setText("");
    }
}

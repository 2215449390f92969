/*
 * Hides the keyboard when MainActivity's search field loses focus while empty; if any text is
 * left, the keyboard is not touched.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * 搜索输入框焦点监听器
 * 失去焦点且输入为空时关闭键盘
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    private MainActivity activity;

    public SearchFocusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && MainActivity.getSearchEdit(activity).getText().length() == 0) {
            activity.hideKeyboard();
        }
    }
}

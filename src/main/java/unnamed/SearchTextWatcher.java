/*
 * Keeps the search field's icons and results in step with its text. On each change it sets the
 * drawables and passes the whole text to MainActivity.applySearch.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

/**
 * 搜索输入框文本监听器
 * 有文字时显示清除图标
 */
public final class SearchTextWatcher implements TextWatcher {

    private MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows only the leading search icon; any text adds the close icon at the right
        // end, for example after one digit is typed.
        if (s.length() <= 0) {
            MainActivity.getSearchEdit(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        } else {
            MainActivity.getSearchEdit(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_close_search, 0);
        }
        // Concatenating with "" turns the CharSequence into a String.
        MainActivity.applySearch(activity, "" + s);
    }
}

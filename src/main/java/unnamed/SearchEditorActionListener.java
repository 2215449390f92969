/*
 * Hides the soft keyboard when the search field's search action key is pressed, and leaves every
 * other editor action to the field's default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private MainActivity activity;

    public SearchEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard();
            // Returning true marks the action as consumed, so the field does not also run its own
            // handling for it.
            return true;
        }
        return false;
    }
}

package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zendedor.callrecord.MainActivity;

/**
 * Runs once the expanded search field is laid out: focuses it and opens the keyboard, while the
 * activity is still in front.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private MainActivity activity;

    public ShowKeyboardRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EditText searchEdit = MainActivity.getSearchEdit(activity);
        if (!MainActivity.isResumedState(activity)) {
            return;
        }
        searchEdit.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}

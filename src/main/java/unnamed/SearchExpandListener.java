package unnamed;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import com.zendedor.callrecord.MainActivity;

/**
 * Search action of the toolbar: expanding it focuses the field shortly after (ShowKeyboardRunnable);
 * collapsing it clears the query, which shows the whole list again, and hides the keyboard.
 */
public final class SearchExpandListener implements MenuItemCompat.OnActionExpandListener {
    private MainActivity activity;

    public SearchExpandListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        MainActivity.scheduleDelayedAction(activity);
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        MainActivity.getSearchEdit(activity).setText("");
        activity.hideKeyboard();
        return true;
    }
}

package unnamed;

import android.view.View;

import com.call.callrecorder.fastauto.R;
import com.zendedor.callrecord.MainActivity;

/**
 * Cancel button of the delete bar: hides the bar, restores the delete icon and turns the list's
 * check boxes off. Before the options menu or the first list exists, only the bar is hidden.
 */
public final class CancelButtonListener implements View.OnClickListener {
    private MainActivity activity;

    public CancelButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getDeleteShareLayout(activity).setVisibility(View.GONE);
        if (activity.deleteMenuItem != null) {
            activity.deleteMenuItem.setIcon(R.drawable.ic_delete_all);
        }
        CallListFragment fragment = MainActivity.getCallListFragment(activity);
        if (fragment != null) {
            fragment.setDeleteMode(false);
        }
    }
}

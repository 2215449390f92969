package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * Button of the delete bar. Tag 0 (set by the delete action) asks to delete the ticked calls; any
 * other tag shares their files.
 */
public final class DeleteShareClickListener implements View.OnClickListener {
    private MainActivity activity;

    public DeleteShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CallListFragment fragment = MainActivity.getCallListFragment(activity);
        if (fragment == null) {
            return;
        }
        if (Integer.valueOf(0).equals(MainActivity.getDeleteShareButton(activity).getTag())) {
            fragment.deleteSelected();
        } else {
            fragment.shareSelected();
        }
    }
}

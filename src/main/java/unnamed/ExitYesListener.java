package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * "Yes" of the exit dialog: closes the dialog and goes back once more with the exit confirmed,
 * which leaves the app.
 */
public final class ExitYesListener implements View.OnClickListener {
    private MainActivity activity;

    public ExitYesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getExitDialog(activity).dismiss();
        MainActivity.setExitConfirmed(activity, true);
        activity.onBackPressed();
    }
}

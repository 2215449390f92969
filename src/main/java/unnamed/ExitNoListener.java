package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * "No" of the exit dialog: closes the dialog and stays in the app.
 */
public final class ExitNoListener implements View.OnClickListener {
    private MainActivity activity;

    public ExitNoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getExitDialog(activity).dismiss();
    }
}

package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

public final class MainDismissDialogClickListener implements View.OnClickListener {
    private MainActivity activity;

    public MainDismissDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog and writes no preference.
        activity.proDialog.dismiss();
    }
}

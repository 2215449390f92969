package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.zendedor.callrecord.MainActivity;

/**
 * "Never show again" box of the exit dialog. While it is ticked, back leaves the app without the
 * dialog (MainActivity.onBackPressed reads the same preference).
 */
public final class NeverShowAgainListener implements CompoundButton.OnCheckedChangeListener {
    private MainActivity activity;

    public NeverShowAgainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.getSharedPreferences("EXIT_APP_PREF_call_recorder", Context.MODE_PRIVATE).edit()
                .putBoolean("EXIT_APP_SEL_call_recorder", isChecked).commit();
    }
}

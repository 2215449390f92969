/*
 * Routes the passcode switch to the pattern activity: switching on starts it with the create-new
 * action, switching off with the destroy action.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.zendedor.callrecord.PatternChangePassActivity;
import com.zendedor.callrecord.SettingActivity;

public final class SettingPasscodeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity activity;

    public SettingPasscodeCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The branches differ only in the action extra; this listener itself writes no preference.
        if (isChecked) {
            Intent intent = new Intent(activity, PatternChangePassActivity.class);
            intent.putExtra("action",
                    "passcode_action_create_new");
            // Reorder-to-front brings an already running pattern activity forward instead of
            // creating a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, PatternChangePassActivity.class);
            intent.putExtra("action",
                    "passcode_action_destroy");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
    }
}

/*
 * Opens the pattern activity in change mode: the action extra carries passcode_action_change for
 * it to read, and REORDER_TO_FRONT reuses a running instance instead of adding another.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.PatternChangePassActivity;
import com.zendedor.callrecord.SettingActivity;

public final class SettingPasscodeChangeClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingPasscodeChangeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PatternChangePassActivity.class);
        intent.putExtra("action",
                "passcode_action_change");
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}

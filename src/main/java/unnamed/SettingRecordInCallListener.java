/*
 * Persists the record-in-call switch and broadcasts the new state under its own action with an
 * IS_ENABLE extra; unlike the record-all listener it changes no view visibility.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

public final class SettingRecordInCallListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity activity;

    public SettingRecordInCallListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        RecorderPreferences.setRecordInCall(activity, isChecked);
        Intent intent = new Intent("com.call.callrecorder.fastauto.RECORD_IN_CALL");
        intent.putExtra("IS_ENABLE", isChecked);
        activity.context.sendBroadcast(intent);
    }
}

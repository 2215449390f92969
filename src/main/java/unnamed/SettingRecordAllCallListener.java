/*
 * Persists the record-all-calls switch, shows or hides two dependent option groups, and broadcasts
 * the new value.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

public final class SettingRecordAllCallListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity activity;

    public SettingRecordAllCallListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        RecorderPreferences.setAllowRecord(activity, isChecked);
        // Visibility follows the value read back from preferences; GONE also removes the views
        // from layout, unlike INVISIBLE.
        if (RecorderPreferences.isAllowRecord(activity)) {
            SettingActivity.getSubOptionsFirst(activity).setVisibility(View.VISIBLE);
            SettingActivity.getSubOptionsSecond(activity).setVisibility(View.VISIBLE);
        } else {
            SettingActivity.getSubOptionsFirst(activity).setVisibility(View.GONE);
            SettingActivity.getSubOptionsSecond(activity).setVisibility(View.GONE);
        }
        // Context.sendBroadcast reaches any receiver registered for this action, inside or outside
        // the app; IS_ENABLE carries the raw switch state.
        Intent intent = new Intent("com.call.callrecorder.fastauto.RECORD_ALL_CALL");
        intent.putExtra("IS_ENABLE", isChecked);
        activity.context.sendBroadcast(intent);
    }
}

/*
 * Stores the audio source picked in a radio group, refreshes the source label from the stored
 * value and closes the option dialog.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.fastauto.R;

public final class SettingSourceRadioListener implements RadioGroup.OnCheckedChangeListener {
    private SettingActivity activity;

    public SettingSourceRadioListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        // Only the mic button maps to 0; every other id, including any unexpected one, stores 1.
        if (checkId == R.id.rad_mic) {
            RecorderPreferences.setAudioSource(activity, 0);
        } else {
            RecorderPreferences.setAudioSource(activity, 1);
        }

        int sourceType = RecorderPreferences.getAudioSource(activity);
        SettingActivity.setSourceLabel(activity, sourceType);
        activity.optionDialog.dismiss();
    }
}

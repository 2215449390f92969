/*
 * Saves the recording format picked in a radio group as an integer code, refreshes the format
 * label from the stored value and closes the option dialog.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.fastauto.R;

public final class SettingFormatRadioListener implements RadioGroup.OnCheckedChangeListener {
    private SettingActivity activity;

    public SettingFormatRadioListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        // Codes run 1 to 5 in the order 3gp, mpg, amr, mp3, ogg; any other id falls back to 4, the
        // same code as mp3.
        if (checkId == R.id.rad_3gp) {
            RecorderPreferences.setFileExtension(activity, 1);
        } else if (checkId == R.id.rad_mpg) {
            RecorderPreferences.setFileExtension(activity, 2);
        } else if (checkId == R.id.rad_amr) {
            RecorderPreferences.setFileExtension(activity, 3);
        } else if (checkId == R.id.rad_mp3) {
            RecorderPreferences.setFileExtension(activity, 4);
        } else if (checkId == R.id.rad_ogg) {
            RecorderPreferences.setFileExtension(activity, 5);
        } else {
            RecorderPreferences.setFileExtension(activity, 4);
        }

        // The label is built from the value read back, so it shows what was actually persisted.
        int formatType = RecorderPreferences.getFileExtension(activity);
        SettingActivity.setFormatLabel(activity, formatType);
        activity.optionDialog.dismiss();
    }
}

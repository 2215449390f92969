/*
 * Starts a feedback email through the EmailSender helper, passing a fixed support address and the
 * app name taken from string resources.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.fastauto.R;

public final class SettingFeedbackClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String appLabel = activity.getResources().getString(R.string.app_name);
        EmailSender.sendEmail(activity, "support@mail.example", appLabel);
    }
}

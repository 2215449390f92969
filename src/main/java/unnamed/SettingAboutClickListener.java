/*
 * Opens the about screen from settings; REORDER_TO_FRONT brings an already running instance of it
 * to the top of the task instead of stacking a second copy.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.AboutActivity;
import com.zendedor.callrecord.SettingActivity;

public final class SettingAboutClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}

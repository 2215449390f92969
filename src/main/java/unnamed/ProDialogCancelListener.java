/*
 * Dismisses the activity's pro dialog after writing false under the activity's show-pro key in the
 * app's private preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.zendedor.callrecord.MainActivity;

public final class ProDialogCancelListener implements View.OnClickListener {
    private MainActivity activity;

    public ProDialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences preferences = MainActivity.getContext(activity)
                .getSharedPreferences(RecorderPreferences.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(MainActivity.getShowProPrefKey(activity), false);
        // commit() writes synchronously before the dialog closes, so the flag is stored even if
        // the process ends right after.
        editor.commit();
        activity.proDialog.dismiss();
    }
}

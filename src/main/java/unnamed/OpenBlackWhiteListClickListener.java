/*
 * Opens the black and white list screen from the settings screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.zendedor.callrecord.SettingActivity;

/**
 * ブラックリスト/ホワイトリスト画面を開く
 */
public final class OpenBlackWhiteListClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public OpenBlackWhiteListClickListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(this.activity, BlackAndWhiteListActivity.class);
        // REORDER_TO_FRONT brings an instance of that screen already in the task to the top
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.activity.startActivity(intent);
    }
}

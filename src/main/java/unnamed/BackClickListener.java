/*
 * Click handler that turns a tap into the activity's back-press handling, so the button acts like
 * the system back key.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class BackClickListener implements View.OnClickListener {
    private final PlayFileRecoderActivity activity;

    public BackClickListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.onBackPressed();
    }
}

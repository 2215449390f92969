/*
 * Confirm button handler that removes the current recording's database row by id and its file by
 * link, signals the main screen to reload, then closes the dialog and the player activity.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PlayFileRecoderActivity;

final class PlayFileDeleteConfirmListener implements View.OnClickListener {
    private PlayFileDeleteDialogClickListener owner;

    PlayFileDeleteConfirmListener(PlayFileDeleteDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CallDatabase dbContacts = new CallDatabase(owner.activity);
        dbContacts.deleteCall(PlayFileRecoderActivity.getRecordingInfo(owner.activity).id);
        CallUtils.deleteFile(PlayFileRecoderActivity.getRecordingInfo(owner.activity).link);

        // A local broadcast only reaches receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(owner.activity.hostActivity)
                .sendBroadcast(new Intent(MainActivity.eventReloadData));
        owner.activity.deleteDialog.dismiss();
        owner.activity.finish();
    }
}

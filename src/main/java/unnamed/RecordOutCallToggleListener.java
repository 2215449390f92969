/*
 * Saves the outgoing-call recording switch and broadcasts the new state so other components can
 * react.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

/**
 * 発信録音スイッチの変更を保存し、ブロードキャストで通知する
 */
public final class RecordOutCallToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingActivity activity;

    public RecordOutCallToggleListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        RecorderPreferences.setRecordOutCall(this.activity, isChecked);
        // Logs the value read back after saving.
        Log.d("Check", RecorderPreferences.isRecordOutCall(this.activity) + "");

        // 発信有効化を送信
        final Intent intent = new Intent("com.call.callrecorder.fastauto.RECORD_OUT_CALL");
        // Receivers read the new state from the IS_ENABLE boolean extra.
        intent.putExtra("IS_ENABLE", isChecked);
        activity.context.sendBroadcast(intent);
    }
}

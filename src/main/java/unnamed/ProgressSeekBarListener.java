/*
 * Seeks the activity's player to the seek bar position when a drag starts and again when it ends.
 */
package unnamed;

import android.widget.SeekBar;

import com.zendedor.callrecord.PlayFileRecoderActivity;

/**
 * 再生位置SeekBarのリスナー
 */
public final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final PlayFileRecoderActivity activity;

    public ProgressSeekBarListener(final PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress changes during the drag are ignored, so the audio jumps only at the drag's start
     * and end, not while the thumb moves.
     */
    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        PlayFileRecoderActivity.seekTo(this.activity, seekBar.getProgress());
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        PlayFileRecoderActivity.seekTo(this.activity, seekBar.getProgress());
    }
}

/*
 * Plays one recorded call and lets the user step through the others. onCreate wires the buttons,
 * seek bar, audio focus, call-state listener, screen receiver and banner to helper listeners built
 * with this activity, and the static methods below expose its fields and steps to them. It then
 * takes the record from the intent or from lastRecord and loads it. loadRecord releases any old
 * player and prepares a new one in the background. Once startPlayback runs, updateProgress reposts
 * itself every 200 ms while playing. onDestroy undoes each registration made in onCreate.
 */
package com.zendedor.callrecord;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.call.callrecorder.fastauto.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.BackClickListener;
import unnamed.CallRecord;
import unnamed.CallRecordAdapter;
import unnamed.CallUtils;
import unnamed.DetailClickListener;
import unnamed.DialogDismissListener;
import unnamed.FavoriteToggleListener;
import unnamed.NextTrackClickListener;
import unnamed.PlayFileDeleteDialogClickListener;
import unnamed.PlayFileLayoutListener;
import unnamed.PlayPauseClickListener;
import unnamed.PlaybackAudioFocusListener;
import unnamed.PlaybackCompletionListener;
import unnamed.PlaybackErrorListener;
import unnamed.PlaybackPauseOnCallListener;
import unnamed.PlaybackPreparedListener;
import unnamed.PlayerBannerAdListener;
import unnamed.PlayerScreenReceiver;
import unnamed.PlayerUpdateRunnable;
import unnamed.PreviousTrackClickListener;
import unnamed.ProgressSeekBarListener;
import unnamed.SerializableItemList;

/**
 * The player screen: plays one recording with a seek bar, steps to the previous or next call of the
 * list the row came from, stars, shows details of and deletes the recording.
 */
public class PlayFileRecoderActivity extends AppCompatActivity {
    /** The extras key of the record to play. */
    public static final String EXTRA_CALL_RECORD = "EXTRA_CALL_RECORD";
    /** The record last tapped in the list; used when the extras hold none. */
    public static CallRecord lastRecord;
    public static Context appContext;
    public static Typeface typefaceTitle;
    public static Typeface typefaceButton;
    /**
     * Both refer to this activity; showDetail builds its dialog on hostActivity.
     */
    public Context hostActivity;
    public Context context;
    public AlertDialog deleteDialog;
    /** The banner, shown once an ad has loaded (PlayerBannerAdListener). */
    public View adView;
    /**
     * The record shown and played. loadRecord reads its fields without a null check, so it must be
     * set before that call.
     */
    private CallRecord currentRecord;
    /**
     * Null before the first load, after a file fails to open and after onDestroy; updateProgress
     * and seekTo check for that.
     */
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private PhoneStateListener phoneListener;
    private BroadcastReceiver screenReceiver;
    private Runnable updateRunnable;
    private ImageView playButton;
    private ImageView favoriteButton;
    private ImageView photoView;
    private SeekBar seekBar;
    private TextView nameText;
    private TextView phoneText;
    private TextView dateText;
    private TextView positionText;
    private TextView durationText;
    /**
     * Set in onResume and cleared in onUserLeaveHint; an ordinary onPause leaves it unchanged.
     */
    private boolean inFront;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file);
        appContext = getApplicationContext();
        hostActivity = this;
        context = this;
        typefaceTitle = MainActivity.fontMedium;
        typefaceButton = MainActivity.fontRegular;

        playButton = (ImageView) findViewById(R.id.btn_play);
        favoriteButton = (ImageView) findViewById(R.id.btn_favorite);
        photoView = (ImageView) findViewById(R.id.img_contact_photo);
        seekBar = (SeekBar) findViewById(R.id.seekbar_play);
        nameText = (TextView) findViewById(R.id.tv_play_name);
        phoneText = (TextView) findViewById(R.id.tv_play_phone);
        dateText = (TextView) findViewById(R.id.tv_play_date);
        positionText = (TextView) findViewById(R.id.tv_play_position);
        durationText = (TextView) findViewById(R.id.tv_play_duration);
        nameText.setTypeface(typefaceTitle);
        phoneText.setTypeface(typefaceButton);
        dateText.setTypeface(typefaceButton);
        positionText.setTypeface(typefaceButton);
        durationText.setTypeface(typefaceButton);

        playButton.setOnClickListener(new PlayPauseClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this));
        findViewById(R.id.btn_previous).setOnClickListener(new PreviousTrackClickListener(this));
        findViewById(R.id.btn_next).setOnClickListener(new NextTrackClickListener(this));
        findViewById(R.id.btn_detail).setOnClickListener(new DetailClickListener(this));
        findViewById(R.id.btn_delete).setOnClickListener(new PlayFileDeleteDialogClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
        LinearLayout photoLayout = (LinearLayout) findViewById(R.id.layout_contact_photo);
        photoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PlayFileLayoutListener(this, photoLayout));

        updateRunnable = new PlayerUpdateRunnable(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new PlaybackAudioFocusListener(this);
        // Registered on the next line for call-state changes until onDestroy passes LISTEN_NONE.
        phoneListener = new PlaybackPauseOnCallListener(this);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        screenReceiver = new PlayerScreenReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);

        AdView adView = (AdView) findViewById(R.id.adView);
        this.adView = adView;
        adView.setVisibility(View.GONE);
        adView.setAdListener(new PlayerBannerAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        // getSerializableExtra returns null when the extra is absent, and the static lastRecord is
        // then used instead.
        currentRecord = (CallRecord) getIntent().getSerializableExtra(EXTRA_CALL_RECORD);
        if (currentRecord == null) {
            currentRecord = lastRecord;
        }
        // Runs last, after every view and listener it touches has been set up.
        loadRecord(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inFront = true;
        // An app screen is in front, so returning to the list is no return from outside.
        MainActivity.isForeground = true;
    }

    @Override
    protected void onUserLeaveHint() {
        // Leaving by the home key or for another app; the main screen's own lock handles the return.
        inFront = false;
        super.onUserLeaveHint();
    }

    @Override
    protected void onDestroy() {
        // Stops pending progress updates first, so none of them runs against the released player.
        seekBar.removeCallbacks(updateRunnable);
        if (mediaPlayer != null) {
            // Nulling the field after release makes updateProgress and seekTo return early if they
            // are still called.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Gives back the focus that startPlayback requested.
        audioManager.abandonAudioFocus(audioFocusListener);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    public static CallRecord getCurrentRecord(PlayFileRecoderActivity activity) {
        return activity.currentRecord;
    }

    public static void setCurrentRecord(PlayFileRecoderActivity activity, CallRecord record) {
        activity.currentRecord = record;
    }

    /** The record being played: its id is the call_table row, its link the file. */
    public static CallRecord getRecordingInfo(PlayFileRecoderActivity activity) {
        return activity.currentRecord;
    }

    public static MediaPlayer getMediaPlayer(PlayFileRecoderActivity activity) {
        return activity.mediaPlayer;
    }

    public static ImageView getPlayButton(PlayFileRecoderActivity activity) {
        return activity.playButton;
    }

    public static ImageView getFavoriteButton(PlayFileRecoderActivity activity) {
        return activity.favoriteButton;
    }

    public static SeekBar getSeekBar(PlayFileRecoderActivity activity) {
        return activity.seekBar;
    }

    public static AudioManager getAudioManager(PlayFileRecoderActivity activity) {
        return activity.audioManager;
    }

    public static AudioManager.OnAudioFocusChangeListener getAudioFocusListener(PlayFileRecoderActivity activity) {
        return activity.audioFocusListener;
    }

    /** True while the player is the screen in front, so a screen-on asks for the pattern here. */
    public static boolean needsUnlock(PlayFileRecoderActivity activity) {
        // isFinishing keeps a screen that is closing from asking for the pattern.
        return activity.inFront && !activity.isFinishing();
    }

    /**
     * Shows the current record and prepares a new player for its file; playback starts once it is
     * prepared. A file that cannot be opened leaves no player and shows the failure toast.
     */
    public static void loadRecord(PlayFileRecoderActivity activity) {
        CallRecord record = activity.currentRecord;
        activity.nameText.setText(record.name);
        activity.phoneText.setText(record.phone);
        activity.dateText.setText(record.createdAt);
        // important is a flag where 0 means not starred; any other value shows the filled star.
        activity.favoriteButton.setImageResource(record.important == 0 ? R.drawable.ic_favorite_unselect : R.drawable.ic_favorite_selected);
        // The photo is looked up by the record's number on each load, with the placeholder when
        // none is found.
        Bitmap photo = CallUtils.getContactPhoto(activity, record.phone, true);
        if (photo != null) {
            activity.photoView.setImageBitmap(photo);
        } else {
            activity.photoView.setImageResource(R.drawable.photo_placeholder);
        }

        // Cancels the old progress loop before its player is released, so the loop cannot read the
        // released player.
        activity.seekBar.removeCallbacks(activity.updateRunnable);
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
        }
        // Returns the screen to its normal timeout and the controls to their stopped look until
        // the new file starts.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.playButton.setImageResource(R.drawable.ic_play_normal);
        activity.seekBar.setProgress(0);
        activity.positionText.setText(formatTime(0));
        activity.durationText.setText(formatTime(0));

        // The three listeners are set before prepareAsync, so none of its callbacks can be missed.
        activity.mediaPlayer = new MediaPlayer();
        activity.mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(activity));
        activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(activity));
        activity.mediaPlayer.setOnErrorListener(new PlaybackErrorListener(activity));
        try {
            activity.mediaPlayer.setDataSource(record.link);
            // record.link is the file path. prepareAsync returns at once, and the prepared
            // listener is told when the file is ready.
            activity.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // setDataSource throws for a path it cannot open; the half-made player is released and
            // dropped here.
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
            Toast.makeText(activity, activity.getString(R.string.fail_to_load_file), Toast.LENGTH_SHORT).show();
        }
    }

    /** Takes the audio focus, starts the player, keeps the screen on and lets the seek bar follow. */
    public static void startPlayback(PlayFileRecoderActivity activity) {
        // Requests lasting focus on the music stream before starting.
        activity.audioManager.requestAudioFocus(activity.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // The duration is in milliseconds and sets the seek bar's range, so progress and max share
        // units with getCurrentPosition.
        int duration = activity.mediaPlayer.getDuration();
        activity.mediaPlayer.start();
        // The screen is kept on until the next pause clears the flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.playButton.setImageResource(R.drawable.ic_pause_normal);
        activity.seekBar.setMax(duration);
        activity.durationText.setText(formatTime(duration));
        // Removing any queued update before calling updateProgress keeps just one 200 ms loop
        // alive when play is pressed again.
        activity.seekBar.removeCallbacks(activity.updateRunnable);
        updateProgress(activity);
    }

    /** Moves the seek bar to the playing position, and again 200 ms later while playing. */
    public static void updateProgress(PlayFileRecoderActivity activity) {
        if (activity.mediaPlayer == null) {
            return;
        }
        int position = activity.mediaPlayer.getCurrentPosition();
        activity.seekBar.setProgress(position);
        activity.positionText.setText(formatTime(position));
        if (activity.mediaPlayer.isPlaying()) {
            // The loop reposts only while playing, so a pause or the end of the file stops it
            // without a cancel.
            activity.seekBar.postDelayed(activity.updateRunnable, 200);
        }
    }

    public static void seekTo(PlayFileRecoderActivity activity, int position) {
        if (activity.mediaPlayer == null) {
            return;
        }
        // The position is in milliseconds, the same unit as the seek bar's max.
        activity.mediaPlayer.seekTo(position);
        activity.positionText.setText(formatTime(position));
    }

    /** Shows the record's name, number, date, duration, file and size in a dialog. */
    public static void showDetail(PlayFileRecoderActivity activity, CallRecord record) {
        // File.length gives 0 for a missing file. The duration is the text already on screen,
        // 00:00 before startPlayback has run.
        String detail = activity.getString(R.string.record_detail, record.name, record.phone, record.createdAt,
                activity.durationText.getText(), record.link, Formatter.formatFileSize(activity, new File(record.link).length()));
        new AlertDialog.Builder(activity.hostActivity)
                .setTitle(R.string.record_detail_title)
                .setMessage(detail)
                .setPositiveButton(android.R.string.ok, new DialogDismissListener(activity))
                .show();
    }

    /** Fits the contact photo as the largest square into its measured area. */
    public static void setLayoutSize(PlayFileRecoderActivity activity, int width, int height) {
        ViewGroup.LayoutParams params = activity.photoView.getLayoutParams();
        // Takes the smaller side, so an area of 720 by 500 gives a photo of 500 by 500.
        params.width = Math.min(width, height);
        params.height = params.width;
        activity.photoView.setLayoutParams(params);
    }

    /**
     * The record before (next false) or after (next true) this one, matched by id, in the list the
     * rows are shown from; null at either end or when the record is not in it.
     */
    public CallRecord getAdjacentRecord(CallRecord record, boolean next) {
        ArrayList<CallRecord> records = new ArrayList<>();
        // Flattens the adapter's groups, in their order, into one list, so stepping crosses from
        // the end of one group into the next.
        for (SerializableItemList group : CallRecordAdapter.allGroups) {
            records.addAll(group.items);
        }
        for (int i = 0; i < records.size(); i++) {
            // Matched by id, so a copy of the record read from the intent extras is still found.
            if (records.get(i).id == record.id) {
                int index = next ? i + 1 : i - 1;
                // With 5 records and the match at index 4, next gives 5, which is out of range, so
                // null; previous gives 3.
                return index >= 0 && index < records.size() ? records.get(index) : null;
            }
        }
        return null;
    }

    private static String formatTime(int millis) {
        // Whole seconds, truncated: 125,900 ms gives 125 s, shown as 02:05. Minutes are not capped
        // at 59, so 3,725 s shows as 62:05.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

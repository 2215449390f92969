/*
 * Robolectric tests that drive the player screen the way a user reaches it: each test stores a
 * recording through addCall, opens it with openFromList from a tapped row of the main list, then
 * clicks player controls and checks views, the shadow MediaPlayer, the call_table row, the file,
 * dialogs, toasts and started activities. Rows written by addCall are what MainActivity lists, so
 * the records must be inserted before openFromList builds the main screen. setUp makes AsyncTask
 * work run inline, which lets assertions follow a click or a looper idle directly.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import unnamed.CallRecord;
import unnamed.RecorderPreferences;

/** The player screen, opened from a row of the call list as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Application app;

    @Before
    public void setUp() {
        // The same application object backs every activity built in a test, so permissions granted
        // on it and files under its files dir are seen by all screens.
        app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // Grants, up front, the permissions the screens may check, so the tests exercise the
        // screens with these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        // Runs every AsyncTask body on the calling thread at once, so work started by a screen
        // finishes before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A finished recording of the given length in a real file and in call_table. */
    private CallRecord addCall(String name, String phone, int durationMs) throws IOException {
        // One file per name in the app's files dir; reusing a name within a test would overwrite
        // the earlier file.
        File file = new File(app.getFilesDir(), name + ".amr");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 zero bytes give the file a known size, which the details dialog test compares
            // through Formatter.formatFileSize(app, 2048).
            out.write(new byte[2048]);
        }
        // Registers this path with ShadowMediaPlayer so setDataSource on it succeeds and the
        // player reports durationMs; the second argument, 0, is the preparation delay, so prepare
        // completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        CallRecord record = new CallRecord();
        record.name = name;
        record.phone = phone;
        record.createdAt = "12/01/26, 9:15 AM";
        record.link = file.getAbsolutePath();
        record.fileName = file.getName();
        record.createTime = "09:15";
        // Records added later in a test get an equal or later time, which the previous/next test
        // relies on to order its three calls.
        record.timeInMillis = System.currentTimeMillis();
        // insertCall returns the new row id as a long; it is kept on the record so importantOf and
        // the delete test can query that exact row.
        record.id = (int) CallRecorderApplication.getCallDatabase().insertCall(record);
        return record;
    }

    /** Starts the main screen, taps the row of this call and starts the player with the intent sent. */
    private PlayFileRecoderActivity openFromList(CallRecord record) {
        // setup() takes MainActivity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Runs the work MainActivity posted while starting, so the list is filled before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = findRecycler(main.getWindow().getDecorView());
        assertNotNull("call list", list);
        // Robolectric does not lay out views by itself; an exact 480 by 1600 measure and layout
        // makes the RecyclerView bind and attach its rows as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View row = null;
        // Takes the first attached row holding a TextView whose text equals record.name exactly,
        // so names used in one test must differ.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View child = list.getChildAt(i);
            if (containsText(child, record.name)) {
                row = child;
            }
        }
        assertNotNull("row of " + record.name, row);
        row.performClick();
        Intent started;
        // Drains the main screen's started intents, skipping any that target other activities,
        // until one targets PlayFileRecoderActivity or the queue runs out; null then fails the
        // next assertion.
        do {
            started = shadowOf(main).getNextStartedActivity();
        } while (started != null && !PlayFileRecoderActivity.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("player started", started);
        // The main screen is torn down before the player is built, so only the player runs while
        // the test drives it.
        controller.pause().stop().destroy();
        // The player is built from the very intent the row click sent, so the extras MainActivity
        // put there are what the player reads.
        PlayFileRecoderActivity player = Robolectric.buildActivity(PlayFileRecoderActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /**
     * Depth-first search that returns the first RecyclerView that is shown, so a list inside a
     * hidden container is passed over; null when there is none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean containsText(View view, String text) {
        // contentEquals compares the CharSequence from getText with the string, so a Spannable
        // label holding the same characters still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(PlayFileRecoderActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static int imageOf(PlayFileRecoderActivity player, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so tests compare
        // icons by R.drawable id; a drawable not built from a resource does not give such an id.
        return shadowOf(((ImageView) player.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads the importent column of this record's row straight from the database; -1 means no row
     * has the record's id.
     */
    private int importantOf(CallRecord record) {
        Cursor cursor = CallRecorderApplication.getCallDatabase().getReadableDatabase()
                .rawQuery("SELECT importent FROM call_table WHERE id = ?", new String[]{String.valueOf(record.id)});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void tapOnRowOpensThatCallAndPlaysPausesAndSeeks() throws Exception {
        // A second row makes the tap pick the right row from several.
        addCall("Bob", "555-0102", 60000);
        CallRecord alice = addCall("Alice", "555-0101", 90000);
        PlayFileRecoderActivity player = openFromList(alice);

        assertEquals("Alice", text(player, R.id.tv_play_name));
        assertEquals("555-0101", text(player, R.id.tv_play_phone));
        assertEquals("12/01/26, 9:15 AM", text(player, R.id.tv_play_date));
        // 90000 ms is 90 s, shown as 01:30 in minutes and seconds.
        assertEquals("01:30", text(player, R.id.tv_play_duration));
        MediaPlayer mediaPlayer = PlayFileRecoderActivity.getMediaPlayer(player);
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_normal, imageOf(player, R.id.btn_play));

        player.findViewById(R.id.btn_play).performClick();
        assertFalse(mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_normal, imageOf(player, R.id.btn_play));
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(mediaPlayer.isPlaying());

        SeekBar seekBar = (SeekBar) player.findViewById(R.id.seekbar_play);
        assertEquals(90000, seekBar.getMax());
        seekBar.setProgress(45000);
        // setProgress alone only moves the bar; calling onStopTrackingTouch runs the listener's
        // handling of a released drag.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Advancing the clock 2 s lets the shadow player move past 45000 to at least 47000 ms, and
        // lets the screen's updates move the bar and the position label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mediaPlayer.getCurrentPosition() >= 47000);
        assertTrue(seekBar.getProgress() >= 46000);
        // A position of 47000 ms or a little more shows as 00:47, which starts with 00:4.
        assertEquals("00:4", text(player, R.id.tv_play_position).substring(0, 4));
    }

    /**
     * The list puts the newest call first; previous on the first entry keeps it, next walks toward
     * the oldest, and next on the last entry keeps the oldest.
     */
    @Test
    public void previousAndNextFollowTheListAndStopAtItsEnds() throws Exception {
        addCall("Oldest", "555-0201", 10000);
        addCall("Middle", "555-0202", 20000);
        CallRecord newest = addCall("Newest", "555-0203", 30000);
        PlayFileRecoderActivity player = openFromList(newest);

        player.findViewById(R.id.btn_previous).performClick();
        assertEquals("Newest", text(player, R.id.tv_play_name));
        player.findViewById(R.id.btn_next).performClick();
        // Lets the work posted for the newly loaded recording run before its labels and playback
        // state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Middle", text(player, R.id.tv_play_name));
        assertEquals("00:20", text(player, R.id.tv_play_duration));
        assertTrue(PlayFileRecoderActivity.getMediaPlayer(player).isPlaying());
        player.findViewById(R.id.btn_next).performClick();
        player.findViewById(R.id.btn_next).performClick();
        assertEquals("Oldest", text(player, R.id.tv_play_name));
        player.findViewById(R.id.btn_previous).performClick();
        assertEquals("Middle", text(player, R.id.tv_play_name));
    }

    @Test
    public void starIsSavedAndDetailsShowTheRecord() throws Exception {
        CallRecord record = addCall("Carol", "555-0301", 5000);
        PlayFileRecoderActivity player = openFromList(record);

        assertEquals(R.drawable.ic_favorite_unselect, imageOf(player, R.id.btn_favorite));
        player.findViewById(R.id.btn_favorite).performClick();
        // Each favorite tap flips the stored importent value between 1 and 0 and swaps the icon to
        // match.
        assertEquals(1, importantOf(record));
        assertEquals(R.drawable.ic_favorite_selected, imageOf(player, R.id.btn_favorite));
        player.findViewById(R.id.btn_favorite).performClick();
        assertEquals(0, importantOf(record));
        assertEquals(R.drawable.ic_favorite_unselect, imageOf(player, R.id.btn_favorite));

        player.findViewById(R.id.btn_detail).performClick();
        AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(detail).getMessage().toString();
        // The message is used as the failure text so a mismatch shows the whole dialog text; 5000
        // ms formats as 00:05.
        assertTrue(message, message.contains("Carol") && message.contains("555-0301")
                && message.contains(record.link) && message.contains("00:05") && message.contains("12/01/26")
                && message.contains(android.text.format.Formatter.formatFileSize(app, 2048)));
    }

    @Test
    public void deleteAsksThenRemovesRowAndFileAndCloses() throws Exception {
        CallRecord record = addCall("Dave", "555-0401", 5000);
        PlayFileRecoderActivity player = openFromList(record);

        player.findViewById(R.id.btn_delete).performClick();
        // deleteDialog is read from the player after the tap; cancel must dismiss it and leave the
        // file on disk.
        player.deleteDialog.findViewById(R.id.btn_cancel_dialog).performClick();
        assertFalse(player.deleteDialog.isShowing());
        assertTrue(new File(record.link).exists());

        player.findViewById(R.id.btn_delete).performClick();
        player.deleteDialog.findViewById(R.id.btn_ok_dialog).performClick();
        // Confirming removes the file, deletes the call_table row and finishes the player.
        assertFalse(new File(record.link).exists());
        Cursor cursor = CallRecorderApplication.getCallDatabase().getReadableDatabase()
                .rawQuery("SELECT id FROM call_table WHERE id = ?", new String[]{String.valueOf(record.id)});
        assertEquals(0, cursor.getCount());
        cursor.close();
        assertTrue(player.isFinishing());
    }

    @Test
    public void fileThatCannotBeLoadedShowsToast() throws Exception {
        CallRecord record = addCall("Erin", "555-0501", 5000);
        // Makes the shadow player throw this IOException when this path is set as its source, so
        // loading fails as the screen opens.
        ShadowMediaPlayer.addException(DataSource.toDataSource(record.link), new IOException("unreadable"));
        PlayFileRecoderActivity player = openFromList(record);

        String failure = app.getString(R.string.fail_to_load_file);
        assertEquals(failure, ShadowToast.getTextOfLatestToast());
        // Clearing recorded toasts proves the play tap shows the failure toast again rather than
        // the earlier one being read.
        ShadowToast.reset();
        player.findViewById(R.id.btn_play).performClick();
        assertEquals(failure, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomingCallAndFocusLossPause() throws Exception {
        CallRecord record = addCall("Frank", "555-0601", 60000);
        PlayFileRecoderActivity player = openFromList(record);
        MediaPlayer mediaPlayer = PlayFileRecoderActivity.getMediaPlayer(player);
        assertTrue(mediaPlayer.isPlaying());

        TelephonyManager telephony = (TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow TelephonyManager tells its registered listeners of the ringing state; idle
        // delivers that before the check.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "555-0999");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_normal, imageOf(player, R.id.btn_play));

        player.findViewById(R.id.btn_play).performClick();
        assertTrue(mediaPlayer.isPlaying());
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // Sends the focus loss to the listener from the last focus request the player made, as the
        // system would on losing audio focus.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_normal, imageOf(player, R.id.btn_play));
    }

    @Test
    public void screenOnWithLockSetAsksForThePattern() throws Exception {
        PlayFileRecoderActivity player = openFromList(addCall("Gina", "555-0701", 5000));
        // The passcode is switched on only after the player is open, so only the screen-on
        // broadcast can lead to the unlock screen.
        RecorderPreferences.setPassEnabled(player, true);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent unlock = shadowOf(player).getNextStartedActivity();
        assertEquals(PatternUnlockActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals("passcode_action_confirm", unlock.getStringExtra("action"));
        assertFalse(MainActivity.shouldLockOnResume);
    }
}

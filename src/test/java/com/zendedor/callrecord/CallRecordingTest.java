/*
 * Tests call recording end to end under Robolectric. Helpers send phone-state and outgoing-call
 * broadcasts and run the main looper after each. answer builds RecordServiceDefault from the
 * intent the receiver started, and hangUp checks that this same service was asked to stop.
 * loadCalls reads the saved rows back through CallLoadTask, so the tests can check grouped lists,
 * files in the save folder, notifications and the alert layout. setUp must first reset the state
 * that outlives a test, and each MediaRecorder shadow applies only to the test whose Config names
 * it.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;
import com.zendedor.callrecord.service.RecordServiceDefault;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import unnamed.CallDatabase;
import unnamed.CallLoadTask;
import unnamed.CallRecord;
import unnamed.RecorderPreferences;
import unnamed.SerializableItemList;

/** Recording: phone-state broadcasts through CallReceiver and RecordServiceDefault to rows in the list. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordingTest {
    private Application app;
    /**
     * This is the save folder from the preferences. Free space is faked on it, and recordings are
     * expected to land directly inside it.
     */
    private File folder;
    private NotificationManager notifications;

    /** A recorder that never starts, neither with the call source nor with the fallback. */
    @Implements(MediaRecorder.class)
    public static class FailingMediaRecorder extends ShadowMediaRecorder {
        /**
         * Every start attempt throws, so the service can only take its failure path.
         */
        @Implementation
        @Override
        protected void start() {
            throw new IllegalStateException("start failed");
        }
    }

    /** A recorder that, as on a device, refuses stop() unless it is recording. */
    @Implements(MediaRecorder.class)
    public static class StrictMediaRecorder extends ShadowMediaRecorder {
        /**
         * Set only when stop ran in the recording state, which lets a test tell a proper stop from
         * one that would have thrown.
         */
        boolean stoppedWhileRecording;

        @Implementation
        @Override
        protected void stop() {
            // Without this check the shadow accepts stop in any state, so a recorder that was
            // stopped twice would go unnoticed.
            if (getState() != STATE_RECORDING) {
                throw new IllegalStateException("not recording");
            }
            stoppedWhileRecording = true;
            super.stop();
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        folder = new File(RecorderPreferences.getSavePath(app));
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // layout is static on the service and survives between tests. Clearing it lets the failure
        // test see an alert made by its own call.
        RecordServiceDefault.layout = null;
        // Plenty of free space by default; only the low-space test lowers it.
        setFreeMegabytes(500);
        // CallReceiver keeps the line's state across tests: each test starts from an idle line.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        // Drops any stop request queued by the idle broadcast, so hangUp only sees the stop for
        // the current test's service.
        shadowOf(app).getNextStoppedService();
        // Loads that earlier tests queued on the AsyncTask thread end before this test's database
        // is made, so they cannot create its tables at the same time.
        FutureTask<Void> queued = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(queued);
        // get blocks until the empty task has run, and on a serial executor that means every
        // earlier task has finished too.
        queued.get();
    }

    private void setFreeMegabytes(int megabytes) {
        // Worked example with a 4096-byte block: 500 * 1048576 / 4096 = 128000 blocks.
        int blocks = megabytes * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE;
        // The total is twice the free count, and free equals available, so the folder reports the
        // given megabytes as usable.
        ShadowStatFs.registerStats(folder, blocks * 2, blocks, blocks);
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Receivers run on the main looper. Idling it delivers the intent before the helper
        // returns, so the state changes are handled in the order they were sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void phoneState(String state, String number) {
        broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    /** Rings (or dials) and picks up; returns the running service, or null when none was started. */
    private ServiceController<RecordServiceDefault> answer(String number, boolean incoming) {
        if (incoming) {
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
        } else {
            // An outgoing call gets its number from the new-outgoing-call broadcast rather than
            // from a ringing state.
            broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        }
        // Offhook is what makes the receiver start the service. If no start is queued, the call
        // was not to be recorded.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        Intent started = shadowOf(app).getNextStartedService();
        if (started == null) {
            return null;
        }
        assertEquals(number, started.getStringExtra("number_phone"));
        // The default is the opposite of the expected value, so a missing call_type extra fails
        // the check instead of passing. true marks an incoming call.
        assertEquals(incoming, started.getBooleanExtra("call_type", !incoming));
        // Runs create and then a first start command with start id 1, as the system would. The
        // reuse test later sends id 2.
        return Robolectric.buildService(RecordServiceDefault.class, started).create().startCommand(0, 1);
    }

    private void hangUp(ServiceController<RecordServiceDefault> service) {
        // The idle broadcast is sent even when no service is running, so the receiver's line state
        // is back to idle for the next call.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        if (service != null) {
            // The receiver must ask the recording service itself to stop. destroy then runs the
            // service's onDestroy, as the system would after that request.
            assertEquals(RecordServiceDefault.class.getName(),
                    shadowOf(app).getNextStoppedService().getComponent().getClassName());
            service.destroy();
        }
    }

    private void assertNotRecorded(String number, boolean incoming) {
        // answer returns null only when going offhook started no service.
        assertNull(answer(number, incoming));
        hangUp(null);
    }

    /** The rows of a list tab, whatever their date group. */
    private static List<CallRecord> rows(List<SerializableItemList> groups) {
        List<CallRecord> rows = new ArrayList<>();
        for (SerializableItemList group : groups) {
            rows.addAll(group.items);
        }
        return rows;
    }

    private CallDatabase loadCalls() throws Exception {
        // get waits for the background load. Idling the looper then runs whatever the task posted
        // to the main thread before the lists are read.
        new CallLoadTask(app).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The grouped lists come from the database instance the application holds, not from a new
        // CallDatabase.
        return CallRecorderApplication.getCallDatabase();
    }

    @Test
    public void incomingAndOutgoingCallsBecomeFinishedRowsWithFiles() throws Exception {
        ServiceController<RecordServiceDefault> service = answer("5550101", true);
        assertNotNull(service);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        hangUp(service);
        // One notification while recording and none after hang-up, so the service must remove its
        // notification when it stops.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        hangUp(answer("5550202", false));

        CallDatabase db = loadCalls();
        List<CallRecord> all = rows(db.groupedByName);
        assertEquals(2, all.size());
        // groupedByCallType holds the incoming call (callType 0) and groupedByOtherType the
        // outgoing one (callType 1), while groupedByName holds both.
        List<CallRecord> incoming = rows(db.groupedByCallType);
        List<CallRecord> outgoing = rows(db.groupedByOtherType);
        assertEquals(1, incoming.size());
        assertEquals(1, outgoing.size());
        assertEquals("5550101", incoming.get(0).name);
        assertEquals(0, incoming.get(0).callType);
        assertEquals("5550202", outgoing.get(0).name);
        assertEquals(1, outgoing.get(0).callType);
        for (CallRecord row : all) {
            assertTrue(new File(row.link).isFile());
            assertEquals(folder.getAbsolutePath(), new File(row.link).getParent());
        }
        // Exactly two files means each call wrote one file and nothing else was left behind.
        assertEquals(2, folder.listFiles().length);
    }

    @Test
    @Config(shadows = StrictMediaRecorder.class)
    public void aSecondStartKeepsTheRecordingWhichIsStoppedAndReleasedAtTheEnd() {
        ServiceController<RecordServiceDefault> service = answer("5550101", true);
        // The recorder field is read by reflection, so the test can check that the second start
        // keeps the same object.
        MediaRecorder recorder = ReflectionHelpers.getField(service.get(), "recorder");
        service.startCommand(0, 2);
        assertSame(recorder, ReflectionHelpers.getField(service.get(), "recorder"));
        // Still one file: the second start opened no second output.
        assertEquals(1, folder.listFiles().length);
        hangUp(service);
        StrictMediaRecorder shadow = (StrictMediaRecorder) shadowOf(recorder);
        // stop ran while recording, so the recorder was not stopped early or twice, and it was
        // released afterwards.
        assertTrue(shadow.stoppedWhileRecording);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
    }

    @Test
    public void aWaitingCallAnsweredDuringACallStartsNoSecondRecording() throws Exception {
        ServiceController<RecordServiceDefault> service = answer("5550701", true);
        // A second ring and pickup during an offhook call is a waiting call, and the receiver must
        // start nothing for it.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5550702");
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        assertNull(shadowOf(app).getNextStartedService());
        hangUp(service);
        List<CallRecord> all = rows(loadCalls().groupedByName);
        assertEquals(1, all.size());
        assertEquals("5550701", all.get(0).name);
    }

    @Test
    public void theNumberIsTakenFromARingingStateSentAgainWithIt() {
        // This first ringing state carries no number, so the number has to come from the next
        // ringing broadcast.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, null);
        // answer() rings again with the number, then checks the one service started carries it.
        hangUp(answer("5550601", true));
    }

    @Test
    public void settingsAndNumberListsDecideWhetherACallIsRecorded() throws Exception {
        RecorderPreferences.setRecordInCall(app, false);
        assertNotRecorded("5550101", true);
        RecorderPreferences.setRecordInCall(app, true);

        CallDatabase db = new CallDatabase(app);
        // The number is stored with a dash but the call arrives without one, so the match must
        // ignore that formatting.
        db.addExcludedPhone("555-0102");
        assertNotRecorded("5550102", true);

        // With all calls disallowed, only numbers on the only-record list are recorded, and
        // 5550104 is not on it.
        RecorderPreferences.setAllCallsAllowed(app, false);
        db.addOnlyRecordPhone("5550103");
        assertNotRecorded("5550104", false);

        ServiceController<RecordServiceDefault> listed = answer("5550103", false);
        assertNotNull(listed);
        hangUp(listed);
        // The listed outgoing call is the only row saved in the whole test.
        assertEquals(1, rows(loadCalls().groupedByName).size());
    }

    @Test
    public void lowSpaceDeletesAtMostFiveOldestRecordingsThatAreNotImportant() throws Exception {
        folder.mkdirs();
        CallDatabase db = new CallDatabase(app);
        List<File> old = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            File file = new File(folder, "old" + i + ".amr");
            assertTrue(file.createNewFile());
            // Modification times rise with i, so old0 is the oldest file and old6 the newest.
            file.setLastModified(1000000L * (i + 1));
            CallRecord row = new CallRecord();
            row.name = "old" + i;
            row.createdAt = "12/01/26, 9:00 AM";
            row.link = file.getAbsolutePath();
            row.important = i == 1 ? 1 : 0;
            db.insertCall(row);
            old.add(file);
        }
        // 10 MB counts as low space, so the next recording starts the cleanup.
        setFreeMegabytes(10);
        hangUp(answer("5550101", true));

        // old0, old2..old5 go; old1 is important, old6 is beyond the five.
        boolean[] kept = {false, true, false, false, false, false, true};
        List<String> links = new ArrayList<>();
        for (CallRecord row : rows(loadCalls().groupedByName)) {
            links.add(row.link);
        }
        for (int i = 0; i < 7; i++) {
            assertEquals("old" + i, kept[i], old.get(i).exists());
            assertEquals("old" + i, kept[i], links.contains(old.get(i).getAbsolutePath()));
        }
        // 7 old rows minus 5 deleted plus the new call leaves 3 rows and 3 files.
        assertEquals(3, links.size());
        assertEquals(3, folder.listFiles().length);
    }

    @Test
    @Config(shadows = FailingMediaRecorder.class)
    public void recorderThatCannotStartLeavesNoRecordingAndShowsTheAlert() throws Exception {
        ServiceController<RecordServiceDefault> service = answer("5550101", true);
        // The output file exists right after the failed start; it is removed later by the delayed
        // cleanup.
        File file = RecordServiceDefault.getOutputFile(service.get());
        assertTrue(file.isFile());
        assertNull(RecordServiceDefault.layout);

        // Two seconds of main-looper time let the delayed cleanup and the alert run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(file.exists());
        // The failed call leaves no row in the table.
        Cursor cursor = new CallDatabase(app).getReadableDatabase().rawQuery("SELECT id FROM call_table", null);
        assertEquals(0, cursor.getCount());
        cursor.close();
        assertNotNull(RecordServiceDefault.layout);
        assertTrue(RecordServiceDefault.layout.isAttachedToWindow());
        assertEquals(app.getString(R.string.alert_content),
                ((TextView) RecordServiceDefault.layout.findViewById(R.id.content)).getText().toString());

        // Pressing OK removes the alert and clears the static layout.
        RecordServiceDefault.layout.findViewById(R.id.btn_ok).performClick();
        assertNull(RecordServiceDefault.layout);
        hangUp(service);
    }
}

/*
 * Exercises the number list screen against the app's call database and two fake content providers
 * registered for each test: FakeCallLog answers call-log queries with two calls and FakeContacts
 * names one number. open stores the recording mode before building the screen; with all calls
 * allowed the screen shows the excluded numbers, otherwise the only-record numbers. The helpers
 * drive the toolbar's add action, the typing dialog and the remove dialog, and idle the main
 * looper so the list has laid out its rows before they are read. The last test feeds phone-state
 * intents straight to CallReceiver to check that an excluded number starts no service.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CallDatabase;
import unnamed.RecorderPreferences;

/** The number list screen: list, add by typing or from the call log, remove, and its effect on recording. */
@RunWith(RobolectricTestRunner.class)
public class NumberListTest {

    /** The device's call log: two calls. */
    public static class FakeCallLog extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and sort and returns two calls; the second has a
         * null cached name.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME});
            cursor.addRow(new Object[]{"0901111", "Bob"});
            cursor.addRow(new Object[]{"0902222", null});
            return cursor;
        }
        /**
         * Write calls do nothing, since the screen only reads.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Contacts: only 0901111 is saved, as Alice. */
    public static class FakeContacts extends FakeCallLog {
        /**
         * Only a phone_lookup query for 0901111 gets a row; every other query, lookups for other
         * numbers included, gets an empty cursor with only the display-name column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME});
            if (uri.getPath().startsWith("/phone_lookup") && "0901111".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{"Alice"});
            }
            return cursor;
        }
    }

    private Application app;
    private CallDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = CallRecorderApplication.getCallDatabase();
        // Registering under these authorities makes the screen's content resolver queries reach
        // the fakes.
        Robolectric.setupContentProvider(FakeCallLog.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
    }

    private BlackAndWhiteListActivity open(boolean allCalls) {
        // The mode is stored before setup so the screen reads it while it is created.
        RecorderPreferences.setAllCallsAllowed(app, allCalls);
        return Robolectric.buildActivity(BlackAndWhiteListActivity.class).setup().get();
    }

    /** The rows as the screen shows them: the name line, plus the number line when it is visible. */
    private static List<String> rows(BlackAndWhiteListActivity activity) {
        ListView list = activity.findViewById(R.id.lv_numbers);
        List<String> rows = new ArrayList<>();
        // Lets the adapter and layout run so the rows exist as children.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails unless every adapter row is laid out, so the returned list is the whole list and
        // not only the visible part.
        assertEquals(list.getAdapter().getCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView number = row.findViewById(R.id.tv_number);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText()
                    + (number.getVisibility() == View.VISIBLE ? " " + number.getText() : ""));
        }
        return rows;
    }

    /** Taps the toolbar's add action and picks item 0 (call log) or 1 (typing). */
    private static void chooseAdd(BlackAndWhiteListActivity activity, int which) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Invokes the add action's handler as a tap would; flags 0 asks for nothing extra.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_add_number, 0));
        // The chooser offers the call log at item 0 and typing at item 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    private static void type(BlackAndWhiteListActivity activity, String text) {
        chooseAdd(activity, 1);
        // The typing dialog is read from the screen's own field.
        AlertDialog dialog = activity.inputDialog;
        ((EditText) shadowOf(dialog).getView()).setText(text);
        // Positive saves; the dialog closes even for empty text, which saves nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Taps the row's delete button, or the row itself when viewId is View.NO_ID, then a dialog button. */
    private static void delete(BlackAndWhiteListActivity activity, int position, int viewId, int button) {
        ListView list = activity.findViewById(R.id.lv_numbers);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position);
        (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title check makes sure the dialog clicked is the remove dialog.
        assertEquals("Remove number", ((TextView) dialog.findViewById(R.id.title_dialog)).getText().toString());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsRowOpensTheListOfTheCurrentMode() {
        db.addExcludedPhone("0901111");
        db.addExcludedPhone("0903333");
        db.addOnlyRecordPhone("0904444");
        RecorderPreferences.setAllCallsAllowed(app, true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The mode spinner reports its selection once laid out; it must keep the stored mode.
        shadowOf(Looper.getMainLooper()).idle();
        // In all-calls mode the number list row opens the screen of excluded numbers.
        settings.findViewById(R.id.layout_number_list).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(BlackAndWhiteListActivity.class.getName(), started.getComponent().getClassName());
        BlackAndWhiteListActivity activity = Robolectric.buildActivity(BlackAndWhiteListActivity.class, started).setup().get();
        // A saved contact shows its name over the number; an unknown number shows alone.
        assertEquals(Arrays.asList("Alice 0901111", "0903333"), rows(activity));
        assertEquals("Excluded numbers", activity.getSupportActionBar().getTitle().toString());

        // In only-record mode the same screen lists 0904444 from the only-record table instead.
        assertEquals(Arrays.asList("0904444"), rows(open(false)));
    }

    @Test
    public void typedNumberIsStoredOnceAndEmptyEntryStoresNothing() {
        BlackAndWhiteListActivity activity = open(true);
        type(activity, "0905555");
        type(activity, "");
        type(activity, "0905555");
        // One entry after three attempts: the empty text adds nothing and the repeat is not stored
        // again.
        assertEquals(Arrays.asList("0905555"), db.getExcludedPhones());
        assertEquals(Arrays.asList("0905555"), rows(activity));
        // In all-calls mode a typed number never reaches the only-record table.
        assertTrue(db.getOnlyRecordPhones().isEmpty());
    }

    @Test
    public void typedNumberGoesToTheOnlyRecordListInThatMode() {
        BlackAndWhiteListActivity activity = open(false);
        type(activity, "0906666");
        assertEquals(Arrays.asList("0906666"), db.getOnlyRecordPhones());
        assertEquals(Arrays.asList("0906666"), rows(activity));
        // In only-record mode a typed number never reaches the excluded table.
        assertTrue(db.getExcludedPhones().isEmpty());
    }

    @Test
    public void pickingFromTheCallLogAddsThatNumber() {
        BlackAndWhiteListActivity activity = open(true);
        // Without READ_CALL_LOG the screen asks for it instead of reading the log.
        chooseAdd(activity, 0);
        // Without the permission no call-log dialog is built.
        assertNull(activity.historyDialog);
        assertEquals(Manifest.permission.READ_CALL_LOG, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        chooseAdd(activity, 0);
        // The dialog's content view is the list of call-log entries.
        ListView log = (ListView) shadowOf((AlertDialog) activity.historyDialog).getView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, log.getChildCount());
        View second = log.getChildAt(1);
        // The second call has no cached name and no contact, so its number is shown on the name
        // line.
        assertEquals("0902222", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // Tapping an entry adds its number and closes the dialog.
        second.performClick();
        assertFalse(activity.historyDialog.isShowing());
        assertEquals(Arrays.asList("0902222"), db.getExcludedPhones());
        assertEquals(Arrays.asList("0902222"), rows(activity));
    }

    @Test
    public void removeAsksFirstFromButtonOrRowAndCancelKeeps() {
        db.addExcludedPhone("0901111");
        db.addExcludedPhone("0903333");
        BlackAndWhiteListActivity activity = open(true);
        // Cancel from the row keeps both numbers; ok from the delete button of row 1 removes
        // 0903333.
        delete(activity, 1, View.NO_ID, R.id.btn_cancel_dialog);
        assertEquals(Arrays.asList("0901111", "0903333"), db.getExcludedPhones());
        delete(activity, 1, R.id.ll_dell, R.id.btn_ok_dialog);
        assertEquals(Arrays.asList("0901111"), db.getExcludedPhones());
        assertEquals(Arrays.asList("Alice 0901111"), rows(activity));
    }

    @Test
    public void removeFromTheOnlyRecordListLeavesTheExcludedOne() {
        // The same number is in both tables, and removal in only-record mode touches only the
        // only-record table.
        db.addOnlyRecordPhone("0901111");
        db.addExcludedPhone("0901111");
        BlackAndWhiteListActivity activity = open(false);
        delete(activity, 0, R.id.ll_dell, R.id.btn_ok_dialog);
        assertTrue(db.getOnlyRecordPhones().isEmpty());
        assertEquals(Arrays.asList("0901111"), db.getExcludedPhones());
        assertTrue(rows(activity).isEmpty());
    }

    @Test
    public void aSchemaUpgradeRecreatesBothNumberLists() {
        db.addOnlyRecordPhone("0901111");
        db.addExcludedPhone("0902222");
        // Upgrading from version 1 to 2 empties both tables, and the table can still take new
        // numbers afterwards.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertTrue(db.getOnlyRecordPhones().isEmpty());
        assertTrue(db.getExcludedPhones().isEmpty());
        db.addOnlyRecordPhone("0903333");
        assertEquals(Arrays.asList("0903333"), db.getOnlyRecordPhones());
    }

    private void ring(String number) {
        // Sends idle, ringing and then off-hook, each carrying the same number.
        for (String state : new String[]{TelephonyManager.EXTRA_STATE_IDLE, TelephonyManager.EXTRA_STATE_RINGING,
                TelephonyManager.EXTRA_STATE_OFFHOOK}) {
            Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
            // A new receiver is made for each intent and fed directly, without going through
            // broadcast delivery.
            new CallReceiver().onReceive(app, intent);
        }
    }

    @Test
    public void anExcludedNumberIsNotRecorded() {
        type(open(true), "0907777");
        // Drops services started by earlier steps so only those from ring are seen.
        shadowOf(app).clearStartedServices();
        ring("0907777");
        // The excluded number starts no service, while 0908888, not on the list, does.
        assertNull(shadowOf(app).getNextStartedService());
        ring("0908888");
        assertNotNull(shadowOf(app).getNextStartedService());
    }
}

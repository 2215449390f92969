/*
 * Exercises MainActivity's call list against the app's own call database under Robolectric. Each
 * test seeds finished recordings backed by real temporary files and launches the activity. It then
 * drives tabs, search, star toggles, the row popup menu and multi-select delete. Results are read
 * back from laid-out RecyclerView rows, the database and the file system. AsyncTasks are forced
 * onto the calling thread in setUp, so their results wait only on the main looper, which idle()
 * drains. Order matters: rows meant to be present at launch are inserted with call() before
 * start(), and idle() must run before rows are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;
import com.zendedor.callrecord.CallRecorderApplication;
import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PlayFileRecoderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The call list of MainActivity (tabs, search, star, row menu, multi-delete). */
@RunWith(RobolectricTestRunner.class)
public class CallListTest {
    /**
     * A fresh folder per test, deleted afterwards; recording files live here so deletions can be
     * checked with exists().
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;
    /**
     * Tests both seed this database and query it directly to check what the UI changed.
     */
    private CallDatabase db;
    /**
     * Kept so tearDown can destroy the activity; it stays null in tests that never call start().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = CallRecorderApplication.getCallDatabase();
        // AsyncTasks (CallLoadTask, DurationTextTask) run at once; their results arrive on idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        // Unregisters the list's receivers, which would outlive the test otherwise.
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Inserts a finished recording with a real file, as the recording service leaves it. */
    private CallRecord call(String name, String phone, int callType, int important, String createdAt)
            throws Exception {
        CallRecord call = new CallRecord();
        call.name = name;
        call.phone = phone;
        call.callType = callType;
        call.important = important;
        call.createdAt = createdAt;
        // newFile creates an empty file named after the caller; a null name gives "null.mp3", and
        // reusing a name in one test throws IOException because the file already exists.
        call.link = temp.newFile(name + ".mp3").getAbsolutePath();
        // 65000 ms is 65 s, which the list shows as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(call.link, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        // The row is inserted as still recording and only then marked done, as
        // loadTaskGroupsFinishedCallsByDateTypeAndImportance shows that rows left recording are
        // not listed.
        call.isRecording = true;
        // insertCall returns a long row id, narrowed to int here because markRecordingDone takes
        // it.
        call.id = (int) db.insertCall(call);
        db.markRecordingDone(call.id, false);
        return call;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() throws Exception {
        // Alice and Carol have callType 0, which the incoming tab lists, and Bob has 1, listed
        // under outgoing; Carol alone has important set.
        call("Alice", "111", 0, 0, "01/02/25, 9:00 AM");
        call("Bob", "222", 1, 0, "01/02/25, 10:00 AM");
        call("Carol", "333", 0, 1, "01/03/25, 8:00 AM");
        // Rows inserted after this point reach the list only through the activity's reload.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Delivers the load task's posted results to the adapter.
        idle();
    }

    private RecyclerView list() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_call_list);
        // Forces a measure and layout at a fixed 1080 by 1920 px so the RecyclerView binds rows
        // for its current data; getChildCount counts only laid-out rows, so rows beyond this
        // height would not be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The names on the rows shown, top to bottom. */
    private List<String> names() {
        // Drains posted adapter updates before the rows are read.
        idle();
        RecyclerView list = list();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_contact_name)).getText().toString());
        }
        return names;
    }

    private View row(String name) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_contact_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        // Fails the test outright rather than returning null to the caller.
        throw new AssertionError("no row " + name);
    }

    private void tab(int menuId) {
        // Calls the activity's static menu handler directly, and idling lets the tab's reload
        // reach the list.
        MainActivity.onMenuItemSelected(activity, menuId);
        idle();
    }

    /** Opens the row menu of name and taps the entry at position; returns the menu's entries. */
    private List<String> rowMenu(String name, int position) {
        row(name).findViewById(R.id.ll_item_menu).performClick();
        // The popup opened by the row's menu button is the latest one the shadow application
        // recorded; its content is read as a ListView.
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            entries.add((String) menu.getAdapter().getItem(i));
        }
        // A negative position only reads the entries and leaves the menu untapped.
        if (position >= 0) {
            // performItemClick needs an item view, so the adapter builds a fresh one; the position
            // also serves as the id.
            menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
            idle();
        }
        return entries;
    }

    private void clickDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        idle();
        // Both the OK and the cancel button must close the dialog.
        assertFalse(dialog.isShowing());
    }

    private int rowsInDatabase() {
        // Counts every row in the table, finished or not; closeDatabase pairs with openDatabase.
        Cursor cursor = db.openDatabase().rawQuery("SELECT id FROM call_table", null);
        int count = cursor.getCount();
        cursor.close();
        db.closeDatabase();
        return count;
    }

    @Test
    public void tabsListTheirCalls() throws Exception {
        start();
        // Newest first: Carol (01/03) comes before Bob (01/02, 10:00), who comes before Alice
        // (01/02, 9:00).
        assertEquals(Arrays.asList("Carol", "Bob", "Alice"), names());
        assertEquals("01/02/25, 9:00 AM", ((TextView) row("Alice").findViewById(R.id.tv_create_time)).getText().toString());
        assertEquals("01:05", ((TextView) row("Alice").findViewById(R.id.tv_call_duration)).getText().toString());
        tab(R.id.action_outgoing);
        assertEquals(Arrays.asList("Bob"), names());
        tab(R.id.action_incoming);
        assertEquals(Arrays.asList("Carol", "Alice"), names());
        tab(R.id.action_important);
        assertEquals(Arrays.asList("Carol"), names());
        tab(R.id.action_allcall);
        assertEquals(3, names().size());
        // A new recording reaches the open list through eventReloadData and eventUpdateView.
        call("Dave", "444", 1, 0, "01/04/25, 7:00 AM");
        // Dave's later date (01/04) puts him at the top without restarting the activity.
        assertEquals(Arrays.asList("Dave", "Carol", "Bob", "Alice"), names());
    }

    @Test
    public void searchFiltersByNameOrNumber() throws Exception {
        start();
        // "ALI" matching Alice shows that the name match ignores case.
        MainActivity.applySearch(activity, "ALI");
        assertEquals(Arrays.asList("Alice"), names());
        // "22" matches Bob's number 222 and no name.
        MainActivity.applySearch(activity, "22");
        assertEquals(Arrays.asList("Bob"), names());
        MainActivity.applySearch(activity, "Zed");
        assertEquals(new ArrayList<String>(), names());
        // Hits under one date share a group; a new date starts the next one.
        List<SerializableItemList> groups = CallRecordAdapter.search("o");
        assertEquals(2, groups.size());
        assertEquals("01/03/25, 8:00 AM", groups.get(0).label);
        assertEquals(1, groups.get(1).items.size());
        // An empty query brings back the full list.
        MainActivity.applySearch(activity, "");
        assertEquals(3, names().size());
    }

    @Test
    public void sectionTitlesAndSearchReadEachRowsOwnNameAndBearAMissingOne() throws Exception {
        // A call with no name, dated 01/01 so that it sorts last at index 3 once the activity
        // starts.
        call(null, "555", 1, 0, "01/01/25, 9:00 AM");
        start();
        SectionTitleProvider titles = (SectionTitleProvider) list().getAdapter();
        // A title is the first letter of the row's own name: index 0 is Carol, giving "C", and
        // index 1 is Bob, giving "B".
        assertEquals("C", titles.getSectionTitle(0));
        assertEquals("B", titles.getSectionTitle(1));
        // The row without a name gets an empty title rather than failing.
        assertEquals("", titles.getSectionTitle(3));
        MainActivity.applySearch(activity, "55");
        // The unnamed row shows its number in the name field, and search finds it by that number.
        assertEquals(Arrays.asList("555"), names());
    }

    @Test
    public void starFlipsImportantAndTheImportantTabFollows() throws Exception {
        start();
        // The star flips Alice to important, which the database reports by her recording's file
        // path.
        row("Alice").findViewById(R.id.ll_favorite).performClick();
        idle();
        assertTrue(db.hasImportantLink(new File(temp.getRoot(), "Alice.mp3").getAbsolutePath()));
        tab(R.id.action_important);
        assertEquals(Arrays.asList("Carol", "Alice"), names());
        row("Carol").findViewById(R.id.ll_favorite).performClick();
        // Unstarring Carol on the important tab drops her from it; names() idles before reading.
        assertEquals(Arrays.asList("Alice"), names());
    }

    @Test
    public void rowMenuDeletesSharesCallsAndExcludes() throws Exception {
        start();
        String bobFile = new File(temp.getRoot(), "Bob.mp3").getAbsolutePath();

        // Menu entries by position: 0 delete, 1 share, 2 call, 3 exclude or include.
        rowMenu("Bob", 1);
        // Sharing starts a chooser whose EXTRA_INTENT is the ACTION_SEND carrying the recording's
        // file URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(new File(bobFile)), share.getParcelableExtra(Intent.EXTRA_STREAM));

        rowMenu("Bob", 2);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel:222"), dial.getData());

        // Before the tap, entry 3 offers to exclude; tapping it adds 222 to the excluded phones,
        // after which the entry offers to include, and a second tap empties the list.
        List<String> entries = rowMenu("Bob", 3);
        assertEquals(activity.getString(R.string.options_exclude_new), entries.get(3));
        assertEquals(Arrays.asList("222"), db.getExcludedPhones());
        assertEquals(activity.getString(R.string.included_list_new), rowMenu("Bob", 3).get(3));
        assertTrue(db.getExcludedPhones().isEmpty());

        rowMenu("Bob", 0);
        // Cancelling leaves all three rows.
        clickDialog(R.id.btn_cancel_dialog);
        assertEquals(3, names().size());
        rowMenu("Bob", 0);
        clickDialog(R.id.btn_ok_dialog);
        assertEquals(Arrays.asList("Carol", "Alice"), names());
        assertFalse(new File(bobFile).exists());
        // Confirming removes both Bob's file and his row: three rows become two.
        assertEquals(2, rowsInDatabase());
    }

    @Test
    public void multiDeleteTicksRowsAndDeletesThemAfterConfirming() throws Exception {
        start();
        View deleteButton = activity.findViewById(R.id.btn_del_share);
        // The options-menu delete item switches the list into selection mode, where each row shows
        // its checkbox.
        shadowOf(activity).clickMenuItem(R.id.delete);
        idle();
        assertEquals(View.VISIBLE, row("Alice").findViewById(R.id.checkbox_selected).getVisibility());

        deleteButton.performClick();
        // Pressing delete with nothing ticked only shows a toast.
        assertEquals(activity.getString(R.string.emty_to_delete), ShadowToast.getTextOfLatestToast());

        row("Alice").performClick();
        row("Bob").performClick();
        row("Carol").performClick();
        // Each tap toggles a tick, so Carol, tapped twice, ends unticked while Alice and Bob stay
        // ticked.
        row("Carol").performClick();
        assertTrue(((CheckBox) row("Alice").findViewById(R.id.checkbox_selected)).isChecked());
        assertFalse(((CheckBox) row("Carol").findViewById(R.id.checkbox_selected)).isChecked());
        deleteButton.performClick();
        // Confirming deletes Alice and Bob, leaving one database row, and ends selection mode,
        // which hides the delete bar and the checkboxes.
        clickDialog(R.id.btn_ok_dialog);
        assertEquals(Arrays.asList("Carol"), names());
        assertEquals(1, rowsInDatabase());
        assertFalse(new File(temp.getRoot(), "Alice.mp3").exists());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_delete_share).getVisibility());
        assertEquals(View.GONE, row("Carol").findViewById(R.id.checkbox_selected).getVisibility());

        // Cancel leaves the mode without deleting: a tap plays the call again instead of ticking it.
        shadowOf(activity).clickMenuItem(R.id.delete);
        row("Carol").performClick();
        activity.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertEquals(View.GONE, row("Carol").findViewById(R.id.checkbox_selected).getVisibility());
        row("Carol").performClick();
        assertEquals(PlayFileRecoderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The cancelled selection deleted nothing, so one row remains.
        assertEquals(1, rowsInDatabase());
    }

    @Test
    public void loadTaskGroupsFinishedCallsByDateTypeAndImportance() throws Exception {
        // A is type 0, B is type 1 and important, and C is type 0 and important; all three are
        // finished.
        call("A", "1", 0, 0, "01/02/25, 9:00 AM");
        call("B", "2", 1, 1, "01/02/25, 9:00 AM");
        call("C", "3", 0, 1, "01/03/25, 9:00 AM");
        CallRecord recording = new CallRecord();
        recording.name = "Live";
        recording.createdAt = "01/03/25, 9:00 AM";
        recording.isRecording = true;
        // Left recording and with no file, this row appears in none of the expected groups.
        db.insertCall(recording);
        // The overridden executor runs the task on this thread, and idling delivers its results to
        // the database's group lists.
        new CallLoadTask(app).execute();
        idle();
        // All finished calls are grouped by date, newest first; B precedes A within the shared
        // date.
        assertEquals("[01/03/25, 9:00 AM: C, 01/02/25, 9:00 AM: B A]", groups(db.groupedByName));
        // Only type 0 calls (A, C) appear here, type 1 (B) goes in groupedByOtherType, and the
        // important calls are B and C.
        assertEquals("[01/03/25, 9:00 AM: C, 01/02/25, 9:00 AM: A]", groups(db.groupedByCallType));
        assertEquals("[01/02/25, 9:00 AM: B]", groups(db.groupedByOtherType));
        assertEquals("[01/03/25, 9:00 AM: C, 01/02/25, 9:00 AM: B]", groups(db.importantGroups));
    }

    /**
     * Renders each group as "label: names" and joins the groups with List.toString, for example
     * "[01/03/25, 9:00 AM: C]"; the labels hold commas, so the text is fit only for equality
     * checks.
     */
    private static String groups(List<SerializableItemList> groups) {
        List<String> out = new ArrayList<>();
        for (SerializableItemList group : groups) {
            StringBuilder text = new StringBuilder(group.label + ":");
            for (CallRecord item : group.items) {
                text.append(' ').append(item.name);
            }
            out.add(text.toString());
        }
        return out.toString();
    }
}

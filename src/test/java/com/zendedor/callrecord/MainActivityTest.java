/*
 * Runs MainActivity under Robolectric and checks its first screen, drawer rows, the exit, rate and
 * pro dialogs, the state kept across starts, the unregistering of its reload receiver and the
 * static lock flags. setUp clears MainActivity's static counter and both lock flags before each
 * test. start builds the activity through its whole start-up lifecycle and then lets posted work
 * run. restart destroys the current activity and starts a new one with permissions granted, so
 * preferences written by the first run are read by the second. tearDown destroys whatever activity
 * a test leaves behind.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppInfo;
import unnamed.AppThumbnailAdapter;
import unnamed.RecorderPreferences;

/** MainActivity's start, drawer and dialogs, and its saved state and lock flags. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The five runtime permissions that start(true) grants up front; the denial test expects a
     * request for this same count.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};
    private Application app;
    /**
     * Set by start and reused by restart and tearDown; a test that destroys the activity itself
     * sets it to null so tearDown does not destroy it twice.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Static state of MainActivity outlives a test in the shared sandbox.
        Field count = MainActivity.class.getDeclaredField("instanceCount");
        count.setAccessible(true);
        ((AtomicInteger) count.get(null)).set(0);
        // A home-key or screen-on broadcast in an earlier test could leave these set and make this
        // test open a lock screen.
        MainActivity.shouldLockOnResume = false;
        MainActivity.shouldLockOnReturn = false;
    }

    @After
    public void tearDown() {
        // Null when the test has already destroyed the activity, as
        // aDestroyedScreenNoLongerHearsReloads does.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity start(boolean grant) {
        // Without the grant the activity has to ask for permissions, which
        // startAsksFivePermissionsAndClosesWhenOneIsDenied relies on.
        if (grant) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        // setup() takes the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work the activity posted while starting, such as fragment transactions, before the
        // test looks at the views.
        idle();
        return controller.get();
    }

    private void restart() {
        // Shared preferences live in the application, so they survive this destroy; the new
        // activity always gets the permissions.
        controller.pause().stop().destroy();
        start(true);
    }

    private static void idle() {
        // Moves the main looper's clock on by 200 ms and runs every task due by then; tasks
        // delayed longer stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(RecorderPreferences.prefsName, 0);
    }

    private static TextView drawerRow(MainActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.lst_menu_items);
        // Builds a fresh row from the adapter instead of reading a laid-out child, so it works
        // whether or not the list has been laid out.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_menu);
    }

    private static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsAllCallsTitleAndSevenDrawerRows() {
        MainActivity activity = start(true);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.menu_allcall), toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.search).isVisible());
        assertTrue(toolbar.getMenu().findItem(R.id.delete).isVisible());
        assertFalse(toolbar.getMenu().findItem(R.id.gift_ads_menu).isVisible());
        int[] titles = {R.string.menu_allcall, R.string.menu_outgoing, R.string.menu_incoming,
                R.string.menu_important, R.string.common_str_settings, R.string.menu_feedback, R.string.menu_more_app};
        assertEquals(7, ((ListView) activity.findViewById(R.id.lst_menu_items)).getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), drawerRow(activity, i).getText().toString());
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MAIN_TAG_All_CALL"));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void startAsksFivePermissionsAndClosesWhenOneIsDenied() {
        MainActivity activity = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The screen asks with request code 2, and the result is passed back with that same code.
        assertEquals(2, request.requestCode);
        assertEquals(5, request.requestedPermissions.length);
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED; denying only the third permission
        // is enough to finish the activity.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {0, 0, -1, 0, 0});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRowsOpenSettingsFeedbackAndMoreApps() {
        MainActivity activity = start(true);
        ListView list = (ListView) activity.findViewById(R.id.lst_menu_items);
        // Index 4 is the settings row in the titles order checked above.
        list.getAdapter().getView(4, null, list).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        list.getAdapter().getView(5, null, list).performClick();
        // The feedback row starts a chooser; the mail intent it offers is wrapped in EXTRA_INTENT.
        Intent mail = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(activity.getString(R.string.app_name)));

        list.getAdapter().getView(6, null, list).performClick();
        // Index 6, more apps, opens a store search for the publisher.
        assertTrue(nextStarted(activity).getDataString().startsWith("market://search?q=pub:"));
        // The tab stays as it was.
        assertEquals(R.id.action_allcall, activity.selectedMenuId);
    }

    @Test
    public void aRecycledAppRowOpensItsOwnApp() {
        MainActivity activity = start(true);
        AppThumbnailAdapter adapter = new AppThumbnailAdapter(activity, new ArrayList<>(Arrays.asList(
                new AppInfo("One", "app.one", null, null, null), new AppInfo("Two", "app.two", null, null, null))));
        ListView parent = new ListView(activity);
        View row = adapter.getView(0, null, parent);
        adapter.getView(1, row, parent).findViewById(R.id.view_photo_1).performClick();
        assertEquals("market://details?id=app.two", nextStarted(activity).getDataString());
    }

    @Test
    public void backShowsExitDialogWhoseNoStaysAndYesWithNeverShowAgainLeaves() {
        MainActivity activity = start(true);
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No dismisses the exit dialog and keeps the activity running.
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // The second back is the rate prompt's turn; "later" leaves the app.
        activity.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The neutral button is the "later" choice; idling lets the posted finish run.
        rate.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // A new run shows the exit dialog again on the first back.
        restart();
        activity = controller.get();
        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Ticking the box writes the never-show-again flag at once, before yes is pressed.
        exit.findViewById(R.id.cb_never_show_again).performClick();
        assertTrue(app.getSharedPreferences("EXIT_APP_PREF_call_recorder", 0)
                .getBoolean("EXIT_APP_SEL_call_recorder", false));
        exit.findViewById(R.id.btn_yes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratePromptCannotBeDismissedWithoutAChoice() {
        MainActivity activity = start(true);
        activity.onBackPressed();
        // No on the exit dialog sends the next back press to the rate prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        activity.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        rate.onBackPressed();
        assertTrue(rate.isShowing());
    }

    @Test
    public void ratingFromThePromptOpensTheStoreAndEndsThePrompts() {
        MainActivity activity = start(true);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());

        // Back from the store closes the app.
        controller.pause().resume();
        assertTrue(activity.isFinishing());

        // After rating, a new run shows no rate prompt: the latest dialog after two back presses
        // is not an AlertDialog.
        restart();
        activity = controller.get();
        activity.onBackPressed();
        activity.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void proDialogComesOnTheFourthCloseCountAndNoThanksStopsIt() {
        // A stored close count of 3 gives no pro dialog on the first start, and the start after a
        // restart shows it.
        prefs().edit().putInt("PREF_KEY_STORE_NUMBER_CLOSE_APP", 3).commit();
        MainActivity activity = start(true);
        assertNull(activity.proDialog);

        restart();
        activity = controller.get();
        assertTrue(activity.proDialog.isShowing());
        // Ok opens the store page of this package and closes the dialog.
        activity.proDialog.findViewById(R.id.btn_ok_dialog).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());
        assertFalse(activity.proDialog.isShowing());

        // A stored count of 7 brings the dialog again on the next start.
        prefs().edit().putInt("PREF_KEY_STORE_NUMBER_CLOSE_APP", 7).commit();
        restart();
        activity = controller.get();
        // Cancel writes false to the show-pro flag.
        activity.proDialog.findViewById(R.id.btn_cancel_dialog).performClick();
        assertFalse(prefs().getBoolean("PREF_KEY_STORE_IS_SHOW_BUY_APP_PRO", true));

        prefs().edit().putInt("PREF_KEY_STORE_NUMBER_CLOSE_APP", 11).commit();
        restart();
        // With that flag false, a count of 11 gives no pro dialog.
        assertNull(controller.get().proDialog);
    }

    @Test
    public void tabAndDrawerAreSavedAndRestoredOnNextStart() {
        MainActivity activity = start(true);
        ListView list = (ListView) activity.findViewById(R.id.lst_menu_items);
        // Index 2 is the incoming row; idle lets the tab's fragment change run.
        list.getAdapter().getView(2, null, list).performClick();
        idle();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);

        restart();
        activity = controller.get();
        // After the restart the incoming tab's tag is in preferences, and the title, selected menu
        // id, fragment and open drawer all come back from it.
        assertEquals("MAIN_TAG_INCOMING", prefs().getString("PREF_KEY_STORE_TAG", null));
        assertEquals(activity.getString(R.string.menu_incoming),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(R.id.action_incoming, activity.selectedMenuId);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MAIN_TAG_INCOMING"));
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aDestroyedScreenNoLongerHearsReloads() {
        MainActivity activity = start(true);
        controller.pause().stop().destroy();
        // Set to null so tearDown does not destroy the activity a second time.
        controller = null;
        // mReceivers is the local broadcast manager's own map keyed by registered receiver; the
        // reload receiver must not be a key once the activity is destroyed.
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(app), "mReceivers");
        assertFalse(receivers.containsKey(ReflectionHelpers.getField(activity, "reloadReceiver")));
    }

    @Test
    public void homeKeyRecentAppsAndScreenOnSetTheLockFlags() {
        start(true);
        // A close-system-dialogs broadcast with reason homekey sets shouldLockOnReturn; idling
        // delivers the broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertTrue(MainActivity.shouldLockOnReturn);

        // Back in front without a pattern set, the flag is used up and no lock screen opens.
        controller.pause().resume();
        assertFalse(MainActivity.shouldLockOnReturn);
        // No pattern is stored, so the activity starts nothing on resume.
        assertNull(nextStarted(controller.get()));

        // Recent apps sets shouldLockOnReturn again, and screen on sets shouldLockOnResume.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertTrue(MainActivity.shouldLockOnReturn);
        assertTrue(MainActivity.shouldLockOnResume);
    }
}

/*
 * Robolectric tests for the settings screen, reached from the main menu, checking that each row or
 * dialog writes RecorderPreferences, updates its label or toggle, and sends the expected broadcast
 * or intent. Stored values are set through RecorderPreferences before a screen is built so the
 * screen shows them on creation. Each click is followed by a short idle of the main looper, so
 * work the screen posts on a tap has run before the checks. The passcode rows start the pattern
 * screens with an action extra, and a screen-on broadcast while the passcode is set starts the
 * unlock screen.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RecorderPreferences;

/** Settings screen, its screen-on lock check and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Adds outgoing-call and call permissions to the set used in the player tests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.CALL_PHONE);
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void click(SettingActivity activity, int id) {
        // Clicks are followed by idle so listeners that post their work run before the caller
        // asserts.
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Advancing the clock 100 ms runs tasks due now and any posted with a delay of 100 ms or
        // less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerOpensSettingsAndRowTogglesIncomingRecording() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drives the menu handler directly, as if the settings item were picked from the drawer.
        MainActivity.onMenuItemSelected(main, R.id.action_setting);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        // With nothing stored, recording of incoming calls starts on, so one tap switches it off.
        assertTrue(SettingActivity.getRecordInToggle(settings).isChecked());
        click(settings, R.id.layout_record_in);
        assertFalse(SettingActivity.getRecordInToggle(settings).isChecked());
        assertFalse(RecorderPreferences.isRecordInCall(app));
        // Reads the last intent broadcast on the application, which must be the one the toggle
        // sent.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.call.callrecorder.fastauto.RECORD_IN_CALL", sent.getAction());
        assertFalse(sent.getBooleanExtra("IS_ENABLE", true));
    }

    @Test
    public void recordingOffHidesSubOptionsAndControlsShowStoredValues() {
        RecorderPreferences.setRecordOutCall(app, false);
        RecorderPreferences.setShowNotification(app, false);
        SettingActivity settings = open();
        assertFalse(SettingActivity.getRecordOutToggle(settings).isChecked());
        assertFalse(SettingActivity.getNotificationToggle(settings).isChecked());
        // Recording is on by default, so the first sub-option group is visible before the
        // record-all row is tapped.
        assertEquals(View.VISIBLE, SettingActivity.getSubOptionsFirst(settings).getVisibility());

        click(settings, R.id.layout_record_all);
        assertFalse(RecorderPreferences.isAllowRecord(app));
        assertEquals(View.GONE, SettingActivity.getSubOptionsFirst(settings).getVisibility());
        assertEquals(View.GONE, SettingActivity.getSubOptionsSecond(settings).getVisibility());

        // Reopened, the screen keeps recording off and the sub-options hidden.
        SettingActivity reopened = open();
        assertFalse(SettingActivity.getRecordAllToggle(reopened).isChecked());
        assertEquals(View.GONE, SettingActivity.getSubOptionsSecond(reopened).getVisibility());
        click(reopened, R.id.layout_record_all);
        assertTrue(RecorderPreferences.isAllowRecord(app));
        assertEquals(View.VISIBLE, SettingActivity.getSubOptionsSecond(reopened).getVisibility());
    }

    @Test
    public void formatAndSourceDialogsStoreChoiceAndCloseAndLabelsFollow() {
        SettingActivity settings = open();
        assertEquals("MP3", text(settings, R.id.txt_format));
        click(settings, R.id.layout_file_format);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rad_mp3)).isChecked());
        dialog.findViewById(R.id.rad_amr).performClick();
        // Picking a radio button stores the format at once, relabels the row and closes the dialog
        // without a separate confirm.
        assertEquals(3, RecorderPreferences.getFileExtension(app));
        assertEquals("AMR", text(settings, R.id.txt_format));
        assertFalse(dialog.isShowing());

        assertEquals("Voice call", text(settings, R.id.txt_source));
        click(settings, R.id.layout_audio_source);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rad_call)).isChecked());
        dialog.findViewById(R.id.rad_mic).performClick();
        // The audio source dialog follows the same pattern: the choice is stored, the label
        // changes and the dialog closes.
        assertEquals(0, RecorderPreferences.getAudioSource(app));
        assertEquals("Microphone", text(settings, R.id.txt_source));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void spinnerSwitchesBetweenAllCallsAndSomeNumbers() {
        RecorderPreferences.setAllCallsAllowed(app, false);
        SettingActivity settings = open();
        // Lets the spinner's initial selection settle before its state is read.
        idle();
        Spinner spinner = settings.findViewById(R.id.spinner_record_mode);
        // With all calls not allowed, the spinner starts on its second entry and the list row is
        // titled for numbers to record.
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals("Numbers to record", text(settings, R.id.txt_list_title));
        assertFalse(RecorderPreferences.isAllCallsAllowed(app));

        // setSelection only reaches the listener after the looper runs, hence the idle before the
        // preference is checked.
        spinner.setSelection(0);
        idle();
        assertTrue(RecorderPreferences.isAllCallsAllowed(app));
        assertEquals("Excluded list", text(settings, R.id.txt_list_title));

        click(settings, R.id.layout_number_list);
        assertEquals(BlackAndWhiteListActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passcodeToggleStartsPatternScreenAndFollowsStoredState() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        // The change-passcode row stays hidden while no passcode is set.
        assertEquals(View.GONE, settings.findViewById(R.id.layout_change_passcode).getVisibility());
        click(settings, R.id.layout_passcode);
        Intent create = shadowOf(settings).getNextStartedActivity();
        assertEquals(PatternChangePassActivity.class.getName(), create.getComponent().getClassName());
        // With no passcode stored, tapping the passcode row asks the pattern screen to create a
        // new one.
        assertEquals("passcode_action_create_new", create.getStringExtra("action"));

        // The pattern screen stored a pattern: back on Settings, the toggle shows it and change opens.
        RecorderPreferences.setPassEnabled(app, true);
        // Pausing and resuming makes the screen re-read the stored passcode state.
        controller.pause().resume();
        assertTrue(SettingActivity.getPasscodeToggle(settings).isChecked());
        // Resuming Settings itself starts nothing, so the next two intents come from the taps.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        click(settings, R.id.layout_change_passcode);
        assertEquals("passcode_action_change", shadowOf(settings).getNextStartedActivity().getStringExtra("action"));
        click(settings, R.id.layout_passcode);
        // With a passcode set, the same row asks the pattern screen to remove it.
        assertEquals("passcode_action_destroy", shadowOf(settings).getNextStartedActivity().getStringExtra("action"));

        // Screen-on while Settings is paused asks for the pattern.
        controller.pause();
        settings.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        Intent unlock = shadowOf(settings).getNextStartedActivity();
        assertEquals(PatternUnlockActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals("passcode_action_confirm", unlock.getStringExtra("action"));
    }

    @Test
    public void shareFeedbackAndAboutRows() {
        SettingActivity settings = open();
        click(settings, R.id.layout_share);
        // Share wraps a text intent in a chooser; the text ends with this app's package id.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        click(settings, R.id.layout_feedback);
        // Feedback also goes through a chooser, wrapping a SENDTO mail intent whose subject is the
        // app name.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(settings, R.id.layout_about);
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The About screen is built from the intent Settings sent and shows the app name and a
        // version label.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(app.getString(R.string.app_name), text(aboutActivity, R.id.txt_app_name));
        assertEquals("Version 1.0", text(aboutActivity, R.id.txt_version));
    }
}

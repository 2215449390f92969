/*
 * Covers creating, changing and removing a pattern and unlocking with it, by sending touch events
 * to the PatternView grid and pressing the screen's action button. Each screen is started with an
 * "action" extra that picks its mode, and lockWith stores a pattern and turns the lock on through
 * RecorderPreferences. grid gives the view a 300 by 300 layout when it has none so that draw can
 * turn each cell index into the centre of its cell, and draw sends down, moves and up in that
 * order. The stored password is the drawn cells' digits in order, so cells 0, 1, 2, 5 are saved as
 * "0125".
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.RecorderPreferences;

/**
 * Pattern lock: create, change, remove and unlock, driven by touches on the 3x3 grid
 * (cells numbered row * 3 + column).
 */
@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T start(Class<T> type, String action) {
        // The "action" extra picks the screen's mode, such as passcode_action_change or
        // passcode_action_destroy.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("action", action);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static PatternView grid(Activity activity) {
        PatternView view = activity.findViewById(R.id.pattern_view);
        // A view that was never laid out has width 0, and every cell would then map to the same
        // point.
        if (view.getWidth() == 0) {
            // With zero padding each cell is 100 pixels square, so cell 5 (row 1, column 2) is
            // touched at x = 250, y = 150.
            view.layout(0, 0, 300, 300);
        }
        return view;
    }

    /** Draws the cells in order: down on the first, a move to each next one, up on the last. */
    private static void draw(Activity activity, int... cells) {
        PatternView view = grid(activity);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Column is cell % 3 and row is cell / 3; adding 0.5 moves to the middle of the cell
            // inside the padding.
            float x = view.getPaddingLeft() + (cells[i] % 3 + 0.5f) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3;
            float y = view.getPaddingTop() + (cells[i] / 3 + 0.5f) * (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Every event shares the same down time, and the event time grows by 1 ms for each
            // point.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0));
            // The up is sent at the last point, so a single cell gives a down followed by an up.
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static void press(Activity activity) {
        activity.findViewById(R.id.btn_pattern_action).performClick();
    }

    private static String hint(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_pattern_hint)).getText().toString();
    }

    private void lockWith(String pattern) {
        // Both calls are needed: the stored pattern alone does not turn the lock on.
        RecorderPreferences.setPassword(context, pattern);
        RecorderPreferences.setPassEnabled(context, true);
    }

    @Test
    public void createSavesConfirmedPatternAndEnablesLock() {
        // Settings' passcode row opens the pattern screen to create one.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.layout_passcode).performClick();
        Intent create = shadowOf(settings).getNextStartedActivity();
        PatternChangePassActivity activity = Robolectric.buildActivity(PatternChangePassActivity.class, create).setup().get();
        assertEquals(context.getString(R.string.new_pattern_hint), hint(activity));
        // The first drawing followed by the button moves the screen to the confirm step.
        draw(activity, 0, 1, 2, 5);
        press(activity);
        assertEquals(context.getString(R.string.hint_confirm_pattern), hint(activity));
        draw(activity, 0, 1, 2, 5);
        // A matching second drawing saves the pattern, turns the lock on and finishes the screen.
        press(activity);
        assertTrue(activity.isFinishing());
        assertTrue(RecorderPreferences.isPassEnabled(context));
        assertEquals("0125", RecorderPreferences.getPassword(context));
    }

    @Test
    public void changeAsksOldPatternThenNewTwice() {
        lockWith("0125");
        PatternChangePassActivity activity = start(PatternChangePassActivity.class, "passcode_action_change");
        // The old pattern has to come first; after it the screen asks for a new one.
        draw(activity, 0, 1, 2, 5);
        press(activity);
        assertEquals(context.getString(R.string.new_pattern_hint), hint(activity));
        draw(activity, 2, 4, 6);
        press(activity);
        draw(activity, 2, 4, 6);
        press(activity);
        assertTrue(activity.isFinishing());
        // Cells 2, 4, 6 are saved as "246".
        assertEquals("246", RecorderPreferences.getPassword(context));
    }

    @Test
    public void removeWithOldPatternTurnsLockOff() {
        lockWith("0125");
        PatternChangePassActivity activity = start(PatternChangePassActivity.class, "passcode_action_destroy");
        // The right old pattern in destroy mode turns the lock off and finishes the screen.
        draw(activity, 0, 1, 2, 5);
        press(activity);
        assertTrue(activity.isFinishing());
        assertFalse(RecorderPreferences.isPassEnabled(context));
    }

    @Test
    public void startWithLockAsksPatternAndSavedOneUnlocks() {
        lockWith("0125");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent unlock = shadowOf(main).getNextStartedActivity();
        // Other intents (the permission request) may come first.
        while (unlock.getComponent() == null || !unlock.getComponent().getClassName().equals(PatternUnlockActivity.class.getName())) {
            unlock = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("passcode_action_confirm", unlock.getStringExtra("action"));
        // The main screen is paused while the unlock screen runs, as it would be behind it.
        controller.pause();
        PatternUnlockActivity activity = Robolectric.buildActivity(PatternUnlockActivity.class, unlock).setup().get();
        // Back is ignored, so the lock cannot be skipped.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The unlock screen checks the pattern on release; no button press is needed.
        draw(activity, 0, 1, 2, 5);
        assertTrue(activity.isFinishing());
        // Back in the list, the app stays unlocked.
        controller.resume();
        // The correct pattern leaves the main screen unlocked when it comes back.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Coming back from the app's own screens does not lock it again.
        controller.pause();
        // Opening and pausing settings between the main screen's pause and resume must not lock it
        // again.
        Robolectric.buildActivity(SettingActivity.class).setup().pause();
        controller.resume();
        controller.pause();
        // The player screen needs a CallRecord extra; the record's link names a file in the app's
        // files directory.
        unnamed.CallRecord record = new unnamed.CallRecord();
        record.name = record.phone = "5550100";
        record.createdAt = "01/02/26, 9:15 AM";
        record.link = context.getFilesDir() + "/none.amr";
        Intent play = new Intent(context, PlayFileRecoderActivity.class).putExtra(PlayFileRecoderActivity.EXTRA_CALL_RECORD, record);
        Robolectric.buildActivity(PlayFileRecoderActivity.class, play).setup().pause();
        controller.resume();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rightPatternAfterHomeKeyOrScreenOnLetsTheUserInOnce() {
        lockWith("0125");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        controller.pause();
        // The permission request and the first unlock screen are done with.
        shadowOf(main).clearNextStartedActivities();
        PatternUnlockActivity unlock = start(PatternUnlockActivity.class, "passcode_action_confirm");
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        draw(unlock, 0, 1, 2, 5);
        controller.resume();
        assertNull(shadowOf(main).getNextStartedActivity());

        // The change screen asks for the pattern itself when the screen comes on over it.
        ActivityController<PatternChangePassActivity> change = Robolectric.buildActivity(PatternChangePassActivity.class,
                new Intent(context, PatternChangePassActivity.class).putExtra("action", "passcode_action_change")).setup();
        // Paused, as it is when the screen goes off, so the screen-on broadcast reaches it in the
        // background.
        change.pause();
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PatternUnlockActivity.class.getName(),
                shadowOf(change.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrongPatternsAreRefused() {
        // Pressing the button with nothing drawn only shows the message.
        PatternChangePassActivity create = start(PatternChangePassActivity.class, "passcode_action_create_new");
        // With nothing drawn the button only shows a toast, and the hint stays on the new-pattern
        // step.
        press(create);
        assertEquals(context.getString(R.string.set_pin_enterpassword_mess), ShadowToast.getTextOfLatestToast());
        assertEquals(context.getString(R.string.new_pattern_hint), hint(create));
        // A confirmation that differs saves nothing and keeps asking.
        draw(create, 0, 1, 2);
        press(create);
        // 0, 4, 8 does not match 0, 1, 2, so nothing is saved and the lock stays off.
        draw(create, 0, 4, 8);
        press(create);
        assertFalse(create.isFinishing());
        assertFalse(RecorderPreferences.isPassEnabled(context));
        // nullValue is what getPassword returns when no pattern has been saved.
        assertEquals(RecorderPreferences.nullValue, RecorderPreferences.getPassword(context));

        // A wrong old pattern only clears the grid.
        lockWith("0125");
        PatternChangePassActivity destroy = start(PatternChangePassActivity.class, "passcode_action_destroy");
        draw(destroy, 3, 4, 5);
        press(destroy);
        // A wrong old pattern empties the grid and keeps both the screen and the lock.
        assertEquals("", grid(destroy).getPatternString());
        assertFalse(destroy.isFinishing());
        assertTrue(RecorderPreferences.isPassEnabled(context));

        // A wrong unlock shows the drawn cells in red, then clears them.
        PatternUnlockActivity unlock = start(PatternUnlockActivity.class, "passcode_action_confirm");
        PatternView view = grid(unlock);
        draw(unlock, 3, 4, 5);
        assertFalse(unlock.isFinishing());
        // Cells 3, 4, 5 include the middle cell, so the centre pixel is red right after the wrong
        // drawing.
        assertEquals(Color.RED, pixelAtCentre(view));
        // After two seconds the grid has been cleared and the centre is no longer red.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", view.getPatternString());
        assertTrue(pixelAtCentre(view) != Color.RED);
    }

    private static int pixelAtCentre(PatternView view) {
        // Renders the view into an ARGB bitmap of its own size; the centre pixel falls on cell 4.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}

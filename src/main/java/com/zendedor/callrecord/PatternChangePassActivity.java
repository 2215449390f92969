/*
 * The intent's "action" extra picks the first prompt, and a PatternChangePassClickListener built
 * with this activity drives the later steps. The static accessors below expose this instance's
 * private fields and checks to helpers that hold the activity. The stored pattern is read once in
 * onCreate, so every comparison uses that snapshot. A ScreenStateReceiver registered for screen on
 * and off lives from onCreate to onDestroy. The resumed flag, kept by onResume and onPause, feeds
 * shouldRequestUnlock.
 */
package com.zendedor.callrecord;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;

import unnamed.PatternChangePassClickListener;
import unnamed.RecorderPreferences;
import unnamed.ScreenStateReceiver;

/**
 * 图案密码设置界面：按 intent 的 "action" 创建、修改或删除图案密码。
 * The button runs PatternChangePassClickListener's state machine over the drawn pattern.
 */
public class PatternChangePassActivity extends AppCompatActivity {
    /**
     * Static and set again on every onCreate, so it holds the application context, which outlives
     * any one instance of this screen.
     */
    public static Context appContext;
    private String passcodeAction;
    private PatternView patternView;
    private Button actionButton;
    private TextView hintView;
    /**
     * The three pattern strings start empty rather than null, so the equals-based checks below can
     * run on them before anything is drawn.
     */
    private String newPattern = "";
    private String confirmPattern = "";
    private String enteredPattern = "";
    /**
     * A snapshot taken in onCreate, so a pattern written to preferences later is not seen by this
     * instance.
     */
    private String savedPattern;
    /**
     * True between onResume and onPause.
     */
    private boolean resumed;
    private ScreenStateReceiver screenReceiver;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        appContext = getApplicationContext();
        setContentView(R.layout.activity_pattern_change_pass);
        passcodeAction = getIntent().getStringExtra("action");
        savedPattern = RecorderPreferences.getPassword(this);
        patternView = (PatternView) findViewById(R.id.pattern_view);
        actionButton = (Button) findViewById(R.id.btn_pattern_action);
        hintView = (TextView) findViewById(R.id.tv_pattern_hint);
        // Creation asks for a new pattern; change and destroy ask for the current one first.
        if ("passcode_action_create_new".equals(passcodeAction)) {
            actionButton.setText(R.string.set_pin_btn_next);
            hintView.setText(R.string.new_pattern_hint);
        } else {
            actionButton.setText(android.R.string.ok);
            hintView.setText(R.string.current_pattern_hint);
        }
        actionButton.setOnClickListener(new PatternChangePassClickListener(this));
        screenReceiver = new ScreenStateReceiver(this);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // The receiver is registered here and unregistered in onDestroy, so it is tied to this
        // instance's whole lifetime, not just its visible time.
        registerReceiver(screenReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in onCreate; without it
        // the receiver, which holds this activity, would stay registered.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    public static String getPasscodeAction(PatternChangePassActivity activity) {
        return activity.passcodeAction;
    }

    public static void setPasscodeAction(PatternChangePassActivity activity, String action) {
        activity.passcodeAction = action;
    }

    public static PatternView getPatternView(PatternChangePassActivity activity) {
        return activity.patternView;
    }

    public static Button getActionButton(PatternChangePassActivity activity) {
        return activity.actionButton;
    }

    public static TextView getHintView(PatternChangePassActivity activity) {
        return activity.hintView;
    }

    public static String getNewPattern(PatternChangePassActivity activity) {
        return activity.newPattern;
    }

    public static void setNewPattern(PatternChangePassActivity activity, String pattern) {
        activity.newPattern = pattern;
    }

    public static String getConfirmPattern(PatternChangePassActivity activity) {
        return activity.confirmPattern;
    }

    public static void setConfirmPattern(PatternChangePassActivity activity, String pattern) {
        activity.confirmPattern = pattern;
    }

    public static String getEnteredPattern(PatternChangePassActivity activity) {
        return activity.enteredPattern;
    }

    public static void setEnteredPattern(PatternChangePassActivity activity, String pattern) {
        activity.enteredPattern = pattern;
    }

    public static String getSavedPattern(PatternChangePassActivity activity) {
        return activity.savedPattern;
    }

    public static boolean isPatternCorrect(PatternChangePassActivity activity, String entered, String saved) {
        // Exact string equality on the cell-index strings, so order matters: "012" and "210"
        // differ. entered must not be null.
        return entered.equals(saved);
    }

    public static boolean patternsMatch(PatternChangePassActivity activity, String first, String second) {
        // The same exact, order-sensitive comparison as isPatternCorrect; first must not be null.
        return first.equals(second);
    }

    /**
     * Turns the lock off and forgets the stored pattern.
     */
    public static void removePasscode(PatternChangePassActivity activity) {
        RecorderPreferences.setPassEnabled(activity, false);
        // RecorderPreferences.nullValue is written in place of the pattern, so later reads get
        // that marker rather than the old pattern.
        RecorderPreferences.setPassword(activity, RecorderPreferences.nullValue);
    }

    /**
     * Screen-on asks for the pattern here when this screen is paused, as it is once the screen went
     * off over it.
     */
    public static boolean shouldRequestUnlock(PatternChangePassActivity activity) {
        return !activity.resumed;
    }
}

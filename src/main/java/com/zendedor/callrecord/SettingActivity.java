/*
 * Runs the settings screen and keeps its controls in step with RecorderPreferences. onCreate shows
 * each stored value before it attaches the listeners, so filling the screen stores nothing. The
 * static accessors give the listener classes reach into this activity's private views and flags. A
 * screen on/off receiver works with the paused flag so the pattern can be asked for again. On each
 * resume, the passcode switch and its change row are matched to the stored state. A banner ad and
 * a gift interstitial load here, and the gift interstitial sets whether the gift menu item is
 * visible.
 */
package com.zendedor.callrecord;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import unnamed.ExcludeListSpinnerListener;
import unnamed.OpenBlackWhiteListClickListener;
import unnamed.RecordOutCallToggleListener;
import unnamed.RecorderPreferences;
import unnamed.SettingAboutClickListener;
import unnamed.SettingBannerAdListener;
import unnamed.SettingFeedbackClickListener;
import unnamed.SettingFormatClickListener;
import unnamed.SettingFormatRadioListener;
import unnamed.SettingGiftAdListener;
import unnamed.SettingNotificationListener;
import unnamed.SettingNotificationToggleClickListener;
import unnamed.SettingPasscodeChangeClickListener;
import unnamed.SettingPasscodeCheckedListener;
import unnamed.SettingPasscodeToggleClickListener;
import unnamed.SettingRecordAllCallListener;
import unnamed.SettingRecordAllToggleClickListener;
import unnamed.SettingRecordInCallListener;
import unnamed.SettingRecordInToggleClickListener;
import unnamed.SettingRecordOutToggleClickListener;
import unnamed.SettingScreenReceiver;
import unnamed.SettingShareClickListener;
import unnamed.SettingSourceClickListener;
import unnamed.SettingSourceRadioListener;
import unnamed.SettingSpinnerAdapter;

/**
 * Settings screen: recording on/off with its sub-options, file format and audio source dialogs,
 * recording mode spinner, pattern lock, share, feedback and about. Every control shows the stored
 * value from RecorderPreferences when the screen opens; the listeners store the changes.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Both static fields are null until the first onCreate runs, and each later SettingActivity
     * overwrites them.
     */
    public static Context appContext;
    public static Typeface typeface;
    public Context context;
    /**
     * Holds the newest dialog opened by showOptionDialog. Each opening replaces it, so older
     * dialogs are no longer reachable through it.
     */
    public Dialog optionDialog;
    /** Holds the banner; shown once the banner reports an ad. */
    public LinearLayout adsLayout;
    private AdView adView;
    private SwitchCompat recordAllToggle;
    private SwitchCompat recordInToggle;
    private SwitchCompat recordOutToggle;
    private SwitchCompat notificationToggle;
    private SwitchCompat passcodeToggle;
    /**
     * Kept in a field so that onResume can detach and reattach this same instance around its
     * programmatic setChecked.
     */
    private SettingPasscodeCheckedListener passcodeCheckedListener;
    private LinearLayout subOptionsFirst;
    private LinearLayout subOptionsSecond;
    /**
     * Visible only while a passcode is stored, and onResume sets it again each time.
     */
    private View changePasscodeRow;
    private TextView formatLabel;
    private TextView sourceLabel;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver screenReceiver;
    /**
     * Replaced with a new instance on each setupGiftAd call.
     */
    private InterstitialAd giftInterstitialAd;
    /** While true the gift menu item stays hidden (set while a gift ad loads). */
    private boolean giftMenuHidden = true;
    /** True from onPause to the next onResume: a screen-on meanwhile asks for the pattern. */
    private boolean paused = false;

    /**
     * Static accessors like this one take the activity as an argument so that listener classes
     * outside this class can read its private views and flags.
     */
    public static SwitchCompat getRecordAllToggle(SettingActivity activity) {
        return activity.recordAllToggle;
    }

    public static SwitchCompat getRecordInToggle(SettingActivity activity) {
        return activity.recordInToggle;
    }

    public static SwitchCompat getRecordOutToggle(SettingActivity activity) {
        return activity.recordOutToggle;
    }

    public static SwitchCompat getNotificationToggle(SettingActivity activity) {
        return activity.notificationToggle;
    }

    public static SwitchCompat getPasscodeToggle(SettingActivity activity) {
        return activity.passcodeToggle;
    }

    public static LinearLayout getSubOptionsFirst(SettingActivity activity) {
        return activity.subOptionsFirst;
    }

    public static LinearLayout getSubOptionsSecond(SettingActivity activity) {
        return activity.subOptionsSecond;
    }

    /**
     * Returns true between onPause and the next onResume.
     */
    public static boolean isPasscodeRequired(SettingActivity activity) {
        return activity.paused;
    }

    /**
     * Changes only the flag, and the menu reflects it only after a later invalidateOptionsMenu.
     */
    public static void setGiftMenuHidden(SettingActivity activity, boolean giftMenuHidden) {
        activity.giftMenuHidden = giftMenuHidden;
    }

    // Loads the next gift ad; its item is hidden again until that ad reports.
    public static void reloadGiftAd(SettingActivity activity) {
        activity.setupGiftAd();
    }

    // Format codes as stored by SettingFormatRadioListener: 3gp 1, mpg 2, amr 3, mp3 4, ogg 5.
    public static void setFormatLabel(SettingActivity activity, int formatType) {
        int textId;
        // Any code outside 1, 2, 3 and 5 falls to the default, so 4, 0 or 7 all show mp3.
        switch (formatType) {
            case 1:
                textId = R.string.format_3gp;
                break;
            case 2:
                textId = R.string.format_mpg;
                break;
            case 3:
                textId = R.string.format_amr;
                break;
            case 5:
                textId = R.string.format_ogg;
                break;
            default:
                textId = R.string.format_mp3;
                break;
        }
        activity.formatLabel.setText(textId);
    }

    // Source codes as stored by SettingSourceRadioListener: mic 0, call 1.
    public static void setSourceLabel(SettingActivity activity, int sourceType) {
        // Any value other than 0 shows the call source, so both 1 and 2 show call.
        activity.sourceLabel.setText(sourceType == 0 ? R.string.source_mic : R.string.source_call);
    }

    public static void showFormatDialog(SettingActivity activity) {
        // The array is ordered by code minus one. Code 2 checks radioIds[1], which is rad_mpg. A
        // code outside 1..5 uses index 3, rad_mp3, which matches the mp3 default in
        // setFormatLabel.
        int[] radioIds = {R.id.rad_3gp, R.id.rad_mpg, R.id.rad_amr, R.id.rad_mp3, R.id.rad_ogg};
        int formatType = RecorderPreferences.getFileExtension(activity);
        RadioGroup radioGroup = showOptionDialog(activity, R.layout.dialog_file_format, R.id.rg_format);
        // The stored choice is checked before the listener is set, so opening stores nothing.
        radioGroup.check(radioIds[formatType >= 1 && formatType <= 5 ? formatType - 1 : 3]);
        radioGroup.setOnCheckedChangeListener(new SettingFormatRadioListener(activity));
    }

    public static void showSourceDialog(SettingActivity activity) {
        RadioGroup radioGroup = showOptionDialog(activity, R.layout.dialog_audio_source, R.id.rg_source);
        // As with the format dialog, the check comes before the listener. A stored 0 checks
        // rad_mic and any other value checks rad_call.
        radioGroup.check(RecorderPreferences.getAudioSource(activity) == 0 ? R.id.rad_mic : R.id.rad_call);
        radioGroup.setOnCheckedChangeListener(new SettingSourceRadioListener(activity));
    }

    private static RadioGroup showOptionDialog(SettingActivity activity, int layoutId, int groupId) {
        // Stored on the activity so that the radio listeners can reach the open dialog.
        activity.optionDialog = new Dialog(activity);
        // The title feature must be requested before setContentView, or Android throws.
        activity.optionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own drawing show.
        activity.optionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.optionDialog.setContentView(layoutId);
        activity.optionDialog.show();
        // Looks in the dialog's own layout, not the activity's, because both groups live in the
        // dialog layouts.
        return (RadioGroup) activity.optionDialog.findViewById(groupId);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        // The application context outlives this activity, so code holding the static field keeps
        // no activity alive.
        appContext = getApplicationContext();
        this.context = this;
        // The font asset is loaded again on each onCreate.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.setting_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.recordAllToggle = (SwitchCompat) findViewById(R.id.toggle_record_all);
        this.recordInToggle = (SwitchCompat) findViewById(R.id.toggle_record_in);
        this.recordOutToggle = (SwitchCompat) findViewById(R.id.toggle_record_out);
        this.notificationToggle = (SwitchCompat) findViewById(R.id.toggle_show_notification);
        this.passcodeToggle = (SwitchCompat) findViewById(R.id.toggle_passcode);
        this.subOptionsFirst = (LinearLayout) findViewById(R.id.layout_sub_options_first);
        this.subOptionsSecond = (LinearLayout) findViewById(R.id.layout_sub_options_second);
        this.formatLabel = (TextView) findViewById(R.id.txt_format);
        this.sourceLabel = (TextView) findViewById(R.id.txt_source);
        this.changePasscodeRow = findViewById(R.id.layout_change_passcode);

        // Stored values first, listeners after, so opening the screen stores and sends nothing.
        boolean allowRecord = RecorderPreferences.isAllowRecord(this);
        this.recordAllToggle.setChecked(allowRecord);
        // Both sub-option blocks follow the master switch together and are removed from the layout
        // while recording is off.
        this.subOptionsFirst.setVisibility(allowRecord ? View.VISIBLE : View.GONE);
        this.subOptionsSecond.setVisibility(allowRecord ? View.VISIBLE : View.GONE);
        this.recordInToggle.setChecked(RecorderPreferences.isRecordInCall(this));
        this.recordOutToggle.setChecked(RecorderPreferences.isRecordOutCall(this));
        this.notificationToggle.setChecked(RecorderPreferences.isShowNotification(this));
        setFormatLabel(this, RecorderPreferences.getFileExtension(this));
        setSourceLabel(this, RecorderPreferences.getAudioSource(this));
        this.recordAllToggle.setOnCheckedChangeListener(new SettingRecordAllCallListener(this));
        this.recordInToggle.setOnCheckedChangeListener(new SettingRecordInCallListener(this));
        this.recordOutToggle.setOnCheckedChangeListener(new RecordOutCallToggleListener(this));
        this.notificationToggle.setOnCheckedChangeListener(new SettingNotificationListener(this));
        // Created here but not attached yet. onResume attaches it only after it has set the switch
        // to the stored passcode state.
        this.passcodeCheckedListener = new SettingPasscodeCheckedListener(this);

        // Each row gets a click listener of its own, apart from the checked listeners on the
        // switches.
        findViewById(R.id.layout_record_all).setOnClickListener(new SettingRecordAllToggleClickListener(this));
        findViewById(R.id.layout_record_in).setOnClickListener(new SettingRecordInToggleClickListener(this));
        findViewById(R.id.layout_record_out).setOnClickListener(new SettingRecordOutToggleClickListener(this));
        findViewById(R.id.layout_show_notification).setOnClickListener(new SettingNotificationToggleClickListener(this));
        findViewById(R.id.layout_file_format).setOnClickListener(new SettingFormatClickListener(this));
        findViewById(R.id.layout_audio_source).setOnClickListener(new SettingSourceClickListener(this));
        findViewById(R.id.layout_number_list).setOnClickListener(new OpenBlackWhiteListClickListener(this));
        findViewById(R.id.layout_passcode).setOnClickListener(new SettingPasscodeToggleClickListener(this));
        this.changePasscodeRow.setOnClickListener(new SettingPasscodeChangeClickListener(this));
        findViewById(R.id.layout_share).setOnClickListener(new SettingShareClickListener(this));
        findViewById(R.id.layout_feedback).setOnClickListener(new SettingFeedbackClickListener(this));
        findViewById(R.id.layout_about).setOnClickListener(new SettingAboutClickListener(this));

        // Position 0: all calls but the excluded list; position 1: only some numbers.
        ArrayList<String> modes = new ArrayList<>();
        modes.add(getString(R.string.setting_mode_all_calls));
        modes.add(getString(R.string.setting_mode_some_numbers));
        Spinner spinner = (Spinner) findViewById(R.id.spinner_record_mode);
        spinner.setAdapter(new SettingSpinnerAdapter(this, this, modes));
        // A stored true selects position 0 and false selects position 1, before the listener is
        // attached.
        spinner.setSelection(RecorderPreferences.isAllCallsAllowed(this) ? 0 : 1);
        // The listener receives both text views and both summary strings, so it can rewrite the
        // list row for whichever mode is chosen.
        spinner.setOnItemSelectedListener(new ExcludeListSpinnerListener(this,
                (TextView) findViewById(R.id.txt_list_title), (TextView) findViewById(R.id.txt_list_summary),
                getString(R.string.setting_excluded_list_summary), getString(R.string.setting_some_numbers_summary)));

        // Listens for both screen on and screen off, and the receiver reads the paused flag
        // through isPasscodeRequired.
        this.screenReceiver = new SettingScreenReceiver(this);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(this.screenReceiver, intentFilter);

        this.adsLayout = (LinearLayout) findViewById(R.id.layout_ads);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.setAdListener(new SettingBannerAdListener(this));
        // The banner loads on each onCreate, and SettingBannerAdListener handles the result.
        this.adView.loadAd(new AdRequest.Builder().build());
        // Runs after the banner setup and starts with the gift item hidden.
        setupGiftAd();
    }

    // Each call replaces the gift ad helper; the item stays hidden until the new ad reports.
    private void setupGiftAd() {
        // Hiding the item and then invalidating the menu makes onCreateOptionsMenu rebuild it
        // without the gift item until the new ad reports.
        this.giftMenuHidden = true;
        invalidateOptionsMenu();
        // A new instance each time, so the previous ad object is dropped.
        this.giftInterstitialAd = new InterstitialAd(this);
        this.giftInterstitialAd.setAdUnitId(getString(R.string.full_gift_ads_id));
        this.giftInterstitialAd.setAdListener(new SettingGiftAdListener(this));
        this.giftInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        // The item is visible only while giftMenuHidden is false.
        menu.findItem(R.id.gift_ads_menu).setVisible(!this.giftMenuHidden);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The up arrow closes this screen rather than navigating to a parent screen.
                finish();
                return true;
            case R.id.gift_ads_menu:
                // Tapping before the ad has loaded does nothing, but the tap is still consumed.
                if (this.giftInterstitialAd != null && this.giftInterstitialAd.isLoaded()) {
                    this.giftInterstitialAd.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on every resume means only a screen-on while paused asks for the
        // pattern.
        this.paused = false;
        // An app screen is in front, so returning to the list is no return from outside.
        MainActivity.isForeground = true;
        // The pattern screen may have set or removed the passcode: the toggle follows the stored
        // state without starting that screen again.
        boolean passEnabled = RecorderPreferences.isPassEnabled(this);
        // Detached so that the setChecked below does not fire the listener and start the pattern
        // screen. It is reattached right after.
        this.passcodeToggle.setOnCheckedChangeListener(null);
        this.passcodeToggle.setChecked(passEnabled);
        this.passcodeToggle.setOnCheckedChangeListener(this.passcodeCheckedListener);
        // The change-passcode row shows only while a passcode is enabled.
        this.changePasscodeRow.setVisibility(passEnabled ? View.VISIBLE : View.GONE);
        // The banner resumes with the activity and pauses in onPause before super.onPause runs.
        this.adView.resume();
    }

    @Override
    protected void onPause() {
        this.adView.pause();
        super.onPause();
        // Set after super.onPause, and this is what marks the screen as left.
        this.paused = true;
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the receiver is removed.
        this.adView.destroy();
        try {
            // unregisterReceiver throws if the receiver is not registered, and the catch ignores
            // that so super.onDestroy still runs.
            unregisterReceiver(this.screenReceiver);
        } catch (Exception unused) {
        }
        super.onDestroy();
    }
}

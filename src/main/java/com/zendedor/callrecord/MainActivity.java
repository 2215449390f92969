/*
 * Main screen with a navigation drawer that switches between four call lists (all, outgoing,
 * incoming, important) and opens the settings, feedback and more-apps entries. Each list choice
 * goes through switchTab, which builds a new CallListFragment and puts it in the container.
 * onDestroy saves the visible tab, the drawer state and a close counter in shared preferences.
 * onCreate reads them back to restore the tab and decide whether to offer the pro dialog. Static
 * lock flags, together with onPause and onResume, decide when PatternUnlockActivity is started.
 * Banner, native and interstitial ads are loaded in onCreate, and the native ad is moved into the
 * exit dialog that back presses can show.
 */
package com.zendedor.callrecord;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendedor.callrecord.listener.HomeWatcher;
import com.call.callrecorder.fastauto.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BannerAdListener;
import unnamed.BannerLoader;
import unnamed.CallListFragment;
import unnamed.CallLoadTask;
import unnamed.CallLogReceiver;
import unnamed.CancelButtonListener;
import unnamed.ClearSearchListener;
import unnamed.DeleteShareClickListener;
import unnamed.DrawerMenuAdapter;
import unnamed.EmailSender;
import unnamed.ExitNoListener;
import unnamed.ExitYesListener;
import unnamed.FeedbackMenuRunnable;
import unnamed.GiftAdListener;
import unnamed.HomePressedListener;
import unnamed.InterstitialAdListener;
import unnamed.MainBackStackListener;
import unnamed.MoreAppsMenuRunnable;
import unnamed.NativeAdListener;
import unnamed.NeverShowAgainListener;
import unnamed.NoOpRunnable;
import unnamed.NoOpTouchListener;
import unnamed.PermissionHelper;
import unnamed.ProDialogCancelListener;
import unnamed.ProDialogLaterListener;
import unnamed.ProDialogOkListener;
import unnamed.RecorderPreferences;
import unnamed.RestoreTabRunnable;
import unnamed.ScreenStateReceiver;
import unnamed.SearchEditorActionListener;
import unnamed.SearchExpandListener;
import unnamed.SearchFocusListener;
import unnamed.SearchTextWatcher;
import unnamed.SettingsMenuRunnable;
import unnamed.ShowKeyboardRunnable;
import unnamed.ShowProDialogRunnable;

@SuppressLint({"NewApi"})
public class MainActivity extends AppCompatActivity {
    // Set in onCreate and read by the static showProDialog, so they are null until the first
    // onCreate has run. Being static, they are shared with every later instance.
    public static Typeface fontMedium;
    public static Typeface fontLight;
    public static Typeface fontRegular;
    // Static, so it keeps its value across activity instances. When onCreate reads a saved tag it
    // does not recognise, it reuses this value.
    private static int currentTabPosition;
    public static String eventUpdateView = "EVENT_UPDATE_VIEW";
    // onCreate registers reloadReceiver for this action on the local broadcast manager, and
    // onDestroy unregisters it.
    public static String eventReloadData = "EVENT_RELOAD_DATA";
    // Holds only the tag of the fragment that is currently shown, because switchTab clears it
    // before adding the new tag.
    private static List<String> tagStack = new ArrayList<>();
    // When set, the next onResume starts the pattern screen, if a passcode is enabled, and clears
    // both lock flags. onDestroy also resets it.
    public static boolean shouldLockOnResume = false;
    // onPause clears it and onResume sets it again when it starts the pattern screen for that
    // reason.
    public static boolean isForeground = true;
    // Counts live instances. onCreate increments it and onDestroy decrements it, so a second
    // instance created while one exists calls finish().
    private static AtomicInteger instanceCount = new AtomicInteger(0);
    // Checked by onResume only when shouldLockOnResume is false. Every branch that starts the
    // pattern screen clears it.
    public static boolean shouldLockOnReturn = false;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActionBar actionBar;
    private Context activityContext;
    private ListView menuListView;
    private CallListFragment callListFragment;
    private Dialog exitDialog;
    public Button cancelButton;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public Dialog proDialog;
    public MenuItem deleteMenuItem;
    public NativeExpressAdView nativeAdView;
    // Set by onActivityResult and released in onPostResume.
    private Intent resultIntent;
    private Context context;
    private EditText searchEdit;
    private ImageButton clearSearchButton;
    private Button deleteShareButton;
    private RelativeLayout deleteShareLayout;
    private HomeWatcher homeWatcher;
    // This is the tag saved in onDestroy, and the default matches the all-calls tab.
    private String currentTag = "MAIN_TAG_All_CALL";
    private boolean editMode = false;
    private String prefKeyTag;
    private String prefKeyMenuOpen;
    private String prefKeyCloseCount;
    private String prefKeyShowPro;
    private BroadcastReceiver reloadReceiver;
    private InterstitialAd giftInterstitialAd;
    private boolean hideGiftMenu;
    // True between onResume and onPause. isResumedState exposes it.
    private boolean resumed;
    private BroadcastReceiver screenReceiver;
    // Id of the highlighted drawer entry. The constructor starts it at the all-calls item, so a
    // saved tag that matches no branch in onCreate still leaves a valid selection.
    public int selectedMenuId;
    // Set when the rate dialog takes the back press. The next onResume then finishes the activity
    // instead of resuming.
    private boolean finishOnResume;
    // Once set, the next back press goes straight to the default back behaviour, and the flag is
    // cleared again.
    private boolean exitConfirmed;

    // The two broadcast receivers are created here so that the same objects registered in onCreate
    // can be unregistered in onDestroy.
    public MainActivity() {
        new NoOpRunnable(this);
        prefKeyTag = "PREF_KEY_STORE_TAG";
        prefKeyMenuOpen = "PREF_KEY_STORE_MENU_IS_OPEN";
        prefKeyCloseCount = "PREF_KEY_STORE_NUMBER_CLOSE_APP";
        prefKeyShowPro = "PREF_KEY_STORE_IS_SHOW_BUY_APP_PRO";
        reloadReceiver = new CallLogReceiver(this);
        giftInterstitialAd = null;
        hideGiftMenu = true;
        resumed = false;
        screenReceiver = new ScreenStateReceiver(this);
        selectedMenuId = R.id.action_allcall;
        finishOnResume = false;
        exitConfirmed = false;
    }

    // Static accessors and mutators like this one expose private state to any code that holds a
    // MainActivity reference.
    public static RelativeLayout getDeleteShareLayout(MainActivity mainActivity) {
        return mainActivity.deleteShareLayout;
    }

    // Handles a click on an item of the drawer menu.
    public static void onMenuItemSelected(MainActivity mainActivity, int itemId) {
        switch (itemId) {
            case R.id.action_allcall:
                mainActivity.selectedMenuId = R.id.action_allcall;
                mainActivity.switchTab(0, mainActivity.selectedMenuId, "MAIN_TAG_All_CALL");
                currentTabPosition = 0;
                mainActivity.setNavMenuItemId(mainActivity.selectedMenuId);
                break;
            case R.id.action_outgoing:
                mainActivity.selectedMenuId = R.id.action_outgoing;
                mainActivity.switchTab(1, mainActivity.selectedMenuId, "MAIN_TAG_OUT_GOING");
                currentTabPosition = 1;
                mainActivity.setNavMenuItemId(mainActivity.selectedMenuId);
                break;
            case R.id.action_incoming:
                mainActivity.selectedMenuId = R.id.action_incoming;
                mainActivity.switchTab(2, mainActivity.selectedMenuId, "MAIN_TAG_INCOMING");
                currentTabPosition = 2;
                mainActivity.setNavMenuItemId(mainActivity.selectedMenuId);
                break;
            case R.id.action_important:
                mainActivity.selectedMenuId = R.id.action_important;
                mainActivity.switchTab(3, mainActivity.selectedMenuId, "MAIN_TAG_INPORTANT");
                currentTabPosition = 3;
                mainActivity.setNavMenuItemId(mainActivity.selectedMenuId);
                break;
            case R.id.action_setting: {
                mainActivity.navigationView.post(new SettingsMenuRunnable(mainActivity));
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                // NEW_TASK is added to the intent before it is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainActivity.startActivity(intent);
                break;
            }
            case R.id.action_feedback: {
                // The runnable is posted with a 5 ms delay, so it runs after the feedback call
                // below has returned.
                mainActivity.navigationView.postDelayed(new FeedbackMenuRunnable(mainActivity), 5L);
                EmailSender.sendFeedback(mainActivity, "feedback@mail.example",
                        mainActivity.getResources().getString(R.string.app_name) + " callrecorder5");
                break;
            }
            case R.id.action_more_app: {
                mainActivity.navigationView.postDelayed(new MoreAppsMenuRunnable(mainActivity), 5L);
                EmailSender.showMoreApps(mainActivity);
                break;
            }
            default:
                break;
        }
    }

    // Does nothing while no list fragment has been created yet.
    public static void applySearch(MainActivity mainActivity, String fileNameQuery) {
        if (mainActivity.callListFragment != null) {
            mainActivity.callListFragment.applySearch(fileNameQuery);
        }
    }

    // Clears hideGiftMenu whatever the argument is, so the gift item stays visible the next time
    // the options menu is built. It returns false.
    public static boolean resetHideGiftMenu(MainActivity mainActivity, boolean value) {
        mainActivity.hideGiftMenu = false;
        return false;
    }

    public static Button getDeleteShareButton(MainActivity mainActivity) {
        return mainActivity.deleteShareButton;
    }

    // Sets exitConfirmed whatever the argument is, so the next onBackPressed performs the default
    // back action. It returns true.
    public static boolean setExitConfirmed(MainActivity mainActivity, boolean value) {
        mainActivity.exitConfirmed = true;
        return true;
    }

    public static CallListFragment getCallListFragment(MainActivity mainActivity) {
        return mainActivity.callListFragment;
    }

    // Builds the pro offer from a custom layout. Each of its three text buttons gets its own
    // listener, and the dialog is stored in proDialog. It reads the static fonts, so it must run
    // after onCreate.
    public static void showProDialog(MainActivity mainActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.layout_app_pro_dialog, (ViewGroup) null);
        TextView messageText = (TextView) dialogView.findViewById(R.id.mess_dialog);
        TextView cancelText = (TextView) dialogView.findViewById(R.id.btn_cancel_dialog);
        TextView laterText = (TextView) dialogView.findViewById(R.id.btn_later_dialog);
        TextView okText = (TextView) dialogView.findViewById(R.id.btn_ok_dialog);
        messageText.setTypeface(fontMedium);
        cancelText.setTypeface(fontRegular);
        laterText.setTypeface(fontRegular);
        okText.setTypeface(fontRegular);
        cancelText.setOnClickListener(new ProDialogCancelListener(mainActivity));
        laterText.setOnClickListener(new ProDialogLaterListener(mainActivity));
        okText.setOnClickListener(new ProDialogOkListener(mainActivity));
        builder.setView(dialogView);
        mainActivity.proDialog = builder.create();
        // A transparent window background lets the rounded shape of the layout show instead of the
        // default dialog frame.
        mainActivity.proDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 90% of the screen width in pixels, truncated. For example, a 1080 px wide
        // screen gives 972 px.
        int dialogWidth = (int) (mainActivity.getResources().getDisplayMetrics().widthPixels * 0.9d);
        mainActivity.proDialog.show();
        // The size is set after show(), and WRAP_CONTENT lets the height follow the content.
        mainActivity.proDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // interstitialAd is created in onCreate, so this must not be called earlier.
    public static void loadInterstitialAd(MainActivity mainActivity) {
        mainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Creates a fresh gift interstitial, which also hides the gift menu item again until the ad is
    // ready.
    public static void reloadGiftAd(MainActivity mainActivity) {
        mainActivity.setupGiftAd();
    }

    public static boolean isResumedState(MainActivity mainActivity) {
        return mainActivity.resumed;
    }

    public static EditText getSearchEdit(MainActivity mainActivity) {
        return mainActivity.searchEdit;
    }

    public static DrawerLayout getDrawerLayout(MainActivity mainActivity) {
        return mainActivity.drawerLayout;
    }

    public static Context getContext(MainActivity mainActivity) {
        return mainActivity.context;
    }

    public static String getShowProPrefKey(MainActivity mainActivity) {
        return mainActivity.prefKeyShowPro;
    }

    public static Dialog getExitDialog(MainActivity mainActivity) {
        return mainActivity.exitDialog;
    }

    // The Handler binds to the looper of the calling thread, so the runnable runs 150 ms later on
    // that thread.
    public static void scheduleDelayedAction(MainActivity mainActivity) {
        new Handler().postDelayed(new ShowKeyboardRunnable(mainActivity), 150L);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // finish() only marks the activity to close, so the rest of onCreate still runs for the
        // extra instance.
        if (instanceCount.incrementAndGet() > 1) {
            finish();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Drawing the system bar backgrounds, with the translucent status cleared, is needed for
            // setStatusBarColor to take effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_color_dark));
        }
        // Passing null instead of the bundle means no saved fragments are restored by the system.
        // The list fragment is rebuilt below through switchTab.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        this.activityContext = this;
        try {
            // A failure in the first-run setup is only printed, and startup continues.
            RecorderPreferences.runFirstTimeSetup(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new CallLoadTask(this).execute();
        fontMedium = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        fontLight = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-light.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        // Fonts must be loaded before the views and dialogs below apply them.
        getSupportFragmentManager().addOnBackStackChangedListener(new MainBackStackListener(this));
        this.context = this;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.actionBar = getSupportActionBar();
        this.actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.deleteShareLayout = (RelativeLayout) findViewById(R.id.layout_delete_share);
        this.deleteShareButton = (Button) findViewById(R.id.btn_del_share);
        // The tag is -1 until the delete option sets it to 0.
        this.deleteShareButton.setTag(Integer.valueOf(-1));
        this.cancelButton = (Button) findViewById(R.id.btn_cancel);
        this.cancelButton.setTypeface(fontRegular);
        this.deleteShareButton.setTypeface(fontRegular);
        this.cancelButton.setOnClickListener(new CancelButtonListener(this));
        this.deleteShareButton.setOnClickListener(new DeleteShareClickListener(this));
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.navigationView = (NavigationView) findViewById(R.id.navigation_view);
        RelativeLayout relativeLayout = (RelativeLayout) this.navigationView.findViewById(R.id.layout_head);
        BannerLoader.getInstance();
        Bitmap bitmap = BannerLoader.loadBanner(getResources(), R.drawable.banner_menu);
        relativeLayout.setBackgroundDrawable(new BitmapDrawable(bitmap));
        TextView messageText = (TextView) this.navigationView.findViewById(R.id.txt_mes);
        messageText.setTypeface(fontRegular);
        this.menuListView = (ListView) this.navigationView.findViewById(R.id.lst_menu_items);
        this.menuListView.setAdapter(new DrawerMenuAdapter(this, this.context, R.layout.list_menu_item));
        // The watcher's inner receiver is registered on the watcher's own context with its filter.
        // onDestroy unregisters it, and a registration failure is only printed.
        this.homeWatcher = new HomeWatcher(this);
        this.homeWatcher.homeListener = new HomePressedListener(this);
        this.homeWatcher.innerReceiver = this.homeWatcher.new InnerReceiver();
        try {
            if (this.homeWatcher.innerReceiver != null) {
                this.homeWatcher.context.registerReceiver(this.homeWatcher.innerReceiver, this.homeWatcher.filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These values are written by onDestroy. A null tag means no earlier close was saved, so
        // the all-calls tab is opened directly.
        SharedPreferences sharedPreferences = getSharedPreferences(RecorderPreferences.prefsName, Context.MODE_PRIVATE);
        String savedTag = sharedPreferences.getString(this.prefKeyTag, null);
        boolean menuWasOpen = sharedPreferences.getBoolean(this.prefKeyMenuOpen, false);
        if (savedTag == null) {
            switchTab(0, R.id.action_allcall, "MAIN_TAG_All_CALL");
        } else {
            // The tag strings must match the ones passed to switchTab exactly, including their
            // spelling. A stored tag that matches no branch keeps the previous menu id and
            // position but is still used as the fragment tag.
            if (savedTag.equals("MAIN_TAG_All_CALL")) {
                this.selectedMenuId = R.id.action_allcall;
                currentTabPosition = 0;
            } else if (savedTag.equals("MAIN_TAG_INCOMING")) {
                this.selectedMenuId = R.id.action_incoming;
                currentTabPosition = 2;
            } else if (savedTag.equals("MAIN_TAG_OUT_GOING")) {
                this.selectedMenuId = R.id.action_outgoing;
                currentTabPosition = 1;
            } else if (savedTag.equals("MAIN_TAG_INPORTANT")) {
                this.selectedMenuId = R.id.action_important;
                currentTabPosition = 3;
            }
            switchTab(currentTabPosition, this.selectedMenuId, savedTag);
            this.navigationView.post(new RestoreTabRunnable(this));
            // The drawer is reopened only when a saved tag exists and the drawer was open at the
            // last close.
            if (menuWasOpen) {
                this.drawerLayout.openDrawer(GravityCompat.START);
            }
        }
        // Screen on and off broadcasts reach only receivers registered at run time, which is why
        // this is done here rather than in a manifest.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(this.screenReceiver, intentFilter);
        // With a passcode enabled, the pattern screen is started with the confirm action on every
        // creation.
        if (RecorderPreferences.isPassEnabled(this)) {
            Intent intent = new Intent(this, PatternUnlockActivity.class);
            intent.putExtra("action", "passcode_action_confirm");
            // An existing pattern screen is brought forward rather than stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
        isForeground = true;
        LocalBroadcastManager.getInstance(this).registerReceiver(this.reloadReceiver, new IntentFilter(eventReloadData));
        boolean showPro = sharedPreferences.getBoolean(this.prefKeyShowPro, true);
        // closeCount grows by one in each onDestroy. With counts 4 and 8 the dialog is posted,
        // with 5 it is not, and 0 is excluded so a first launch never shows it. The 100 ms delay
        // posts it after the layout is in place.
        int closeCount = sharedPreferences.getInt(this.prefKeyCloseCount, 0);
        // Offer the pro version on every fourth start
        if (showPro && closeCount > 0 && closeCount % 4 == 0) {
            this.drawerLayout.postDelayed(new ShowProDialogRunnable(this), 100L);
        }
        this.adView = (AdView) findViewById(R.id.adView);
        // The banner takes no space until it is made visible.
        this.adView.setVisibility(View.GONE);
        // The banner listener is set before the load request so that it hears the load result.
        this.adView.setAdListener(new BannerAdListener(this));
        this.adView.loadAd(new AdRequest.Builder().build());
        setupGiftAd();
        // The native ad is built in code at 280 by 250 dp and stays hidden. onBackPressed later
        // moves it into the exit dialog.
        this.nativeAdView = new NativeExpressAdView(this.activityContext);
        this.nativeAdView.setAdSize(new AdSize(280, 250));
        this.nativeAdView.setAdUnitId(this.activityContext.getResources().getString(R.string.native_large_id));
        this.nativeAdView.setAdListener(new NativeAdListener(this));
        this.nativeAdView.loadAd(new AdRequest.Builder().build());
        this.nativeAdView.setVisibility(View.GONE);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.full_ads_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd has already been called.
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    // Hides the gift item and calls invalidateOptionsMenu so the menu is rebuilt without it. It
    // then replaces giftInterstitialAd with a new ad whose listener receives this activity.
    private void setupGiftAd() {
        this.hideGiftMenu = true;
        invalidateOptionsMenu();
        this.giftInterstitialAd = new InterstitialAd(this);
        this.giftInterstitialAd.setAdUnitId(getString(R.string.full_gift_ads_id));
        this.giftInterstitialAd.setAdListener(new GiftAdListener(this));
        this.giftInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // Does nothing until onCreateOptionsMenu has assigned searchEdit. The keyboard is hidden using
    // the field's window token.
    public final void hideKeyboard() {
        if (this.searchEdit != null) {
            this.searchEdit.clearFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.searchEdit.getWindowToken(), 0);
            this.searchEdit.clearFocus();
        }
    }

    // Retitles the action bar for positions 0 to 3, and any other position keeps the old title. It
    // then runs the cancel button's listener, carries the current search text and delete-layout
    // visibility into a new CallListFragment, and replaces the container with it under newTag. The
    // search text is empty when the menu is not built yet, as during onCreate.
    private void switchTab(int tabPosition, int menuItemId, String newTag) {
        setNavMenuItemId(menuItemId);
        switch (tabPosition) {
            case 0:
                this.actionBar.setTitle(getString(R.string.menu_allcall));
                break;
            case 1:
                this.actionBar.setTitle(getString(R.string.menu_outgoing));
                break;
            case 2:
                this.actionBar.setTitle(getString(R.string.menu_incoming));
                break;
            case 3:
                this.actionBar.setTitle(getString(R.string.menu_important));
                break;
        }
        this.cancelButton.performClick();
        String searchText = this.searchEdit != null ? this.searchEdit.getText().toString() : "";
        // The visibility is read after performClick, so the fragment sees the state the cancel
        // listener left.
        boolean deleteMode = this.deleteShareLayout.getVisibility() == View.VISIBLE;
        this.callListFragment = new CallListFragment(this, tabPosition, searchText, deleteMode);
        // commit() schedules the replacement asynchronously, so callListFragment is assigned
        // before the fragment is attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, this.callListFragment, newTag).commit();
        this.currentTag = newTag;
        tagStack.clear();
        tagStack.add(newTag);
    }

    // invalidateViews makes the drawer list rebuild its visible rows, so they are drawn again
    // against the new selectedMenuId.
    public final void setNavMenuItemId(int menuItemId) {
        this.selectedMenuId = menuItemId;
        if (this.menuListView != null) {
            this.menuListView.invalidateViews();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (this.resultIntent != null) {
            this.resultIntent.getExtras();
            this.resultIntent = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search field, its clear button and every listener are wired here, so searchEdit
        // stays null until the menu has been created. setupGiftAd rebuilds the menu, which runs
        // this method again.
        getMenuInflater().inflate(R.menu.new_main, menu);
        this.deleteMenuItem = menu.findItem(R.id.delete);
        MenuItem searchItem = menu.findItem(R.id.search);
        View actionView = searchItem.getActionView();
        this.searchEdit = (EditText) actionView.findViewById(R.id.edit_search);
        this.clearSearchButton = (ImageButton) actionView.findViewById(R.id.btn_delete_search);
        this.searchEdit.setTypeface(fontRegular);
        this.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        this.clearSearchButton.setOnClickListener(new ClearSearchListener(this));
        this.searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));
        this.searchEdit.setOnTouchListener(new NoOpTouchListener(this));
        this.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        MenuItemCompat.setOnActionExpandListener(searchItem, new SearchExpandListener(this));
        // The gift item is hidden whenever hideGiftMenu is true, and this flag is set by
        // setupGiftAd.
        if (this.hideGiftMenu && menu != null) {
            menu.findItem(R.id.gift_ads_menu).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = true;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                this.drawerLayout.openDrawer(GravityCompat.START);
                break;
            // Entering delete mode shows the bottom bar, swaps in the pressed icon, relabels the
            // action button and sets its tag to 0. The fragment is also switched into delete mode
            // when one exists.
            case R.id.delete:
                this.deleteShareLayout.setVisibility(View.VISIBLE);
                this.deleteMenuItem.setIcon(getResources().getDrawable(R.drawable.ic_delete_all_pressed));
                this.deleteShareButton.setText(R.string.delete);
                this.deleteShareButton.setTag(Integer.valueOf(0));
                if (this.callListFragment != null) {
                    this.callListFragment.setDeleteMode(true);
                }
                break;
            // Returning true with no action here leaves the expansion to the search action view
            // and its expand listener.
            case R.id.search:
                break;
            case R.id.gift_ads_menu:
                // Nothing happens until the gift ad has finished loading.
                if (this.giftInterstitialAd != null && this.giftInterstitialAd.isLoaded()) {
                    this.giftInterstitialAd.show();
                }
                break;
            default:
                handled = super.onOptionsItemSelected(menuItem);
                break;
        }
        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 234 with RESULT_OK is kept. onPostResume reads its extras and drops
        // it.
        if (requestCode == 234 && resultCode == RESULT_OK) {
            this.resultIntent = intent;
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before the instance count and lock flag are reset.
        if (this.adView != null) {
            this.adView.destroy();
        }
        instanceCount.getAndDecrement();
        shouldLockOnResume = false;
        try {
            // Both receivers are unregistered inside one try. An exception there is ignored.
            unregisterReceiver(this.screenReceiver);
            unregisterReceiver(this.homeWatcher.innerReceiver);
        } catch (Exception unused) {
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.reloadReceiver);

        // commit() writes the tab tag, the drawer state and the increased close count
        // synchronously, so onCreate can read them on the next start.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(RecorderPreferences.prefsName, Context.MODE_PRIVATE);
        int closeCount = sharedPreferences.getInt(this.prefKeyCloseCount, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(this.prefKeyTag, this.currentTag);
        edit.putBoolean(this.prefKeyMenuOpen, this.drawerLayout.isDrawerOpen(GravityCompat.START));
        edit.putInt(this.prefKeyCloseCount, closeCount + 1);
        edit.commit();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
        // Clearing isForeground here lets the next onResume treat the return as a new entry.
        this.resumed = false;
        isForeground = false;
    }

    @Override
    public void onBackPressed() {
        // The order is: a confirmed exit goes back at once; otherwise the rate dialog may take the
        // press; otherwise the exit dialog is shown unless "never show again" was saved, in which
        // case the default back runs.
        if (this.exitConfirmed) {
            this.exitConfirmed = false;
            super.onBackPressed();
        } else if (!EmailSender.showRateDialog(this, 1, "support@mail.example",
                getResources().getString(R.string.app_name))) {
            // This preference file and key are separate from RecorderPreferences.prefsName.
            if (!getSharedPreferences("EXIT_APP_PREF_call_recorder", Context.MODE_PRIVATE).getBoolean("EXIT_APP_SEL_call_recorder", false)) {
                this.exitDialog = new Dialog(this);
                // The window feature must be requested before setContentView.
                this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.exitDialog.setContentView(R.layout.dialog_exit_app_2);
                LinearLayout linearLayout = (LinearLayout) this.exitDialog.findViewById(R.id.ll_ads_container_exit);
                if (this.nativeAdView != null) {
                    // A view can have only one parent, so the native ad is detached from the
                    // previous dialog's container before it is added to this one.
                    if (this.nativeAdView.getParent() != null) {
                        ((ViewGroup) this.nativeAdView.getParent()).removeView(this.nativeAdView);
                    }
                    // If the ad view is disabled, the container keeps the visibility it has in the
                    // layout and gets no ad.
                    if (this.nativeAdView.isEnabled()) {
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout.removeAllViews();
                        linearLayout.addView(this.nativeAdView);
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
                ((CheckBox) this.exitDialog.findViewById(R.id.cb_never_show_again)).setOnCheckedChangeListener(new NeverShowAgainListener(this));
                TextView yesButton = (TextView) this.exitDialog.findViewById(R.id.btn_yes);
                TextView noButton = (TextView) this.exitDialog.findViewById(R.id.btn_no);
                yesButton.setOnClickListener(new ExitYesListener(this));
                noButton.setOnClickListener(new ExitNoListener(this));
                this.exitDialog.show();
            } else {
                super.onBackPressed();
            }
        } else {
            // The rate dialog handled this press, so the activity finishes on its next resume.
            this.finishOnResume = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
        ((RelativeLayout) findViewById(R.id.layout_main)).requestFocus();
        // With finishOnResume set, none of the lock checks run and the banner is not resumed.
        if (this.finishOnResume) {
            finish();
        } else {
            // The checks are tried in order, and each clears the flag it matched. For example,
            // after a plain pause both lock flags are false and isForeground is false, so the
            // third branch sets isForeground back to true and starts the pattern screen if a
            // passcode is enabled.
            if (shouldLockOnResume) {
                shouldLockOnResume = false;
                shouldLockOnReturn = false;
                if (RecorderPreferences.isPassEnabled(this)) {
                    Intent intent = new Intent(this, PatternUnlockActivity.class);
                    intent.putExtra("action", "passcode_action_confirm");
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            } else if (shouldLockOnReturn) {
                shouldLockOnReturn = false;
                if (RecorderPreferences.isPassEnabled(this)) {
                    Intent intent = new Intent(this, PatternUnlockActivity.class);
                    intent.putExtra("action", "passcode_action_confirm");
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            } else if (!isForeground) {
                isForeground = true;
                shouldLockOnReturn = false;
                if (RecorderPreferences.isPassEnabled(this)) {
                    Intent intent = new Intent(this, PatternUnlockActivity.class);
                    intent.putExtra("action", "passcode_action_confirm");
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            }
            if (this.adView != null) {
                this.adView.resume();
            }
        }
    }

    @Override
    protected void onStart() {
        // Runtime permission requests exist only from Marshmallow on. The request code 2 is the
        // one checked in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.requestAppPermissions(this, 2);
        }
        super.onStart();
    }

    @Override
    @SuppressLint({"Override"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any request code other than 2 are ignored.
        switch (requestCode) {
            case 2:
                // Exactly five results are expected, all PERMISSION_GRANTED. A denial, a
                // different count, or the empty arrays sent when the request is interrupted all
                // finish the activity.
                if (grantResults.length != 5
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED
                        || grantResults[1] != PackageManager.PERMISSION_GRANTED
                        || grantResults[2] != PackageManager.PERMISSION_GRANTED
                        || grantResults[3] != PackageManager.PERMISSION_GRANTED
                        || grantResults[4] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                return;
        }
    }


}

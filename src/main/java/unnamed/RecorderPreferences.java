/*
 * Static helpers that read and write the recorder's settings. Most settings live in the private
 * preferences file named by prefsName. Each has a typed getter with a fixed default and a setter
 * that commits right away. The save path lives in the default preferences, and the call id in a
 * file of its own. getSavePath rewrites the stored save path into an absolute path under external
 * storage. runFirstTimeSetup runs its device checks only on the first call and can mark the device
 * and force file extension 4.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.call.callrecorder.fastauto.R;

/**
 * 設定データを管理するクラス.
 * SharedPreferencesを利用する.
 */
public final class RecorderPreferences {
    /** ファイル名 : String */
    public static String prefsName = "call_record_pref";
    /** パスワード未設定時の既定値 */
    public static String nullValue = "NULL_VALUE";
    /** キー: All Callsの有効フラグ(true: 有効) : boolean */
    private static String KEY_ALLOW_ALL_CALLS = "pref_key_allow_record_type_all_calls";
    /** キー: AppLock有効フラグ(true: 有効) : boolean */
    private static String KEY_PASS_ENABLE = "pref_key_pass_enable";
    /** キー: AppLockパスワード : String */
    private static String KEY_PASSWORD = "pref_key_password";
    /** キー: 発信録音有効フラグ : boolean */
    private static String KEY_RECORD_OUT_CALL = "pref_key_record_out_call";
    /** キー: 着信録音有効フラグ : boolean */
    private static String KEY_RECORD_IN_CALL = "pref_key_record_in_call";
    /** キー: 拡張子フラグ : int */
    private static String KEY_FILE_EXTENSION = "pref_key_file_extension";
    /** キー: 通知表示フラグ : boolean */
    private static String KEY_SHOW_NOTIFICATION = "pref_key_show_notification";
    /** キー:録音ソース : int */
    private static String KEY_AUDIO_SOURCE = "pref_key_audio_source";
    /** キー: 録音許可フラグ : boolean */
    private static String KEY_ALLOW_RECORD = "pref_key_allow_record";

    /** キー: FirstTime実行フラグ */
    private static String KEY_FIRST_TIME_RUN = "PREF_KEY_RUN_FIRST_TIME";
    /** キー: 特定デバイスか否かのフラグ */
    private static String KEY_SPEC_DEVICE = "PREFERENCE_CALL_RECORDER_VALUE_IS_SPEC_DEVICE";

    /**
     * 保存先パスの設定値を外部ストレージ配下の絶対パスに正規化する
     * 既定の保存ディレクトリのパスを返す
     * @param context
     * @return 既定の保存ディレクトリのパス
     */
    public static String getSavePath(final Context context) {
        // Each read of pref_key_save_path below falls back to the default_folder_path resource
        // when the key is missing. A value from that fallback goes through the same rewrite and is
        // then stored.
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // An empty stored value becomes sdcardPath/folder/. For example, with sdcardPath /sd and
        // folder Rec, it becomes /sd/Rec/.
        if (sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)).equals("")) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("pref_key_save_path", sdcardPath+"/"+context.getResources().getString(R.string.default_folder_path)+"/");
            editor.commit();
        }
        // After the write above the value is no longer empty, so control goes to the else branch.
        // That branch leaves the value alone, since it already starts with sdcardPath/.
        if (sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)).equals("")) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("pref_key_save_path", sdcardPath+"/"+context.getResources().getString(R.string.default_folder_path)+"/");
            editor.commit();
        }
        else {
            // A value already under sdcardPath/ is kept as is, so repeated calls do not keep
            // prefixing it.
            if (!sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)).startsWith(sdcardPath + "/")) {
                // Relative values get sdcardPath and a slash in front.
                if (!sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)).startsWith("/")) {
                    // A trailing slash is added only when missing: Rec becomes /sd/Rec/, and Rec/
                    // also becomes /sd/Rec/.
                    if (!sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)).endsWith("/")) {
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("pref_key_save_path", sdcardPath+"/" + sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)) + "/");
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("pref_key_save_path", sdcardPath+"/" + sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)));
                        editor.commit();
                    }
                } else {
                    // Absolute values outside external storage are moved under it without an extra
                    // slash: /Rec becomes /sd/Rec/, and /Rec/ becomes /sd/Rec/.
                    if (!sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)).endsWith("/")) {
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("pref_key_save_path", sdcardPath + sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)) + "/");
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("pref_key_save_path",sdcardPath + sharedPrefs.getString("pref_key_save_path",context.getResources().getString(R.string.default_folder_path)));
                        editor.commit();
                    }
                }
            }
        }
        // The result is built from the folder resource the same way as the empty-value case,
        // whatever the stored value now holds.
        return sdcardPath+"/"+context.getResources().getString(R.string.default_folder_path)+"/";
    }


    /**
     * Defaults when nothing is stored are as follows. The all-calls, outgoing, incoming,
     * notification and allow-record flags are true. The pass lock is off. The password is
     * nullValue, and the audio source is 1.
     */
    public static boolean isAllCallsAllowed(Context context) {
        // Every getter here reads prefsName and falls back to its default when the key is missing.
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(KEY_ALLOW_ALL_CALLS, true);
    }

    /**
     * All setters follow one pattern: edit, put, then commit, which writes synchronously on the
     * calling thread before returning. The spinner listener calls this one on every selection.
     */
    public static void setAllCallsAllowed(final Context context, boolean allow) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_ALLOW_ALL_CALLS, allow);
        editor.commit();
    }

    public static boolean isPassEnabled(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(KEY_PASS_ENABLE, false);
    }


    public static void setPassEnabled(Context context, boolean enabled) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_PASS_ENABLE, enabled);
        editor.commit();
    }

    /**
     * Returns the nullValue marker rather than null when no password has been saved.
     */
    public static String getPassword(final Context context) {
        final SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getString(KEY_PASSWORD, nullValue);
    }

    /**
     * Putting null removes the key in SharedPreferences, so the next getPassword returns nullValue
     * again.
     */
    public static void setPassword(Context context, String password) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_PASSWORD, password);
        editor.commit();
    }

    /**
     * 発信録音の設定値を取得する
     *
     * @return　発信録音の設定値
     */
    public static boolean isRecordOutCall(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(KEY_RECORD_OUT_CALL, true);
    }

    public static void setRecordOutCall(final Context context, boolean record) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_RECORD_OUT_CALL, record);
        editor.commit();
    }

    public static boolean isRecordInCall(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(KEY_RECORD_IN_CALL, true);
    }

    public static void setRecordInCall(final Context context, boolean record) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_RECORD_IN_CALL, record);
        editor.commit();
    }

    public static int getFileExtension(Context context) {
        // The default depends on the platform: 4 from API 23 (M) on, 3 before. runFirstTimeSetup
        // may store 4 explicitly.
        int defValue = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 4 : 3;
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getInt(KEY_FILE_EXTENSION, defValue);
    }

    public static void setFileExtension(final Context context, int ext) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(KEY_FILE_EXTENSION, ext);
        editor.commit();
    }

    /**
     * 通知表示の設定値を取得する
     * @param context
     * @return 通知表示の設定値
     */
    public static boolean isShowNotification(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(KEY_SHOW_NOTIFICATION, true);
    }

    public static void setShowNotification(final Context context, boolean show) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_SHOW_NOTIFICATION, show);
        editor.commit();
    }

    public static int getAudioSource(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getInt(KEY_AUDIO_SOURCE, 1);
    }

    public static void setAudioSource(final Context context, int src) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(KEY_AUDIO_SOURCE, src);
        editor.commit();
    }

    public static void setAllowRecord(final Context context, boolean allow) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_ALLOW_RECORD, allow);
        editor.commit();
    }

    public static boolean isAllowRecord(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(KEY_ALLOW_RECORD, true);
    }

    public static long getCallId(Context context) {
        // The call id has its own preferences file, separate from prefsName, and reads as -1 until
        // setCallId stores a value.
        SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT", Context.MODE_PRIVATE);
        return settings.getLong("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT_KEY", -1L);
    }

    public static void setCallId(final Context context, final long id) {
        SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT_KEY", id);
        editor.commit();
    }

    /**
     * 初回起動時のみの処理を実施する
     * @param context Context
     */
    public static void runFirstTimeSetup(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing flag counts as a first run.
        boolean firstTime = settings.getBoolean(KEY_FIRST_TIME_RUN, true);
        if (firstTime) {
            // The flag is cleared before the device checks, so they run only once per install,
            // whether or not the device matches.
            settings.edit().putBoolean(KEY_FIRST_TIME_RUN, false).commit();
            // The outer test passes on API 23 or later, or on a board whose name contains MT6735
            // or Hi6220.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    || Build.BOARD.contains("MT6735")
                    || Build.BOARD.contains("Hi6220")) {

                // The inner test passes on hardware equal to qcom, hardware whose name contains
                // hi, or a board containing Exynos, MT6735 or Hi6220. An MT6735 or Hi6220 board
                // passes both tests at any API level. A qcom device below API 23 fails the outer
                // test and is left unmarked.
                if (Build.HARDWARE.equals("qcom")
                        || Build.HARDWARE.contains("hi")
                        || Build.BOARD.contains("Exynos")
                        || Build.BOARD.contains("MT6735")
                        || Build.BOARD.contains("Hi6220")) {

                    // Sets the spec-device flag, then stores extension 4 explicitly instead of
                    // leaving it to the default.
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(KEY_SPEC_DEVICE, true);
                    editor.commit();
                    RecorderPreferences.setFileExtension(context,4);
                }
            }
        }
    }
}

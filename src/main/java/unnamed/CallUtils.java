package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.StatFs;
import android.provider.ContactsContract;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Contact look-ups, numbers, files and durations shared by the list, the player, the number lists
 * and the recording service.
 */
public final class CallUtils {
    /** An interstitial is offered on every third deletion. */
    private static final int AD_EVERY = 3;

    private CallUtils() {
    }

    /** The name of the contact that has this number, or the number itself when none has it. */
    public static String getContactName(Context context, String number) {
        if (number == null || number.isEmpty()) {
            return number;
        }
        Cursor cursor = null;
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            cursor = context.getContentResolver().query(uri,
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return number;
    }

    /** The photo of the contact that has this number, or null when there is none. */
    public static Bitmap getContactPhoto(Context context, String number, boolean preferHighres) {
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cursor.getString(0));
                InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contact, preferHighres);
                if (in != null) {
                    try {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /** The number without the spaces, dashes, dots and brackets that people type in it. */
    public static String normalizeNumber(String number) {
        return number == null ? null : number.replaceAll("[\\s\\-().]", "");
    }

    /** True when the list holds this number, however either is written. */
    public static boolean containsPhone(String number, List<String> phones) {
        String wanted = normalizeNumber(number);
        for (String phone : phones) {
            if (wanted != null && wanted.equals(normalizeNumber(phone))) {
                return true;
            }
        }
        return false;
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** The length of the recording at this path as "mm:ss". */
    public static String getDuration(String path) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            long millis = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            long seconds = millis / 1000;
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        } finally {
            retriever.release();
        }
    }

    /** The created_at value as the list shows and groups it; stored values come back unchanged. */
    public static String formatCreatedAt(String createdAt) {
        return createdAt;
    }

    /** The space left in megabytes on the volume that holds this folder. */
    public static float getFreeSpace(File folder) {
        StatFs statFs = new StatFs(folder.getAbsolutePath());
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() / (1024f * 1024f);
    }

    /** The files in this folder, oldest first. */
    public static File[] listRecordings(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, new FileModifiedComparator());
        }
        return files;
    }

    /** Counts the calls and answers true on every third one. */
    public static boolean canShowAd(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RecorderPreferences.prefsName, Context.MODE_PRIVATE);
        int count = prefs.getInt("PREF_KEY_AD_COUNT", 0) + 1;
        prefs.edit().putInt("PREF_KEY_AD_COUNT", count).apply();
        return count % AD_EVERY == 0;
    }
}

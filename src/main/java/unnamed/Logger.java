package unnamed;

import android.util.Log;

/** Writes the app's diagnostic messages to the Android log. */
public final class Logger {
    private static final String TAG = "CallRecorder";

    private Logger() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }
}

/*
 * Computes a call duration off the UI thread with CallUtils.getDuration and writes it into a
 * weakly held TextView, skipping views that were discarded meanwhile.
 */
package unnamed;

import android.os.AsyncTask;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class DurationTextTask extends AsyncTask {
    private final WeakReference viewRef;

    public DurationTextTask(TextView view) {
        this.viewRef = new WeakReference(view);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return formatDuration((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        String result = (String) obj;
        TextView v = (TextView) this.viewRef.get();
        if (v != null) {
            v.setText(result);
        }
    }

    private static String formatDuration(String... params) {
        String duration = "";
        try {
            duration = CallUtils.getDuration(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zero is shown as 00:01, while an error or empty result shows 00:00.
        if (duration.equals("00:00")) {
            return "00:01";
        }
        if (duration.isEmpty()) {
            return "00:00";
        }
        return duration;
    }
}

/*
 * Discards the current recording and shows an alert window over other apps. It deletes the
 * service's output file and the database row whose id RecorderPreferences holds. Then, only when
 * no overlay is showing, it builds an AlertOverlayLayout, inflates the alert dialog into it and
 * adds it to the window manager. The static RecordServiceDefault.layout marks a showing overlay;
 * the back key in AlertOverlayLayout and the OK button's OverlayDismissListener remove the view
 * and reset it to null.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zendedor.callrecord.service.RecordServiceDefault;
import com.zendedor.callrecord.view.DialogView;
import com.call.callrecorder.fastauto.R;

public final class AlertOverlayTask implements Runnable {
    private RecordServiceDefault service;
    
    public AlertOverlayTask(RecordServiceDefault rsd) {
        super();
        this.service = rsd;
    }

    @Override
    public final void run() {
        try {
            // A failed file delete is printed and ignored so the database row is still removed.
            RecordServiceDefault.getOutputFile(this.service).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CallDatabase db = new CallDatabase(service);
        final long idCall = RecorderPreferences.getCallId(service);
        // The stored id is a long but deleteCall takes an int, so it is narrowed here.
        db.deleteCall((int) idCall);
        RecordServiceDefault service = this.service;
        final Context context = this.service;
        // Checking the shared field keeps a second overlay from stacking over one already showing.
        if (RecordServiceDefault.layout == null) {
            final int w = context.getResources().getDisplayMetrics().widthPixels;
            // A system-level window type lets a service draw this over other apps.
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN  |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    PixelFormat.TRANSLUCENT);
            final WindowManager wm =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Stored before inflation because the dialog inflates into this layout, and both
            // dismiss paths remove the overlay through this field.
            RecordServiceDefault.layout = new AlertOverlayLayout(service, context, wm);
                      final View dialog =
                              View.inflate(context, R.layout.dialog_alert, RecordServiceDefault.layout);
            final DialogView dialogView = (DialogView) dialog.findViewById(R.id.dialog_view);
            dialogView.setWinMan(wm, RecordServiceDefault.layout);
            final Typeface titleTypeface =
                    Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-medium.ttf");
            final Typeface textTypeface =
                    Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-regular.ttf");
            final TextView titleText = (TextView) dialog.findViewById(R.id.aleft_title);
            final TextView contentText = (TextView) dialog.findViewById(R.id.content);
            contentText.setText(service.getResources().getString(R.string.alert_content));
            titleText.setTypeface(titleTypeface);
            contentText.setTypeface(textTypeface);
            final Button button = (Button) dialog.findViewById(R.id.btn_ok);
            button.setTypeface(textTypeface);
            button.setOnClickListener(new OverlayDismissListener(service, wm));
            wm.addView(RecordServiceDefault.layout, params);
        }
    }
}

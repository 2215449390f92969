/*
 * Root view of the full-screen alert overlay, which closes the overlay when the back key is
 * pressed. It removes the view held in the static RecordServiceDefault.layout and clears that
 * field, so the next AlertOverlayTask run can build a new overlay.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zendedor.callrecord.service.RecordServiceDefault;

public final class AlertOverlayLayout extends RelativeLayout {

    private WindowManager windowManager;

    AlertOverlayLayout(RecordServiceDefault service, Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        boolean handled;
        final int action = event.getKeyCode();
        // Any key other than back goes through normal dispatch.
        if (action == KeyEvent.KEYCODE_BACK) {
            try {
                // removeView throws IllegalArgumentException if the view isn't attached; ignoring
                // it lets the field be cleared anyway.
                this.windowManager.removeView(RecordServiceDefault.layout);
            } catch (IllegalArgumentException e) {
                // ignored exception
            }
            RecordServiceDefault.layout = null;
            handled = true;
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }	

}

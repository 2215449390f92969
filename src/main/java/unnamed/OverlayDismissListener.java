/*
 * Handles the overlay's OK button: removes the view held in RecordServiceDefault.layout from the
 * window manager and clears that field so a later alert can create a new overlay.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.zendedor.callrecord.service.RecordServiceDefault;

public final class OverlayDismissListener implements View.OnClickListener {
    private WindowManager windowManager;

    OverlayDismissListener(RecordServiceDefault service, WindowManager windowManager) {
        super();
        this.windowManager = windowManager;
    }

    @Override
    public final void onClick(final View view) {
        windowManager.removeView(RecordServiceDefault.layout);
        RecordServiceDefault.layout = null;
    }
}

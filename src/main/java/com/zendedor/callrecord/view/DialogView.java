package com.zendedor.callrecord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zendedor.callrecord.service.RecordServiceDefault;

/**
 * The box of the alert overlay (layout dialog_alert). Given the window manager and the overlay's
 * root view, it removes the overlay when the back key reaches it, as AlertOverlayLayout does.
 */
public class DialogView extends LinearLayout {
    private WindowManager windowManager;
    private View overlay;

    public DialogView(Context context) {
        super(context);
    }

    public DialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWinMan(WindowManager windowManager, View overlay) {
        this.windowManager = windowManager;
        this.overlay = overlay;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || windowManager == null) {
            return super.dispatchKeyEvent(event);
        }
        try {
            windowManager.removeView(overlay);
        } catch (IllegalArgumentException e) {
            // already removed
        }
        // Cleared so that AlertOverlayTask can show the alert again.
        if (RecordServiceDefault.layout == overlay) {
            RecordServiceDefault.layout = null;
        }
        return true;
    }
}

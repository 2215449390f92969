package com.zendedor.callrecord.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.OnHomePressedListener;

/**
 * Watches the system-dialog broadcast that the home key and the recent apps key send, and tells
 * homeListener. The caller builds innerReceiver and registers it with filter.
 */
public class HomeWatcher {
    public Context context;
    public IntentFilter filter;
    public OnHomePressedListener homeListener;
    public InnerReceiver innerReceiver;

    public HomeWatcher(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    /**
     * Reads the broadcast's "reason": "homekey" is the home key, "recentapps" the recent apps key.
     */
    public class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            if (reason == null || homeListener == null) {
                return;
            }
            if (reason.equals("homekey")) {
                homeListener.onHomePressed();
            } else if (reason.equals("recentapps")) {
                homeListener.onRecentAppsPressed();
            }
        }
    }
}

package com.zendedor.callrecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zendedor.callrecord.service.RecordServiceDefault;

import unnamed.CallDatabase;
import unnamed.CallUtils;
import unnamed.RecorderPreferences;

/**
 * Starts RecordServiceDefault when a call goes off-hook and stops it when the call ends. The
 * number and direction come from the ringing broadcast (incoming) or the outgoing-call broadcast.
 */
public class CallReceiver extends BroadcastReceiver {
    // A new receiver is made for every broadcast, so the call in progress is kept here.
    private static String number;
    private static boolean incoming;
    private static String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    // A call is off-hook: a waiting or second call joins its recording instead of starting one.
    private static boolean offhook;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            incoming = false;
            // A new call starts from idle, whatever was last heard.
            lastState = TelephonyManager.EXTRA_STATE_IDLE;
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // From Android 9 each state comes twice, and only one of them may carry the number.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) && intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) != null) {
            number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        }
        // The same state can be broadcast more than once; only a change counts.
        if (state == null || state.equals(lastState)) {
            return;
        }
        lastState = state;
        Log.d("CallReceiver", state);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            incoming = true;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            if (!offhook && isRecordAllowed(context)) {
                Intent service = new Intent(context, RecordServiceDefault.class);
                service.putExtra("number_phone", number);
                service.putExtra("call_type", incoming);
                context.startService(service);
            }
            offhook = true;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            context.stopService(new Intent(context, RecordServiceDefault.class));
            number = null;
            incoming = false;
            offhook = false;
        }
    }

    /**
     * The settings' answer for the call in progress: recording on, its direction on, and the
     * number allowed by the mode (all but the excluded numbers, or only the listed ones).
     */
    private static boolean isRecordAllowed(Context context) {
        if (!RecorderPreferences.isAllowRecord(context)) {
            return false;
        }
        if (incoming ? !RecorderPreferences.isRecordInCall(context) : !RecorderPreferences.isRecordOutCall(context)) {
            return false;
        }
        CallDatabase db = new CallDatabase(context.getApplicationContext());
        if (RecorderPreferences.isAllCallsAllowed(context)) {
            return !CallUtils.containsPhone(number, db.getExcludedPhones());
        }
        return CallUtils.containsPhone(number, db.getOnlyRecordPhones());
    }
}

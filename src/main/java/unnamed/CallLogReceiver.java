/*
 * Starts a new CallLoadTask with the receiving context for every broadcast delivered, whatever its
 * action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.MainActivity;

/**
 * 广播接收器
 * 收到广播时启动 CallLoadTask
 */
public final class CallLogReceiver extends BroadcastReceiver {

    public CallLogReceiver(MainActivity activity) {}

    @Override
    public final void onReceive(Context context, Intent intent) {
        new CallLoadTask(context).execute();
    }
}

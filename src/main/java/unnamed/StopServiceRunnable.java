/*
 * Runnable that waits 100 ms, hides the service notification when notifications are enabled, then
 * takes the service out of the foreground and stops it.
 */
package unnamed;

import com.zendedor.callrecord.service.RecordServiceDefault;

/**
 * 通知を解除してサービスを停止する
 */
public final class StopServiceRunnable implements Runnable {
    private final RecordServiceDefault service;

    public StopServiceRunnable(final RecordServiceDefault service){
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            // The sleep blocks whichever thread runs this. An interrupt lands in the catch and
            // skips the stop calls.
            Thread.sleep(100);
            if (RecorderPreferences.isShowNotification(service)) {
                RecordServiceDefault.showNotification(service, false);
            }
            // Passing true also removes the foreground notification before stopSelf ends the
            // service.
            this.service.stopForeground(true);
            this.service.stopSelf();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

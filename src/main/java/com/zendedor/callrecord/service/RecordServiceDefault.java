/*
 * Records a phone call to a file from an Android started service. onStartCommand reads the number
 * and call direction from the intent, makes the output file and a database row for the call, then
 * configures and starts a MediaRecorder, retrying with the camcorder source if starting fails. The
 * row id goes into preferences so onDestroy can mark that row done after stopping and releasing
 * the recorder. When free space is low, onDestroy also deletes up to five older recordings that
 * are not flagged important, then broadcasts a reload event and clears the notification.
 */
package com.zendedor.callrecord.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.RelativeLayout;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.RecorderPreferences;
import unnamed.StopServiceRunnable;
import unnamed.AlertOverlayTask;
import unnamed.CallUtils;
import unnamed.CallDatabase;
import unnamed.CallRecord;

public class RecordServiceDefault extends Service implements MediaRecorder.OnErrorListener,
        MediaRecorder.OnInfoListener {
    /**
     * Stays non-null once a start command has set it up, so later start commands return early and
     * leave the running recording alone.
     */
    private MediaRecorder recorder = null;
    /**
     * Set from createOutputFile on each start that carries an intent; while it is null the
     * recorder is torn down and the service is asked to stop.
     */
    private File outputFile = null;
    private Context context;
    public static RelativeLayout layout;
    /**
     * notify and cancel share this id, so cancelling removes the notification that was shown.
     */
    private static final int NOTIFICATION_ID = 234364;

    public static File getOutputFile(RecordServiceDefault service) {
        return service.outputFile;
    }

    public static void showNotification(RecordServiceDefault service, Boolean show) {
        service.showNotification(show);
    }

    /**
     * Returns null if the save directory is not writable or any step in the try throws; otherwise
     * it inserts a call row first and then creates the empty file at the same path.
     */
    private File createOutputFile(String number, boolean incomingFlag) {
        int format, cutPoint;
        File sampleDir = new File(RecorderPreferences.getSavePath(context));
        if (!sampleDir.exists()) {
            try {
                sampleDir.mkdirs();
            } catch (Exception e) {
                return null;
            }
        } else if (!sampleDir.canWrite()) {
            return null;
        }

        File sampleFile = null;
        CallDatabase db = new CallDatabase(getApplicationContext());
        CallRecord callRecord = new CallRecord();
        callRecord.name = CallUtils.getContactName(context, number);
        callRecord.phone = CallUtils.normalizeNumber(number);

        // Type 0 is incoming and 1 is outgoing; phoneState 1 and isRecording true mark the row as
        // in progress until onDestroy calls markRecordingDone.
        callRecord.callType = (incomingFlag) ? 0 : 1;
        callRecord.phoneState = 1;
        // Locale.US keeps the digits and AM/PM text the same on every device, so file names and
        // stored times do not depend on the user's locale.
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",
                Locale.US).format(new Date());
        callRecord.createdAt = new SimpleDateFormat("MM/dd/yy, h:mm aa", Locale.US).format(new Date());
        callRecord.createTime = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        callRecord.timeInMillis = System.currentTimeMillis();
        callRecord.isRecording = true;

        // The same integer is passed to setOutputFormat in onStartCommand; any value other than 1,
        // 2 or 3 leaves the extension empty.
        format = RecorderPreferences.getFileExtension(context);
        String path;
        try {

            String ext = "";
            switch (format) {
                case 1: ext = ".3gpp";
                    break;
                case 2: ext = ".mpg";
                    break;
                case 3: ext = ".amr";
                    break;
            }
            // The save path is joined with no separator, so it must end with one for the file to
            // land inside the directory.
            path = RecorderPreferences.getSavePath(context)
                    + number + "_" + timeStamp
                    + (incomingFlag ? "_in" : "_out") + ext;
            // Only the first '+' in the whole path is removed, e.g. "+123" outgoing with format 1
            // becomes "123_<timestamp>_out.3gpp".
            if (path.contains("+")) {
                cutPoint = path.indexOf("+");
                path = path.substring(0,
                        cutPoint) + path.substring(cutPoint + 1);
            }
            Log.d("path", path);
            sampleFile = new File(path);
            callRecord.link = sampleFile.getAbsolutePath();
            callRecord.fileName = sampleFile.getName();
            // The returned row id is saved in preferences because onDestroy, not this method,
            // marks the row finished.
            long callid = db.insertCall(callRecord);
            Log.e("Namtest ID true",callid+"");
            RecorderPreferences.setCallId(getApplicationContext(), callid);
            if (path.contains("+")) {
                cutPoint = path.indexOf("+");
                path = path.substring(0,
                        cutPoint) + path.substring(cutPoint + 1);
            }
            Log.d("temppaths", path);
            sampleFile = new File(path);
            // createNewFile makes an empty file that the recorder then writes into; if a file
            // already exists at the path it returns false and that file is used.
            sampleFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return sampleFile;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {

    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        mr.release();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        // A start while a recording runs keeps that recording; onDestroy stops and releases it.
        if (recorder != null) {
            return super.onStartCommand(intent, flags, startId);
        }
        recorder = new MediaRecorder();
        Context appContext = getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(appContext);
        int format = RecorderPreferences.getFileExtension(context);
        // A stored source of 1 records the call stream (VOICE_CALL); any other value records from
        // the microphone.
        int source = RecorderPreferences.getAudioSource(appContext);
        if (intent != null) {
            // call_type true means incoming; it is passed through as incomingFlag.
            String number = intent.getExtras().getString("number_phone");
            boolean type = intent.getExtras().getBoolean("call_type");
            if (number == null || number.isEmpty()) {
                number = getString(R.string.unknown_number);
            }
            outputFile = createOutputFile(number, type);
        }
        // With no file there is nothing to record into, so the recorder is released,
        // StopServiceRunnable is started on a new thread, and START_NOT_STICKY keeps the system
        // from recreating the service.
        if (outputFile == null)
        {
            recorder.release();
            recorder = null;
            new Thread(new StopServiceRunnable(this)).start();
            return START_NOT_STICKY;
        }
        recorder.setAudioSource(source == 1 ? MediaRecorder.AudioSource.VOICE_CALL:MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare and start; calls out of order throw IllegalStateException.
        recorder.setOutputFormat(format);
        try {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recorder.setOutputFile(outputFile.getAbsolutePath());
        recorder.setOnInfoListener(this);
        recorder.setOnErrorListener(this);
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
            return START_NOT_STICKY;
        }
        // Some devices refuse to start with the chosen source; reset() returns the recorder to its
        // initial state so it can be set up again with the CAMCORDER source and the same file.
        try {
            recorder.start();
        } catch (Exception e) {
            recorder.reset();
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setOutputFormat(format);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.setOnInfoListener(this);
            recorder.setOnErrorListener(this);
            try {
                recorder.prepare();
            } catch (IOException e2) {
                recorder.release();
                recorder = null;
                return START_NOT_STICKY;
            }
            try{
                recorder.start();
            }catch (Exception e2)
            {
                e2.printStackTrace();
                // This Handler uses the looper of the thread running onStartCommand, which is the
                // main thread, so AlertOverlayTask runs there after 2000 ms.
                Handler handler=new Handler();
                handler.postDelayed(new AlertOverlayTask(this),2000);
            }
            // Both calls use NOTIFICATION_ID, so the second notify below only replaces this one.
            if(RecorderPreferences.isShowNotification(context)){
                showNotification(true);
            }
        }

        if(RecorderPreferences.isShowNotification(context)){
            showNotification(true);
        }

        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        Log.e("NAM NAM","Service onDestroy");
        // Teardown runs on every destroy, including when onStartCommand gave up before recording
        // began.
        if (recorder != null) {
            // stop() throws when the recorder never started or got no data; it is released anyway.
            try {
                recorder.stop();
                recorder.reset();
            }
            catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                recorder.release();
            }
        }
        CallDatabase db = new CallDatabase(getApplicationContext());
        if (outputFile != null && outputFile.isFile()) {
            int deletedCount = 0;
            // Cleanup runs only when CallUtils.getFreeSpace reports less than 20 for the directory
            // holding the current recording.
            if (CallUtils.getFreeSpace(outputFile.getParentFile()) < 20.0f) {
                File[] listFiles = CallUtils.listRecordings(outputFile.getParentFile());
                if (listFiles != null && listFiles.length > 0) {
                    // The loop ends after five deletions, at the current recording, or at the end
                    // of the list, so the order returned by listRecordings decides which files can
                    // go; skipped important files are not counted.
                    for (int i = 0; i < listFiles.length && deletedCount != 5; i++) {
                        File tempFile = listFiles[i];
                        if (tempFile.getAbsolutePath().equals(outputFile.getAbsolutePath()))
                        {
                            break;
                        }
                        if (!db.hasImportantLink(tempFile.getAbsolutePath())) {
                            tempFile.delete();
                            // The file and its database rows are removed together, so the list
                            // does not show entries whose audio is gone.
                            db.deleteCallsByLink(tempFile.getAbsolutePath());
                            deletedCount++;
                        }
                    }
                }
            }
        }
        // The id is whatever createOutputFile stored last, narrowed to int for markRecordingDone.
        long callid = RecorderPreferences.getCallId(getApplicationContext());
        Log.e("Namtest ID false",callid+"");
        db.markRecordingDone((int)callid,false);
        // The local broadcast tells MainActivity to reload its list now that the row is marked
        // done.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(
                MainActivity.eventReloadData));
        if (RecorderPreferences.isShowNotification(this.context)) {
            showNotification(false);
        }
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Returning null means clients cannot bind; the service is only started and stopped.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onRebind(Intent intent) {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return false;
    }

    /**
     * true builds and posts the ongoing recording notification; false cancels it and leaves the
     * foreground state.
     */
    private void showNotification(Boolean show) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (show) {
            String ns = getString(R.string.app_name);
            long when = System.currentTimeMillis();
            Context context = getApplicationContext();
            String title = getString(R.string.app_name);
            String text = getString(R.string.notification_content_recording);

            Intent intent = new Intent();
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);

            Notification.Builder builder = new Notification.Builder(context);
            // From Android O, a notification needs a channel; the app name is used as both channel
            // id and name, and creating a channel that already exists does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(ns, ns, NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(context, ns);
            }
            Notification notification = builder.setSmallIcon(R.drawable.ic_app_status).setTicker(ns).setWhen(when)
                    .setContentTitle(title).setContentText(text).setContentIntent(contentIntent).build();
            // FLAG_NO_CLEAR keeps the user's clear-all from removing the notice while recording is
            // in progress.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notificationManager.notify(NOTIFICATION_ID, notification);
        } else {
            notificationManager.cancel(NOTIFICATION_ID);
            stopForeground(true);
        }
    }
}

package com.zendedor.callrecord;

import android.app.Application;

import unnamed.CallDatabase;

/**
 * The application: holds the one CallDatabase that the lists and the loader share.
 */
public class CallRecorderApplication extends Application {
    private static CallDatabase callDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        callDatabase = new CallDatabase(this);
    }

    public static CallDatabase getCallDatabase() {
        return callDatabase;
    }
}

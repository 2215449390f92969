/*
 * Shows the app's label and version name on a screen with an up arrow that closes it. Both come
 * from the PackageInfo that the PackageManager returns for this app's own package. If that lookup
 * fails, the two text views keep their layout text.
 */
package com.zendedor.callrecord;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;

/**
 * About screen: the app's name and version, read from its package info.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.setting_about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView appName = (TextView) findViewById(R.id.txt_app_name);
        TextView version = (TextView) findViewById(R.id.txt_version);
        try {
            // Flags 0 asks for the basic PackageInfo, which already holds versionName and
            // applicationInfo.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appName.setText(packageInfo.applicationInfo.loadLabel(getPackageManager()));
            // about_version is a format string, and the version name fills its placeholder.
            version.setText(getString(R.string.about_version, packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled in onCreate, and tapping it simply closes this
        // screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

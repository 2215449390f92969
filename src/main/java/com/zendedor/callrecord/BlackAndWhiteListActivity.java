package com.zendedor.callrecord;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.call.callrecorder.fastauto.R;

import unnamed.AddNumberDialogListener;
import unnamed.CallDatabase;
import unnamed.CallHistoryAdapter;
import unnamed.CallLogProvider;
import unnamed.IgnoreListAdapter;
import unnamed.RecorderPreferences;

/**
 * The number list screen: the excluded numbers when all calls are recorded, otherwise the only
 * numbers that are recorded. Numbers are added by typing or from the call log, and removed from
 * their row.
 */
public class BlackAndWhiteListActivity extends AppCompatActivity {
    public static Typeface textTypeface;
    public static Typeface buttonTypeface;
    public CallDatabase database;
    /** True for the excluded list (table_exclude), false for the only-record list. */
    public boolean isIgnoreList;
    public IgnoreListAdapter listAdapter;
    public Dialog historyDialog;
    public AlertDialog inputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_and_white_list);
        textTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        buttonTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        database = CallRecorderApplication.getCallDatabase();
        isIgnoreList = RecorderPreferences.isAllCallsAllowed(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(isIgnoreList ? R.string.number_list_excluded_title : R.string.number_list_only_record_title);

        listAdapter = new IgnoreListAdapter(this, this);
        ((ListView) findViewById(R.id.lv_numbers)).setAdapter(listAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_number_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_add_number) {
            // The item order is the one AddNumberDialogListener expects: call log first, then typing.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.add_number_title)
                    .setItems(new String[]{getString(R.string.add_from_call_log), getString(R.string.add_by_typing)},
                            new AddNumberDialogListener(this))
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lists the device's call log; a tap on a row adds its number. Without READ_CALL_LOG it asks
     * for the permission instead, and the user picks the action again once granted.
     */
    public void showHistoryDialog() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALL_LOG}, 1);
            return;
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new CallHistoryAdapter(this, this, new CallLogProvider(this).getCallLogs().getList()));
        historyDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.call_log_title)
                .setView(listView)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        historyDialog.show();
    }
}

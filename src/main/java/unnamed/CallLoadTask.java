/*
 * Rebuilds the grouped call lists on the shared CallDatabase in the background, then broadcasts
 * MainActivity.eventUpdateView. loadCalls first fetches the distinct dates, then replaces all four
 * lists. Next it reads the finished recordings newest-first and files each row into a date group.
 * Rows go into groups by name position, by call type 0 versus other types, and by the important
 * flag. A static lock keeps two loads from filling the same lists at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;

import com.zendedor.callrecord.CallRecorderApplication;
import com.zendedor.callrecord.MainActivity;

import java.util.ArrayList;

public final class CallLoadTask extends AsyncTask {
    /**
     * Static, so every instance shares it. A string literal is interned, so any other code
     * synchronizing on the same literal shares this lock too.
     */
    private static String lock = "lock";
    private Context context;

    public CallLoadTask(Context context) {
        this.context = context;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // loadCalls always returns null; the value only signals completion.
        return loadCalls();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Runs on the main thread after the lists are rebuilt, telling the UI to redraw from them.
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent(MainActivity.eventUpdateView));
    }

    private static String loadCalls() {
        synchronized (lock) {
            CallDatabase db = CallRecorderApplication.getCallDatabase();
            ArrayList<String> dates = db.getCallDates();
            // Index i here corresponds to groupedByName index i.
            String[] dateArray = dates.toArray(new String[dates.size()]);
            Cursor cursor = null;
            db.groupedByName = new ArrayList();
            db.groupedByCallType = new ArrayList();
            db.groupedByOtherType = new ArrayList();
            db.importantGroups = new ArrayList();
            // Uses the same is_recoding filter and id order as getCallDates, so groups fill in the
            // order of dateArray.
            String qry = new StringBuilder("SELECT *  FROM call_table WHERE is_recoding='0' ").append("ORDER BY id DESC, created_at DESC").toString();
            SQLiteDatabase database = db.openDatabase();
            try {
                cursor = database.rawQuery(qry, null);
                while (cursor.moveToNext()) {
                    CallRecord rec = new CallRecord();
                    // Indices follow the column order of CallDatabase's table definition.
                    // time_in_milis and is_recoding are not read.
                    rec.id = cursor.getInt(0);
                    rec.name = cursor.getString(1);
                    rec.phone = cursor.getString(2);
                    rec.important = cursor.getInt(3);
                    String date = cursor.getString(4);
                    rec.createdAt = date;
                    rec.link = cursor.getString(5);
                    rec.phoneState = cursor.getInt(6);
                    rec.exclude = cursor.getInt(7);
                    rec.fileName = cursor.getString(8);
                    rec.fileSize = cursor.getInt(9);
                    rec.callType = cursor.getInt(10);
                    rec.createTime = cursor.getString(11);
                    // Linear search for the row's date. A row whose date is not in dateArray joins
                    // no group.
                    for (int i = 0; i < dateArray.length; i += 1) {
                        if (dateArray[i].equals(date)) {
                            SerializableItemList slist;
                            // A new group is appended when exactly i groups exist. Otherwise the
                            // row joins group i. With dates [A,B], a first row A (i=0, size 0)
                            // creates group 0. Then B (i=1, size 1) creates group 1, and a later A
                            // is added to group 0.
                            if (db.groupedByName.size() == i) {
                                slist = new SerializableItemList();
                                slist.label = date;
                                slist.items.add(rec);
                                db.groupedByName.add(slist);
                            } else {
                                db.groupedByName.get(i).label = date;
                                db.groupedByName.get(i).items.add(rec);
                            }
                            SerializableItemList gitem;
                            // Call type 0 goes to groupedByCallType and any other value to
                            // groupedByOtherType. A row joins the last group only if its label
                            // equals this date. Rows A, A, B, A therefore yield three groups: A,
                            // B, A.
                            if (cursor.getInt(10) == 0) {
                                if (db.groupedByCallType.size() == 0 || !db.groupedByCallType.get(db.groupedByCallType.size() - 1).label.equals(date)) {
                                    slist = new SerializableItemList();
                                    slist.label = date;
                                    slist.items.add(rec);
                                    db.groupedByCallType.add(slist);
                                } else {
                                    gitem = db.groupedByCallType.get(db.groupedByCallType.size() - 1);
                                    gitem.label = date;
                                    gitem.items.add(rec);
                                }
                            } else if (db.groupedByOtherType.size() == 0 || !db.groupedByOtherType.get(db.groupedByOtherType.size() - 1).label.equals(date)) {
                                slist = new SerializableItemList();
                                slist.label = date;
                                slist.items.add(rec);
                                db.groupedByOtherType.add(slist);
                            } else {
                                gitem = db.groupedByOtherType.get(db.groupedByOtherType.size() - 1);
                                gitem.label = date;
                                gitem.items.add(rec);
                            }
                            // Rows whose importent is not 1 stop here. The break also ends the
                            // date search once a match is handled.
                            if (cursor.getInt(3) != 1) {
                                break;
                            }
                            if (db.importantGroups.size() == 0 || !db.importantGroups.get(db.importantGroups.size() - 1).label.equals(date)) {
                                slist = new SerializableItemList();
                                slist.label = date;
                                slist.items.add(rec);
                                db.importantGroups.add(slist);
                                break;
                            }
                            gitem = db.importantGroups.get(db.importantGroups.size() - 1);
                            gitem.label = date;
                            gitem.items.add(rec);
                            break;
                        }
                    }
                }
                // On all three exit paths the cursor is closed and closeDatabase balances the
                // openDatabase call.
                cursor.close();
                if (!(cursor == null || cursor.isClosed())) {
                    cursor.close();
                }
                db.closeDatabase();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                if (!(cursor == null || cursor.isClosed())) {
                    cursor.close();
                }
                db.closeDatabase();
                return null;
            } catch (Throwable th) {
                if (!(cursor == null || cursor.isClosed())) {
                    cursor.close();
                }
                db.closeDatabase();
                // Errors other than Exception are rethrown after the same cleanup; Exceptions are
                // only printed.
                throw th;
            }
        }
    }
}

/*
 * Stores call recordings in an SQLite table (call_table) and keeps two phone-number lists
 * (table_exclude and table_only_record). Each data method opens the connection with openDatabase
 * and releases it with closeDatabase. A shared reference count means nested or concurrent callers
 * reuse one writable connection, which is closed only when the last caller releases it. Inserting
 * a call or changing its important flag broadcasts MainActivity.eventReloadData. The four public
 * grouped lists start empty here and are replaced and filled by CallLoadTask.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.v4.content.LocalBroadcastManager;

import com.zendedor.callrecord.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallDatabase extends SQLiteOpenHelper{
    /**
     * Each list holds SerializableItemList groups labelled by a created_at value. CallLoadTask
     * assigns new lists on every load, so code holding an old reference keeps the old data.
     */
    public ArrayList<SerializableItemList> groupedByCallType;
    public ArrayList<SerializableItemList> groupedByName;
    public ArrayList<SerializableItemList> groupedByOtherType;
    public ArrayList<SerializableItemList> importantGroups;
    private SQLiteDatabase sqliteDatabase;
    private Context context;
    /**
     * Number of openDatabase calls not yet matched by closeDatabase; the connection is held only
     * while this is above zero.
     */
    private AtomicInteger openCount;

    /**
     * The column order matters: CallLoadTask reads rows by index (0 is id, 11 is create_time), so
     * a reordered or inserted column shifts every field it reads.
     */
    private String createTableSql;
    
    public CallDatabase(Context ctx) {
        // Database file "call_recorder", schema version 1. Raising the version runs onUpgrade,
        // which discards all stored rows.
        super(ctx, "call_recorder", null, 1);
        this.createTableSql = "CREATE TABLE call_table(id INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,name TEXT,phone TEXT,importent INTEGER ,created_at TEXT,link TEXT,phonestate INTEGER ,exclude INTEGER ,file_name TEXT ,file_size INTEGER ,call_type INTERGER ,create_time TEXT ,time_in_milis INTERGER ,is_recoding INTERGER )";
        this.groupedByName = new ArrayList();
        this.groupedByCallType = new ArrayList();
        this.groupedByOtherType = new ArrayList();
        this.importantGroups = new ArrayList();
        this.openCount = new AtomicInteger();
        this.context = ctx;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, creating all three tables in one
        // pass.
        db.execSQL(this.createTableSql);
        db.execSQL("CREATE TABLE table_exclude(exclude_phone_id INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,exclude_phone_number TEXT)");
        db.execSQL("CREATE TABLE table_only_record(only_record_phone_id INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,only_record_phone_number TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every version change drops all three tables and rebuilds them empty, with no data
        // carried over.
        db.execSQL("DROP TABLE IF EXISTS call_table");
        db.execSQL("DROP TABLE IF EXISTS table_exclude");
        db.execSQL("DROP TABLE IF EXISTS table_only_record");
        onCreate(db);
    }

    public final long insertCall(CallRecord call) {
        // Stays -1 if an exception is thrown before or during the insert. SQLiteDatabase.insert
        // itself also returns -1 on failure.
        long result = -1;
        SQLiteDatabase db = openDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("name", call.name);
            values.put("phone", call.phone);
            values.put("importent", call.important);
            values.put("created_at", call.createdAt);
            values.put("link", call.link);
            values.put("phonestate", call.phoneState);
            values.put("exclude", call.exclude);
            values.put("file_name", call.fileName);
            values.put("file_size", call.fileSize);
            values.put("call_type", call.callType);
            values.put("create_time", call.createTime);
            values.put("time_in_milis", call.timeInMillis);
            // The boolean is stored as 1 or 0. Rows with 1 are hidden from getCallDates and
            // CallLoadTask until markRecordingDone sets 0.
            values.put("is_recoding", (call.isRecording) ? 1 : 0);
            result = db.insert("call_table", null, values);
            // Sent whenever the insert call returns without throwing, so listeners reload the
            // list.
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent(MainActivity.eventReloadData));
        } catch (Exception e) {
        }finally {
            // Runs on every path, including the swallowed exception, so the count taken by
            // openDatabase is always released.
            closeDatabase();
        }
        return result;
    }

    /**
     * A reload is broadcast only when a row with this id was updated; false means no row matched or
     * the update failed.
     */
    public final boolean updateImportant(CallRecord call) {
        SQLiteDatabase db = openDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("importent", call.important);
            // Matches on the primary key, so at most one row changes and count is 0 or 1.
            int count = db.update("call_table", values, "id = ?", new String[]{Integer.toString(call.id)});
            if (count != 0) {
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent(MainActivity.eventReloadData));
                return true;
            }
        } catch (Exception e) {
            return false;
        }finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * Clears is_recoding so the row becomes visible to getCallDates and CallLoadTask. Unlike
     * updateImportant, it sends no reload broadcast.
     */
    public final boolean markRecordingDone(int id, boolean important) {
        SQLiteDatabase db = openDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("is_recoding", Integer.valueOf(0));
            int count = db.update("call_table", values, "id = ?", new String[]{Integer.toString(id)});
            if (count != 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * Returns true when at least one row with this link has importent = 1. Any query error yields
     * false.
     */
    public final boolean hasImportantLink(String link) {
        boolean hasImportant = false;
        Cursor cursor = null;
        SQLiteDatabase db = openDatabase();
        try {
            // The 1 is bound as text; SQLite applies the column's INTEGER affinity, so it matches
            // rows that store the integer 1.
            cursor = db.query("call_table", new String[]{"link"}, "importent =? AND link =?", new String[]{Integer.toString(1), link}, null, null, null);
            hasImportant = cursor.getCount() > 0;
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                // The try block already closed the cursor on success, so this only closes one left
                // open by an exception.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
            closeDatabase();
        }
        return hasImportant;
    }

    /**
     * Returns the number of rows removed: 0 when no row has this id or the delete threw.
     */
    public final int deleteCall(int id) {
        SQLiteDatabase db = openDatabase();
        int count = 0;
        try {
            count = db.delete("call_table", "id = ?", new String[]{Integer.toString(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            closeDatabase();
        }
        return count;
    }

    /**
     * The result order is newest id first with duplicates removed, and each value passes through
     * CallUtils.formatCreatedAt. CallLoadTask uses a date's position in this list as the index of
     * its groupedByName group.
     */
    public final ArrayList<String> getCallDates() {
        Cursor cursor = null;
        ArrayList<String> dates = new ArrayList();
        String qry = new StringBuilder("SELECT DISTINCT created_at FROM call_table WHERE created_at IS NOT NULL AND is_recoding='0' ").append("ORDER BY id DESC").toString();
        SQLiteDatabase db = openDatabase();
        try {
            cursor = db.rawQuery(qry, null);
            while (cursor.moveToNext()) {
                dates.add(CallUtils.formatCreatedAt(cursor.getString(0)));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
            closeDatabase();
        }
        return dates;
    }

    public final ArrayList<String> getExcludedPhones() {
        Cursor cursor = null;
        ArrayList<String> phones = new ArrayList();
        SQLiteDatabase db = openDatabase();
        try {
            cursor = db.rawQuery("SELECT * FROM table_exclude", null);
            while (cursor.moveToNext()) {
                // Column 1 is exclude_phone_number, following the table definition in onCreate.
                phones.add(cursor.getString(1));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
            closeDatabase();
        }
        return phones;
    }

    public final void addExcludedPhone(String phone) {
        SQLiteDatabase db = openDatabase();
        try {
            ContentValues values = new ContentValues();
            int count = 0;
            // The table has no unique constraint, so this count check is what keeps a number from
            // being stored twice. Adding "123" twice leaves one row.
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM table_exclude WHERE exclude_phone_number=?", new String[]{String.valueOf(phone)});
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            if (count == 0) {
                values.put("exclude_phone_number", phone);
                db.insert("table_exclude", null, values);
            }
        } catch (Exception e) {
        }finally {
            closeDatabase();
        }
    }

    public final void removeExcludedPhone(String phone) {
        SQLiteDatabase db = openDatabase();
        try {
            // Removes every row holding this number, so duplicates stored by other means are
            // removed too.
            db.execSQL("DELETE FROM table_exclude WHERE exclude_phone_number=?", new Object[]{String.valueOf(phone)});
        } catch (Exception e) {
        }finally {
            closeDatabase();
        }
    }

    public final ArrayList<String> getOnlyRecordPhones() {
        Cursor cursor = null;
        ArrayList<String> phones = new ArrayList();
        SQLiteDatabase db = openDatabase();
        try {
            cursor = db.rawQuery("SELECT * FROM table_only_record", null);
            while (cursor.moveToNext()) {
                // Column 1 is only_record_phone_number.
                phones.add(cursor.getString(1));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
            closeDatabase();
        }
        return phones;
    }

    /**
     * Same duplicate check as addExcludedPhone, but nothing here catches exceptions; they
     * propagate to the caller.
     */
    public final void addOnlyRecordPhone(String phone) {
        SQLiteDatabase db = openDatabase();
        ContentValues cv = new ContentValues();
        int rows = 0;
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM table_only_record WHERE only_record_phone_number=?", new String[]{String.valueOf(phone)});
        if (cursor.moveToFirst()) {
            rows = cursor.getInt(0);
        }
        cursor.close();
        if (rows == 0) {
            cv.put("only_record_phone_number", phone);
            db.insert("table_only_record", null, cv);
        }
        closeDatabase();
    }

    public final int deleteCallsByLink(String link) {
        SQLiteDatabase db = openDatabase();
        int count = 0;
        try {
            // Deletes every row sharing this link and returns how many were removed, or 0 on
            // error.
            count = db.delete("call_table", "link = ?", new String[]{link});
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            closeDatabase();
        }
        return count;
    }

    // Reference-counted: the connection is opened by the first caller and closed by the last.
    public final synchronized SQLiteDatabase openDatabase() {
        SQLiteDatabase sQLiteDatabase;
        // Example: the count going 0→1 opens the connection, and a nested call going 1→2 reuses
        // it. Its close (2→1) keeps the connection, and the final close (1→0) closes it.
        if (this.openCount.incrementAndGet() == 1) {
            this.sqliteDatabase = getWritableDatabase();
        }
        sQLiteDatabase = this.sqliteDatabase;
        return sQLiteDatabase;
    }

    public final synchronized void closeDatabase() {
        if (this.openCount.decrementAndGet() == 0) {
            // Both methods are synchronized, so an open and a close cannot interleave between the
            // count change and the connection change.
            this.sqliteDatabase.close();
        }
    }
}

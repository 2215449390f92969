/*
 * Runs when OK is tapped in the delete dialog opened by IgnoreItemDeleteListener. It removes the
 * number at that listener's captured position from the excluded list or, when isIgnoreList is
 * false, from table_only_record with a direct SQL delete. It then reloads the adapter and closes
 * the dialog.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

/**
 * 删除确认监听器
 * 刷新列表并关闭对话框
 */
final class DeleteConfirmListener implements View.OnClickListener {

    private IgnoreItemDeleteListener parent;

    DeleteConfirmListener(IgnoreItemDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
    	// 根据名单类型执行删除
        if (parent.adapter.activity.isIgnoreList) {
            parent.adapter.activity.database.removeExcludedPhone(parent.adapter.items.get(parent.position));
        } else {
            CallDatabase database = parent.adapter.activity.database;
            String deleteSql = "DELETE FROM table_only_record WHERE only_record_phone_number=?";
            String phoneNumber = parent.adapter.items.get(parent.position);
            // openDatabase and closeDatabase are paired through finally, so the close runs whether
            // execSQL succeeds or throws.
            SQLiteDatabase sqliteDb = database.openDatabase();
            try {
                sqliteDb.execSQL(deleteSql, new Object[]{phoneNumber});
            } catch (Exception e) {
            } finally {
                database.closeDatabase();
            }
        }

        parent.adapter.refreshItems();
        parent.adapter.dialog.dismiss();
    }
}

/*
 * Handles OK in the add-number dialog. A non-empty entry is added to the excluded list or the
 * only-record list, chosen by isIgnoreList, and the list is refreshed. In either case the soft
 * keyboard is then hidden and the dialog closed.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入对话框确定按钮监听器
 * 把输入的号码加入忽略名单或仅录音名单
 */
final class InputDialogOkListener implements View.OnClickListener {

    private AddNumberDialogListener parent;
    private AppCompatEditText editText;

    InputDialogOkListener(AddNumberDialogListener parent, AppCompatEditText editText) {
        this.parent = parent;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
    	// 输入框非空时操作
        if (!editText.getText().toString().matches("")) {
            if (parent.activity.isIgnoreList) {
            	// 忽略名单
                parent.activity.database.addExcludedPhone(editText.getText().toString());
            } else {
            	// 仅录音名单
                parent.activity.database.addOnlyRecordPhone(editText.getText().toString());
            }
            parent.activity.listAdapter.refreshItems();
        }

        // 关闭软键盘
        ((InputMethodManager) parent.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(parent.activity.inputDialog.getCurrentFocus().getWindowToken(), 0);
        parent.activity.inputDialog.dismiss();
    }
}

package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.call.callrecorder.fastauto.R;

/**
 * Handles the add-number choice: item 0 opens the call log, item 1 the input dialog whose OK
 * stores the typed number (InputDialogOkListener).
 */
public final class AddNumberDialogListener implements DialogInterface.OnClickListener {

    final BlackAndWhiteListActivity activity;

    public AddNumberDialogListener(BlackAndWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.showHistoryDialog();
            return;
        }
        AppCompatEditText editText = new AppCompatEditText(activity);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setHint(R.string.number_hint);
        activity.inputDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_by_typing)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        activity.inputDialog.show();
        // Set after show() so OK runs the listener, which dismisses the dialog itself.
        activity.inputDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new InputDialogOkListener(this, editText));
        editText.requestFocus();
    }
}

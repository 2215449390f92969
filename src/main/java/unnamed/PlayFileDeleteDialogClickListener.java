/*
 * Builds and shows a custom delete-confirmation dialog on click. It inflates a layout, styles the
 * title, message and buttons with the activity's shared typefaces, and wires the buttons to
 * confirm and cancel handlers that get this listener as owner. The dialog is stored in the
 * activity's deleteDialog field, which both handlers dismiss, so that field is set before either
 * button can be pressed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.fastauto.R;

public final class PlayFileDeleteDialogClickListener implements View.OnClickListener {
    final PlayFileRecoderActivity activity;

    public PlayFileDeleteDialogClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.hostActivity);
        LayoutInflater inflater = ((Activity) activity.hostActivity).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_delete_dialog, null);
        TextView title = (TextView) dialogView.findViewById(R.id.title_dialog);
        TextView messageContent = (TextView) dialogView.findViewById(R.id.mess_dialog);

        title.setTypeface(PlayFileRecoderActivity.typefaceTitle);
        messageContent.setTypeface(PlayFileRecoderActivity.typefaceTitle);
        title.setText(activity.hostActivity.getString(R.string.delete_record_title));
        messageContent.setText(activity.hostActivity.getString(R.string.delete_record_content));

        TextView btnOk = (TextView) dialogView.findViewById(R.id.btn_ok_dialog);
        btnOk.setTypeface(PlayFileRecoderActivity.typefaceButton);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel_dialog);
        btnCancel.setTypeface(PlayFileRecoderActivity.typefaceButton);

        // Both handlers reach the activity through this listener's package-visible activity field.
        btnOk.setOnClickListener(new PlayFileDeleteConfirmListener(this));

        btnCancel.setOnClickListener(new PlayFileDeleteCancelListener(this));

        builder.setView(dialogView);
        activity.deleteDialog = builder.create();
        // Clears the window's own background drawable so only the inflated layout is painted
        // behind the content.
        activity.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Resources r = activity.hostActivity.getResources();
        // Width is 90% of the screen width, truncated to int: 720 px gives 648 px.
        int windowWidth = (int) (r.getDisplayMetrics().widthPixels * 0.9);
        activity.deleteDialog.show();

        // The size is applied after show(); height wraps the dialog's content.
        activity.deleteDialog.getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

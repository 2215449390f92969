/*
 * Carries out the entry chosen in a call row's popup menu, dispatching on its position: 0 delete,
 * 1 share, 2 call, 3 include or exclude. Every tap first plays a brief fade and dismisses the
 * popup. Delete only builds a confirmation dialog and keeps it in the adapter's deleteDialog so
 * its listeners can reach it; RecordDeleteConfirmListener does the deletion itself. The toggle
 * changes the call database's excluded phones and then reloads the adapter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

import java.io.File;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {
	private CallRecordAdapter outer;
	private PopupMenu popup;
	private boolean excluded;
	private CallRecord record;

	PopupItemClickListener(CallRecordAdapter adapter, PopupMenu popupMenu, CallRecord record, boolean excluded)
	{
		this.outer = adapter;
		this.popup = popupMenu;
		this.record = record;
		this.excluded = excluded;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
		// A 10 ms fade-in gives brief feedback on the tapped entry.
		animation.setDuration(10L);
		view.startAnimation(animation);
		this.popup.popupWindow.dismiss();
		switch (pos) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this.outer.activity);
			View v = this.outer.activity.getLayoutInflater().inflate(R.layout.layout_delete_dialog, null);
			TextView titleDialog = (TextView) v.findViewById(R.id.title_dialog);
			TextView messageDialog = (TextView) v.findViewById(R.id.mess_dialog);
			titleDialog.setTypeface(MainActivity.fontMedium);
			messageDialog.setTypeface(MainActivity.fontMedium);
			TextView btnOKDialog = (TextView) v.findViewById(R.id.btn_ok_dialog);
			btnOKDialog.setTypeface(MainActivity.fontRegular);
			TextView btnCancel = (TextView) v.findViewById(R.id.btn_cancel_dialog);
			btnCancel.setTypeface(MainActivity.fontRegular);
			btnOKDialog.setOnClickListener(new RecordDeleteConfirmListener(this.outer, this.record));
			btnCancel.setOnClickListener(new RecordDeleteCancelListener(this.outer));

			builder.setView(v);
			this.outer.deleteDialog = builder.create();
			this.outer.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			DisplayMetrics displaymetrics = this.outer.activity.getResources().getDisplayMetrics();
			// Uses the same 90% screen-width rule as the multi-delete dialog.
			int width = (int) (displaymetrics.widthPixels * 0.9);

			if (CallUtils.canShowAd(this.outer.activity)
					&& this.outer.activity.interstitialAd != null
					&& this.outer.activity.interstitialAd.isLoaded()) {
				this.outer.activity.interstitialAd.show();
			}

			this.outer.deleteDialog.show();
			this.outer.deleteDialog.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);
			break;

		case 1:
			String path = this.record.link;
			// Without a recording path, nothing is shared.
			if (path != null)
				try {
					File file = new File(path);
					try {
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
						Uri uri = Uri.parse("file://" + path);
						intent.putExtra(Intent.EXTRA_STREAM, uri);
						intent.setType("audio/mpeg");
						this.outer.activity.startActivity(Intent.createChooser(intent, "Share file "));
					} catch (Exception e2) {
						e2.printStackTrace();
					}

				} catch (Exception e1) {
					e1.printStackTrace();
				}
			break;

		case 2:
			// ACTION_CALL places the call directly instead of opening the dialer, and Android
			// requires the call-phone permission for it.
			Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ this.record.phone));
			this.outer.activity.startActivity(callIntent);
			break;

		case 3:
			// excluded was fixed when the menu opened, so this entry reverses the state its label
			// showed.
			if (this.excluded) {
				this.outer.dataStore.removeExcludedPhone(this.record.phone);
			} else {
				this.outer.dataStore.addExcludedPhone(this.record.phone);
			}

			// Only this entry reloads the adapter, and positions above 3 do nothing.
			this.outer.reloadData();
		}
	}
}

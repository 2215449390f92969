/*
 * Backs a RecyclerView of call records from the shared call database by flattening a list of
 * labelled groups into one run of rows. The constructor and reloadData pick a grouping from
 * listType and copy it into groups, and bindItem maps each row position back to its record through
 * getRecordAt. The static allGroups holds the unfiltered grouping and search filters it, so the
 * adapter built or reloaded most recently decides what search reads. Selection lives in
 * selectionMode and selectedRecords, which the click listeners change and showDeleteDialog and
 * shareSelected act on.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.zendedor.callrecord.CallRecorderApplication;
import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CallRecordAdapter extends BaseViewHolderAdapter
implements SectionTitleProvider
{
	/**
	 * Holds the groups now shown, either a copy of allGroups or a search result. Row positions run
	 * through these groups in order.
	 */
	public ArrayList<SerializableItemList> groups = new ArrayList<SerializableItemList>();
	public String searchText = "";
	public boolean selectionMode;
	public SortType sortType;
	CallDatabase dataStore;
	public FilterType filterType;
	/**
	 * Chooses the grouping: 0 groupedByName, 1 groupedByOtherType, 2 groupedByCallType, 3
	 * importantGroups. Any other value falls back to groupedByName.
	 */
	private int listType;
	public boolean searching = false;
	/**
	 * Holds the dialog built most recently by showDeleteDialog or by the popup delete entry, so
	 * the confirm and cancel listeners can dismiss it.
	 */
	Dialog deleteDialog;
	public ArrayList<CallRecord> selectedRecords = new ArrayList<CallRecord>();
	/**
	 * Static, so every adapter instance shares it, and each constructor or reloadData call
	 * replaces it with that adapter's grouping.
	 */
	public static ArrayList<SerializableItemList> allGroups = new ArrayList<SerializableItemList>();
	MainActivity activity;

	public CallRecordAdapter(MainActivity mainActivity, int type) {
		activity = mainActivity;
		listType = type;
		// Uses the same listType mapping as reloadData, so the two switches must stay in step.
		switch (type) {
		case 0:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByName;
			break;

		case 1:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByOtherType;
			break;
		case 2:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByCallType;
			break;
		case 3:
			allGroups = CallRecorderApplication.getCallDatabase().importantGroups;
			break;
		default:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByName;
			break;
		}
		// groups is its own list holding the same group objects, so clearing groups later leaves
		// allGroups intact.
		groups.addAll(allGroups);
		dataStore = CallRecorderApplication.getCallDatabase();
	}


	/**
	 * Filters allGroups on contact name or phone number, ignoring case and keeping group order. A
	 * record without a name is matched on its number alone.
	 * Consecutive hits under one label share a result group, so hits in A, A, B give two groups.
	 * Returns an empty list when allGroups is null.
	 */
	public static ArrayList<SerializableItemList> search(String text)
	{
		ArrayList<SerializableItemList> result = new ArrayList<>();
		// Lowercasing with a fixed locale keeps matching the same whatever the device locale is.
		String textLC = text.toLowerCase(Locale.US);
		if(allGroups!=null){
			for (int i = 0; i < allGroups.size(); i ++) {
				SerializableItemList h = allGroups.get(i);
				String header = h.label;
				for (int j = 0 ; j < h.items.size(); j++) {
					CallRecord item = h.items.get(j);
					String nameFirstLC = item.name == null ? "" : item.name.toLowerCase(Locale.US);
					// Only name is checked for null, so phone is expected to be set on every
					// record.
					String nameLastLC = item.phone.toLowerCase(Locale.US);
					if (nameFirstLC.contains(textLC) || nameLastLC.contains(textLC)) {
						if(result.size() == 0 || !result.get(result.size() - 1).label.equals(header))
						{
							SerializableItemList newIB = new SerializableItemList();
							newIB.label = header;
							newIB.items.add(item);
							result.add(newIB);
						}
						else
							result.get(result.size() - 1).items.add(item);
					}
				}
			}
		}

		return result;
	}


	/**
	 * Walks the groups and adds each size to offset. For group sizes 3 and 2, position 4 reaches
	 * the second group at offset 3 and returns its item at index 1. Returns null when position is
	 * past the last row.
	 */
	private CallRecord getRecordAt(int position) {
		int offset = 0;
		for (int i = 0; i < groups.size(); i ++) {
			if (position >= offset && position < offset + groups.get(i).items.size()) {
				return groups.get(i).items.get(position - offset);
			}
			offset += groups.get(i).items.size();
		}
		return null;
	}


	@Override
	public int computeCount() {
		int count = 0;
		for (int i = 0; i < groups.size(); i++)
			count += groups.get(i).items.size();
		return count;
	}


	@Override
	public int computeViewType(int position) {
		return position;
	}


	@Override
	public RecyclerView.ViewHolder createItem(ViewGroup parent, int type) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_call_item, parent, false);
		return new CallViewHolder(this, itemView);
	}

	/**
	 * Reads the record at position and returns the first character of its name. Returns empty when
	 * the name is missing or empty.
	 */
	@Override
	public String getSectionTitle(int position) {
		// Only a non-negative position is looked up, and it must also be below computeCount,
		// because getRecordAt returns null beyond that.
		if (position >= 0) {
			String name = getRecordAt(position).name;
			if (name != null && name.length() > 0)
				return name.substring(0, 1);
		}
		return "";
	}


	private boolean isSelected(CallRecord item) {
		if (selectedRecords.contains(item)) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Rebinds allGroups to the database's current list for listType, then either reruns the active
	 * search or recopies the grouping, and redraws every row.
	 */
	public void reloadData() {
		switch (listType) {
		case 0:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByName;
			break;

		case 1:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByOtherType;
			break;
		case 2:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByCallType;
			break;
		case 3:
			allGroups = CallRecorderApplication.getCallDatabase().importantGroups;
			break;
		default:
			allGroups = CallRecorderApplication.getCallDatabase().groupedByName;
			break;
		}

		if (searching) {
			// search returns a new list, so groups now refers to a fresh object instead of being
			// refilled.
			groups = search(searchText);
		} else {
			groups.clear();
			groups.addAll(allGroups);
		}
		notifyDataSetChanged();
	}


	@Override
	public void bindItem(RecyclerView.ViewHolder cellHolder, int position) {
		CallViewHolder holder = (CallViewHolder) cellHolder;
		CallRecord record = getRecordAt(position);

		// In selection mode the checkbox replaces the type, favourite and menu controls. INVISIBLE
		// keeps their space so the row does not shift, while outside selection mode the checkbox
		// is GONE.
		if (selectionMode) {
			holder.typeIcon.setVisibility(View.INVISIBLE);
			holder.favoriteLayout.setVisibility(View.INVISIBLE);
			holder.menuLayout.setVisibility(View.INVISIBLE);
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.typeIcon.setVisibility(View.VISIBLE);
			holder.favoriteLayout.setVisibility(View.VISIBLE);
			holder.menuLayout.setVisibility(View.VISIBLE);
			holder.checkBox.setVisibility(View.GONE);
		}


		if (isSelected(record)) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}


		// A missing name is looked up later: ContactNameLoader is posted to the name view's queue
		// and runs after this bind returns.
		if (record.name == null || record.name.equals("")) {
			holder.nameView.post(new ContactNameLoader(this, holder, record));
		} else {
			holder.nameView.setText(record.name);
		}


		// A record still being recorded shows a fixed label instead of its name. A
		// ContactNameLoader posted just above runs after this and sets the name view again.
		if (record.isRecording) {
			holder.nameView.setText("Recoding..");
		}

		// createdAt is split into a date and a time at the comma. When the date part equals today's
		// MM/dd/yy date, it is replaced by the today string.
		String[] createTimes = record.createdAt.split(",");
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
		String formattedDate = sdf.format(new Date());
		String timeTextCompute;

		// Only the text before the first comma is compared with today's date, and createTimes[1]
		// supplies the time shown after the today string.
		if (formattedDate.equals(createTimes[0])) {
			timeTextCompute = activity.getString(R.string.date_format_today) + "," + createTimes[1];
		} else {
			timeTextCompute = record.createdAt;
		}

		holder.timeView.setText(timeTextCompute);

		// callType 0 shows the incoming icon, and every other value shows the outgoing one.
		holder.typeIcon.setImageResource(record.callType == 0 ? R.drawable.ic_icomming_call
				: R.drawable.ic_outgoing_call);

		// important 0 shows the unselected icon; any other value shows it selected.
		holder.favoriteIcon.setImageResource(record.important == 0 ? R.drawable.ic_favorite_unselect
				: R.drawable.ic_favorite_selected);

		if (holder.durationView != null) {
			// Starts a new DurationTextTask on every bind, passing the recording's file path.
			new DurationTextTask(holder.durationView)
			.execute(new String[] { record.link });
		}

		// Listeners are rebuilt on every bind so they capture this position's record and holder.
		holder.itemView.setOnClickListener(new PlayRecordClickListener(this, record, holder));

		holder.favoriteLayout.setOnClickListener(new FavoriteClickListener(this, record, holder));

		holder.menuLayout.setOnClickListener(new MenuClickListener(this, holder, record));
	}



	/**
	 * Leaves selection mode, empties the selection and rebinds all rows so the checkboxes hide.
	 */
	public void  clearSelection(){
		selectionMode = false;
		selectedRecords.clear();
		notifyDataSetChanged();
	}


	public void showDeleteDialog(){
		// With nothing selected, only a toast is shown.
		if(selectedRecords.size() > 0){
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			View view = activity.getLayoutInflater().inflate(R.layout.layout_delete_dialog, null);
			TextView titleDialog = (TextView) view.findViewById(R.id.title_dialog);
			TextView messageDialog = (TextView) view.findViewById(R.id.mess_dialog);
			titleDialog.setTypeface(MainActivity.fontMedium);
			messageDialog.setTypeface(MainActivity.fontMedium);
			messageDialog.setText(activity.getString(R.string.delete_multi_record_content_1) + " " +
			selectedRecords.size() + "\n" + activity.getString(R.string.delete_multi_record_content_2));
			TextView btnOKDialog = (TextView) view.findViewById(R.id.btn_ok_dialog);
			btnOKDialog.setTypeface(MainActivity.fontRegular);
			TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel_dialog);
			btnCancel.setTypeface(MainActivity.fontRegular);
			btnOKDialog.setOnClickListener(new MultiDeleteConfirmListener(this));
			btnCancel.setOnClickListener(new MultiDeleteCancelListener(this));
			builder.setView(view);
			// The dialog is stored in deleteDialog so MultiDeleteConfirmListener and
			// MultiDeleteCancelListener can dismiss it.
			deleteDialog = builder.create();
			deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
			// Dialog width is 90% of the screen width, so 1080 pixels gives 972. It is applied to
			// the window after show().
			int width = (int) (displaymetrics.widthPixels * 0.9);

			// The interstitial is shown only when the ad check passes and an ad is loaded, and the
			// dialog is shown either way.
			if (CallUtils.canShowAd(activity)
					&& activity.interstitialAd != null
					&& activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();
			}

			deleteDialog.show();
			deleteDialog.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);
		}else{
			Toast.makeText(activity, activity.getString(R.string.emty_to_delete), Toast.LENGTH_SHORT).show();
		}
	}


	public void shareSelected()
	{
		if(selectedRecords.size() > 0){
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND_MULTIPLE);
			intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.abc_shareactionprovider_share_with));
			intent.setType("*/*");
			ArrayList<Uri> files = new ArrayList<Uri>();

			for (CallRecord record : selectedRecords) {
				// Each record's link is taken as a local file path and sent as a file Uri.
				files.add(Uri.fromFile(new File(record.link)));
			}
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
			activity.startActivity(intent);
			// Simulates a tap on the activity's cancel button once the share activity has been
			// started.
			activity.cancelButton.performClick();
		} else {
			Toast.makeText(activity, activity.getString(R.string.emty_to_share), Toast.LENGTH_SHORT).show();
		}
	}
}

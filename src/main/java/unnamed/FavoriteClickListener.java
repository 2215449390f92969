/*
 * Toggles a record's important flag when its favourite control is tapped. It updates the icon at
 * once, saves the flag through the call database and reloads the adapter.
 */
package unnamed;

import android.view.View;

import com.call.callrecorder.fastauto.R;

final class FavoriteClickListener implements View.OnClickListener {
	private CallViewHolder holder;
	private CallRecord record;
	private CallRecordAdapter outer;

	FavoriteClickListener(CallRecordAdapter adapter, CallRecord record, CallViewHolder holder)
	{
		this.outer = adapter;
		this.record = record;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		// Only exactly 1 counts as set here, so any other value becomes 1, even one that bindItem
		// shows as selected.
		if (this.record.important == 1) {
			this.record.important = 0;
			this.holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_unselect);
		} else {
			this.record.important = 1;
			this.holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_selected);
		}

		this.outer.dataStore.updateImportant(this.record);


		// Reloads after saving so the rows are redrawn from the database's groupings.
		this.outer.reloadData();
	}
}

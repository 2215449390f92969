/*
 * Presents a SpinnerAdapter as a ListAdapter so spinner data can feed a list view. Data calls go
 * to the wrapped adapter, with empty defaults when it is null: zero count, null items and views,
 * id -1 and no stable ids. Every position is reported enabled and of a single view type.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class SpinnerAdapterWrapper implements ListAdapter, SpinnerAdapter {
    private SpinnerAdapter adapter;

    public SpinnerAdapterWrapper(SpinnerAdapter spinnerAdapter) {
        super();
        adapter = spinnerAdapter;
    }

    public final int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public final Object getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    public final long getItemId(int position) {
        return adapter == null ? -1L : adapter.getItemId(position);
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Both list rows and the drop-down use the wrapped adapter's drop-down views, so rows look
        // like the spinner's open list.
        return this.getDropDownView(position, view, viewGroup);
    }

    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return adapter == null ? null : adapter.getDropDownView(position, view, viewGroup);
    }

    public final boolean hasStableIds() {
        return adapter != null && adapter.hasStableIds();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        // With no wrapped adapter, observers are not registered, so they never hear of changes.
        if(adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        if(adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

    public final boolean areAllItemsEnabled() {
        return true;
    }

    public final boolean isEnabled(int position) {
        return true;
    }

    public final boolean isEmpty() {
        return this.getCount() == 0;
    }

    public final int getItemViewType(int position) {
        return 0;
    }

    public final int getViewTypeCount() {
        return 1;
    }
}

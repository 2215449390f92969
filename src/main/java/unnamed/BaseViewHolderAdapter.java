/*
 * Adapts a RecyclerView to four abstract hooks: the framework's create, bind, count and view-type
 * callbacks each pass their arguments unchanged to the matching abstract method, so subclasses
 * supply data and views only through those hooks.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class BaseViewHolderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerAdapterBase<VH> {

    private boolean enabled = false;

    /**
     * Called on every getItemCount, so the count is recomputed each time and never cached here.
     */
    abstract public int computeCount();
    abstract public int computeViewType(int position);
    abstract public VH createItem(ViewGroup parent, int itemViewType);
    abstract public void bindItem(VH ViewHolder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return computeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return computeViewType(position);
    }
}

/*
 * Empty abstract RecyclerView.Adapter subclass that adds no members.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class RecyclerAdapterBase<VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> {
	
}

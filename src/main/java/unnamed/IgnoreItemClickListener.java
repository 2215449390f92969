package unnamed;

import android.view.View;

/**
 * A tap on a number's row asks to remove it, as its delete button does.
 */
final class IgnoreItemClickListener implements View.OnClickListener {

    private IgnoreListAdapter adapter;
    private int position;

    IgnoreItemClickListener(IgnoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        new IgnoreItemDeleteListener(adapter, position).onClick(view);
    }
}

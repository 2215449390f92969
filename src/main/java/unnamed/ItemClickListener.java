package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Thumbnail of ContactListAdapter: opens the store page of the app at its position.
 */
final class ItemClickListener implements View.OnClickListener {
    private ContactListAdapter adapter;
    private int position;

    ItemClickListener(ContactListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppInfo item = adapter.items.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getAppPackage()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

/*
 * Looks the item up at tap time, not at construction, so the adapter's current list decides which
 * package opens; a position past the list's end throws IndexOutOfBoundsException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Thumbnail of AppThumbnailAdapter: opens the store page of the app at its position.
 */
final class AppThumbnailClickListener implements View.OnClickListener {
    private AppThumbnailAdapter adapter;
    private int position;

    AppThumbnailClickListener(AppThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppInfo item = adapter.items.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getAppPackage()));
        // Lets the start succeed from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

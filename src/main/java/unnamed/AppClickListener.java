/*
 * Turns a tap into a view intent on a market details link built from the package fixed at
 * construction, then starts it through the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Row of AppListAdapter: opens the store page of the row's app.
 */
final class AppClickListener implements View.OnClickListener {
    private AppListAdapter adapter;
    private String packageName;

    AppClickListener(AppListAdapter adapter, String packageName) {
        this.adapter = adapter;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed when the adapter's context is not an activity; without this flag startActivity
        // throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

/*
 * Turns a list of AppInfo items into rows showing each app's title, description and icon. Tapping
 * a row hands its package name and this adapter to an AppClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;
import java.util.List;

public final class AppListAdapter extends ArrayAdapter<AppInfo> {
    final Context context;
    private final List<AppInfo> apps;

    public AppListAdapter(final Context context, final List<AppInfo> apps) {
        super(context, R.layout.list_app_item, apps);
        this.context = context;
        this.apps = apps;
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The recycled view argument is never used, so every call inflates a fresh row; false
        // leaves attaching it to the list.
        final View rowView = layoutInflater.inflate(R.layout.list_app_item, parent, false);
        final TextView tvName = (TextView) rowView.findViewById(CompatToolbarHelper.tv_app_name);
        final ImageView imgIcon = (ImageView) rowView.findViewById(CompatToolbarHelper.img_app_icon);
        final TextView tvDes = (TextView) rowView.findViewById(CompatToolbarHelper.tv_des);
        // Items come from the same list given to ArrayAdapter, so positions line up with its
        // count.
        final AppInfo item = this.apps.get(position);

        final String appTitle = item.getAppTitle();
        String appDescription = item.getAppDescription();
        final String pName = item.getAppPackage();
        final byte[] appIcon = item.getAppIcon();

        tvName.setText(appTitle);
        tvDes.setText(appDescription);
         /*convert byte array into bitmap*/
        final Bitmap bmp = BitmapFactory.decodeByteArray(appIcon, 0, appIcon.length);
        /*SET THE BITMAP IN IMAGE VIEW*/
        imgIcon.setImageBitmap(bmp);
        rowView.setOnClickListener(new AppClickListener(this, pName));
        return rowView;
    }
}

/*
 * Feeds a list widget with one row per AppInfo, each showing a square thumbnail and a title.
 * getView inflates the row layout only when no view is passed in, caches its two child views in an
 * AppThumbnailHolder stored as the view's tag, then rebinds them for the current position. Picasso
 * loads the item's image URL at thumbSize by thumbSize and shows a placeholder until it arrives.
 * The items list is kept as passed, not copied.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.call.callrecorder.fastauto.R;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class AppThumbnailAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	ArrayList<AppInfo> items;
	Context context;
	private int thumbSize;
	private Picasso picasso;

	public AppThumbnailAdapter(Activity activity, ArrayList<AppInfo> items) {
		inflater = LayoutInflater.from(activity);
		this.items = items;
		picasso = Picasso.with(activity);
		// getDimension returns a float in pixels, and the cast truncates it, so 96.7 becomes 96.
		thumbSize = (int) activity.getResources().getDimension(R.dimen.thumb_size);
		this.context = activity;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@SuppressLint({ "InflateParams", "ViewHolder" })
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		AppThumbnailHolder holder;
		if (view == null) {
			// Inflating with a null parent means the row's root gets no layout params from the
			// list.
			view = inflater.inflate(R.layout.list_photo_item, null);
			holder = new AppThumbnailHolder(this);
			holder.imageView = (ImageView) view.findViewById(CompatToolbarHelper.view_photo_1);
			holder.titleView = (TextView) view.findViewById(CompatToolbarHelper.title_app);
			
			view.setTag(holder);
		} else {
			holder = (AppThumbnailHolder) view.getTag();
		}
		// Set on every call, so a recycled view opens the item now at this position.
		holder.imageView.setOnClickListener(new AppThumbnailClickListener(this, position));

		AppInfo photoModel = (AppInfo) getItem(position);

		String imageUrl = photoModel.getImageUrl();

		picasso.load(imageUrl).resize(thumbSize, thumbSize).placeholder(
						R.drawable.photo_placeholder).into(holder.imageView);

		String title;
		try {
			// Re-reads the title's characters as ISO-8859-1 bytes and decodes those bytes as
			// UTF-8. If the encoding is unsupported, the title keeps whatever text the recycled
			// view last showed.
			title = new String(photoModel.getTitle().getBytes("ISO-8859-1"),
					"UTF-8");
			holder.titleView.setText(title);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return view;
	}
}

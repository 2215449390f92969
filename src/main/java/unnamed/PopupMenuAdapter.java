/*
 * Fills PopupMenu's list, pairing each text item with the icon at the same index. Each row is a
 * TextView from custom_popup_menu_item, reused when one is given. It is styled with the light app
 * font and fixed padding, with the icon on its left and its position as the tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

import java.util.List;

public final class PopupMenuAdapter extends ArrayAdapter {
  private int itemLayout;
  private List<String> items;
  private PopupMenu menu;
  private List<Integer> icons;

  @Override
  public final Object getItem(final int position) {
    return this.getTextAt(position);
  }

  public PopupMenuAdapter(PopupMenu menu, final Context context, int resource, List items, List icons) {
    // The resource argument is ignored; rows always use custom_popup_menu_item.
    super(context, R.layout.custom_popup_menu_item, items);
    this.itemLayout = R.layout.custom_popup_menu_item;
    this.menu = menu;
    this.items = items;
    this.icons = icons;
  }

  private String getTextAt(int position) {
    // A null list or a position outside 0 to count minus one yields null rather than throwing.
    return this.items != null && position >= 0 && position < this.getCount()
        ? this.items.get(position) : null;
  }

  @Override
  public final long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override
 public final int getCount() {
    return this.items.size();
  }

  @Override
  public final View getView(int position, View view, final ViewGroup viewGroup) {
    TextView textView = (TextView) view;
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    if(view == null) {
      textView = (TextView) layoutInflater.inflate(this.itemLayout, viewGroup, false);
    }

    textView.setTypeface(MainActivity.fontLight);
    textView.setText(this.getTextAt(position));
    textView.setTag(position);
    textView.setPadding(17, 17, 17, 17);
    // icons is indexed by the same position, so it must be at least as long as items.
    textView.setCompoundDrawablesWithIntrinsicBounds(icons.get(position),
        0,
        0,
        0);
    textView.setCompoundDrawablePadding(20);
    return textView;
  }
}

/*
 * Builds and at once shows a focusable popup list below an anchor view in MainActivity. The
 * constructor inflates the list and fills it through PopupMenuAdapter from parallel text and icon
 * lists. It then positions the window from the anchor's screen location; popupWindow and listView
 * stay public for callers.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.fastauto.R;

import java.util.List;

public final class PopupMenu {
  public PopupWindow popupWindow;
  private MainActivity activity;
  public ListView listView;

  public PopupMenu(MainActivity activity, View anchor, List<String> items, List<Integer> icons) {
    super();
    this.activity = activity;
    this.popupWindow = new PopupWindow(activity);
    this.listView = (ListView) this.activity.getLayoutInflater()
        .inflate(R.layout.custom_popup_menu, (ViewGroup) null);
    // Width comes from the pop_up_width dimension.
    int width = (int) activity.getResources().getDimension(R.dimen.pop_up_width);
    this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.popupWindow.setWidth(width);
    this.popupWindow.setOutsideTouchable(true);
    this.popupWindow.setFocusable(true);
    // A background drawable is set along with outside touch so that taps outside the popup dismiss
    // it.
    this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
    this.listView.setAdapter(new PopupMenuAdapter(this,
        activity,
        R.layout.custom_popup_menu_item, items, icons));
    this.popupWindow.setFocusable(true);
    this.popupWindow.setContentView(this.listView);
    final int[] location = new int[2];
    anchor.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    final Rect rect = new Rect();
    anchor.getLocalVisibleRect(rect);
    // An anchor at y 200 whose visible rect ends at 120 gives y 200 + 70 = 270 for the popup.
    int offset = rect.bottom - 50;
    // No gravity makes x and y absolute screen coordinates.
    this.popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top + offset);
  }
}

/*
 * Handles a tap on one drawer row. It closes all open drawers of MainActivity's DrawerLayout, then
 * passes the row's menu action id to onMenuItemSelected.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * 菜单项点击监听器
 * 关闭抽屉并选择菜单项
 */
final class DrawerItemClickListener implements View.OnClickListener {

    private DrawerMenuAdapter adapter;
    /** A menu action id such as R.id.action_allcall. */
    private int menuItemId;

    /**
     * The id is captured when DrawerMenuAdapter binds the row, so a tap acts on the item shown at
     * that time.
     */
    DrawerItemClickListener(DrawerMenuAdapter adapter, int menuItemId) {
        this.adapter = adapter;
        this.menuItemId = menuItemId;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawer = MainActivity.getDrawerLayout(adapter.activity);
        drawer.closeDrawers();
        MainActivity.onMenuItemSelected(adapter.activity, menuItemId);
    }
}

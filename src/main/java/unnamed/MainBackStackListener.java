/*
 * Back stack change listener whose constructor ignores the given activity and whose change
 * callback runs no code.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.zendedor.callrecord.MainActivity;

public final class MainBackStackListener implements FragmentManager.OnBackStackChangedListener {

  public MainBackStackListener(MainActivity activity) {
  }

  @Override
  public final void onBackStackChanged() {
  }
}

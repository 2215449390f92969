/*
 * Returns false for every touch, so the event is not consumed and the view's own handling, such as
 * clicks, still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * 触摸监听器
 * 不消费触摸事件
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    public NoOpTouchListener(MainActivity activity) {}

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}

/*
 * Wraps a clearPattern call on one PatternView in a Runnable, so the clear can be handed to
 * anything that accepts one.
 */
package unnamed;

import com.zendedor.callrecord.PatternView;

/**
 * 清除 PatternView 图案的 Runnable
 */
public final class ClearPatternRunnable implements Runnable {

    private PatternView view;

    public ClearPatternRunnable(PatternView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.clearPattern();
    }
}

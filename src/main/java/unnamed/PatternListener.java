/*
 * Receives the pattern view's drawing events for PatternUnlockActivity. Start, cell-added and
 * cleared events are only logged. When a pattern is detected, its string is read from the
 * activity's pattern view and passed to checkPattern.
 */
package unnamed;

import android.util.Log;

import com.zendedor.callrecord.PatternUnlockActivity;

/**
 * Pattern 监听器：处理模式绘制事件
 * 记录各种 Pattern 事件
 */
public final class PatternListener implements PatternCallback {

    private PatternUnlockActivity activity;

    private PatternListener(PatternUnlockActivity activity) {
        this.activity = activity;
    }

    public PatternListener(PatternUnlockActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onCellAdded() {
        Log.d("onPatternCellAdded", "1");
    }

    @Override
    public final void onCleared() {
        Log.d("onPatternCleared", "2");
    }

    @Override
    public final void onDetected() {
    	// Pattern 绘制结束后交给 Activity 检查
        Log.d("onPatternDetected", "3 : " + PatternUnlockActivity.getPatternView(activity).getPatternString());
        PatternUnlockActivity.checkPattern(activity, PatternUnlockActivity.getPatternView(activity).getPatternString());
    }

    @Override
    public final void onStart() {
        Log.d("onPatternStart", "4");
    }
}

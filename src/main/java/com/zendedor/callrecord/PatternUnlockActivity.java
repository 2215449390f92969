package com.zendedor.callrecord;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.call.callrecorder.fastauto.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.ClearPatternRunnable;
import unnamed.DisplayMode;
import unnamed.PatternLayoutListener;
import unnamed.PatternListener;
import unnamed.RecorderPreferences;
import unnamed.UnlockBannerAdListener;

/**
 * 图案解锁界面：画出已保存的图案后关闭，错误的图案显示为错误并被清除。
 */
public class PatternUnlockActivity extends AppCompatActivity {
    // How long a wrong pattern stays on screen before it is cleared.
    private static final long WRONG_PATTERN_DELAY = 1000L;
    public AdView adView;
    private PatternView patternView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pattern_unlock);
        patternView = (PatternView) findViewById(R.id.pattern_view);
        patternView.setOnPatternListener(new PatternListener(this, (byte) 0));
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_pattern_container);
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new PatternLayoutListener(this, layout));
        adView = (AdView) findViewById(R.id.adView);
        // The banner stays gone until an ad has loaded.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new UnlockBannerAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Back leaves the app with the lock screen still in front, so it cannot skip the lock.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    public static PatternView getPatternView(PatternUnlockActivity activity) {
        return activity.patternView;
    }

    /**
     * The saved pattern closes the lock, marks the app as in front again and clears the home-key
     * and screen-on requests, so MainActivity does not lock once more on its resume; any other
     * pattern shows as wrong and is cleared shortly.
     */
    public static void checkPattern(PatternUnlockActivity activity, String pattern) {
        if (pattern.equals(RecorderPreferences.getPassword(activity))) {
            MainActivity.isForeground = true;
            MainActivity.shouldLockOnResume = false;
            MainActivity.shouldLockOnReturn = false;
            activity.finish();
        } else {
            activity.patternView.setDisplayMode(DisplayMode.Wrong);
            activity.patternView.postDelayed(new ClearPatternRunnable(activity.patternView), WRONG_PATTERN_DELAY);
        }
    }

    /**
     * Sizes the pattern grid to the largest square its container holds.
     */
    public static void onLayoutMeasured(PatternUnlockActivity activity, int width, int height) {
        ViewGroup.LayoutParams params = activity.patternView.getLayoutParams();
        params.width = Math.min(width, height);
        params.height = params.width;
        activity.patternView.setLayoutParams(params);
    }
}

// Stand-in for MVVMHabit (me.goldze.mvvmhabit): a click listener that drops repeated clicks.
package me.goldze.mvvmhabit.base;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to {@link #onNoDoubleClick(View)} unless the previous one passed less than a
 * second ago.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /** Starts a full delay in the past, so the first click always passes. */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}

// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the binding adapter for view clicks.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters for plain views.
 */
public class ViewAdapter {
    /** With throttling, clicks closer than this to the last one run are dropped. */
    private static final long CLICK_INTERVAL = 1000;

    /**
     * Makes a click on view run clickCommand; with isThrottleFirst, at most once a second. A null
     * command leaves the view as it is.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand,
                                      final boolean isThrottleFirst) {
        if (clickCommand == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            /** Starts a full interval in the past, so the first click always runs. */
            private long lastRun = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (isThrottleFirst && now - lastRun < CLICK_INTERVAL) {
                    return;
                }
                lastRun = now;
                clickCommand.execute();
            }
        });
    }
}

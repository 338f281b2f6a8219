// Stand-in for MVVMHabit (me.goldze.mvvmhabit): a main-thread countdown timer.
package me.goldze.mvvmhabit.utils.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread: the first tick comes delay ms after {@link #start()}, the next ones
 * every period ms. Each tick adds one to {@link #getCount()} and calls onTime; after the given
 * number of ticks the timer stops and calls onComplete.
 */
public class MyTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delay;
    private final long period;
    private final int totalCount;
    private int count;
    private boolean running;
    private OnTimerListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            count++;
            listener.onTime(MyTimer.this);
            if (count >= totalCount) {
                stop();
                listener.onComplete(MyTimer.this);
            } else {
                handler.postDelayed(this, period);
            }
        }
    };

    public MyTimer(long delay, long period, int count) {
        this.delay = delay;
        this.period = period;
        this.totalCount = count;
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    /**
     * The ticks so far.
     */
    public int getCount() {
        return count;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Starts ticking, going on from the current count; does nothing while running.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, delay);
    }

    /**
     * Stops ticking and keeps the count.
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Stops ticking and sets the count back to 0.
     */
    public void reset() {
        stop();
        count = 0;
    }

    /**
     * Stops ticking and drops the listener.
     */
    public void onDestory() {
        stop();
        listener = null;
    }
}

// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the callbacks of MyTimer.
package me.goldze.mvvmhabit.utils.timer;

/**
 * Told about each tick of a {@link MyTimer} and about its end.
 */
public interface OnTimerListener {
    void onTime(MyTimer timer);

    void onComplete(MyTimer timer);
}

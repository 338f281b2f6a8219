// Stand-in for MVVMHabit (me.goldze.mvvmhabit): a switchable debug log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Writes to android.util.Log while enabled by {@link #init(boolean)}.
 */
public final class KLog {
    private static final String TAG = "KLog";
    private static boolean enabled;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }
}

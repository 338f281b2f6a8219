// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the holder of the application context.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Holds the application context for the utilities; {@code BaseApplication} sets it.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

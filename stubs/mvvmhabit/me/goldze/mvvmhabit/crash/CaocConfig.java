// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the crash handler that restarts the app.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Settings of the app's crash handler, made with {@link Builder}. After a crash the handler
 * starts the restart activity in a new task, unless the previous crash was less than
 * minTimeBetweenCrashesMs ago, and then passes the crash on to the handler it replaced.
 */
public class CaocConfig {
    /** In the background, a crash is not shown. */
    public static final int BACKGROUND_MODE_SILENT = 0;

    private static final String PREFS_NAME = "caoc_config";
    private static final String KEY_LAST_CRASH = "last_crash_timestamp";

    private boolean enabled = true;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivityClass;

    /**
     * Installs the handler as the default uncaught-exception handler.
     */
    private void install() {
        final Context context = Utils.getContext();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                long lastCrash = prefs.getLong(KEY_LAST_CRASH, 0);
                // commit, not apply: the process may end right after this handler.
                prefs.edit().putLong(KEY_LAST_CRASH, now).commit();
                if (restartActivityClass != null && now - lastCrash >= minTimeBetweenCrashesMs) {
                    Intent intent = new Intent(context, restartActivityClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /**
     * Collects the settings; {@link #apply()} installs the handler when enabled.
     */
    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        // backgroundMode, showErrorDetails, showRestartButton, trackActivities and errorDrawable
        // set up the error screen, which this stand-in does not have; they are accepted and ignored.

        public Builder backgroundMode(int backgroundMode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public void apply() {
            if (config.enabled) {
                config.install();
            }
        }
    }
}

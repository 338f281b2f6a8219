// Stand-in for MVVMHabit (me.goldze.mvvmhabit): string helpers.
package me.goldze.mvvmhabit.utils;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, empty or whitespace only.
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * The value as text; "" for null.
     */
    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}

// Stand-in for LitePal (org.litepal): the calls this app makes, over the platform's SQLite.
package org.litepal;

import android.content.Context;

import org.litepal.crud.Database;

/**
 * Entry point: remembers the application context; the database named in assets/litepal.xml is
 * opened on first use.
 */
public class LitePal {

    public static void initialize(Context context) {
        Database.initialize(context);
    }

    /** Returns the first row (lowest id) of the model's table, or null when it is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        return Database.findFirst(modelClass, null);
    }

    /**
     * Deletes the rows matching the conditions (all rows when none are given).
     *
     * @param conditions the where clause with ? placeholders, followed by its arguments
     * @return the number of rows deleted
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Database.deleteAll(modelClass, conditions);
    }

    /** Starts a query restricted by the where clause (first element) and its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}

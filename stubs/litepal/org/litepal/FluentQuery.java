// Stand-in for LitePal (org.litepal): the calls this app makes, over the platform's SQLite.
package org.litepal;

import org.litepal.crud.Database;

/** A query restricted by a where clause, built by {@link LitePal#where(String...)}. */
public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** Returns the first matching row (lowest id) as a model object, or null when none matches. */
    public <T> T findFirst(Class<T> modelClass) {
        return Database.findFirst(modelClass, conditions);
    }
}

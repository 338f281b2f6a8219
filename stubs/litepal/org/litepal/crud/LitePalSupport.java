// Stand-in for LitePal (org.litepal): the calls this app makes, over the platform's SQLite.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Base class of the model classes: each non-static, non-transient field of a supported type is a
 * column of the model's table. The row id is transient, so Gson neither writes nor reads it.
 */
public class LitePalSupport {

    transient long baseObjId;

    /** The id of this object's row, or 0 when it has not been saved or loaded. */
    public long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Inserts this object as a new row, or updates its row when it already has an id. Every
     * column is written, null fields as NULL.
     *
     * @return whether a row was written
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        for (Field field : Database.columnFields(getClass())) {
            Database.putValue(values, field, get(field));
        }
        String table = Database.tableName(getClass());
        if (baseObjId > 0) {
            return Database.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) == 1;
        }
        long id = Database.getDatabase().insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Writes this object's non-null fields (primitive fields always) into every row matching the
     * conditions.
     *
     * @param conditions the where clause with ? placeholders, followed by its arguments
     * @return the number of rows updated
     */
    public int updateAll(String... conditions) {
        ContentValues values = new ContentValues();
        for (Field field : Database.columnFields(getClass())) {
            Object value = get(field);
            if (value != null) {
                Database.putValue(values, field, value);
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        return Database.getDatabase().update(Database.tableName(getClass()), values,
                Database.whereClause(conditions), Database.whereArgs(conditions));
    }

    private Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for LitePal (org.litepal): the calls this app makes, over the platform's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The database behind {@link org.litepal.LitePal} and {@link LitePalSupport}: opened on first use
 * as described by assets/litepal.xml (dbname, version, mapped classes), one table per model class.
 */
public class Database {

    private static Context context;
    private static SQLiteDatabase database;

    /** Remembers the context; the database is (re)opened with it on next use. */
    public static synchronized void initialize(Context context) {
        Database.context = context;
        database = null;
    }

    /** Returns the first row (lowest id) matching the conditions as a model object, or null. */
    public static <T> T findFirst(Class<T> modelClass, String[] conditions) {
        try (Cursor cursor = getDatabase().query(tableName(modelClass), null,
                whereClause(conditions), whereArgs(conditions), null, null, "id", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = readRow(cursor, modelClass);
            ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            return model;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot build " + modelClass.getName(), e);
        }
    }

    /** Deletes the rows matching the conditions (all rows when none are given); returns the count. */
    public static int deleteAll(Class<?> modelClass, String[] conditions) {
        return getDatabase().delete(tableName(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            final Config config = readConfig();
            database = new SQLiteOpenHelper(context, config.dbName + ".db", null, config.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (String className : config.classNames) {
                        createTable(db, loadClass(className));
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    for (String className : config.classNames) {
                        // Upgrading drops and recreates every mapped table, so the stored rows are
                        // lost, unlike LitePal, which alters the existing tables to match the
                        // model classes and keeps their data.
                        db.execSQL("DROP TABLE IF EXISTS " + tableName(loadClass(className)));
                        createTable(db, loadClass(className));
                    }
                }
            }.getWritableDatabase();
        }
        return database;
    }

    /** The table of a model class: its simple name in lower case. */
    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The declared fields that become columns: non-static, non-transient, of a supported type. */
    static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || columnType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /** Puts the field's value into the values under its column name; null values become NULL. */
    static void putValue(ContentValues values, Field field, Object value) {
        String column = field.getName();
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else {
            values.put(column, (String) value);
        }
    }

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Builds a model object with its no-arg constructor from the cursor's current row. */
    private static <T> T readRow(Cursor cursor, Class<T> modelClass) throws Exception {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        for (Field field : columnFields(modelClass)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == String.class) {
                field.set(model, cursor.getString(index));
            } else if (type == Integer.class || type == int.class) {
                field.set(model, cursor.getInt(index));
            } else if (type == Long.class || type == long.class) {
                field.set(model, cursor.getLong(index));
            } else if (type == Double.class || type == double.class) {
                field.set(model, cursor.getDouble(index));
            } else if (type == Float.class || type == float.class) {
                field.set(model, cursor.getFloat(index));
            } else {
                field.set(model, cursor.getInt(index) != 0);
            }
        }
        return model;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Integer.class || type == int.class || type == Long.class || type == long.class
                || type == Boolean.class || type == boolean.class) {
            return "INTEGER";
        }
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
            return "REAL";
        }
        // Any other field type, such as java.util.Date, char, short, byte or byte[], gets no
        // column here and is neither saved nor read back, unlike LitePal, which stores those types
        // too.
        return null;
    }

    private static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columnFields(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
    }

    private static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml maps a missing class: " + className, e);
        }
    }

    /** Reads dbname, version and the mapped class names from assets/litepal.xml. */
    private static Config readConfig() {
        Config config = new Config();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String value = parser.getAttributeValue(null, "value");
                String className = parser.getAttributeValue(null, "class");
                // Only the dbname, version and mapping tags are read; a storage or cases tag is
                // ignored, unlike LitePal, which applies them.
                switch (parser.getName()) {
                    case "dbname":
                        config.dbName = value;
                        break;
                    case "version":
                        config.version = Integer.parseInt(value);
                        break;
                    case "mapping":
                        config.classNames.add(className);
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read assets/litepal.xml", e);
        }
        return config;
    }

    private static class Config {
        String dbName;
        int version;
        List<String> classNames = new ArrayList<>();
    }
}

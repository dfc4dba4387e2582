/*
 * Stand-in for LitePal's org.litepal.LitePal (the LitePal ORM is not served by any registry):
 * a small ORM on Android's SQLite. Each model class (a LitePalSupport) gets a table named after
 * the class, with a column for each of its instance fields, made the first time it is used.
 */
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Models are mapped by reflection alone. No litepal.xml is read, so the database name is fixed and
 * there is no version or schema upgrade. Fields whose type is another model or a collection get no
 * column, whereas LitePal stores such associations.
 */
public class LitePal {
    static final String DB_NAME = "litepal.db";
    static final String ID = "id";
    private static SQLiteDatabase sDatabase;
    private static android.content.Context sOpenedFor;
    private static final Set<String> sTables = new HashSet<>();

    private LitePal() {
    }

    /**
     * The app's database, opened in the current application's data folder. A new application
     * (a new process, or a new test) opens its own.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        android.content.Context context = LitePalApplication.getContext();
        if (sDatabase == null || !sDatabase.isOpen() || sOpenedFor != context) {
            if (sDatabase != null && sDatabase.isOpen()) {
                sDatabase.close();
            }
            sDatabase = context.openOrCreateDatabase(DB_NAME, android.content.Context.MODE_PRIVATE, null);
            sOpenedFor = context;
            sTables.clear();
        }
        return sDatabase;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Every row of the model's table, in saved order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        // Takes no id list, unlike LitePal's findAll(Class, long...) overload.
        return new FluentQuery(new String[0]).find(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = tableFor(modelClass);
        return getDatabase().delete(table, whereClause(conditions), whereArgs(conditions));
    }

    /** The table of a model class, created with a column for each stored field when missing. */
    public static synchronized String tableFor(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        SQLiteDatabase db = getDatabase();
        // A table is created once per opened database with CREATE TABLE IF NOT EXISTS, so a field
        // added to a model later gets no column, where LitePal alters the table when the version
        // is raised.
        if (sTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class
                || type == Boolean.class || type == byte.class || type == Byte.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else {
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            T model = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == short.class || type == Short.class) {
                    field.set(model, cursor.getShort(index));
                } else if (type == byte.class || type == Byte.class) {
                    field.set(model, (byte) cursor.getInt(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == char.class || type == Character.class) {
                    String s = cursor.getString(index);
                    field.set(model, s.isEmpty() ? '\0' : s.charAt(0));
                } else {
                    field.set(model, cursor.getString(index));
                }
            }
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).assignBaseObjId(cursor.getLong(cursor.getColumnIndex(ID)));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + modelClass.getName(), e);
        }
    }

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /** A query by conditions: the first is the where clause with ?, the rest its values. */
    public static class FluentQuery {
        private final String[] conditions;

        /**
         * Offers only find, findFirst and findLast, while LitePal's query can also set select,
         * order, limit and offset and can count.
         */
        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return query(modelClass, ID + " ASC", null);
        }

        public <T> T findFirst(Class<T> modelClass) {
            List<T> list = query(modelClass, ID + " ASC", "1");
            return list.isEmpty() ? null : list.get(0);
        }

        public <T> T findLast(Class<T> modelClass) {
            List<T> list = query(modelClass, ID + " DESC", "1");
            return list.isEmpty() ? null : list.get(0);
        }

        private <T> List<T> query(Class<T> modelClass, String orderBy, String limit) {
            String table = tableFor(modelClass);
            List<T> result = new ArrayList<>();
            try (Cursor cursor = getDatabase().query(table, null, whereClause(conditions),
                    whereArgs(conditions), null, null, orderBy, limit)) {
                while (cursor.moveToNext()) {
                    result.add(read(cursor, modelClass));
                }
            }
            return result;
        }
    }
}

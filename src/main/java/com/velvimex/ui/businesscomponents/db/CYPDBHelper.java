/*
 * Maps plain beans to SQLite rows by reflection. Every public call first runs checkTable, which
 * builds a CREATE TABLE IF NOT EXISTS statement from columns(cls). columnName and tableName turn
 * fields and classes into names. insert and update copy field values into ContentValues as text,
 * and query turns each row back into a new bean, converting by the field's Java type. Each helper
 * from create opens its own handle on the same named database file.
 */
package com.velvimex.ui.businesscomponents.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvimex.ui.basecomponents.utils.annotations.Id;
import com.velvimex.ui.basecomponents.utils.annotations.Property;
import com.velvimex.ui.basecomponents.utils.annotations.Table;
import com.velvimex.ui.basecomponents.utils.annotations.Transient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores beans in the app's database by their annotations: @Table names the table, @Id the key
 * column, @Property a column; other plain fields of the class keep their own name, and @Transient
 * ones are not stored. A bean's table is made on first use when it is missing. Values always go
 * in as parameters.
 */
public class CYPDBHelper {

    /** The database the content provider and this helper share. */
    public static class DaoConfig {
        /**
         * Read each time create opens a handle, so changing it affects only helpers created
         * afterwards.
         */
        public static String dbName = "cyp.db";
        public static int dbVersion = 1;
    }

    private final SQLiteDatabase db;

    private CYPDBHelper(Context context) {
        // MODE_PRIVATE keeps the file to this app, and the file is created on first open.
        db = context.openOrCreateDatabase(DaoConfig.dbName, Context.MODE_PRIVATE, null);
    }

    public static CYPDBHelper create(Context context) {
        return new CYPDBHelper(context);
    }

    /** Saves the bean; its key comes from the database. */
    public void save(Object bean) {
        // The @Id field is left out, so the AUTOINCREMENT key from checkTable numbers the new row.
        insert(bean, false);
    }

    /** Saves the bean with the key it holds. */
    public void saveBindId(Object bean) {
        // The @Id field's value is written too; a key already in the table makes the insert write
        // no row.
        insert(bean, true);
    }

    public <T> T findById(Object id, Class<T> cls) {
        // The id is compared as its String.valueOf text, e.g. 7 as "7"; only the first matching
        // row is returned, or null when none match.
        List<T> list = query(cls, idColumn(cls) + "=?", new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> findAll(Class<T> cls) {
        return query(cls, null, null);
    }

    /** Deletes the rows matching the where clause, or all rows when it is null. */
    public void deleteByWhere(Class<?> cls, String where) {
        checkTable(cls);
        db.delete(tableName(cls), where, null);
    }

    /** All rows of the class, ordered by the given column. */
    public <T> List<T> findAll(Class<T> cls, String orderBy) {
        checkTable(cls);
        List<T> all = query(cls, null, null);
        if (orderBy == null) {
            return all;
        }
        // The loop has no break, so when two fields map to the same column the last one is used; a
        // name matching no column is then tried as a field name.
        Field found = null;
        for (Field f : columns(cls)) {
            if (columnName(f).equals(orderBy)) {
                found = f;
            }
        }
        final Field key;
        try {
            key = found != null ? found : cls.getDeclaredField(orderBy);
            key.setAccessible(true);
        } catch (NoSuchFieldException e) {
            // An unknown orderBy leaves the rows in database order instead of failing.
            return all;
        }
        java.util.Collections.sort(all, new java.util.Comparator<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(T a, T b) {
                try {
                    Comparable<Object> x = (Comparable<Object>) key.get(a);
                    Object y = key.get(b);
                    // Nulls sort first: values 3, null, 1 come out as null, 1, 3. The field's
                    // value must be Comparable.
                    return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return all;
    }

    /** Writes the bean's columns (its id column left as it is) to the rows the where clause selects. */
    public void update(Object bean, String where) {
        Class<?> cls = bean.getClass();
        checkTable(cls);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(cls)) {
                // The key column is never written, so the updated rows keep their ids.
                if (f.isAnnotationPresent(Id.class)) {
                    continue;
                }
                Object v = f.get(bean);
                // A null field sets its column to NULL; other values are stored as text, e.g. true
                // as "true", which query reads back with parseBoolean.
                values.put(columnName(f), v == null ? null : String.valueOf(v));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.update(tableName(cls), values, where, null);
    }

    private void insert(Object bean, boolean withId) {
        Class<?> cls = bean.getClass();
        checkTable(cls);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(cls)) {
                if (f.isAnnotationPresent(Id.class) && !withId) {
                    continue;
                }
                Object v = f.get(bean);
                values.put(columnName(f), v == null ? null : String.valueOf(v));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.insert(tableName(cls), null, values);
    }

    private <T> List<T> query(Class<T> cls, String where, String[] args) {
        checkTable(cls);
        List<T> result = new ArrayList<>();
        // All columns are fetched, and the mapping back goes field by field by column name.
        Cursor c = db.query(tableName(cls), null, where, args, null, null, null);
        try {
            while (c.moveToNext()) {
                // Needs a no-argument constructor the helper can call; otherwise the exception
                // comes back wrapped in IllegalStateException.
                T bean = cls.newInstance();
                for (Field f : columns(cls)) {
                    int i = c.getColumnIndex(columnName(f));
                    // A column missing from the table or holding NULL leaves the field at the
                    // value the constructor gave it.
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == int.class || t == Integer.class) {
                        f.set(bean, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(bean, c.getLong(i));
                    } else if (t == double.class || t == Double.class) {
                        f.set(bean, c.getDouble(i));
                    } else if (t == float.class || t == Float.class) {
                        f.set(bean, c.getFloat(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        // Booleans were written as the text "true" or "false"; any other text
                        // reads as false.
                        f.set(bean, Boolean.parseBoolean(c.getString(i)));
                    } else {
                        f.set(bean, c.getString(i));
                    }
                }
                result.add(bean);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            // Closed in finally so a failing row does not leave the cursor open.
            c.close();
        }
        return result;
    }

    private void checkTable(Class<?> cls) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(cls)).append(" (");
        boolean first = true;
        for (Field f : columns(cls)) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(columnName(f));
            // Only the @Id column gets a type; the others are declared without one, so values keep
            // the text form insert gives them.
            if (f.isAnnotationPresent(Id.class)) {
                sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            }
        }
        db.execSQL(sql.append(")").toString());
    }

    private static String tableName(Class<?> cls) {
        Table t = cls.getAnnotation(Table.class);
        // Without a non-empty @Table name the class name is used with dots replaced, e.g. a.b.Car
        // becomes a_b_Car.
        return t != null && t.name().length() > 0 ? t.name() : cls.getName().replace('.', '_');
    }

    private static String idColumn(Class<?> cls) {
        for (Field f : columns(cls)) {
            if (f.isAnnotationPresent(Id.class)) {
                return columnName(f);
            }
        }
        // With no @Id field the column "_id" is assumed.
        return "_id";
    }

    private static String columnName(Field f) {
        Id id = f.getAnnotation(Id.class);
        // Priority: a non-empty @Id column, then a non-empty @Property column, then the field's
        // own name.
        if (id != null && id.column().length() > 0) {
            return id.column();
        }
        Property p = f.getAnnotation(Property.class);
        return p != null && p.column().length() > 0 ? p.column() : f.getName();
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        // Only fields declared on the class itself count, so inherited fields are not stored.
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) || f.isSynthetic() || f.isAnnotationPresent(Transient.class)) {
                continue;
            }
            Class<?> t = f.getType();
            // Other field types, such as lists or nested beans, are skipped without error.
            if (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                // setAccessible lets the helper read and write private fields.
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }
}

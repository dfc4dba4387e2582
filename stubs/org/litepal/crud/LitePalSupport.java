/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport (the LitePal ORM is not served by any
 * registry): a model that saves itself as a row of its class's table and deletes that row.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.util.HashSet;
import java.util.Set;

public class LitePalSupport {
    private long baseObjId;
    private final transient Set<String> fieldsToSetToDefault = new HashSet<>();

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the model, or updates its row when it was saved or read before. */
    public boolean save() {
        String table = LitePal.tableFor(getClass());
        ContentValues values = LitePal.values(this);
        if (isSaved()) {
            return LitePal.getDatabase().update(table, values, "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.getDatabase().insert(table, null, values);
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = LitePal.getDatabase().delete(LitePal.tableFor(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    /** Makes the next updateAll write this field's default value (0, false or null). */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }

    /**
     * Updates the rows that match the conditions with this model's fields that hold a value
     * other than their default, and with the fields given to setToDefault.
     */
    public int updateAll(String... conditions) {
        ContentValues all = LitePal.values(this);
        ContentValues values = new ContentValues();
        for (String key : all.keySet()) {
            Object value = all.get(key);
            boolean isDefault = value == null
                    || (value instanceof Number && ((Number) value).doubleValue() == 0);
            if (fieldsToSetToDefault.contains(key)) {
                if (value instanceof Number) {
                    values.put(key, 0);
                } else {
                    values.putNull(key);
                }
            } else if (!isDefault) {
                if (value instanceof Long) {
                    values.put(key, (Long) value);
                } else if (value instanceof Double) {
                    values.put(key, (Double) value);
                } else {
                    values.put(key, value.toString());
                }
            }
        }
        fieldsToSetToDefault.clear();
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(LitePal.tableFor(getClass()), values,
                conditions.length == 0 ? null : conditions[0],
                conditions.length <= 1 ? null : java.util.Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}

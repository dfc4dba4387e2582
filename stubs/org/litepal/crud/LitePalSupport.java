/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport (the LitePal ORM is not served by any
 * registry): a model that saves itself as a row of its class's table and deletes that row.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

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

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}

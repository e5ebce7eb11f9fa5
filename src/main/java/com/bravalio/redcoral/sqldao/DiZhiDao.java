/*
 * Adds, changes, deletes and lists rows of the dizhi address table in the shared database.
 * values() leaves out id, so an insert gets an AUTOINCREMENT key and an update matches its row
 * through the bean's id.
 */
package com.bravalio.redcoral.sqldao;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery addresses kept on the device.
 */
public class DiZhiDao {

    public static void addDiZhi(DiZhiBean bean) {
        DbHelper.db().insertOrThrow("dizhi", null, values(bean));
    }

    public static void updateDiZhi(DiZhiBean bean) {
        DbHelper.db().update("dizhi", values(bean), "id = ?", new String[]{String.valueOf(bean.getId())});
    }

    public static void deleteDiZhi(Long id) {
        // Deleting an id that has no row removes nothing and does not throw.
        DbHelper.db().delete("dizhi", "id = ?", new String[]{String.valueOf(id)});
    }

    /** All addresses in id order. */
    public static List<DiZhiBean> queryAll() {
        List<DiZhiBean> list = new ArrayList<>();
        // Ordered by id, so addresses come back in the order they were inserted.
        try (Cursor c = DbHelper.db().query("dizhi", new String[]{"id", "name", "phone", "diqu", "xiangxi", "moren"},
                null, null, null, null, "id")) {
            while (c.moveToNext()) {
                list.add(new DiZhiBean(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getInt(5) != 0));
            }
        }
        return list;
    }

    private static ContentValues values(DiZhiBean bean) {
        ContentValues v = new ContentValues();
        v.put("name", bean.getName());
        v.put("phone", bean.getPhone());
        v.put("diqu", bean.getDiqu());
        v.put("xiangxi", bean.getXiangxi());
        // The default flag is not kept unique here; setting one address as default leaves any
        // other default unchanged.
        v.put("moren", bean.getMoren());
        return v;
    }
}

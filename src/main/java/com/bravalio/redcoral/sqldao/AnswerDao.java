/*
 * Reads and writes the answer table of the shared DbHelper database, one row per question keyed by
 * its index. Each method fetches the database on its own call, and both public reads go through
 * one private query that sorts rows by id.
 */
package com.bravalio.redcoral.sqldao;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer sheet rows of the running exam.
 */
public class AnswerDao {

    public static void deleteAll() {
        DbHelper.db().delete("answer", null, null);
    }

    public static void addAnswer(AnswerBean bean) {
        // insertOrThrow fails on an id already present, so a new sheet needs deleteAll first.
        DbHelper.db().insertOrThrow("answer", null, values(bean));
    }

    public static void updateAnswer(AnswerBean bean) {
        // Matches on id only; a bean whose id has no row changes nothing and raises no error.
        DbHelper.db().update("answer", values(bean), "id = ?", new String[]{String.valueOf(bean.getId())});
    }

    public static AnswerBean query(long id) {
        List<AnswerBean> list = query("id = ?", new String[]{String.valueOf(id)});
        // id is the primary key, so at most one row comes back; with none, the result is null.
        return list.isEmpty() ? null : list.get(0);
    }

    /** All rows in id order. */
    public static List<AnswerBean> queryAll() {
        return query(null, null);
    }

    private static List<AnswerBean> query(String where, String[] args) {
        List<AnswerBean> list = new ArrayList<>();
        try (Cursor c = DbHelper.db().query("answer", new String[]{"id", "title", "option", "dati"},
                where, args, null, null, "id")) {
            while (c.moveToNext()) {
                // SQLite has no boolean type, so dati is read back as true for any nonzero
                // integer.
                list.add(new AnswerBean(c.getLong(0), c.getString(1), c.getInt(2), c.getInt(3) != 0));
            }
        }
        return list;
    }

    private static ContentValues values(AnswerBean bean) {
        ContentValues v = new ContentValues();
        // Unlike the address table, the id is written explicitly because it is the question index.
        v.put("id", bean.getId());
        v.put("title", bean.getTitle());
        v.put("option", bean.getOption());
        v.put("dati", bean.getDati());
        return v;
    }
}

/*
 * Creates one SQLite helper on first use, shares it with both DAO classes, and creates both tables
 * when the database file is first made.
 */
package com.bravalio.redcoral.sqldao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravalio.redcoral.base.MyApplication;

/**
 * The local database: the answer sheet of the running exam and the delivery addresses.
 */
class DbHelper extends SQLiteOpenHelper {

    private static DbHelper helper;

    private DbHelper() {
        super(MyApplication.getContext(), "redcoral.db", null, 1);
    }

    /**
     * synchronized so two threads cannot each build a helper; later calls reuse it and its open
     * writable database.
     */
    static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new DbHelper();
        }
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE answer (id INTEGER PRIMARY KEY, title TEXT, option INTEGER, dati INTEGER)");
        db.execSQL("CREATE TABLE dizhi (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, phone TEXT,"
                + " diqu TEXT, xiangxi TEXT, moren INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Holds the column list, each entry pairing a numeric id with its display name cname; data is
 * null, not empty, if never filled.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * The user's home columns.
 */
public class MainTabModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String cname;

        public int getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }
    }
}

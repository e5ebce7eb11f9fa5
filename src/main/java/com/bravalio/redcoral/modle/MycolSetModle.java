/*
 * Holds the selectable columns; each DataBean carries id and cname as received, plus selete, the
 * only field with a setter, so a screen can toggle a choice in place.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Columns to choose for the home tab; selete marks a chosen one.
 */
public class MycolSetModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String cname;
        private boolean selete;

        public int getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }

        public boolean getSelete() {
            return selete;
        }

        public void setSelete(boolean selete) {
            this.selete = selete;
        }
    }
}

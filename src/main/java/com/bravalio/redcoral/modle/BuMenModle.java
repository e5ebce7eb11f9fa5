/*
 * Lists departments as DataBean pairs of an int id and the name dname; data is null if it was
 * never filled.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Departments for registration.
 */
public class BuMenModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String dname;

        public int getId() {
            return id;
        }

        public String getDname() {
            return dname;
        }
    }
}

/*
 * Lists products as DataBean entries, each an int id with a name and an image string; the list is
 * null if data was never filled.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Products on the home tab.
 */
public class DrugProductModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String drugname;
        private String drugimg;

        public int getId() {
            return id;
        }

        public String getDrugname() {
            return drugname;
        }

        public String getDrugimg() {
            return drugimg;
        }
    }
}

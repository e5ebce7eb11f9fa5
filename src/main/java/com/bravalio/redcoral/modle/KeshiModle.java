/*
 * Lists sections as DataBean entries that carry only the branchname string; data is null if it was
 * never filled.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Sections for registration.
 */
public class KeshiModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String branchname;

        public String getBranchname() {
            return branchname;
        }
    }
}

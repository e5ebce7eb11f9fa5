/*
 * Holds the results of a submitted paper as a list of entries. The outer class is not
 * Serializable, only DataBean is, so single entries are what can be put into an Intent.
 */
package com.bravalio.redcoral.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a submitted paper. Serializable, as it is passed on in an Intent; use_time is in seconds.
 */
public class MytestModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int n_id;
        /**
         * Seconds taken; StringUtils.formatSecoundTime shows 125 as "02:05" (125 / 60 = 2, 125 %
         * 60 = 5).
         */
        private int use_time;
        private String drugname;
        private String pname;
        private String problemname;
        /**
         * These counts are kept as strings; parse them before any arithmetic.
         */
        private String yes;
        private String no;
        private String sum;

        public int getN_id() {
            return n_id;
        }

        public int getUse_time() {
            return use_time;
        }

        public String getDrugname() {
            return drugname;
        }

        public String getPname() {
            return pname;
        }

        public String getProblemname() {
            return problemname;
        }

        public String getYes() {
            return yes;
        }

        public String getNo() {
            return no;
        }

        public String getSum() {
            return sum;
        }
    }
}

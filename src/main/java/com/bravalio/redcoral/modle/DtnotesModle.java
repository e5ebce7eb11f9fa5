/*
 * Wraps the record list two levels deep, so callers reach it through getData().getData(); the
 * outer getData() is null if no data object was filled.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * One page of exam records.
 */
public class DtnotesModle {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * This inner DataBean is a separate class from the outer DataBeanX, which holds the list
         * of it.
         */
        public static class DataBean {
            private String drugname;
            private String pname;
            private String problemname;
            /**
             * The times and sum are kept as the strings received; nothing here parses or formats
             * them.
             */
            private String start_time;
            private String use_time;
            private String sum;

            public String getDrugname() {
                return drugname;
            }

            public String getPname() {
                return pname;
            }

            public String getProblemname() {
                return problemname;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getUse_time() {
                return use_time;
            }

            public String getSum() {
                return sum;
            }
        }
    }
}

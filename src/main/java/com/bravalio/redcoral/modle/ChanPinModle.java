/*
 * Holds product groups as DataBean entries, each wrapping only a list of DrugBean items, each with
 * a string id, a name and a check flag.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Product groups for registration; isTrue is the client-side check mark.
 */
public class ChanPinModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<DrugBean> drug;

        public List<DrugBean> getDrug() {
            return drug;
        }

        public static class DrugBean {
            private String drugcpid;
            private String drugname;
            /**
             * Starts false, and only setTrue changes it; each bean keeps its own flag, so checking
             * one item never unchecks another.
             */
            private boolean isTrue;

            public String getDrugcpid() {
                return drugcpid;
            }

            public String getDrugname() {
                return drugname;
            }

            public boolean isTrue() {
                return isTrue;
            }

            public void setTrue(boolean isTrue) {
                this.isTrue = isTrue;
            }
        }
    }
}

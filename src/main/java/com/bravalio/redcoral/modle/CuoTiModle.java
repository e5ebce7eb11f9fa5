/*
 * Holds a response with a status code, a message and a list of records. Each record carries a drug
 * name, pname, a problem name, a count, a start time and a list of sub-entries. Each sub-entry has
 * a title, a number, four option strings a to d, an int option_true, an analysis and a myoption
 * string. The only field this code lets callers change is the record's dianji flag; everything
 * else is read-only.
 */
package com.bravalio.redcoral.modle;

import java.io.Serializable;
import java.util.List;

public class CuoTiModle {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This flag starts false on every record and is the only field with a setter, so callers
         * can toggle it on loaded records without touching the data.
         */
        private boolean dianji=false;
        private int id;
        private String drugname;
        private String pname;
        private String problemname;
        /**
         * This is an int, so it reads 0 whenever nothing assigns it.
         */
        private int cuoti_nu;
        private String start_time;
        /**
         * The list is null unless filled; an empty list and a missing list are different cases for
         * callers.
         */
        private List<SubBean> sub;

        public boolean isDianji() {
            return dianji;
        }

        public void setDianji(boolean dianji) {
            this.dianji = dianji;
        }

        public int getId() {
            return id;
        }

        public String getStart_time() {
            return start_time;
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

        public int getCuoti_nu() {
            return cuoti_nu;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        /**
         * Only this nested type is Serializable, so a sub-entry or a serializable list of them can
         * be serialized, but its enclosing record cannot.
         */
        public static class SubBean implements Serializable{

            private int id;
            private String tname;
            private int tihao;
            private String option_a;
            private String option_b;
            private String option_c;
            private String option_d;
            /**
             * option_true is an int while myoption is a String, so the two cannot be compared with
             * equals without a conversion.
             */
            private int option_true;
            private String analysis;
            private String myoption;

            public int getId() {
                return id;
            }

            public int getTihao() {
                return tihao;
            }

            public String getTname() {
                return tname;
            }

            public String getMyoption() {
                return myoption;
            }

            public int getOption_true() {
                return option_true;
            }

            public String getOption_a() {
                return option_a;
            }

            public String getOption_b() {
                return option_b;
            }

            public String getOption_c() {
                return option_c;
            }

            public String getOption_d() {
                return option_d;
            }

            public String getAnalysis() {
                return analysis;
            }
        }
    }
}

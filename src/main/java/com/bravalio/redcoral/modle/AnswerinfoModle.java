/*
 * Holds a submitted paper's result: data carries an InfoBean with yes and no as strings, plus a
 * list of ListBean entries that hold the option texts, the analysis, the ints isyes and
 * option_true, and the string myoption.
 */
package com.bravalio.redcoral.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Per-question result of one submitted paper. Serializable, as it is passed on in an Intent.
 */
public class AnswerinfoModle {

    /**
     * This is the only way in to the result, and it is null if no data object was ever filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only this class and the classes inside it implement Serializable, so it is the DataBean, not
     * the outer wrapper, that can travel in an Intent; no serialVersionUID is declared, so
     * changing fields makes bytes written by an older build fail to read.
     */
    public static class DataBean implements Serializable {
        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class InfoBean implements Serializable {
            private String yes;
            private String no;

            public String getYes() {
                return yes;
            }

            public String getNo() {
                return no;
            }
        }

        public static class ListBean implements Serializable {
            private String tihao;
            /**
             * isyes and option_true are ints and read as 0 when absent, while the String fields
             * read as null.
             */
            private int isyes;
            private String tname;
            private String option_a;
            private String option_b;
            private String option_c;
            private String option_d;
            private String analysis;
            private int option_true;
            private String myoption;

            public String getTihao() {
                return tihao;
            }

            public int getIsyes() {
                return isyes;
            }

            public String getTname() {
                return tname;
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

            public int getOption_true() {
                return option_true;
            }

            public String getMyoption() {
                return myoption;
            }
        }
    }
}

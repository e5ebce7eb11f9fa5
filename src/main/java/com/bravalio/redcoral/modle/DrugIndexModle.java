/*
 * Nests exam data three levels deep: each DataBean names a group in pname and lists ProblemsBean
 * entries, each naming a problem and pointing to an InfoBean with the paper's id, kstime and
 * string fields.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Exam papers of a product by category and level; info is null where no paper exists.
 */
public class DrugIndexModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pname;
        private List<ProblemsBean> problems;

        public String getPname() {
            return pname;
        }

        public List<ProblemsBean> getProblems() {
            return problems;
        }

        public static class ProblemsBean {
            private String problemname;
            /**
             * Callers must null-check this before calling getId or getKstime, or they get a
             * NullPointerException.
             */
            private InfoBean info;

            public String getProblemname() {
                return problemname;
            }

            public InfoBean getInfo() {
                return info;
            }

            public static class InfoBean {
                private int id;
                private int kstime;
                /**
                 * number, full, pass and single are Strings; using them as numbers needs parsing,
                 * and Integer.parseInt throws NumberFormatException on null or non-digit text.
                 */
                private String number;
                private String full;
                private String pass;
                private String single;

                public int getId() {
                    return id;
                }

                public int getKstime() {
                    return kstime;
                }

                public String getNumber() {
                    return number;
                }

                public String getFull() {
                    return full;
                }

                public String getPass() {
                    return pass;
                }

                public String getSingle() {
                    return single;
                }
            }
        }
    }
}

/*
 * Holds a paper as a list of DataBeanX groups. Each group has its own ids and an inner list of
 * DataBean, and each DataBean is a question text tname with four option strings, a to d.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * The questions of one paper.
 */
public class QuestionModle {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * m_q_id is a string while question_id is an int, so the two ids cannot be compared
         * directly.
         */
        private String m_q_id;
        private int question_id;
        private List<DataBean> data;

        public String getM_q_id() {
            return m_q_id;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Four option slots only; no field holds a fifth option or the right answer.
         */
        public static class DataBean {
            private String tname;
            private String option_a;
            private String option_b;
            private String option_c;
            private String option_d;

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
        }
    }
}

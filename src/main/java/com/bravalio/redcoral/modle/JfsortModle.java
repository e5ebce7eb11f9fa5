/*
 * Wraps a DataBeanX that holds the user's own place as a MyrankingBean and the ranked list as
 * DataBean entries; both keep hospital and integral as strings, and only the list entries carry a
 * nickname and headimgurl.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Points ranking with the user's own place.
 */
public class JfsortModle {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private MyrankingBean myranking;
        /**
         * The list keeps the order it was received in; nothing here sorts by integral, and sorting
         * it as a string would put "100" before "90".
         */
        private List<DataBean> data;

        public MyrankingBean getMyranking() {
            return myranking;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class MyrankingBean {
            private String hospital;
            private String integral;

            public String getHospital() {
                return hospital;
            }

            public String getIntegral() {
                return integral;
            }
        }

        public static class DataBean {
            private String headimgurl;
            private String nickname;
            private String hospital;
            private String integral;

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHospital() {
                return hospital;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}

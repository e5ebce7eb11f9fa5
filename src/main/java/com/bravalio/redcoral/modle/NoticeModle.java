/*
 * Mirrors a three-level nesting: data holds a DataBeanXX, whose data holds a DataBeanX, whose data
 * is the notice list. Reaching the list takes getData() three times, and any step may be null.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * One page of notices; create_time is a Unix time in seconds.
 */
public class NoticeModle {

    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String content;
                /**
                 * Seconds, not milliseconds; StringUtils.getDateToString multiplies by 1000 before
                 * formatting.
                 */
                private int create_time;

                public String getContent() {
                    return content;
                }

                public int getCreate_time() {
                    return create_time;
                }
            }
        }
    }
}

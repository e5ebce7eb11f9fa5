/*
 * Wraps one DataBean that holds the user's points as the string myintegral and a list of ListBean
 * goods whose prices and end_time are strings.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * One page of the points shop with the user's points.
 */
public class GoodslistModle {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String myintegral;
        private List<ListBean> list;

        public String getMyintegral() {
            return myintegral;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String gname;
            private String gimage;
            private String price;
            private String original_price;
            /**
             * Kept as the text received; nothing here parses it or compares it with the current
             * time.
             */
            private String end_time;

            public int getId() {
                return id;
            }

            public String getGname() {
                return gname;
            }

            public String getGimage() {
                return gimage;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}

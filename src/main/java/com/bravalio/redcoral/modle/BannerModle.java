/*
 * Holds a banner response: a status code, a message and one data object with two lists, top and
 * bottom. Each banner in either list carries an id, a name, an image and a link. The class exposes
 * only getters, and nothing here assigns its fields.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

public class BannerModle {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The two lists are separate fields, so either may be null while the other is filled.
     */
    public static class DataBean {
        private List<TopBean> top;
        private List<BottomBean> bottom;

        public List<TopBean> getTop() {
            return top;
        }

        public List<BottomBean> getBottom() {
            return bottom;
        }

        /**
         * TopBean and BottomBean have identical fields but are distinct types, so a list of one
         * cannot be used where the other is expected.
         */
        public static class TopBean {

            private int id;
            private String banner_name;
            private String banner_img;
            private String banner_url;

            public int getId() {
                return id;
            }

            public String getBanner_name() {
                return banner_name;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public String getBanner_url() {
                return banner_url;
            }
        }

        /**
         * Same fields as TopBean, kept as its own type for the bottom list.
         */
        public static class BottomBean {

            private int id;
            private String banner_name;
            private String banner_img;
            private String banner_url;

            public int getId() {
                return id;
            }

            public String getBanner_name() {
                return banner_name;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public String getBanner_url() {
                return banner_url;
            }
        }
    }
}

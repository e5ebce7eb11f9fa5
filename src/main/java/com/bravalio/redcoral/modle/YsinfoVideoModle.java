/*
 * Holds one entry's videos and its keep flag; getData().getList() gives the videos, each with a
 * name, a URL and a cover image.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Videos of an entry and whether the user keeps it (is_collect 1).
 */
public class YsinfoVideoModle {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, not a boolean: 1 means kept, so compare it with 1 rather than treating it as a
         * truth value.
         */
        private int is_collect;
        private List<ListBean> list;

        public int getIs_collect() {
            return is_collect;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String vname;
            private String vurl;
            private String cover;

            public String getVname() {
                return vname;
            }

            public String getVurl() {
                return vurl;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}

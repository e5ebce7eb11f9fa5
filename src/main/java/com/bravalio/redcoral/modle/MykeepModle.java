/*
 * Holds a list of kept items, and every DataBean field is read-only and returned as stored. The
 * class itself does not record whether the list holds articles or videos, so the caller has to
 * know which kind it asked for.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Favourite articles (type 1) or videos (type 2).
 */
public class MykeepModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String intro;
        private String source;
        private String pic;
        private String webview;
        private String cname;
        /**
         * Creation time kept as text, unlike the int seconds in the notice model.
         */
        private String create_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getSource() {
            return source;
        }

        public String getPic() {
            return pic;
        }

        public String getWebview() {
            return webview;
        }

        public String getCname() {
            return cname;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

/*
 * Wraps a message and a list of DataBean entries; one class carries both the article fields and
 * the video fields, so fields missing from an entry stay null, and id stays 0.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * A column's articles and videos.
 */
public class ArticleModle {

    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Because it is an int, an absent id reads as 0, not null.
         */
        private int id;
        private String title;
        private String intro;
        private String source;
        /**
         * The time is kept as the text received; nothing here parses it.
         */
        private String time;
        private String pic;
        private String articleurl;
        private String vname;
        private String vurl;
        private String cover;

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

        public String getTime() {
            return time;
        }

        public String getPic() {
            return pic;
        }

        public String getArticleurl() {
            return articleurl;
        }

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

/*
 * Holds one page of a news list. The response has a code, a message and a paging object; that
 * object has total, per_page, current_page and last_page counters plus the page's list of records.
 * Each record carries a title, an intro, a picture, a source, an author, a content string, a type,
 * an int creation time, a keep count and is_collect.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

public class NewsClistModle {

    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * The paging type is named DataBeanX so that it does not clash with the record type DataBean
     * nested inside it.
     */
    public static class DataBeanX {

        /**
         * The paging counters are ints that default to 0 when not assigned.
         */
        private int total;
        private int per_page;
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String intro;
            /**
             * The picture is a String; code that chooses a row layout from it must handle both an
             * empty and a null value.
             */
            private String pic;
            private String source;
            private String author;
            private String content;
            private int type;
            /**
             * The creation time is an int here, while other response classes in this package store
             * creation times as Strings.
             */
            private int create_time;
            private int keep;
            private int is_collect;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getPic() {
                return pic;
            }

            public String getSource() {
                return source;
            }

            public String getAuthor() {
                return author;
            }

            public int getKeep() {
                return keep;
            }

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }

            public int getCreate_time() {
                return create_time;
            }
        }
    }
}

/*
 * Holds a category response: a status code, a message and a list of top-level entries. Each entry
 * has a name, an image, a path, a creation time, a parent id, a type, an is_subset value and a
 * list of sub-entries. Sub-entries repeat most of those fields, add a source string and have no
 * list of their own, so nesting stops at two levels. Only the entry's select flag can be changed
 * through this code.
 */
package com.bravalio.redcoral.modle;

import java.io.Serializable;
import java.util.List;

public class MedicalProModle {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String cname;
        private String cimage;
        private String path;
        private String create_time;
        private int pid;
        /**
         * This is an int returned as is; no boolean conversion is done here.
         */
        private int is_subset;
        private List<SubBean> sub;
        private int type;
        /**
         * A flag owned by the client, false on each new entry and changed only through setSelect;
         * it exists on top-level entries and not on sub-entries.
         */
        private boolean select=false;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getPid() {
            return pid;
        }

        public String getCimage() {
            return cimage;
        }

        public int getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public int getIs_subset() {
            return is_subset;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        /**
         * This is Serializable, unlike its enclosing DataBean, so sub-entries can be serialized
         * alone. It has no select flag and no further sub list.
         */
        public static class SubBean implements Serializable {

            private int id;
            private String cname;
            private String cimage;
            private String path;
            private String create_time;
            private int pid;
            private int type;
            private String source;

            public String getSource() {
                return source;
            }

            public int getId() {
                return id;
            }

            public String getCname() {
                return cname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getPid() {
                return pid;
            }

            public String getCimage() {
                return cimage;
            }

            public int getType() {
                return type;
            }

            public String getPath() {
                return path;
            }
        }
    }
}

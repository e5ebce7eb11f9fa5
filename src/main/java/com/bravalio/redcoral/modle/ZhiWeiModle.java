/*
 * Holds the positions offered at registration, each an int id with the display name pname.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Positions for registration.
 */
public class ZhiWeiModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String pname;

        public int getId() {
            return id;
        }

        public String getPname() {
            return pname;
        }
    }
}

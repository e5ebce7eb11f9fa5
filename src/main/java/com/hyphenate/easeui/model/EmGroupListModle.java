package com.hyphenate.easeui.model;

import java.util.List;

/**
 * Members of a chat group. The members are only written back out as JSON, so they have no getters.
 */
public class EmGroupListModle {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String h_username;
        private String nickname;
        private String headimgurl;
    }
}

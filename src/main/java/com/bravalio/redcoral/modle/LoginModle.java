/*
 * Holds a login reply's int code, its message, and a list of DataBean users with id, token,
 * profile fields, and the h_username and h_password pair.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Login reply; h_username and h_password are the chat account.
 */
public class LoginModle {

    /**
     * An int, so an absent code reads as 0.
     */
    private int code;
    private String message;
    /**
     * This is a list rather than a single object, so callers must check that it is non-null and
     * non-empty before reading the user from an element.
     */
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
        private String token;
        private String headimgurl;
        private String nickname;
        private String phone;
        private String h_username;
        private String h_password;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getH_username() {
            return h_username;
        }

        public String getH_password() {
            return h_password;
        }
    }
}

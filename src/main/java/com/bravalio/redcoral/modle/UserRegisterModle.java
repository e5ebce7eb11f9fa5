package com.bravalio.redcoral.modle;

/**
 * Reply to a registration; its text is under msg.
 */
public class UserRegisterModle {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

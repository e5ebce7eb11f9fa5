package com.bravalio.redcoral.modle;

/**
 * Reply to the forgotten-password code check.
 */
public class ForgetPwdModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

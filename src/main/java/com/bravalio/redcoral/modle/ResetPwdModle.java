package com.bravalio.redcoral.modle;

/**
 * Reply to setting a new password.
 */
public class ResetPwdModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Carries the password-change reply's code and message, read back unchanged through the getters.
 */
package com.bravalio.redcoral.modle;

/**
 * Reply to a password change.
 */
public class ModifyPwdModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

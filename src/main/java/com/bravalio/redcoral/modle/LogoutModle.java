/*
 * Holds the log-out reply's code and message; unset, they read as 0 and null.
 */
package com.bravalio.redcoral.modle;

/**
 * Reply to a log-out.
 */
public class LogoutModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Carries the feedback reply's code and message, returned as stored by the getters.
 */
package com.bravalio.redcoral.modle;

/**
 * Reply to a feedback message.
 */
public class OpinionModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

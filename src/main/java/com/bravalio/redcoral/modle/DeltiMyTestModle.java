package com.bravalio.redcoral.modle;

/**
 * Reply to deleting a wrong answer.
 */
public class DeltiMyTestModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

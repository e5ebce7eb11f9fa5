package com.bravalio.redcoral.modle;

/**
 * Reply that carries only a code and a message.
 */
public class EmptyModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

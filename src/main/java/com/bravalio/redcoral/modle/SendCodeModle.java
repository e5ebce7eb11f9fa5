/*
 * Adds a string data field to the usual code and message of a reply.
 */
package com.bravalio.redcoral.modle;

/**
 * Reply to an SMS code request.
 */
public class SendCodeModle {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}

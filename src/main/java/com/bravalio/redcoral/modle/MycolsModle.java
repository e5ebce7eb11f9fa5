package com.bravalio.redcoral.modle;

/**
 * Reply to saving the home columns.
 */
public class MycolsModle {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

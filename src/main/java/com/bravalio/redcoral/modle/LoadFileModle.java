package com.bravalio.redcoral.modle;

/**
 * Reply to a file upload; data is the stored file's path.
 */
public class LoadFileModle {

    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}

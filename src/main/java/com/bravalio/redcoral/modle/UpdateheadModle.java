package com.bravalio.redcoral.modle;

/**
 * Reply to an avatar upload.
 */
public class UpdateheadModle {

    private String message;

    public String getMessage() {
        return message;
    }
}

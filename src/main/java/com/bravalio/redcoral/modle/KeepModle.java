package com.bravalio.redcoral.modle;

/**
 * Reply to a favourite toggle; its text is under msg.
 */
public class KeepModle {

    private String msg;

    public String getMsg() {
        return msg;
    }
}

/*
 * Pairs a name string with a selection flag; both are set in the constructor and can be changed
 * through their setters.
 */
package com.bravalio.redcoral.modle;

public class QuModle {
    private String qu;
    /**
     * It has no default value; every instance gets its starting state from the constructor
     * argument.
     */
    private boolean selete;

    public QuModle(String qu, boolean selete) {
        this.qu = qu;
        this.selete = selete;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }
}

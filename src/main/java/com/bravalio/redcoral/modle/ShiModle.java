/*
 * Pairs a name string with a selection flag; both come from the constructor and both can be
 * changed later through their setters.
 */
package com.bravalio.redcoral.modle;

public class ShiModle {
    private String shi;
    /**
     * The flag has no default; the caller supplies the starting selection for each instance.
     */
    private boolean selete;

    public ShiModle(String shi, boolean selete) {
        this.shi = shi;
        this.selete = selete;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }
}

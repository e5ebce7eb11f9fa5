/*
 * Pairs a name string with a selection flag; the constructor requires both, and each has a setter
 * so the selection can be toggled in place.
 */
package com.bravalio.redcoral.modle;

public class ShengModle {
    private String sheng;
    /**
     * The flag is taken from the constructor rather than defaulted, so callers choose the starting
     * selection.
     */
    private boolean selete;

    public ShengModle(String sheng, boolean selete) {
        this.sheng = sheng;
        this.selete = selete;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }
}

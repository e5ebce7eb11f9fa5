/*
 * Lists points entries as a name, an int time and a string integral.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Points detail entries; time is a Unix time in seconds.
 */
public class IntegralinfoModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Convert with time * 1000L: in int arithmetic 1500000000 * 1000 overflows, while as a
         * long it gives the 1500000000000 ms that a Date expects.
         */
        private int time;
        private String integral;

        public String getName() {
            return name;
        }

        public int getTime() {
            return time;
        }

        public String getIntegral() {
            return integral;
        }
    }
}

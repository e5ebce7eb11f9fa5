/*
 * Wraps the two phone numbers in one data object; getData returns null when nothing filled it, so
 * reading through it needs a null check.
 */
package com.bravalio.redcoral.modle;

/**
 * Hotline (index) and manager phone numbers.
 */
public class MainPhoneModle {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String index;
        private String manager;

        public String getIndex() {
            return index;
        }

        public String getManager() {
            return manager;
        }
    }
}

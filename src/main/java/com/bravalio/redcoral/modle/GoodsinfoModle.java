/*
 * Describes goods as DataBean entries with images, a price, a webview string, a count, and lists
 * of SizeBean and ColorBean options. price and number have setters, and so do the selete flags of
 * each option, so a caller can change these on the beans before passing them on.
 */
package com.bravalio.redcoral.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail. Serializable, as the goods go on to the cart in an Intent; selete is client-side.
 */
public class GoodsinfoModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * None of these beans declares a serialVersionUID, so one is derived from the class shape, and
     * changing fields makes bytes from an older build fail to read.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String gname;
        private String gimage;
        private List<String> images;
        private String price;
        private String webview;
        /**
         * An int that reads 0 unless setNumber or the incoming data gives it a value.
         */
        private int number;
        private List<SizeBean> size;
        private List<ColorBean> color;

        public int getId() {
            return id;
        }

        public String getGname() {
            return gname;
        }

        public String getGimage() {
            return gimage;
        }

        public List<String> getImages() {
            return images;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getWebview() {
            return webview;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<SizeBean> getSize() {
            return size;
        }

        public List<ColorBean> getColor() {
            return color;
        }

        public static class SizeBean implements Serializable {
            private int id;
            private String size;
            private int money;
            private boolean selete;

            public int getId() {
                return id;
            }

            public String getSize() {
                return size;
            }

            public int getMoney() {
                return money;
            }

            /**
             * Read here through getSelete, while ColorBean uses isSelete.
             */
            public boolean getSelete() {
                return selete;
            }

            /**
             * Changes only this option, so keeping one size chosen means clearing the other sizes
             * first.
             */
            public void setSelete(boolean selete) {
                this.selete = selete;
            }
        }

        public static class ColorBean implements Serializable {
            private int id;
            private String color_name;
            private boolean selete;

            public int getId() {
                return id;
            }

            public String getColor_name() {
                return color_name;
            }

            public boolean isSelete() {
                return selete;
            }

            public void setSelete(boolean selete) {
                this.selete = selete;
            }
        }
    }
}

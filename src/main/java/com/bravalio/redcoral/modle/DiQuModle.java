/*
 * Models a three-level place tree: each DataBean holds NodesBeanX children in nodes, each of those
 * holds NodesBean leaves, and the leaves have no nodes list. Every level pairs a read-only name
 * with boolean flags that have setters.
 */
package com.bravalio.redcoral.modle;

import java.util.List;

/**
 * Province, city and district tree; the boolean fields are client-side picker state.
 */
public class DiQuModle {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<NodesBeanX> nodes;
        /**
         * Both flags start false, the Java default, and each setter changes only this object, so
         * keeping one selection per level means clearing the siblings' flags by hand.
         */
        private boolean selesheng;
        private boolean dianjisheng;

        public String getName() {
            return name;
        }

        public List<NodesBeanX> getNodes() {
            return nodes;
        }

        public boolean isSelesheng() {
            return selesheng;
        }

        public void setSelesheng(boolean selesheng) {
            this.selesheng = selesheng;
        }

        public boolean isDianjisheng() {
            return dianjisheng;
        }

        public void setDianjisheng(boolean dianjisheng) {
            this.dianjisheng = dianjisheng;
        }

        public static class NodesBeanX {
            private String name;
            /**
             * Null if never assigned; getNodes returns this same list, so editing it changes the
             * tree.
             */
            private List<NodesBean> nodes;
            private boolean seleteShi;
            private boolean dianjishi;

            public String getName() {
                return name;
            }

            public List<NodesBean> getNodes() {
                return nodes;
            }

            public boolean isSeleteShi() {
                return seleteShi;
            }

            public void setSeleteShi(boolean seleteShi) {
                this.seleteShi = seleteShi;
            }

            public boolean isDianjishi() {
                return dianjishi;
            }

            public void setDianjishi(boolean dianjishi) {
                this.dianjishi = dianjishi;
            }

            public static class NodesBean {
                private String name;
                /**
                 * The leaf level has a single flag, where the two levels above each have two.
                 */
                private boolean seleteQu;

                public String getName() {
                    return name;
                }

                public boolean isSeleteQu() {
                    return seleteQu;
                }

                public void setSeleteQu(boolean seleteQu) {
                    this.seleteQu = seleteQu;
                }
            }
        }
    }
}

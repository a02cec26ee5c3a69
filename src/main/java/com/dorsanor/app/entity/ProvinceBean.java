/*
 * Models a three-level tree of code and name pairs: a ProvinceBean holds a list of CityBean, each
 * CityBean holds a list of AreaBean, and AreaBean ends the tree with no child list. No level links
 * back to its parent, so a caller going from an area up to its province must keep that path
 * itself.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class ProvinceBean {
    private String code;
    private String name;
    /**
     * Null until setChild is called; the setter stores the list it is given by reference, so later
     * changes to that list show through getChild.
     */
    private List<CityBean> child;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getChild() {
        return child;
    }

    public void setChild(List<CityBean> child) {
        this.child = child;
    }

    public static class CityBean {
        private String code;
        private String name;
        private List<AreaBean> child;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaBean> getChild() {
            return child;
        }

        public void setChild(List<AreaBean> child) {
            this.child = child;
        }

        /**
         * The leaf level, keeping only a code and a name.
         */
        public static class AreaBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

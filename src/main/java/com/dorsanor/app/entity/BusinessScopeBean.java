/*
 * Models a three-level tree. Each top node has a name and a child list of Industry, each Industry
 * has a name and a child list of IndustryCatagery, and only those leaves carry a code. Reaching a
 * code walks getChild() twice, for example scope.getChild().get(0).getChild().get(2).getCode(),
 * and either list is null when never set.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class BusinessScopeBean {
    private String name;
    private List<Industry> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Industry> getChild() {
        return child;
    }

    public void setChild(List<Industry> child) {
        this.child = child;
    }

    public static class Industry {
        private String name;
        private List<IndustryCatagery> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<IndustryCatagery> getChild() {
            return child;
        }

        public void setChild(List<IndustryCatagery> child) {
            this.child = child;
        }

        public static class IndustryCatagery {
            /**
             * code is a String and is not checked for uniqueness here.
             */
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

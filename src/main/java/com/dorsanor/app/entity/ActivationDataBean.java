/*
 * Holds an int level and a list of codes, each with its code text and an int active value. The
 * list is returned as stored and is null when never set.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class ActivationDataBean {
    private int level;
    private List<CodesBean> codes;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<CodesBean> getCodes() {
        return codes;
    }

    public void setCodes(List<CodesBean> codes) {
        this.codes = codes;
    }

    public static class CodesBean {
        private String activeCode;
        /**
         * active reads 0 when unset; this class keeps no mapping of its values.
         */
        private int active;

        public String getActiveCode() {
            return activeCode;
        }

        public void setActiveCode(String activeCode) {
            this.activeCode = activeCode;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }
    }
}

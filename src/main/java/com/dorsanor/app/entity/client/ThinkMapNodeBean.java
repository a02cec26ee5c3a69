/*
 * Holds one node of a tree whose child list holds more nodes of this same type, so the tree can be
 * any depth; each node also carries an html string and an int ischild.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ThinkMapNodeBean {

    private List<ThinkMapNodeBean> child;
    private String html;
    /**
     * ischild is stored apart from child, and nothing here keeps it in step with whether child is
     * null or empty.
     */
    private int ischild;

    public List<ThinkMapNodeBean> getChild() {
        return child;
    }

    public void setChild(List<ThinkMapNodeBean> child) {
        this.child = child;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getIschild() {
        return ischild;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }
}

/*
 * A top-level category with a name, an int id, an image and a child list of Catagery2 entries;
 * Catagery2 has no child list, so the hierarchy stops at two levels.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class Catagery1 {

    private String cate_name;
    private List<Catagery2> child;
    private int id;
    private String img;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<Catagery2> getChild() {
        return child;
    }

    public void setChild(List<Catagery2> child) {
        this.child = child;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

/*
 * A second-level category holding a name, an int id and an image; unlike Catagery1 it implements
 * Serializable, so it can be serialized on its own, and an unset id reads 0.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class Catagery2 implements Serializable {

    private String cate_name;
    private int id;
    private String img;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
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

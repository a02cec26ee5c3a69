package com.dorsanor.app.entity;

public class TagBean {
    private String id;
    private String name;
    private int my_tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMy_tag() {
        return my_tag;
    }

    public void setMy_tag(int my_tag) {
        this.my_tag = my_tag;
    }
}

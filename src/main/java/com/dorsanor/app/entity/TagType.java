package com.dorsanor.app.entity;

import java.util.List;

public class TagType {
    private String type_name;
    private List<TagBean> list;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<TagBean> getList() {
        return list;
    }

    public void setList(List<TagBean> list) {
        this.list = list;
    }
}

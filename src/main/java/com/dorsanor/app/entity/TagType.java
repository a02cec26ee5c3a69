/*
 * Groups a list of TagBean under a type_name and reports item type 0, so a multi-type list draws
 * this group row differently from its tags, which report 1.
 */
package com.dorsanor.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TagType implements MultiItemEntity {
    private String type_name;
    /**
     * Stored by reference, so adding a TagBean to the same list later also changes what getList
     * returns.
     */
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

    /** Row kind in the skill-tag list: ExpandableItemAdapter.TYPE. */
    @Override
    public int getItemType() {
        // Hard-coded, so every TagType reports the same type.
        return 0;
    }
}

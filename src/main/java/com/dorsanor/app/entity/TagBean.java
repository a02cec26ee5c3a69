/*
 * Describes one tag by an int id, a name and an int my_tag. Through MultiItemEntity it reports
 * item type 1, which a multi-type list adapter uses to draw it apart from TagType, which reports
 * 0.
 */
package com.dorsanor.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TagBean implements MultiItemEntity {
    private int id;
    private String name;
    /**
     * An int rather than a boolean, so any value can be stored; it reads 0 until set.
     */
    private int my_tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    /** Row kind in the skill-tag list: ExpandableItemAdapter.TYPE_TAG. */
    @Override
    public int getItemType() {
        // Hard-coded, so it does not depend on any field of the instance.
        return 1;
    }
}

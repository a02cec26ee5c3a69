package com.dorsanor.app.entity.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * Holds two int settings and a list of items. Serializing it also serializes the list and each
 * element, so those must be serializable at runtime too. The getter returns the list itself, not a
 * copy.
 */
public class GroupbuyContent implements Serializable{
    int includeAll;
    int selectable;
    List<GroupbuyItem> groupbuyItems;

   public List<GroupbuyItem> getGroupbuyItems() {
        return groupbuyItems;
    }

    public void setGroupbuyItems(List<GroupbuyItem> groupbuyItems) {
        this.groupbuyItems = groupbuyItems;
    }

    public int getIncludeAll() {
        return includeAll;
    }

    public void setIncludeAll(int includeAll) {
        this.includeAll = includeAll;
    }

    public int getSelectable() {
        return selectable;
    }

    public void setSelectable(int selectable) {
        this.selectable = selectable;
    }


}

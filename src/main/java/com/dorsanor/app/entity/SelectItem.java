package com.dorsanor.app.entity;

public class SelectItem {
    private String itemName;
    private int id;

    public SelectItem(String itemName, int id) {
        this.itemName = itemName;
        this.id = id;
    }

    /**
     * A code such as "0102" is kept as its number (102), so the leading zeros are dropped.
     */
    public SelectItem(String itemName, String id) {
        this.itemName = itemName;
        this.id = Integer.parseInt(id);
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

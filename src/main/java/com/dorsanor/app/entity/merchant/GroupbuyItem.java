/*
 * A name and price pair for one group-buy entry; price is a String, and with no no-arg constructor
 * both values must be supplied when the object is created.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class GroupbuyItem implements Serializable {

    private String name;
    private String price;

    public GroupbuyItem(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

/*
 * Holds one list of Catagery1 entries under the key category; the getter returns null until the
 * setter runs.
 */
package com.dorsanor.app.entity.client;

import com.dorsanor.app.entity.merchant.Catagery1;

import java.util.List;

public class AllCatageryBean {

    private List<Catagery1> category;

    public List<Catagery1> getCategory() {
        return category;
    }

    public void setCategory(List<Catagery1> category) {
        this.category = category;
    }
}

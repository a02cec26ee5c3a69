/*
 * Groups contacts under one firstLetter string. The class does not check that each contained
 * ContactBean has the same letter, so grouping correctness depends on whoever fills it.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ContactGroupBean {

    private List<ContactBean> contactBeanList;
    /**
     * Group key string. Sorting or matching groups by letter relies on this value, not on the
     * contacts inside.
     */
    private String firstLetter;

    public List<ContactBean> getContactBeanList() {
        return contactBeanList;
    }

    public void setContactBeanList(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}

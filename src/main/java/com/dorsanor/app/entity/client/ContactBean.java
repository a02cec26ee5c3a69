/*
 * Represents one contact: a first-letter string, a name and a list of phone strings. Nothing here
 * derives firstLetter from name, so the two can disagree unless the caller keeps them consistent.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ContactBean {

    private String firstLetter;
    private String name;
    /**
     * One contact can carry several phone strings. The list is null until set, and it is kept by
     * reference.
     */
    private List<String> phones;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}

/*
 * Holds one evaluation tag with an id, a name and a checked flag. The flag can be toggled in place
 * while a selection is being made.
 */
package com.dorsanor.app.entity.client;

public class EvaluateTagBean {

    /**
     * A primitive boolean, so it starts false for every new instance and never reads as null.
     */
    private boolean checked;
    private String id;
    private String tag_name;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}

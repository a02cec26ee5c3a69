// Stand-in for RongCloud IMLib's Group (not served by any registry): a group's id and name, as the
// app hands them to RongIM (the portrait given is not shown).
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private String id;
    private String name;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

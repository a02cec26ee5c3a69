/*
 * Holds a single int type, which is 0 until setType is called.
 */
package com.dorsanor.app.entity.staff;

public class StaffPermisionItem {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

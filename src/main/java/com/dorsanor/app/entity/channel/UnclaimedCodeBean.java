/*
 * Wraps a single int id, which reads 0 until setId is called.
 */
package com.dorsanor.app.entity.channel;

public class UnclaimedCodeBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

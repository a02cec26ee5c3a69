package com.dorsanor.app.event;

/**
 * Tells ServerActiveCodesActivity which activation-code count to reload (1 or 2).
 */
public class RefreshActivecodeNUmberEvent {
    int type;

    public RefreshActivecodeNUmberEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

/*
 * Wraps one payment state integer; FAILED, SUCCED and CANCLED name -1, 1 and 2, but any int is
 * accepted.
 */
package com.dorsanor.app.event;

public class PayStateEvent {

    int payState;

    public static final int FAILED = -1;
    public static final int SUCCED = 1;
    public static final int CANCLED = 2;

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public PayStateEvent(int payState) {
        this.payState = payState;
    }
}

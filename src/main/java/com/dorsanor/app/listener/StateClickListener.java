/*
 * Callback that passes the clicked int state to stateClicked.
 */
package com.dorsanor.app.listener;

public interface StateClickListener {

    void stateClicked(int state);

}

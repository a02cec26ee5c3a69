/*
 * Callback that passes an int position to functionClicked.
 */
package com.dorsanor.app.listener;

public interface TopicFunctionListener {

    void functionClicked(int position);

}

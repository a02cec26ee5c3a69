/*
 * Callback that passes a topic string to selectTopic.
 */
package com.dorsanor.app.listener;

public interface SelectTopicListener {

    void selectTopic(String topic);

}

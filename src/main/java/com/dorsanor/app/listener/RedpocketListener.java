/*
 * No-argument callback fired through redpocketOnChecked.
 */
package com.dorsanor.app.listener;

public interface RedpocketListener {

    void redpocketOnChecked();
}

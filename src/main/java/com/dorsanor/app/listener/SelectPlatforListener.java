/*
 * Callback that passes a platform string to selectPlatform.
 */
package com.dorsanor.app.listener;

public interface SelectPlatforListener {
    void selectPlatform(String platform);
}

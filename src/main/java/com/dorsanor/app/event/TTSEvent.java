package com.dorsanor.app.event;

/**
 * Text of a push notification for MainActivity to read aloud.
 */
public class TTSEvent {
    String content;

    public TTSEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

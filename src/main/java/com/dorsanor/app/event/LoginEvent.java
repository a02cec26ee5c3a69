package com.dorsanor.app.event;

/**
 * Asks MainActivity to log out and return to the login screen. type 2 is a logout by the user,
 * 3 a session the server refused or a request that could not reach it.
 */
public class LoginEvent {
    int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

/*
 * Signals feedback submission success with no value, or failure with a message.
 */
package com.dorsanor.app.presenter.server;

public interface SubmitFeedbackView {
    void submitFeedbackSuc();
    void submitFeedbackFail(String msg);
}

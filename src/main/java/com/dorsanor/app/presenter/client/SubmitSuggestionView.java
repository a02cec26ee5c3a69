/*
 * Suggestion-submit callbacks: a bare success, or a failure with a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface SubmitSuggestionView extends BaseView {
     void submitSuggestionSuc();
     void submitSuggestionFail(String msg);
}

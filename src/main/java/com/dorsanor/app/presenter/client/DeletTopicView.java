/*
 * Delete-topic result callbacks; unlike its neighbours, this interface does not extend BaseView.
 */
package com.dorsanor.app.presenter.client;

public interface DeletTopicView {
    void deleteTopicSuc();

    void deleteTopicFail(String message);
}

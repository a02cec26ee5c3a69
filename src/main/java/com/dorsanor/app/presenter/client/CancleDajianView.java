/*
 * View callbacks: cancleDajianSuc carries no data; onFail receives the failure message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface CancleDajianView extends BaseView {
    void cancleDajianSuc();

    void onFail(String message);
}

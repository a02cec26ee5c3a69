/*
 * View callbacks: deleteDajianOrderSuc carries no data; deleteDajianOrderFail receives the
 * message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface DeleteDajianView extends BaseView {
    void deleteDajianOrderSuc();

    void deleteDajianOrderFail(String message);
}

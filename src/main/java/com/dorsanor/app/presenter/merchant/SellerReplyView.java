/*
 * Reply outcome callbacks; success carries no data, failure an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface SellerReplyView  extends BaseView{
    void sellerReplySuc();
    void sellerReplyFail(String errmsg);
}

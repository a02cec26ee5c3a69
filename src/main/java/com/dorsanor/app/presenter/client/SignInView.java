/*
 * Sign-in callbacks with two success methods that take the same SignInBean type and share one
 * onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.SignInBean;
import com.dorsanor.app.view.BaseView;

public interface SignInView extends BaseView {
   void onFail(String msg);
   void getSignInSuc(SignInBean signInBean);
   void getSignSuc(SignInBean signInBean);
}

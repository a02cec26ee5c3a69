/*
 * Product-list callbacks; unlike most views here, this one does not extend BaseView.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ProductListBean;

public interface ProductView {
   void getProducts(ProductListBean  productListBean);
   void onFail(String msg);
}

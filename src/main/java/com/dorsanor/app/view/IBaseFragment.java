/*
 * Hooks that BaseFragment calls to read arguments, build its view, and load data once when
 * visible.
 */
package com.dorsanor.app.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface IBaseFragment {
    void initParams(Bundle bundle);

    int bindLayout();

    View bindView();

    void initView(View view, Bundle savedInstanceState);

    void loadDataOnce();

    void doBusiness(Context context);
}

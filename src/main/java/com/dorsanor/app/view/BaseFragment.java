/*
 * Base fragment that caches its content view and loads data lazily. onCreateView injects through
 * Dagger and restores the token and login flag when there is saved state. On its first run it also
 * calls initParams, builds the view from bindView or bindLayout, and then calls initView.
 * setUserVisibleHint triggers loadDataOnce once the view exists, the fragment is visible and
 * nothing has loaded yet, and loadDataOnce calls doBusiness with the activity saved in onAttach.
 * Resume and pause report page timing to Baidu statistics, and a presenter given to setPresenter
 * is attached to its view and detached in onDetach.
 */
package com.dorsanor.app.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.DaggerFragmentComponent;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.dagger.module.FragmentModule;
import com.dorsanor.app.presenter.BasePresenter;
import com.dorsanor.app.utils.ToolSp;

/**
 * Fragment的基类
 */
@SuppressWarnings("ALL")
public abstract class BaseFragment extends Fragment implements IBaseFragment {
    /**
     * Kept across onDestroyView, so a later onCreateView returns this same view instead of
     * building a new one.
     */
    private View mContentView = null;
    /**
     * Set before doBusiness runs and not reset by this class, so data loads at most once per
     * fragment instance, even if the view is recreated.
     */
    public boolean mHasLoadedData = false;
    protected Activity mActivity = null;
    //TAG为具体子类的类名
    protected final String TAG = this.getClass().getSimpleName();
    private BasePresenter presenter = null;
    private FragmentComponent fragmentComponent;

    /**
     * 懒加载：可见、视图已创建且还未加载过数据时，加载一次数据
     *
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "BaseFragment-->setUserVisibleHint()-->" + isVisibleToUser);
        // Before onCreateView the view is null, so an early visible hint does nothing;
        // onCreateView repeats this check once the view exists.
        if (isVisibleToUser && mContentView != null && !mHasLoadedData) {
            loadDataOnce();
        }
    }

    /**
     * Fragment 和Activity建立关联的时候调用，保存activity引用
     *
     * @param activity activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        Log.d(TAG, "BaseFragment-->onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "BaseFragment-->onCreate()");
    }

    /**
     * 初始化布局
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "BaseFragment-->onCreateView()");
        /**
         *关于注入
         */
        fragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(getAttachActivity()))
                .build();
        // Runs on every onCreateView call, including when the cached view is reused, so injection
        // is repeated each time; the module gets the activity saved in onAttach.
        injectFragment(fragmentComponent);
        /**
         * 页面被重建时，恢复token和登录状态
         */
        if (savedInstanceState != null) {
            // The token is read through ToolSp under USER_INFO and key token, with an empty
            // default, rather than from the bundle. The login flag comes from the isLogin entry
            // written in onSaveInstanceState.
            MyApplication.accessToken = ToolSp.get(MyApplication.getInstance(), CommonConstan.USER_INFO, "token", "");
            CommonConstan.IS_LOGIN = savedInstanceState.getBoolean("isLogin");
        }

        // Only the first onCreateView builds the view and runs initParams, initView and the
        // visibility check; later calls return the cached view unchanged.
        if (mContentView == null) {
            Bundle bundle = getArguments();
            // A missing arguments bundle is replaced with an empty one, so initParams never
            // receives null.
            if (bundle == null) {
                bundle = new Bundle();
            }
            initParams(bundle);
            View view = bindView();
            // bindView returns null unless a subclass overrides it, in which case the bindLayout
            // resource is inflated without attaching it to the container.
            if (view == null) {
                mContentView = inflater.inflate(bindLayout(), container, false);
            } else {
                mContentView = view;
            }
            initView(mContentView, savedInstanceState);
            //视图创建后按当前可见状态尝试加载数据
            setUserVisibleHint(getUserVisibleHint());
        }
        //返回bindView()的结果，或者是bindLayout()加载出的布局
        return mContentView;
    }

    /**
     * 当视图加载出来的时候调用，可以不用
     *
     * @param view               view
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "BaseFragment-->onViewCreated()");
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 当Activity与Fragment 参数都全部引用成功的时候
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 保存token和登录状态
     *
     * @param outState outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "BaseFragment-->onSaveInstanceState()");
        super.onSaveInstanceState(outState);
        outState.putString("token", MyApplication.getInstance().getToken());
        outState.putBoolean("isLogin", CommonConstan.IS_LOGIN);
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        StatService.onPageStart(getAttachActivity(), this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getAttachActivity(), this.getClass().getSimpleName());
    }

    /**
     * 当Fragment 和 Activity取消关联时候
     */
    @Override
    public void onDetach() {
        Log.d(TAG, "BaseFragment-->onDetach()");
        super.onDetach();
        if (presenter != null) {
            presenter.dettach();
        }
    }

    /**
     * 当视图被移除的时候调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view must leave its old parent before onCreateView hands it out again, since
        // a view can have only one parent.
        if (mContentView != null) {
            if (mContentView.getParent() != null) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
        }
    }

    @Override
    public View bindView() {
        Log.d(TAG, "BaseFragment-->bindView()");
        return null;
    }

    @Override
    public void loadDataOnce() {
        Log.d(TAG, "BaseFragment-->loadDataOnce()");
        // The flag is set before doBusiness, so a visibility change during loading cannot start a
        // second load.
        mHasLoadedData = true;
        doBusiness(mActivity);
    }

    /**
     * Searches only the cached content view and returns null before that view exists, instead of
     * throwing.
     */
    protected View findViewById(int id) {
        if (mContentView == null) {
            return null;
        }
        return mContentView.findViewById(id);
    }

    protected Activity getAttachActivity() {
        return mActivity;
    }

    @Override
    @Deprecated
    public Activity getContext() {
        return getActivity();
    }

    /**
     * 注入的方法
     */
    protected abstract void injectFragment(FragmentComponent fragmentComponent);

    /**
     * 设置presenter并绑定view
     */
    public void setPresenter(BasePresenter mPresenter, BaseView view) {
        // The presenter must not be null, since attach is called on it at once; it is stored so
        // that onDetach can detach it.
        this.presenter = mPresenter;
        presenter.attach(view);
    }
}

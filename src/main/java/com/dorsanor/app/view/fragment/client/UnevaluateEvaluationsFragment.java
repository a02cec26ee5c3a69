/*
 * Lists the client's orders still awaiting evaluation in a pull-to-refresh, paged list; tapping a
 * child view in a row opens the evaluation screen for that order. Refresh and load-more wait one
 * second on a shared Handler, then request a page through the injected presenter. The success
 * callback appends the rows and stores the page count. onDestroyView drops any pending delayed
 * runs and closes the loading dialog, so no run touches the views after they are gone.
 */
package com.dorsanor.app.view.fragment.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ClientUnevaluateAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.ClientEvaluationBean;
import com.dorsanor.app.entity.client.ClientEvaluationsBean;
import com.dorsanor.app.presenter.client.ClientEvaluationsView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UnevaluateEvaluationsFragment extends BaseFragment
        implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener,
        ClientEvaluationsView {

    /**
     * currentPage is the 1-based page last requested, and maxPage is the page count from the last
     * successful response; maxPage stays 0 until a page has loaded.
     */
    private int currentPage = 1, maxPage;

    /**
     * A single Handler is kept as a field so that onDestroyView can remove every run posted by
     * refresh or load-more.
     */
    private final Handler handler = new Handler();

    SpringView springView_evaluations;
    RecyclerView recyclerView_evaluations;
    ClientUnevaluateAdapter clientUnevaluateAdapter;
    /**
     * Backing list shared with the adapter, cleared and appended in place.
     */
    List<ClientEvaluationBean> unevaluations;

    public UnevaluateEvaluationsFragment() {
        // Required empty public constructor
    }

    /**
     * Set through injectFragment; it must be in place before onResume starts the first load.
     */
    @Inject
    ClientPresenter clientPresenter;

    public static UnevaluateEvaluationsFragment newInstance() {
        UnevaluateEvaluationsFragment fragment = new UnevaluateEvaluationsFragment();

        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_evaluations;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Created before initRecycler so the adapter wraps the list that the callbacks fill.
        unevaluations = new ArrayList<>();
        springView_evaluations = view.findViewById(R.id.springView_evaluations);
        recyclerView_evaluations = view.findViewById(R.id.recyclerView_evaluations);
        initSpringView();
        initRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Sends the token, a fixed "1" and the page number as strings; the result arrives in
     * getClientEvaluationsSuc or onFail.
     */
    private void getEvaluations() {
        clientPresenter.getClientEvaluations(MyApplication.getInstance().getToken(), "1", currentPage + "", this);
    }

    private void initRecycler() {
        clientUnevaluateAdapter = new ClientUnevaluateAdapter(R.layout.adapter_client_unevaluate, unevaluations);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_evaluations.getParent(), false);
        clientUnevaluateAdapter.setEmptyView(emptyView);
        clientUnevaluateAdapter.setOnItemChildClickListener(this);
        recyclerView_evaluations.setAdapter(clientUnevaluateAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_evaluations.setLayoutManager(layoutManager);
        recyclerView_evaluations.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_evaluations.setListener(this);
        springView_evaluations.setHeader(new DefaultHeader(getAttachActivity()));
        springView_evaluations.setFooter(new DefaultFooter(getAttachActivity()));
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_evaluations.onFinishFreshAndLoad();
                currentPage = 1;
                unevaluations.clear();
                getEvaluations();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_evaluations.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage += 1;
                    getEvaluations();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EvaluateGroupbuyOrderActivity.start(getAttachActivity(), unevaluations.get(position).getOrderid());
    }

    @Override
    public void getClientEvaluationsSuc(ClientEvaluationsBean bean) {
        DialogUtil.dismissDialog();
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<ClientEvaluationBean> clientEvaluationBeans = bean.getOrders();
            if (clientEvaluationBeans != null) {
                unevaluations.addAll(clientEvaluationBeans);
                clientUnevaluateAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String error) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), error).show();
    }
}

/*
 * Shows a paged, pull-to-refresh list of the client's evaluations fetched through ClientPresenter,
 * and opens the group-buy detail screen when an item's detail area is tapped. doBusiness starts
 * with onRefresh, which after a one-second delay resets to page 1, empties the evaluations list
 * and asks the presenter for that page. onLoadmore moves to the next page only while currentPage
 * is below maxPage. The presenter answers through getClientEvaluationsSuc, which appends the page
 * and stores maxPage, or through onFail, which shows the message. The evaluations list is the same
 * object the adapter displays, so each change to it is followed by notifyDataSetChanged.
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
import com.dorsanor.app.adapter.client.ClientEvaluatedAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.ClientEvaluationBean;
import com.dorsanor.app.entity.client.ClientEvaluationsBean;
import com.dorsanor.app.presenter.client.ClientEvaluationsView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.ClientGroupbuyDetailActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 * Describe:客户已评价评论
 */

public class EvaluatedEvaluationsFragment extends BaseFragment implements SpringView.OnFreshListener,
        ClientEvaluationsView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both views are looked up in initView and must exist before initSpringView and initRecycler
     * run.
     */
    SpringView springView_evaluations;
    RecyclerView recyclerView_evaluations;
    /**
     * One-based page number; refresh sets it back to 1 and load-more raises it by one per request.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then goes to the
     * no-more-data branch, because 1 < 0 is false.
     */
    private int maxPage;

    /**
     * Created in initView and handed by reference to the adapter, so clearing or filling it
     * changes what the RecyclerView shows.
     */
    List<ClientEvaluationBean> evaluations;

    ClientEvaluatedAdapter clientEvaluatedAdapter;

    /**
     * Filled by injectFragment; it must be set before doBusiness triggers the first request.
     */
    @Inject
    ClientPresenter clientPresenter;

    public static EvaluatedEvaluationsFragment newInstance() {
        return new EvaluatedEvaluationsFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_evaluations;
    }

    @Override
    protected void injectFragment(FragmentComponent mFragmentComponent) {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle bundle) {


    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must run before initRecycler, because the adapter keeps this exact list instance.
        evaluations = new ArrayList<>();
        springView_evaluations = (SpringView) view.findViewById(R.id.springView_evaluations);
        recyclerView_evaluations = (RecyclerView) view.findViewById(R.id.recyclerView_evaluations);

        initSpringView();
        initRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();
    }

    private void getEvaluations() {
        // Sends the token, the fixed "2" argument as given and the page number as a string; the
        // result comes back through this fragment's ClientEvaluationsView callbacks.
        clientPresenter.getClientEvaluations(MyApplication.getInstance().getToken(),
                "2", "" + currentPage, this);
    }

    private void initRecycler() {
        clientEvaluatedAdapter = new ClientEvaluatedAdapter(R.layout.adapter_client_evaluated_evaluation, evaluations);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while the list is empty.
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) (recyclerView_evaluations.getParent()), false);
        clientEvaluatedAdapter.setEmptyView(empty);
        recyclerView_evaluations.setAdapter(clientEvaluatedAdapter);
        clientEvaluatedAdapter.setOnItemChildClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_evaluations.setLayoutManager(linearLayoutManager);
        recyclerView_evaluations.addItemDecoration(new RecycleViewDivider(getAttachActivity(), DividerItemDecoration.VERTICAL, 20, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    private void initSpringView() {
        springView_evaluations.setListener(this);
        springView_evaluations.setHeader(new DefaultHeader(getAttachActivity()));
        springView_evaluations.setFooter(new DefaultFooter(getAttachActivity()));
    }

    @Override
    public void onRefresh() {
        // The loading dialog opens at once and is closed by getClientEvaluationsSuc or onFail once
        // the presenter answers.
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation before the request, so the dialog alone covers the
                // network wait.
                springView_evaluations.onFinishFreshAndLoad();
                // Resetting the page and clearing the list first makes the page-1 response replace
                // the old rows instead of being appended after them.
                currentPage = 1;
                evaluations.clear();
                clientEvaluatedAdapter.notifyDataSetChanged();
                getEvaluations();

            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_evaluations.onFinishFreshAndLoad();
                // Example: with maxPage 3, pages 1 and 2 each lead to a request, but at
                // currentPage 3 no request is made and the toast is shown.
                if (currentPage < maxPage) {
                    currentPage++;
                    getEvaluations();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    // No presenter callback follows in this branch, so the dialog opened above has
                    // to be closed here.
                    DialogUtil.dismissDialog();

                }

            }
        }, 1000);
    }

    @Override//获取评论信息成功
    public void getClientEvaluationsSuc(ClientEvaluationsBean clientEvaluationsBean) {
        DialogUtil.dismissDialog();
        // A null response still closes the dialog but leaves the list and maxPage unchanged.
        if (clientEvaluationsBean != null) {
            // Updated on every successful page, so later load-more checks use the newest page
            // count.
            maxPage = clientEvaluationsBean.getMaxPage();

            List<ClientEvaluationBean> beans = clientEvaluationsBean.getOrders();
            if (beans != null) {
                evaluations.addAll(beans);
                clientEvaluatedAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override//获取评论失败
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), message).show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.linearLayou_froupbuyDetail://跳转至团购详情
                // The position indexes evaluations directly, which holds because the adapter shows
                // this same list; the purchase id is passed on as a string.
                ClientGroupbuyDetailActivity.start(getAttachActivity(), "" + evaluations.get(position).getPurchase_id());
                break;
        }

    }
}

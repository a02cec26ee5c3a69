/*
 * Shows a paged list of flow entries, plus today's increase and the total count, for the signed-in
 * account. ServerPresenter.getServerFlows is called with the token and currentPage and answers
 * through getServerFlowsSuc or onFail. A pull-down clears the shared list and asks for page 1; a
 * pull-up asks for the next page until maxPage is reached. Each reply is appended to
 * serverFlowBeans, the same list the adapter shows, and tapping a row opens
 * ServerSellerFlowListActivity for that row's merchant id.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.ServerFlowAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.ServerFlowBean;
import com.dorsanor.app.entity.channel.ServerFlowsBean;
import com.dorsanor.app.presenter.server.ServerFlowsView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerMyFlowsActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener,
        ServerFlowsView {

    /**
     * The four view fields are filled from the layout by ServerMyFlowsActivity_ViewBinding, so
     * they are usable only after binding.
     */
    SpringView springView_flows;
    RecyclerView recyclerView_flows;
    TextView textView_todayAdd;
    TextView textView_flowTotal;
    @Inject
    ServerPresenter serverPresenter;

    ServerFlowAdapter serverFlowAdapter;
    /**
     * The adapter is built on this same list instance, so adding or clearing it and then calling
     * notifyDataSetChanged is how the screen updates; reassigning the field would detach it from
     * the adapter.
     */
    List<ServerFlowBean> serverFlowBeans;
    // 当前页
    private int currentPage = 1;
    // 一共有多少页
    private int maxPage;

    /**
     * The screen takes no extras, so a context is all a caller needs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ServerMyFlowsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_flows;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The spring view and recycler must be set up before onRefresh, because its delayed task uses
     * both springView_flows and serverFlowAdapter.
     */
    @Override
    protected void initView() {
        setTitleLayout("我的流量");
        serverFlowBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        onRefresh();
    }

    private void initRecycler() {
        serverFlowAdapter = new ServerFlowAdapter(R.layout.adapter_server_flow, serverFlowBeans);
        // The empty view takes layout params from the recycler's parent but is not attached to it;
        // the adapter shows it while the list has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_flows.getParent(), false);
        serverFlowAdapter.setEmptyView(view);
        serverFlowAdapter.setOnItemClickListener(this);
        recyclerView_flows.setAdapter(serverFlowAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_flows.setLayoutManager(linearLayoutManager);
        recyclerView_flows.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_flows.setListener(this);
        springView_flows.setHeader(new DefaultHeader(this));
        springView_flows.setFooter(new DefaultFooter(this));
    }

    private void getFlows(){
        // The page number goes to the presenter as a string, so page 2 is sent as "2".
        serverPresenter.getServerFlows(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        // The loading dialog appears at once, but the request is sent from a main-thread Handler
        // one second later.
        DialogUtil.showLoadingDialog(this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                // Old rows are cleared and currentPage is reset before getFlows, so the reply for
                // page 1 replaces the list instead of adding to it.
                serverFlowBeans.clear();
                serverFlowAdapter.notifyDataSetChanged();
                currentPage = 1;
                getFlows();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                // With maxPage 3, pulls from page 1 ask for pages 2 and 3, and the next pull finds
                // 3 < 3 false. Until a first reply arrives, maxPage is 0, so a pull-up sends
                // nothing.
                if (currentPage < maxPage) {
                    currentPage++;
                    getFlows();
                } else {
                    // No request goes out on this branch, so no callback would close the dialog;
                    // it is closed here.
                    DialogUtil.dismissDialog();
                    Toasty.info(ServerMyFlowsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes serverFlowBeans directly, which holds because the adapter shows
        // that same list.
        ServerSellerFlowListActivity.start(this, serverFlowBeans.get(position).getMerchantId());
    }

    @Override
    public void getServerFlowsSuc(ServerFlowsBean serverFlowsBean) {
        DialogUtil.dismissDialog();
        if (serverFlowsBean != null) {
            // maxPage is refreshed on every reply, so onLoadmore always compares against the count
            // from the latest page.
            maxPage = serverFlowsBean.getMaxpage();
            // The concatenation hands setText a String built from the count.
            textView_todayAdd.setText("" + serverFlowsBean.getToday_increase_count());
            textView_flowTotal.setText("" + serverFlowsBean.getAll_flow_count());
            List<ServerFlowBean> serverFlowBeanList = serverFlowsBean.getMy_flow();
            // A null or empty page leaves the rows already shown unchanged.
            if (serverFlowBeanList != null && serverFlowBeanList.size() > 0) {
                serverFlowBeans.addAll(serverFlowBeanList);
                serverFlowAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onFail(String msg) {
        // The loading dialog is closed and a page advanced by pull-up is stepped back.
        DialogUtil.dismissDialog();
        // Page 1 is never stepped back, so a failed refresh leaves currentPage at 1.
        if (currentPage > 1) {
            currentPage--;
        }
    }
}

/*
 * Lists flow records for one merchant, fetched page by page through ServerPresenter. The merchant
 * id comes from the "merchantId" extra that start() sets. onRefresh and onLoadmore show a loading
 * dialog, wait one second and then call getFlows, and the presenter answers through
 * getServerSellerFlows or onFail, both of which dismiss the dialog. Rows are appended to the list
 * behind the adapter, so refresh clears it first, and onFail steps currentPage back so a failed
 * load-more page is asked for again.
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

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.ServerSellerFlowAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.ServerSellerFlowBean;
import com.dorsanor.app.entity.channel.ServerSellerFlowsBean;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerSellerFlowsView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerSellerFlowListActivity extends BaseActivity implements SpringView.OnFreshListener, ServerSellerFlowsView {
    @Inject
    ServerPresenter serverPresenter;
    @BindView(R.id.springView_flows)
    SpringView springView_flows;
    @BindView(R.id.recyclerView_flows)
    RecyclerView recyclerView_flows;
    /**
     * Backing list shared with the adapter. Rows are only appended on success and are cleared on
     * refresh.
     */
    List<ServerSellerFlowBean> serverSellerFlowBeans;
    String merchantId;
    ServerSellerFlowAdapter serverSellerFlowAdapter;
    private int currentPage = 1;
    /**
     * Last page number from the server. It stays 0 until the first successful response, so a
     * load-more before that shows the no-more-data toast.
     */
    private int maxPage;

    public static void start(Context context, String merchantId) {
        Intent intent = new Intent(context, ServerSellerFlowListActivity.class);
        intent.putExtra("merchantId", merchantId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_seller_flow_list;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("我的流量");
        merchantId = getIntent().getStringExtra("merchantId");
        serverSellerFlowBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        // initRecycler must run first, because the delayed refresh notifies the adapter.
        onRefresh();
    }


    private void initRecycler() {
        serverSellerFlowAdapter = new ServerSellerFlowAdapter(R.layout.adapter_seller_flow, serverSellerFlowBeans);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_flows.getParent(), false);
        serverSellerFlowAdapter.setEmptyView(emptyView);
        recyclerView_flows.setAdapter(serverSellerFlowAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_flows.setLayoutManager(linearLayoutManager);
        recyclerView_flows.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_flows.setListener(this);
        springView_flows.setHeader(new DefaultHeader(this));
        springView_flows.setFooter(new DefaultFooter(this));
    }

    private void getFlows() {
        // Without an id no request is made and no callback will arrive, so the loading dialog
        // opened by onRefresh or onLoadmore is closed here.
        if (TextUtil.isEmptyString(merchantId)) {
            DialogUtil.dismissDialog();
            return;
        }
        serverPresenter.getServerSellerFlowDetail(MyApplication.getInstance().getToken(), merchantId, "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // The dialog is shown at once, while the spinner stop, list clear, page reset and request
        // wait one second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                serverSellerFlowBeans.clear();
                serverSellerFlowAdapter.notifyDataSetChanged();
                currentPage = 1;
                getFlows();

            }
        }, 1000);

    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                // For example, with maxPage 4, pages 2, 3 and 4 are fetched, then the toast
                // appears. The dialog is closed here because no request is sent.
                if (currentPage < maxPage) {
                    currentPage++;
                    getFlows();
                } else {
                    DialogUtil.dismissDialog();
                    Toasty.info(ServerSellerFlowListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getServerSellerFlows(ServerSellerFlowsBean serverSellerFlowsBean) {
        DialogUtil.dismissDialog();
        if (serverSellerFlowsBean != null) {
            maxPage = serverSellerFlowsBean.getMaxpage();
            List<ServerSellerFlowBean> list = serverSellerFlowsBean.getList();
            // A null or empty list leaves the rows unchanged, but maxPage is still updated.
            if (list != null && list.size() > 0) {
                serverSellerFlowBeans.addAll(list);
                serverSellerFlowAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore. After a failure on page 3 the page goes back to 2,
        // so the next load-more asks for 3 again; page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
    }
}

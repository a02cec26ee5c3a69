/*
 * Shows a paged list of transfer history records with pull-to-refresh and load-more. Both gestures
 * show a loading dialog, then post a task 1000 ms later. A refresh clears the list and requests
 * page 1. A load-more asks for the next page only while currentPage is below maxPage.
 * getTransportHistorySuc appends the returned items and records maxPage, and onFail rolls the page
 * counter back. transportHistoryBeans is the same list instance the adapter displays, so it is
 * changed in place and then the adapter is notified.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.TransportHistoryAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.TransportHistoryBean;
import com.dorsanor.app.entity.channel.TransportHistorysBean;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.TransportHistoryView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckTransportHistoryActivity extends BaseActivity implements SpringView.OnFreshListener, TransportHistoryView {

    @BindView(R.id.springView_historys)
    SpringView springView_historys;
    @BindView(R.id.recyclerView_historys)
    RecyclerView recyclerView_historys;

    TransportHistoryAdapter transportHistoryAdapter;

    /**
     * Shared with transportHistoryAdapter. Replacing it instead of mutating it would leave the
     * adapter showing the old list.
     */
    List<TransportHistoryBean> transportHistoryBeans;

    /**
     * 1-based page that is sent as a string and moved by refresh, load-more and onFail.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before that takes the "no more
     * data" branch.
     */
    private int maxPage;

    @Inject
    ServerPresenter serverPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, CheckTransportHistoryActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_check_transport_history;
    }

    @Override
    protected void injectActivity(ActivityComponent build) {
        build.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("转让记录");
        // The list must exist before initRecycler hands it to the adapter.
        transportHistoryBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        // The first load goes through the same path as pull-to-refresh.
        onRefresh();
    }

    private void initSpringView() {
        springView_historys.setListener(this);
        springView_historys.setHeader(new DefaultHeader(this));
        springView_historys.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        transportHistoryAdapter = new TransportHistoryAdapter(R.layout.adapter_transport_history, transportHistoryBeans);
        // Inflated against the recycler's parent without attaching it. The adapter shows it while
        // the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_historys.getParent(), false);
        transportHistoryAdapter.setEmptyView(emptyView);
        recyclerView_historys.setAdapter(transportHistoryAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_historys.setLayoutManager(layoutManager);
        recyclerView_historys.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1,
                getResources().getColor(R.color.shallowWhite)));
    }

    private void getTransportHistory() {
        // The page is sent as text, for example page 2 becomes "2".
        serverPresenter.getTransportHistory(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Collapses the header or footer animation before the request starts.
                springView_historys.onFinishFreshAndLoad();
                // Clearing before requesting page 1 makes the reply replace the list instead of
                // being appended to old rows.
                transportHistoryBeans.clear();
                transportHistoryAdapter.notifyDataSetChanged();
                currentPage = 1;
                getTransportHistory();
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
                springView_historys.onFinishFreshAndLoad();
                // For example, with maxPage 3: at page 2 the counter becomes 3 and page 3 is
                // requested. At page 3 a toast is shown, the dialog is closed and no request is
                // made.
                if (currentPage < maxPage) {
                    currentPage++;
                    getTransportHistory();
                } else {
                    Toasty.error(CheckTransportHistoryActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getTransportHistorySuc(TransportHistorysBean transportHistorysBean) {
        DialogUtil.dismissDialog();
        // maxPage is updated even when the page has no items. A null or empty item list leaves the
        // displayed list unchanged.
        if (transportHistorysBean != null) {
            maxPage = transportHistorysBean.getMaxPage();
            List<TransportHistoryBean> getRecyclerViewDatas = transportHistorysBean.getAll();
            if (getRecyclerViewDatas != null && getRecyclerViewDatas.size() > 0) {
                transportHistoryBeans.addAll(getRecyclerViewDatas);
                transportHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // Undoes a load-more increment so that the next attempt asks for the same page again. For
        // example, if page 3 fails the counter returns to 2. It never drops below 1.
        if (currentPage > 1) {
            currentPage--;
        }
    }
}

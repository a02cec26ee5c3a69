/*
 * Lists a seller income breakdown for the time window passed to start, one page at a time, with
 * pull-to-refresh and pull-up loading. initView reads the window, sets up the list and spring
 * view, then calls getData. getData asks the injected ServerPresenter for page currentPage, and
 * the result arrives through getServerMerchantIncomesSuc or getServerMerchantIncomesFail. Unlike
 * the indirect channel and merchant lists, requests carry no keyword. maxPage is taken from any
 * non-null response, even one with no rows.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.ServerMerchantIncomeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ServerMerchantIncomeDetailsBean;
import com.dorsanor.app.presenter.server.ServerMerchantIncomeListView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 服务商卖家收益细节页面
 */

public class ServerMerchantIncomeListActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.UpFetchListener, ServerMerchantIncomeListView {

    /**
     * Read from the launching Intent with 0 as the default and sent as strings with every request.
     */
    private int startTime;
    private int endTime;
    //收益列表item
    private List<ServerMerchantIncomeDetailsBean.InfoBean> incomeEntities;
    //收益列表
    private RecyclerView recyclerView_incomeList;
    /**
     * Redrawn with notifyDataSetChanged after each change to incomeEntities.
     */
    private ServerMerchantIncomeAdapter serverMerchantIncomeAdapter;
    //下拉刷新
    private SpringView springView_incomeList;
    private String type;
    /**
     * 1-based page for the next request; reset by refresh, raised by load-more, lowered on
     * failure.
     */
    private int currentPage = 1;
    /**
     * 0 until the first non-null response, so a load-more before then shows the no-more-data
     * toast.
     */
    private int maxPage;

    /**
     * Set by injectActivity; getData dereferences it, so injection must precede the fetch in
     * initView.
     */
    @Inject
    ServerPresenter serverPresenter;

    public static void start(Context context, int startTime, int endTime) {
        Intent intent = new Intent(context, ServerMerchantIncomeListActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills serverPresenter through the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_income_list;
    }

    @Override
    protected void initView() {
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        setTitleLayout(getResources().getString(R.string.spreadSellers));

        // Must exist before initRecycler passes it to the adapter.
        incomeEntities = new ArrayList<>();
        recyclerView_incomeList = (RecyclerView) findViewById(R.id.recyclerView_incomeList);
        springView_incomeList = (SpringView) findViewById(R.id.springView_incomeList);

        initRecycler();
        initSpringView();

        // Issued last so the adapter is ready when the success callback appends rows.
        getData();
    }

    /**
     * 初始化刷新
     */
    private void initSpringView() {
        springView_incomeList.setHeader(new DefaultHeader(this));
        springView_incomeList.setFooter(new DefaultFooter(this));
        springView_incomeList.setListener(this);
    }

    private void initRecycler() {
        serverMerchantIncomeAdapter = new ServerMerchantIncomeAdapter(R.layout.adapter_server_merchant_income, incomeEntities);
        // Inflated with the RecyclerView's parent for layout params but not attached; setEmptyView
        // lets the adapter show it when there are no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_incomeList.getParent(), false);
        serverMerchantIncomeAdapter.setEmptyView(emptyView);
        recyclerView_incomeList.setAdapter(serverMerchantIncomeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_incomeList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView_incomeList.addItemDecoration(dividerItemDecoration);
    }

    //获取数据
    private void getData() {
        // The page is sent as text, e.g. 1 becomes "1"; this receives the Suc and Fail callbacks.
        serverPresenter.getServerMerchantIncomes(MyApplication.getInstance().getToken(),
                startTime + "",
                endTime + "",
                currentPage + "",
                this);
    }

    //显示数据
    private void notifyDataChange(List<ServerMerchantIncomeDetailsBean.InfoBean> list) {
        // Appends, so pages build up until onRefresh clears the list.
        incomeEntities.addAll(list);
        serverMerchantIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpFetch() {

    }

    @Override
    public void onRefresh() {
        // Runs on the calling thread's Looper after one second; clearing before getData stops the
        // old rows staying above the new page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();
                currentPage = 1;
                incomeEntities.clear();
                serverMerchantIncomeAdapter.notifyDataSetChanged();
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();
                // Example: with maxPage 4, currentPage 4 gives the toast, while currentPage 2
                // moves to 3 and fetches.
                if (currentPage < maxPage) {
                    currentPage++;
                    getData();
                } else {
                    Toasty.info(ServerMerchantIncomeListActivity.this, (ServerMerchantIncomeListActivity.this).getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getServerMerchantIncomesSuc(ServerMerchantIncomeDetailsBean serverMerchantIncomeDetailsBean) {
        // maxPage comes from every non-null response, so a page with no rows can still raise or
        // lower the limit.
        if (serverMerchantIncomeDetailsBean != null) {
            maxPage = serverMerchantIncomeDetailsBean.getMaxPage();
        }
        // Rows are appended only when the info list has entries.
        if (serverMerchantIncomeDetailsBean != null && serverMerchantIncomeDetailsBean.getInfo().size() > 0) {
            notifyDataChange(serverMerchantIncomeDetailsBean.getInfo());
        }
    }

    @Override
    public void getServerMerchantIncomesFail(String info) {
        // Rolls back the load-more increment so the failed page is requested again next time; page
        // 1 stays put.
        if (currentPage > 1) {
            currentPage--;
        }
    }

}

/*
 * Paged list of channel income records for a time range passed as int extras. initView reads the
 * range, builds the RecyclerView with an empty view and dividers, wires SpringView's refresh and
 * load-more, and requests page 1 from ServerPresenter. Results arrive in getIncomeListSuc, which
 * records the page count and appends the items. Refresh clears the list and starts again at page
 * 1, load-more moves to the next page, and a failed fetch steps the page back.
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

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.ServerChannelIncomeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ServerChannelIncomeDetailsBean;
import com.dorsanor.app.presenter.server.ServerChannelIncomeListView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerChannelIncomeListActivity extends BaseActivity implements SpringView.OnFreshListener, ServerChannelIncomeListView {
    private RecyclerView recyclerView_incomeList;
    private SpringView springView_incomeList;

    /**
     * Backing list shared with the adapter by reference; changes made here appear after
     * notifyDataSetChanged.
     */
    private List<ServerChannelIncomeDetailsBean.InfoBean> incomeEntities;
    private ServerChannelIncomeAdapter serverChannelIncomeAdapter;

    @Inject
    ServerPresenter serverPresenter;

    /**
     * Page count from the last successful response. It stays 0 until one arrives, so a load-more
     * before then shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Page being requested, starting at 1. onLoadmore raises it before fetching and
     * getIncomeListFail lowers it on failure.
     */
    private int currentPage = 1;
    private int startTime;
    private int endTime;


    public static void start(Context context, int startTime, int endTime) {
        Intent intent = new Intent(context, ServerChannelIncomeListActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);

        setTitleLayout(getResources().getString(R.string.spreadServer));

        incomeEntities = new ArrayList<>();

        recyclerView_incomeList = (RecyclerView) findViewById(R.id.recyclerView_incomeList);
        springView_incomeList = (SpringView) findViewById(R.id.springView_incomeList);

        initRecycler();
        initSpringView();
        getData();
    }

    private void initSpringView() {
        springView_incomeList.setHeader(new DefaultHeader(this));
        springView_incomeList.setFooter(new DefaultFooter(this));
        springView_incomeList.setListener(this);
    }

    private void getData() {
        // The int range and the page number are sent as decimal strings, so page 3 goes out as
        // "3".
        serverPresenter.getServerChannelIncomes(MyApplication.getInstance().getToken(), "" + startTime, "" + endTime, "" + currentPage, this);
    }

    private void initRecycler() {
        serverChannelIncomeAdapter = new ServerChannelIncomeAdapter(R.layout.adapter_server_channel_income, incomeEntities);
        // Inflated against the RecyclerView's parent without attaching, so its layout params suit
        // that parent. The adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_incomeList.getParent(), false);
        serverChannelIncomeAdapter.setEmptyView(emptyView);
        recyclerView_incomeList.setAdapter(serverChannelIncomeAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView_incomeList.setLayoutManager(manager);
        recyclerView_incomeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void getIncomeListSuc(ServerChannelIncomeDetailsBean serverChannelIncomeDetailsBean) {
        if (serverChannelIncomeDetailsBean != null) {
            maxPage = serverChannelIncomeDetailsBean.getMaxPage();

            // An empty page appends nothing, but maxPage has already been updated from it.
            if (serverChannelIncomeDetailsBean.getInfo().size() > 0) {
                notifyDataChange(serverChannelIncomeDetailsBean.getInfo());
            }
        }
    }

    private void notifyDataChange(List<ServerChannelIncomeDetailsBean.InfoBean> entityList) {
        // Appends instead of replacing, so load-more pages stack after earlier ones. onRefresh
        // clears the list first to start over.
        incomeEntities.addAll(entityList);
        serverChannelIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getIncomeListFail(String msg) {
        // Undoes the increment from onLoadmore so that a retry asks for the same page; the page
        // never drops below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(ServerChannelIncomeListActivity.this, msg).show();
    }

    @Override
    public void onRefresh() {
        // After one second the spring animation is stopped, then the list is emptied, page 1 is
        // set and fetched again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();

                currentPage = 1;
                incomeEntities.clear();
                serverChannelIncomeAdapter.notifyDataSetChanged();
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
                // With maxPage 3 and currentPage 3, no request is made and the no-more-data toast
                // shows. At page 2 it moves to 3 and fetches.
                if (currentPage < maxPage) {
                    currentPage++;

                    getData();
                } else {
                    Toasty.info(ServerChannelIncomeListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_income_list;
    }
}

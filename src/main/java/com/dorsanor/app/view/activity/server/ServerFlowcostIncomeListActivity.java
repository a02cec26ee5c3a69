/*
 * Shows a paged income list for a time range handed over in the intent, with pull-to-refresh and
 * load-more but no search. initView reads the two times first, sets a fixed title, builds the list
 * and spring views, then asks for page 1. Each fetch passes the app token, the range and the
 * current page as strings to the injected presenter, which answers through the success or failure
 * callback. Successful pages are appended to one shared list shown by the adapter. Refresh clears
 * it and resets to page 1, and load-more steps forward only while below the reported last page.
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
import com.dorsanor.app.adapter.ServerFlowcostIncomeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ServerFlowcostIncomeDetailsBean;
import com.dorsanor.app.presenter.server.ServerFlowcostIncomeListView;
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
 *@desc 服务中心 -商户分润列表
 */
public class ServerFlowcostIncomeListActivity extends BaseActivity implements ServerFlowcostIncomeListView,SpringView.OnFreshListener {

    /**
     * Rows the adapter displays, the same instance it was built with; filled by appending and
     * emptied only on refresh.
     */
    private List<ServerFlowcostIncomeDetailsBean.InfoBean> incomeEntities;
    private ServerFlowcostIncomeAdapter serverFlowcostIncomeAdapter;
    /**
     * Range from the intent extras, 0 when missing, sent as decimal strings.
     */
    private int startTime;
    private int endTime;
    /**
     * 1-based page for the next request; onLoadmore raises it and onRefresh sets it back to 1.
     */
    private int currentPage=1;
    /**
     * Last page from the newest successful response; at 0 an early load-more only toasts, since 1
     * < 0 is false.
     */
    private int maxPage;
    private SpringView springView_incomeList;
    private RecyclerView recyclerView_incomeList;

    /**
     * Set in injectActivity; getData needs it before the first request.
     */
    @Inject
    ServerPresenter serverPresenter;

    /**
     * Extra keys must match those initView reads, or the times arrive as 0.
     */
    public static void start(Context context,int startTime,int endTime){
        Intent starter = new Intent(context, ServerFlowcostIncomeListActivity.class);
        starter.putExtra("startTime",startTime);
        starter.putExtra("endTime",endTime);
        context.startActivity(starter);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_income_list;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        startTime=getIntent().getIntExtra("startTime",0);
        endTime=getIntent().getIntExtra("endTime",0);

        // A literal title string, where the other screens take theirs from resources.
        setTitleLayout("商户分润");
        incomeEntities = new ArrayList<>();
        recyclerView_incomeList=findViewById(R.id.recyclerView_incomeList);
        springView_incomeList = (SpringView) findViewById(R.id.springView_incomeList);


        // Needs the recycler and list assigned just above; getData comes after both views are
        // ready.
        initRecycler();
        initSpringView();
        getData();
    }

    private void initSpringView() {
        springView_incomeList.setHeader(new DefaultHeader(this));
        springView_incomeList.setFooter(new DefaultFooter(this));
        springView_incomeList.setListener(this);
    }

    private void initRecycler() {
        serverFlowcostIncomeAdapter = new ServerFlowcostIncomeAdapter(R.layout.adapter_server_flowcost_income, incomeEntities);
        // Inflated against the recycler's parent for layout params and not attached; the adapter
        // shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_incomeList.getParent(), false);
        serverFlowcostIncomeAdapter.setEmptyView(emptyView);
        recyclerView_incomeList.setAdapter(serverFlowcostIncomeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_incomeList.setLayoutManager(layoutManager);
        recyclerView_incomeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }


    /**
     * 服务中心-商户分润列表获取成功
     */
    @Override
    public void getServerFlowcostIncomeListSuc(ServerFlowcostIncomeDetailsBean bean) {
        // maxPage follows every non-null response, even an empty one, and rows are appended only
        // when the page has items.
        if (bean!=null){
            maxPage = bean.getMaxPage();
            if (bean.getInfo().size() > 0) {
                notifyDataChange(bean.getInfo());
            }
        }

    }

    @Override
    public void getServerFlowcostIncomeListFail(String error) {

    }


    private void getData(){
        // This request carries no keyword, only the token, the range and the page, e.g. "1" for
        // the first page.
        serverPresenter.getServerFlowcostIncomes(MyApplication.getInstance().getToken(),startTime+"",endTime+"",currentPage+"",this);
    }
    private void notifyDataChange(List<ServerFlowcostIncomeDetailsBean.InfoBean>datas){
        // Appends, so the list keeps the pages in arrival order.
        incomeEntities.addAll(datas);
        serverFlowcostIncomeAdapter.notifyDataSetChanged();
    }



    @Override
    public void onRefresh() {
        // Runs after 1000 ms on a Handler bound to the calling thread's looper; the list is
        // cleared and redrawn before page 1 is fetched, so old rows are gone first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();
                currentPage = 1;
                incomeEntities.clear();
                serverFlowcostIncomeAdapter.notifyDataSetChanged();
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // The footer is closed in either branch. With maxPage 2 and currentPage 1 a pull loads
        // page 2, and the next pull only toasts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getData();
                } else {
                    Toasty.info(ServerFlowcostIncomeListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }
}

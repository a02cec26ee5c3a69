/*
 * Shows a paged list of direct trade income records for a time range handed in through start.
 * initView reads the range, sets up the list and the pull widget, and asks MerchantPresenter for
 * page 1; the reply comes back through getMerchantDirectIncomeListSuc or
 * getMerchantDirectIncomeListFail. incomeList is the same object the adapter shows, so each change
 * to it is followed by notifyDataSetChanged. Pull-down reloads from page 1 and pull-up moves to
 * the next page while one remains, both after a one-second delay.
 */
package com.dorsanor.app.view.activity.seller;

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
import com.dorsanor.app.adapter.DirectIncomeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.BaseDirectBean;
import com.dorsanor.app.entity.MerchantDirectIncomeDetailBean;
import com.dorsanor.app.presenter.merchant.MerchantDirectIncomeListView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerDirectIncomeDetailsActivity extends BaseActivity implements SpringView.OnFreshListener, MerchantDirectIncomeListView {

    RecyclerView recyclerView_directIncomeDetails;
    @Inject
    MerchantPresenter merchantPresenter;

    private String type;
    /**
     * Read from the starting intent, defaulting to 0 when absent, and sent to the presenter as
     * decimal strings.
     */
    private int startTime,endTime;
    /**
     * Given to the adapter once; it is only cleared or appended to, never replaced, so the adapter
     * always sees the current rows.
     */
    private List<BaseDirectBean> incomeList;
    private DirectIncomeAdapter directIncomeAdapter;
    /**
     * One-based page asked for next; a failed request moves it back by one.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful reply, so a pull-up before then goes straight to the
     * no-more-data message.
     */
    private int maxPage;
    private SpringView springView_incomes;

    /**
     * The keys "startTime" and "endTime" must match the ones read in initView.
     */
    public static void start(Context context,int start,int end) {
        Intent starter = new Intent(context, SellerDirectIncomeDetailsActivity.class);
        starter.putExtra("startTime",start);
        starter.putExtra("endTime",end);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_direct_income_details;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        startTime = getIntent().getIntExtra("startTime",0);
        endTime = getIntent().getIntExtra("endTime",0);
        setTitleLayout(getResources().getString(R.string.directTradeIncome));

        // Created before initRecycler so the adapter receives this very list.
        incomeList = new ArrayList<>();
        recyclerView_directIncomeDetails = findViewById(R.id.recyclerView_directIncomeDetails);
        springView_incomes = findViewById(R.id.springView_incomes);

        // The adapter and pull listener are set up before the first request, so its reply has a
        // list to fill.
        initRecycler();
        initSpringView();
        getIncomeList();
    }

    /**
     * 获取记录
     */
    private void getIncomeList(){
        // Numbers become strings by concatenation; for example startTime 1500 and currentPage 2
        // are sent as "1500" and "2".
        merchantPresenter.getMerchantDirectIncomesDetail(MyApplication.getInstance().getToken(),"" + startTime,"" + endTime,
                "" + currentPage,this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        directIncomeAdapter = new DirectIncomeAdapter(R.layout.adapter_direct_income, incomeList);
        // Inflated against the list's parent without attaching it, so its layout params fit that
        // parent while the adapter decides when to show it.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_directIncomeDetails.getParent(), false);
        directIncomeAdapter.setEmptyView(view);
        recyclerView_directIncomeDetails.setAdapter(directIncomeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_directIncomeDetails.setLayoutManager(linearLayoutManager);
        recyclerView_directIncomeDetails.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    }

    /**
     * 初始化上拉刷新控件
     */
    private void initSpringView() {
        springView_incomes.setHeader(new DefaultHeader(this));
        springView_incomes.setFooter(new DefaultFooter(this));
        springView_incomes.setListener(this);
    }


    @Override
    public void getMerchantDirectIncomeListSuc(MerchantDirectIncomeDetailBean merchantDirectIncomeDetailBean) {
        // A null bean changes nothing; a bean with an empty page still updates maxPage but adds no
        // rows.
        if(merchantDirectIncomeDetailBean != null){
            maxPage = merchantDirectIncomeDetailBean.getMaxPage();
            List<MerchantDirectIncomeDetailBean.TradeBean> incomes = merchantDirectIncomeDetailBean.getTrade();
            if(incomes != null && incomes.size() > 0){
                notifyDataChange(incomes);
            }

        }

    }

    private void notifyDataChange(List<MerchantDirectIncomeDetailBean.TradeBean> incomes){
        // Appends, so pages pile up in the order they arrive; only onRefresh clears them.
        incomeList.addAll(incomes);
        directIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantDirectIncomeListFail(String data) {
        // Undoes the step made by onLoadmore so the same page is asked for next time; for example
        // a failure on page 3 sets currentPage back to 2. Page 1 is never lowered.
        if(currentPage > 1){
            currentPage--;
        }
        Toasty.error(SellerDirectIncomeDetailsActivity.this, "" + data).show();
    }

    @Override
    public void onRefresh() {
        // The Handler is made on the main thread, so the runnable runs there after 1000 ms and may
        // touch the views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The header animation is ended before the reload starts, so the indicator does
                // not wait for the network.
                springView_incomes.onFinishFreshAndLoad();
                // The list is cleared and reset to page 1 before fetching. The adapter is
                // notified of the clear at once.
                incomeList.clear();
                directIncomeAdapter.notifyDataSetChanged();
                currentPage = 1;
                getIncomeList();
            }
        }, 1000);

    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomes.onFinishFreshAndLoad();
                // For example with currentPage 2 and maxPage 3, page 3 is fetched; at page 3 the
                // info toast shows instead.
                if(currentPage < maxPage){
                    currentPage++;
                    getIncomeList();

                }else{
                    Toasty.info(SellerDirectIncomeDetailsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }
}

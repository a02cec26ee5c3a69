/*
 * Shows one day's transactions in a pull-to-refresh list, with a radio group that switches between
 * bank card records and wallet records. Each tab keeps its own cache list, page counter and max
 * page, and dayBills is the one list the adapter shows. Requests go through the injected
 * presenter, which answers through getBankcardDealRecordsSuc, getWalletDealRecordsSuc or onFail.
 * Refresh and load-more wait one second before they act. pendingLoadMoreType remembers which tab's
 * page was just advanced, so that a failure can step it back.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.DayBillAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BankcardDelaRecordsBean;
import com.dorsanor.app.entity.merchant.BaseDayBillEntity;
import com.dorsanor.app.entity.merchant.WalletDealRecordsBean;
import com.dorsanor.app.presenter.merchant.DealRecordsView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DayFinanceDetailActivity extends BaseActivity implements DealRecordsView, RadioGroup.OnCheckedChangeListener,
        SpringView.OnFreshListener{
    RecyclerView recyclerView_dayFinance;
    SpringView springView_dayFinance;
    /**
     * The adapter's backing list, which holds only the rows of the tab named by requestType.
     */
    private List<BaseDayBillEntity> dayBills;
    private List<BankcardDelaRecordsBean.BankcardRecordBean> bankcardRecordBeans;
    private List<WalletDealRecordsBean.WalletDealRecordBean> walletDealRecordBeans;
    private DayBillAdapter dayBillAdapter;
    /**
     * Either BANKCARD_DEAL or WALLET_DEAL. It picks which request getData sends and whether an
     * arriving response is also shown.
     */
    private int requestType;
    private final int BANKCARD_DEAL = 1;
    private final int WALLET_DEAL = 2;
    /**
     * Pages count from 1. The max page fields stay 0 until a first success, so a load-more before
     * then sees 1 < 0 as false and only shows the no-more-data toast.
     */
    int bankcardCurrentPage = 1;
    int bankcardMaxPage;
    int walletCurrentPage = 1;
    int walletMaxPage;
    /**
     * 0 when no load-more is pending, otherwise the tab whose page counter was incremented. A
     * success for that tab or any failure sets it back to 0.
     */
    private int pendingLoadMoreType;
    RadioGroup radioGroup_dayFinance;
    long time;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The day goes in as a long under "dayTime", and initView reads it back with a default of 0.
     */
    public static void start(Context context,long dayTime){
        Intent intent = new Intent(context,DayFinanceDetailActivity.class);
        intent.putExtra("dayTime",dayTime);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_day_finance_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("日报表明细");
        // These lists must exist before initRecycler, because the adapter is built around
        // dayBills.
        dayBills = new ArrayList<>();
        bankcardRecordBeans = new ArrayList<>();
        walletDealRecordBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
        radioGroup_dayFinance.setOnCheckedChangeListener(this);
        requestType = BANKCARD_DEAL;
        time = getIntent().getLongExtra("dayTime",0);
        // A missing or zero extra falls back to the current time in seconds, for example
        // 1700000000123 ms becomes 1700000000.
        if (time == 0){
            time = System.currentTimeMillis()/1000;
        }
        getData();
    }

    private void initRecycler(){
        dayBillAdapter = new DayBillAdapter(R.layout.adapter_day_bill, dayBills);
        // The empty view is inflated against the RecyclerView's parent to get its layout params,
        // without attaching it. The adapter shows it while dayBills has no rows.
        View parent = getLayoutInflater().inflate(R.layout.layout_empty_view,(ViewGroup) recyclerView_dayFinance.getParent(),false);
        dayBillAdapter.setEmptyView(parent);
        recyclerView_dayFinance.setAdapter(dayBillAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_dayFinance.setLayoutManager(layoutManager);
    }

    private void initSpringView(){
        springView_dayFinance.setListener(this);
        springView_dayFinance.setHeader(new DefaultHeader(this));
        springView_dayFinance.setFooter(new DefaultFooter(this));
    }

    private void getData(){
        switch (requestType){
            case BANKCARD_DEAL:
                getBankcardDealRecords();
                break;
            case WALLET_DEAL:
                getWalletDealRecords();
                break;
        }
    }
    private void getBankcardDealRecords(){
        // Time and page are sent as decimal strings, and the activity itself receives the result.
        merchantPresenter.getBankcardDealRecords(MyApplication.getInstance().getToken(),time+"",bankcardCurrentPage+"",this);
    }
    private void getWalletDealRecords(){
        merchantPresenter.getWalletDealRecords(MyApplication.getInstance().getToken(),time+"",walletCurrentPage+"",this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching to a tab with no cached rows starts a full refresh for it. Otherwise the cache
        // is copied into the shown list with no request, and that tab's page counter is kept.
        switch (checkedId){
            case R.id.radioButton_bankcardDetails:
                requestType = BANKCARD_DEAL;
                if (bankcardRecordBeans.size()==0){
                    onRefresh();
                }else {
                    dayBills.clear();
                    dayBills.addAll(bankcardRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.radioButton_walletDetails:
                requestType = WALLET_DEAL;
                if (walletDealRecordBeans.size() == 0){
                    onRefresh();
                }else {
                    dayBills.clear();
                    dayBills.addAll(walletDealRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    @Override
    public void onRefresh() {
        // The Handler posts to the calling thread's looper after one second. The runnable empties
        // the shown list, resets only the active tab's cache and page to 1, and requests page 1.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //加载完成
                springView_dayFinance.onFinishFreshAndLoad();
                dayBills.clear();
                dayBillAdapter.notifyDataSetChanged();
                switch (requestType){
                    case BANKCARD_DEAL:
                        bankcardRecordBeans.clear();
                        bankcardCurrentPage = 1;
                        getData();
                        break;
                    case WALLET_DEAL:
                        walletDealRecordBeans.clear();
                        walletCurrentPage = 1;
                        getData();
                        break;
                }
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //加载完成
                springView_dayFinance.onFinishFreshAndLoad();
                switch (requestType){
                    case BANKCARD_DEAL:
                        // For example, at page 2 of 3 the page becomes 3 and is requested. At 3 of
                        // 3 nothing is sent and the toast appears.
                        if (bankcardCurrentPage < bankcardMaxPage){
                            bankcardCurrentPage+=1;
                            pendingLoadMoreType = BANKCARD_DEAL;
                            getData();
                        }else {
                            Toasty.error(DayFinanceDetailActivity.this,getString(R.string.no_more_data)).show();
                        }
                        break;
                    case WALLET_DEAL:
                        if (walletCurrentPage < walletMaxPage){
                            walletCurrentPage+=1;
                            pendingLoadMoreType = WALLET_DEAL;
                            getData();
                        }else {
                            Toasty.error(DayFinanceDetailActivity.this,getString(R.string.no_more_data)).show();
                        }
                        break;
                }
            }
        }, 1000);
    }

    @Override
    public void getBankcardDealRecordsSuc(BankcardDelaRecordsBean deal) {
        // The marker is cleared only when it belongs to this tab, so a wallet load-more still in
        // flight is not forgotten.
        if (pendingLoadMoreType == BANKCARD_DEAL){
            pendingLoadMoreType = 0;
        }
        if (deal != null){
            // The max page is taken from every response, refreshes included.
            bankcardMaxPage = deal.getMaxPage();
            List<BankcardDelaRecordsBean.BankcardRecordBean> bankcardRecords = deal.getCard();
            if (bankcardRecords != null){
                // Rows are appended to the tab cache, and to the shown list only while this tab is
                // active. Avoiding duplicates relies on refresh clearing both first.
                bankcardRecordBeans.addAll(bankcardRecords);
                if (requestType == BANKCARD_DEAL){
                    dayBills.addAll(bankcardRecords);
                    dayBillAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getWalletDealRecordsSuc(WalletDealRecordsBean deal) {
        if (pendingLoadMoreType == WALLET_DEAL){
            pendingLoadMoreType = 0;
        }
        if (deal!=null){
            walletMaxPage = deal.getMaxPage();
            List<WalletDealRecordsBean.WalletDealRecordBean> walletDealRecords = deal.getCard();
            // Same rule as the bank card handler, applied to the wallet cache and tab.
            if (walletDealRecords != null){
                walletDealRecordBeans.addAll(walletDealRecords);
                if (requestType == WALLET_DEAL){
                    dayBills.addAll(walletDealRecords);
                    dayBillAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFail(String error) {
        // Undoes a pending load-more's increment so the same page is asked for again next time.
        // The > 1 check keeps the counter at 1 or above. Refresh failures leave the counters alone
        // because the marker is then 0.
        if (pendingLoadMoreType == BANKCARD_DEAL && bankcardCurrentPage > 1){
            bankcardCurrentPage -= 1;
        }else if (pendingLoadMoreType == WALLET_DEAL && walletCurrentPage > 1){
            walletCurrentPage -= 1;
        }
        pendingLoadMoreType = 0;
        Toasty.error(this, error).show();
    }
}

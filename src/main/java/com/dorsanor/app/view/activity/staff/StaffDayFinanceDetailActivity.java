/*
 * Lists one day's bank card and wallet deal records for staff in one RecyclerView, with a radio
 * group choosing the tab. Each tab has its own cache list, current page and max page, and dayBills
 * is the list the adapter shows. Tab switches, pull-to-refresh and load-more change requestType
 * and the page, then getData asks StaffPresenter. Each success callback appends to its tab's
 * cache, and also to dayBills only while that tab is active, so a late reply never mixes into the
 * other tab.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.DayBillAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BankcardDelaRecordsBean;
import com.dorsanor.app.entity.merchant.BaseDayBillEntity;
import com.dorsanor.app.entity.merchant.WalletDealRecordsBean;
import com.dorsanor.app.presenter.merchant.DealRecordsView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 店员日报表明细: one day's bank card and wallet records in two tabs, each tab with its own cache
 * and page. The staff copy of the merchant's DayFinanceDetailActivity, on the same layout.
 */
public class StaffDayFinanceDetailActivity extends BaseActivity implements DealRecordsView, RadioGroup.OnCheckedChangeListener,
        SpringView.OnFreshListener {
    @BindView(R.id.recyclerView_dayFinance)
    RecyclerView recyclerView_dayFinance;
    @BindView(R.id.springView_dayFinance)
    SpringView springView_dayFinance;
    @BindView(R.id.radioGroup_dayFinance)
    RadioGroup radioGroup_dayFinance;
    @Inject
    StaffPresenter staffPresenter;
    /**
     * Shared by both tabs: on a tab switch it is refilled from that tab's cache, and the adapter
     * holds this same list object.
     */
    private List<BaseDayBillEntity> dayBills;
    private List<BankcardDelaRecordsBean.BankcardRecordBean> bankcardRecordBeans;
    private List<WalletDealRecordsBean.WalletDealRecordBean> walletDealRecordBeans;
    private DayBillAdapter dayBillAdapter;
    /**
     * Only ever BANKCARD_DEAL or WALLET_DEAL; it chooses the request in getData and which reply is
     * displayed.
     */
    private int requestType;
    private final int BANKCARD_DEAL = 1;
    private final int WALLET_DEAL = 2;
    /**
     * Pages are 1-based, and each tab keeps its own page so switching tabs does not lose paging.
     */
    int bankcardCurrentPage = 1;
    /**
     * Set from the latest reply; until the first reply it is 0, so load-more only shows the
     * no-more-data toast.
     */
    int bankcardMaxPage;
    int walletCurrentPage = 1;
    int walletMaxPage;
    /**
     * The day in seconds, sent unchanged with every request for either tab.
     */
    long time;

    /**
     * dayTime is the day in seconds, as the deal records list gives it.
     */
    public static void start(Context context, long dayTime) {
        Intent intent = new Intent(context, StaffDayFinanceDetailActivity.class);
        intent.putExtra("dayTime", dayTime);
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
        dayBills = new ArrayList<>();
        bankcardRecordBeans = new ArrayList<>();
        walletDealRecordBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
        radioGroup_dayFinance.setOnCheckedChangeListener(this);
        // The bank card tab is the first one loaded, without waiting for a radio change.
        requestType = BANKCARD_DEAL;
        // Without the extra the current day is shown.
        time = getIntent().getLongExtra("dayTime", 0);
        if (time == 0) {
            // For example, 5,000 ms since the epoch becomes 5 seconds.
            time = System.currentTimeMillis() / 1000;
        }
        getData();
    }

    private void initRecycler() {
        dayBillAdapter = new DayBillAdapter(R.layout.adapter_day_bill, dayBills);
        // Inflated with the recycler's parent only to get layout params (attach false), and shown
        // by the adapter while dayBills is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_dayFinance.getParent(), false);
        dayBillAdapter.setEmptyView(emptyView);
        recyclerView_dayFinance.setAdapter(dayBillAdapter);
        recyclerView_dayFinance.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initSpringView() {
        springView_dayFinance.setListener(this);
        springView_dayFinance.setHeader(new DefaultHeader(this));
        springView_dayFinance.setFooter(new DefaultFooter(this));
    }

    private void getData() {
        // StaffPresenter names its middle arguments startDate and endDate; the staff model sends
        // them as the day and the page.
        switch (requestType) {
            case BANKCARD_DEAL:
                staffPresenter.getBankcardDealRecords(MyApplication.getInstance().getToken(), time + "", bankcardCurrentPage + "", this);
                break;
            case WALLET_DEAL:
                staffPresenter.getWalletDealRecords(MyApplication.getInstance().getToken(), time + "", walletCurrentPage + "", this);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButton_bankcardDetails:
                requestType = BANKCARD_DEAL;
                // An empty cache triggers a fresh page-1 load. Otherwise the cache is shown with
                // no request, so a tab whose fetch returned nothing is fetched again on every
                // switch.
                if (bankcardRecordBeans.size() == 0) {
                    onRefresh();
                } else {
                    dayBills.clear();
                    dayBills.addAll(bankcardRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.radioButton_walletDetails:
                requestType = WALLET_DEAL;
                if (walletDealRecordBeans.size() == 0) {
                    onRefresh();
                } else {
                    dayBills.clear();
                    dayBills.addAll(walletDealRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Runs one second later on this thread's looper. The spinner is stopped first, then the
        // displayed list and only the active tab's cache are cleared and its page reset to 1
        // before fetching.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_dayFinance.onFinishFreshAndLoad();
                dayBills.clear();
                dayBillAdapter.notifyDataSetChanged();
                if (requestType == BANKCARD_DEAL) {
                    bankcardRecordBeans.clear();
                    bankcardCurrentPage = 1;
                } else {
                    walletDealRecordBeans.clear();
                    walletCurrentPage = 1;
                }
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_dayFinance.onFinishFreshAndLoad();
                // Example: max page 3 and current 2 goes to page 3 and fetches; at 3 the toast
                // shows instead.
                if (requestType == BANKCARD_DEAL && bankcardCurrentPage < bankcardMaxPage) {
                    bankcardCurrentPage += 1;
                    getData();
                } else if (requestType == WALLET_DEAL && walletCurrentPage < walletMaxPage) {
                    walletCurrentPage += 1;
                    getData();
                } else {
                    Toasty.error(StaffDayFinanceDetailActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getBankcardDealRecordsSuc(BankcardDelaRecordsBean deal) {
        if (deal != null) {
            // Max page is updated even when the reply has no card list.
            bankcardMaxPage = deal.getMaxPage();
            List<BankcardDelaRecordsBean.BankcardRecordBean> bankcardRecords = deal.getCard();
            if (bankcardRecords != null) {
                bankcardRecordBeans.addAll(bankcardRecords);
                // A page that arrives after a switch to the wallet tab is only cached.
                if (requestType == BANKCARD_DEAL) {
                    dayBills.addAll(bankcardRecords);
                    dayBillAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getWalletDealRecordsSuc(WalletDealRecordsBean deal) {
        if (deal != null) {
            walletMaxPage = deal.getMaxPage();
            List<WalletDealRecordsBean.WalletDealRecordBean> walletDealRecords = deal.getCard();
            if (walletDealRecords != null) {
                walletDealRecordBeans.addAll(walletDealRecords);
                if (requestType == WALLET_DEAL) {
                    dayBills.addAll(walletDealRecords);
                    dayBillAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // Failures from either request only show a toast; page counters are not rolled back.
        Toasty.error(this, msg).show();
    }
}

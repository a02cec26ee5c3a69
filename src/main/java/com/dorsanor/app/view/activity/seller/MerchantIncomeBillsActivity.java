/*
 * Shows a paged, pull-to-refresh list of income bills for the time window passed to start().
 * initView reads that window, wraps the shared incomeBills list in the adapter and asks the
 * presenter for page 1. The presenter answers through getBusinessBillListSuc or
 * getBusinessBillListFail. Pull-down and pull-up gestures from the SpringView each wait one
 * second, then either reset to page 1 or move on one page. currentPage and maxpage together decide
 * which page is asked for next.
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
import com.dorsanor.app.adapter.seller.MerchantBillAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BusinessBean;
import com.dorsanor.app.entity.merchant.BusinessBillBean;
import com.dorsanor.app.presenter.merchant.BusinessListView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantIncomeBillsActivity extends BaseActivity implements SpringView.OnFreshListener, BusinessListView {
    @BindView(R.id.springView_bills)
    SpringView springView_bills;

    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;

    @Inject
    MerchantPresenter merchantPresenter;

    private MerchantBillAdapter merchantBillAdapter;

    /**
     * The adapter holds this exact list, so it is only ever cleared or appended in place and then
     * followed by notifyDataSetChanged; swapping in a new list object would leave the adapter
     * showing the old one.
     */
    private List<BusinessBillBean> incomeBills;
    /**
     * Page count taken from the latest successful response. It stays 0 until one arrives, so a
     * load-more before then goes straight to the no-more-data toast.
     */
    private int maxpage;
    /**
     * 1-based page to request next; a failed load-more steps it back by one.
     */
    private int currentPage = 1;

    long startTime;
    long endTime;

    /**
     * Both times travel as long extras; initView reads them back with 0 as the default when an
     * extra is absent.
     */
    public static void start(Context context, long startTime, long endTime) {
        Intent starter = new Intent(context, MerchantIncomeBillsActivity.class);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("收入账单");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);

        incomeBills = new ArrayList<>();
        initRecycler();
        initSpringView();
        getBusinessBills();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_bill;
    }

    private void initRecycler() {
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill, incomeBills);
        // Inflated against the RecyclerView's parent so its layout params resolve, but not
        // attached (false); the adapter shows it only while the list is empty.
        View v = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(v);
        recyclerView_bills.setAdapter(merchantBillAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_bills.setLayoutManager(linearLayoutManager);
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_bills.setListener(this);
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
    }

    private void getBusinessBills() {
        // Every number is sent as a string; this screen passes "1" as the argument after the
        // token, where the outcome screen passes "2".
        merchantPresenter.getBusinessBillList(MyApplication.getInstance().getToken(), "1", startTime+"",endTime+"",
                currentPage+"", this);
    }

    @Override
    public void onRefresh() {
        // The Handler posts to the calling thread's looper. Rows are cleared and the adapter
        // notified before the request, so stale rows disappear even if the reload then fails.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                incomeBills.clear();
                merchantBillAdapter.notifyDataSetChanged();
                currentPage = 1;
                getBusinessBills();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // Example: with maxpage 3 and currentPage 1, two pulls request pages 2 and 3; a
                // third pull shows the toast instead.
                if (currentPage<maxpage){
                    currentPage++;
                    getBusinessBills();
                }else {
                    Toasty.error(MerchantIncomeBillsActivity.this,getString(R.string.no_more_data)).show();
                }

            }
        }, 1000);
    }

    @Override
    public void getBusinessBillListSuc(BusinessBean businessBean) {
        if (businessBean!=null){
            maxpage = businessBean.getMaxPage();
            List<BusinessBillBean> businessBillBeanList = businessBean.getOrders();
            if (businessBillBeanList!=null){
                // Page 1, whether from the first load or a refresh, replaces the list; later pages
                // append to it.
                if (currentPage == 1) {
                    incomeBills.clear();
                }
                incomeBills.addAll(businessBillBeanList);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getBusinessBillListFail(String s) {
        // Undoes the increment from onLoadmore so the next pull asks for the same page again; page
        // 1 is never stepped below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(MerchantIncomeBillsActivity.this, s).show();
    }
}

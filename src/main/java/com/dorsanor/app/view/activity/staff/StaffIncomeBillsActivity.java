/*
 * Shows a paged list of income bills for the time range passed in the launch intent, with
 * pull-to-refresh and load-more. initView reads the range, wires the RecyclerView and SpringView,
 * then asks StaffPresenter for the first page. The presenter answers through
 * getBusinessBillListSuc, which appends rows, or getBusinessBillListFail, which shows an error.
 * currentPage and maxpage are shared by the refresh, load-more and callback paths: refresh resets
 * the page to 1 and empties the list, load-more advances the page only while it is below maxpage,
 * and a failure steps the page back.
 */
package com.dorsanor.app.view.activity.staff;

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
import com.dorsanor.app.entity.merchant.BusinessBillBean;
import com.dorsanor.app.entity.staff.StaffBusinessBean;
import com.dorsanor.app.presenter.staff.StaffBusinessListView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffIncomeBillsActivity extends BaseActivity implements SpringView.OnFreshListener, StaffBusinessListView {

    SpringView springView_bills;
    RecyclerView recyclerView_bills;

    /**
     * Rows backing the adapter; each success appends to it and only onRefresh empties it, so pages
     * accumulate in request order.
     */
    private List<BusinessBillBean> incomeBills;
    private MerchantBillAdapter merchantBillAdapter;
    /**
     * 1-based page of the most recent request.
     */
    private int currentPage = 1;
    /**
     * Last page count reported by the presenter; it stays 0 until the first success, so a
     * load-more before then finds 1 < 0 false and reports no more data.
     */
    private int maxpage;
    long startTime;
    long endTime;
    @Inject
    StaffPresenter staffPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_bill;
    }

    /**
     * Both times are sent as longs under the keys initView reads back, where a missing extra
     * becomes 0.
     */
    public static void start(Context context, long startTime, long endTime) {
        Intent intent = new Intent(context, StaffIncomeBillsActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("收入账单");

        startTime = getIntent().getLongExtra("startTime",0);
        endTime = getIntent().getLongExtra("endTime",0);
        incomeBills = new ArrayList<>();

        initRecycler();
        initSpringView();
        getBusinessBills();
    }

    private void initRecycler() {
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill, incomeBills);
        // The parent is passed only so the empty view gets matching layout params; attachToRoot is
        // false because the adapter places the view itself.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(view);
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
        // All arguments go as strings, and the second is always "1". The page is whatever
        // currentPage holds at call time, so callers must set currentPage before calling.
        staffPresenter.getBusinessBillList(MyApplication.getInstance().getToken(), "1", startTime + "", endTime+"", currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        // The work runs one second later on this thread's looper, after which the spinner is
        // closed, the list emptied and page 1 requested again.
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

                // Example: with maxpage 3, the next two pulls request pages 2 and 3; a third pull
                // sees 3 < 3 false and shows the no-more-data toast.
                if (currentPage < maxpage) {
                    currentPage++;
                    getBusinessBills();
                } else {

                    Toasty.error(StaffIncomeBillsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getBusinessBillListSuc(StaffBusinessBean businessBillListBean) {
        if (businessBillListBean != null) {
            maxpage = businessBillListBean.getMaxPage();

            // A null orders list leaves the rows untouched, but maxpage has already been updated.
            List<BusinessBillBean> chepos = businessBillListBean.getOrders();
            if (chepos != null) {
                incomeBills.addAll(chepos);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getBusinessBillListFail(String msg) {
        // Undoes the increment from onLoadmore so the same page is retried: at page 3 a failure
        // returns to 2, and the next pull asks for 3 again. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(StaffIncomeBillsActivity.this, msg).show();
    }

}

/*
 * Lists all business bills for a time range page by page, with pull to refresh and pull to load
 * more, and opens the email screen for the same range. start passes the range as long extras,
 * initView reads them and requests page 1, and getBusinessBillListSuc appends each returned page
 * to allBills, the list the adapter shows. currentPage and maxpage track paging: refresh clears
 * the list and resets to page 1, load-more advances only while pages remain, and a failed request
 * steps the page back.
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
import android.widget.LinearLayout;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.MerchantBillAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BusinessBillBean;
import com.dorsanor.app.entity.merchant.SendEmailBean;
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

public class StaffAllBusinessBillsActivity extends BaseActivity implements SpringView.OnFreshListener, StaffBusinessListView, View.OnClickListener {

    @Inject
    StaffPresenter staffPresenter;
    RecyclerView recyclerView_bills;
    SpringView springView_bills;
    private MerchantBillAdapter merchantBillAdapter;
    private List<BusinessBillBean> allBills;
    /**
     * Page number last requested, starting at 1; maxpage stays 0 until the first successful
     * response.
     */
    private int currentPage = 1;
    private int maxpage;
    long startTime;
    long endTime;
    LinearLayout linearLayout_sendEmail;


    public static void start(Context context, long startTime, long endtime) {
        Intent starter = new Intent(context, StaffAllBusinessBillsActivity.class);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endtime);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("全部账单");
        // Missing extras default to 0.
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        allBills = new ArrayList<>();
        linearLayout_sendEmail.setOnClickListener(this);
        initRecycler();
        initSpringView();

        getBusinessBills();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_business_bills;
    }


    private void initRecycler() {
        // The adapter holds this same list instance, so the screen is updated by clearing or
        // appending to allBills and then calling notifyDataSetChanged. The empty view shows while
        // the list is empty.
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill, allBills);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(emptyView);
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
        // Page and range go to the presenter as decimal strings, and replies arrive in
        // getBusinessBillListSuc or getBusinessBillListFail.
        staffPresenter.getBusinessBillList(MyApplication.getInstance().getToken(), "0", startTime + "", endTime + "", currentPage + "", this);
    }


    @Override
    public void onRefresh() {
        // The reset runs after a one-second delay on the looper of the calling thread. The list is
        // cleared before page 1 is requested, so the reply replaces the old rows rather than
        // extending them.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();

                allBills.clear();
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
                // Example: with maxpage 3, pages 2 and 3 are fetched on successive pulls, and at
                // page 3 the toast shows instead. Before any successful reply maxpage is 0, so
                // load-more only shows the toast.
                if (currentPage < maxpage) {
                    currentPage += 1;
                    getBusinessBills();
                } else {
                    Toasty.error(StaffAllBusinessBillsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getBusinessBillListSuc(StaffBusinessBean businessBean) {
        if (businessBean != null) {
            // maxpage is updated on every reply, so it follows the latest page count. A null order
            // list still updates maxpage but adds no rows.
            maxpage = businessBean.getMaxPage();
            List<BusinessBillBean> bills = businessBean.getOrders();
            if (bills != null) {
                allBills.addAll(bills);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getBusinessBillListFail(String msg) {
        // Steps back after a failed load-more so the next pull asks for the same page again; page
        // 1 is never decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(StaffAllBusinessBillsActivity.this, msg).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linearLayout_sendEmail) {
            // The email request reuses this screen's range and takes the shop id and merchant name
            // from the application's stored data.
            SendEmailBean sendEmailBean = new SendEmailBean();
            sendEmailBean.setStartTime(startTime);
            sendEmailBean.setEndTime(endTime);
            sendEmailBean.setShopId(MyApplication.getInstance().getData().getMemberInfo().getShopId());
            sendEmailBean.setShopName(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());

            sendEmailBean.setBillType("全部");
            sendEmailBean.setEmailTitle("营业账单");
            StaffEmailBillsActivity.start(this, sendEmailBean);
        }
    }
}

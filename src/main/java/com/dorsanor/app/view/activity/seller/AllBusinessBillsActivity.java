/*
 * Lists a merchant's business bills between two timestamps given in the launching Intent, paging
 * through MerchantPresenter. allBills is the one list handed to MerchantBillAdapter: each
 * successful page is appended to it and the adapter is notified. Pull-to-refresh clears it and
 * reloads page 1, while load-more advances currentPage until maxpage is reached. The send-email
 * row puts the same time range, plus shop id and merchant name from the application data, into a
 * SendEmailBean for EmailBillsActivity.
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
import android.widget.LinearLayout;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.MerchantBillAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BusinessBean;
import com.dorsanor.app.entity.merchant.BusinessBillBean;
import com.dorsanor.app.entity.merchant.SendEmailBean;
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

/**全部账单
 *
 */
public class AllBusinessBillsActivity extends BaseActivity implements SpringView.OnFreshListener, BusinessListView, View.OnClickListener {
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.springView_bills)
    SpringView springView_bills;
    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;
    @BindView(R.id.linearLayout_sendEmail)
    LinearLayout linearLayout_sendEmail;
    private MerchantBillAdapter merchantBillAdapter;
    /**
     * One-based page number sent with every request. onRefresh resets it to 1 and onLoadmore
     * raises it by one.
     */
    private int currentPage = 1;
    /**
     * Taken from each successful response. It is 0 before the first one, so an early load-more
     * only shows the no-more-data toast, because 1 < 0 is false.
     */
    private int maxpage;
    private List<BusinessBillBean> allBills;
    /**
     * Read from the Intent in initView, defaulting to 0 when an extra is absent. They are sent as
     * decimal strings and copied into the email bean.
     */
    long startTime, endTime;

    /**
     * The extra keys must match the ones initView reads back with getLongExtra.
     */
    public static void start(Context context, long startTime, long endTime) {
        Intent intent = new Intent(context, AllBusinessBillsActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_business_bills;
    }

    @Override
    protected void initView() {
        setTitleLayout("全部账单");

        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);

        // Must be created before initRecycler, because the adapter is built around this exact list
        // instance. Assigning a new list later would leave the adapter showing the old one.
        allBills = new ArrayList<>();

        linearLayout_sendEmail.setOnClickListener(this);

        initRecycler();
        initSpringView();
        getBusinessBills();
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        // The class later changes allBills in place and calls notifyDataSetChanged, so the display
        // relies on the adapter reading that same list.
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill, allBills);
        // The parent is passed only to resolve layout params. Passing false leaves the empty view
        // unattached until the adapter places it.
        View layout_empty = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(layout_empty);
        recyclerView_bills.setAdapter(merchantBillAdapter);
        LinearLayoutManager orderManager = new LinearLayoutManager(this);

        recyclerView_bills.setLayoutManager(orderManager);
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * 初始化刷新控件
     */
    private void initSpringView() {
        springView_bills.setListener(this);
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
    }

    /**
     * 获取营业流水信息
     */
    private void getBusinessBills() {
        // Every value is sent as a string, with the fixed "0" as the first filter argument. For
        // example, page 2 is sent as "2".
        merchantPresenter.getBusinessBillList(MyApplication.getInstance().getToken(), "0", startTime + "", endTime + "", currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        // The body runs 1000 ms later on the looper of the thread that called onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // Clearing and notifying before the request means page 1 replaces the old rows
                // rather than being appended after them.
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
                // Example with maxpage 3: if currentPage is 2, it becomes 3 and page 3 is
                // requested. If currentPage is already 3, only the toast appears.
                if (currentPage < maxpage) {
                    currentPage += 1;
                    getBusinessBills();
                } else {
                    Toasty.error(AllBusinessBillsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getBusinessBillListSuc(BusinessBean businessDateBean) {
        if (businessDateBean != null) {
            // maxpage is updated even when the orders list in the response is null.
            maxpage = businessDateBean.getMaxPage();
            List<BusinessBillBean> list = businessDateBean.getOrders();
            if (list != null) {
                allBills.addAll(list);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failure leaves the list as it was. currentPage keeps any value onLoadmore already raised
     * it to.
     */
    @Override
    public void getBusinessBillListFail(String error) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_sendEmail:
                SendEmailBean sendEmailBean = new SendEmailBean();
                sendEmailBean.setStartTime(startTime);
                sendEmailBean.setEndTime(endTime);
                // Reads the shop id and merchant name from the application's cached data, so those
                // objects must be present when the row is tapped.
                sendEmailBean.setShopId(MyApplication.getInstance().getData().getMemberInfo().getShopId());
                sendEmailBean.setShopName(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
                sendEmailBean.setBillType("全部");
                sendEmailBean.setEmailTitle("营业账单");
                EmailBillsActivity.start(this, sendEmailBean);
                break;
        }
    }
}

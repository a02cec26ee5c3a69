/*
 * Shows a paged list of bills for a time range taken from the launching intent, loaded through
 * StaffPresenter. initView reads the range, builds the RecyclerView over the outcomeBills list and
 * sets up the SpringView pull listeners, then asks for page 1. Pulling down clears the list and
 * starts again at page 1. Pulling up asks for the next page only while currentPage is below the
 * maxpage that the last reply reported. Replies come back through getBusinessBillListSuc, which
 * appends rows, and getBusinessBillListFail, which steps the page back and shows the message.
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

import butterknife.BindView;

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

public class StaffOutcomeBillsActivity extends BaseActivity implements SpringView.OnFreshListener, StaffBusinessListView {

    @Inject
    StaffPresenter staffPresenter;

    /**
     * Bounds of the requested range, read from the intent in initView and sent to the presenter as
     * decimal strings; each is 0 if the extra was not supplied.
     */
    long startTime;
    long endTime;

    @BindView(R.id.springView_bills)
    SpringView springView_bills;

    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;

    /**
     * One-based page index sent with every request; onLoadmore raises it before asking, onRefresh
     * resets it to 1, and a failed request lowers it again.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful reply. It stays 0 until the first reply arrives, so a
     * pull-up before then takes the no-more-data branch, because 1 < 0 is false.
     */
    private int maxpage;

    /**
     * Rows shown on screen; this list is handed to the adapter in initRecycler, and each change to
     * it here is followed by notifyDataSetChanged so the adapter redraws.
     */
    private List<BusinessBillBean> outcomeBills;
    private MerchantBillAdapter merchantBillAdapter;


    /**
     * The extra keys "startTime" and "endTime" must match the keys read in initView; a mismatch
     * silently gives a range of 0 to 0.
     */
    public static void start(Context context, long startTime, long endTime) {
        Intent starter = new Intent(context, StaffOutcomeBillsActivity.class);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_bill;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("支出账单");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // Must exist before initRecycler, because the adapter is built over this list.
        outcomeBills = new ArrayList<>();
        initRecycler();
        initSpringView();
        getBusinessBills();
    }

    private void initRecycler() {

        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill, outcomeBills);
        // The empty view is inflated against the RecyclerView's parent for layout params but not
        // attached (false); the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(emptyView);
        recyclerView_bills.setAdapter(merchantBillAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_bills.setLayoutManager(layoutManager);
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_bills.setListener(this);
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
    }

    private void getBusinessBills() {
        // Numbers become strings by concatenation, for example page 3 is sent as "3"; the "2"
        // argument is fixed for this screen.
        staffPresenter.getBusinessBillList(MyApplication.getInstance().getToken(),
                "2", startTime + "", endTime + "", currentPage + "", this);
    }

    @Override
    public void onRefresh() {

        // The work is posted to run 1 s later on the main thread. The header is closed, then the
        // list is emptied before page 1 is requested, because the success callback appends rather
        // than replaces.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                outcomeBills.clear();
                merchantBillAdapter.notifyDataSetChanged();
                currentPage = 1;
                getBusinessBills();
            }
        }, 1000); //延时1s
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // Example: with maxpage 3, currentPage 2 moves to 3 and page 3 is fetched; at
                // currentPage 3 only the no-more-data toast is shown.
                if (currentPage < maxpage) {
                    currentPage++;
                    getBusinessBills();
                } else {
                    Toasty.error(StaffOutcomeBillsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000); //延时1s
    }

    @Override
    public void getBusinessBillListSuc(StaffBusinessBean staffBusinessBean) {
        if (staffBusinessBean != null) {
            // maxpage is updated even when the reply carries no orders, so paging limits follow
            // the newest reply.
            maxpage = staffBusinessBean.getMaxPage();
            List<BusinessBillBean> outcomeList = staffBusinessBean.getOrders();
            if (outcomeList != null) {
                // Appends to the existing rows, which is what lets load-more stack pages; refresh
                // depends on clearing the list first.
                outcomeBills.addAll(outcomeList);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getBusinessBillListFail(String msg) {
        // Undoes the increment that onLoadmore made, so the next pull-up asks for the same page
        // again; page 1 never drops below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(StaffOutcomeBillsActivity.this, msg).show();
    }
}

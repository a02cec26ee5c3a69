/*
 * Lists the merchant's refund records for a date range, page by page, with pull-to-refresh and
 * pull-up paging. currentPage, maxPage, startTime and endTime hold the query state. The calendar
 * dialog sets the range, onRefresh resets to page 1, onLoadmore steps the page, and getRefundList
 * sends all four with the token to MerchantPresenter. Results come back through SellerRefundView
 * and are appended to refundBeans, which the adapter shares; tapping a row opens
 * RefundDetailActivity with that refund's id.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.RefundAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.RefundBean;
import com.dorsanor.app.entity.merchant.RefundListBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.SellerRefundView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SellerRefundListActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, SellerRefundView, CalendarDatePickListener {

    @BindView(R.id.textView_date)
    TextView textView_date;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.springView_refundList)
    SpringView springView_refundList;
    @BindView(R.id.recyclerView_refundList)
    RecyclerView recyclerView_refundList;

    private List<RefundBean> refundBeans;
    private RefundAdapter refundAdapter;
    private CalendarDialog calendarDialog;
    /**
     * Pages start at 1; onFail rolls back a failed step so the next pull-up asks for the same page
     * again.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so a pull-up before then shows the no-more-data
     * toast (1 < 0 is false).
     */
    private int maxPage;
    /**
     * Range bounds in seconds, set only by DatePickerSuc; until then both are 0.
     */
    private long startTime, endTime;

    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerRefundListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initView() {
        setTitleLayout("退款记录");

        refundBeans = new ArrayList<>();

        initRecycler();
        initSpringView();

        imageView_calendar.setOnClickListener(this);

        // The label shows today, but startTime and endTime are not set from it, so the first
        // request still sends 0 for both.
        String today = DateUtil.transDateToString2(System.currentTimeMillis());
        textView_date.setText(today);
        getRefundList();
    }

    private void initRecycler() {
        refundAdapter = new RefundAdapter(R.layout.adapter_refund, refundBeans);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_refundList.getParent(), false);
        refundAdapter.setEmptyView(view);
        refundAdapter.setOnItemClickListener(this);
        recyclerView_refundList.setAdapter(refundAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_refundList.setLayoutManager(manager);
        recyclerView_refundList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_refundList.setListener(this);
        springView_refundList.setHeader(new DefaultHeader(this));
        springView_refundList.setFooter(new DefaultFooter(this));
    }

    private void showDialog() {
        // Returns early if the dialog is already open, so a second tap does not show it again.
        if (calendarDialog != null) {
            if (calendarDialog.isShowing()) {
                return;
            }
        }

        if (calendarDialog == null) {
            // Built once and reused; the listener, the cancel rules and the bottom-anchored
            // full-width window are set only on this first show.
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM
            );
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    private void getRefundList() {
        // Every value is sent as a string; for example, page 2 with the range 86400 to 172800
        // sends "2", "86400" and "172800".
        merchantPresenter.getMerchantRefundList(MyApplication.getInstance().getToken(), startTime + "", endTime + "", currentPage + "", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // After 1000 ms: close the spinner, empty the list, go back to page 1 and fetch it. The
        // list is cleared first because the success callback appends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_refundList.onFinishFreshAndLoad();
                refundBeans.clear();
                refundAdapter.notifyDataSetChanged();
                currentPage = 1;
                getRefundList();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_refundList.onFinishFreshAndLoad();
                // No page past maxPage is asked for. With maxPage 3, the first two pull-ups fetch
                // pages 2 and 3, and the third shows the toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getRefundList();
                } else {
                    Toasty.error(SellerRefundListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The refund id is turned into a String by concatenation before it is passed on.
        RefundDetailActivity.start(this, "" + refundBeans.get(position).getRef_id());
    }

    @Override
    public void onFail(String message) {
        // Undoes the step taken by onLoadmore: at page 3 a failure drops back to 2, so the next
        // pull-up asks for 3 again. Page 1 is never lowered, and no message is shown.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void getRefundListSuc(RefundListBean bean) {
        if (bean != null) {
            // Updated on every response, so a new date range can change how far paging goes.
            maxPage = bean.getMaxPage();
            List<RefundBean> refunds = bean.getRecord();
            if (refunds != null) {
                refundBeans.addAll(refunds);
                refundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateText, String endDateText) {
        textView_date.setText(startDateText + "~" + endDateText);
        // getTime is in milliseconds and the division turns it into seconds, so 86,400,000 becomes
        // 86400; onRefresh then reloads from page 1 with the new range.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
        onRefresh();
    }
}

/*
 * Shows a staff member's refund records as a paged, pull-to-refresh list filtered by a date range.
 * initView wires the recycler and spring view, shows the current date and requests page 1, and
 * getRefundListSuc appends each returned page and stores maxPage. Pull-down refresh, a range
 * picked in the calendar dialog, and load-more all request through getRefundList, which sends the
 * token, startTime, endTime and currentPage. Refresh and a new range first clear the list and
 * reset currentPage to 1, while load-more advances the page only while it is below maxPage.
 * Tapping a row opens the detail screen for that record's ref_id.
 */
package com.dorsanor.app.view.activity.staff;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.RefundAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.RefundBean;
import com.dorsanor.app.entity.staff.StaffRefundListBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.presenter.staff.StaffRefundView;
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

public class StaffRefundListActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener, StaffRefundView, CalendarDatePickListener {
    /**
     * Filled by activityComponent.inject in injectActivity; every list request goes through it, so
     * it must be set before initView runs.
     */
    @Inject
    StaffPresenter staffPresenter;
    private RefundAdapter refundAdapter;
    /**
     * Backing list handed to refundAdapter; it is only changed in place with clear or addAll, each
     * followed by notifyDataSetChanged, so the rows and item-click positions stay in step.
     */
    private List<RefundBean> refundBeans;
    /**
     * 1-based number of the page last requested; reset to 1 whenever the list is cleared.
     */
    private int currentPage=1;
    /**
     * Page count from the last non-null response. It stays 0 until one arrives, so a load-more
     * before that finds 1 < 0 false and only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Range bounds in seconds as set by DatePickerSuc; both stay 0 until a range is picked and are
     * sent as decimal strings.
     */
    private long startTime;
    private long endTime;
    /**
     * Created on first use and kept, so its listener and window settings are applied only once.
     */
    private CalendarDialog calendarDialog;
    TextView textView_date;
    ImageView imageView_calendar;
    SpringView springView_refundList;
    RecyclerView recyclerView_refundList;

    public static void start(Context context) {
        Intent starter = new Intent(context, StaffRefundListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("退款记录");
        refundBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
        imageView_calendar.setOnClickListener(this);

        String timeString = DateUtil.transDateToString2(System.currentTimeMillis());
        textView_date.setText(timeString);

        getRefundList();
    }

    private void initRecycler() {
        refundAdapter = new RefundAdapter(R.layout.adapter_refund,refundBeans);
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it whenever refundBeans is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)recyclerView_refundList.getParent(), false);
        refundAdapter.setEmptyView(emptyView);
        refundAdapter.setOnItemClickListener(this);
        recyclerView_refundList.setAdapter(refundAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView_refundList.setLayoutManager(mLayoutManager);
        recyclerView_refundList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_refundList.setListener(this);
        // 添加头部
        DefaultHeader header = new DefaultHeader(this);
        springView_refundList.setHeader(header);
        // 添加脚部
        DefaultFooter footer = new DefaultFooter(this);
        springView_refundList.setFooter(footer);
    }

    private void showDialog() {
        // Does nothing while the dialog is already showing.
        if (calendarDialog == null || !calendarDialog.isShowing()) {
            if (calendarDialog == null) {
                calendarDialog = new CalendarDialog(this);
                calendarDialog.addDatePickerListener(this);
                calendarDialog.setCanceledOnTouchOutside(true);
                calendarDialog.setCancelable(true);
                calendarDialog.show();
                // The window is adjusted after show(): it sits at the bottom, fills the width and
                // wraps its content's height.
                Window win = calendarDialog.getWindow();
                win.setGravity(Gravity.BOTTOM);
                win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                //去除白框
                win.setBackgroundDrawable(new BitmapDrawable());
            }else {
                calendarDialog.show();
            }
        }
    }

    private void getRefundList() {
        String token = MyApplication.getInstance().getToken();
        String startTimeStr = "" + startTime;
        String endTimeStr = "" + endTime;
        // This method does not touch the list or currentPage itself; rows are appended only in
        // getRefundListSuc.
        staffPresenter.getStaffRefundList(token, startTimeStr, endTimeStr, ""+currentPage, this);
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
        // After a 1000 ms delay the spring view is closed, the list emptied, currentPage reset to
        // 1 and page 1 requested, so the new results replace the old rows instead of appending to
        // them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //结束刷新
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
                // Example: with currentPage 2 and maxPage 3, this requests page 3; the next
                // load-more finds 3 < 3 false and only shows the toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getRefundList();
                }else {
                    Toasty.error(StaffRefundListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes refundBeans, the list the adapter shows; the ref_id is passed on as a
        // string.
        StaffRefundDetailActivity.start(this, ""+refundBeans.get(position).getRef_id());
    }

    @Override
    public void getRefundListSuc(StaffRefundListBean staffRefundListBean) {
        // maxPage is updated from every non-null response, even one without records. Records are
        // always appended, which is why refresh and a new range clear the list first.
        if (staffRefundListBean != null) {
            maxPage = staffRefundListBean.getMaxPage();
            List<RefundBean> recordBeans = staffRefundListBean.getRecord();
            if (recordBeans != null) {
                refundBeans.addAll(recordBeans);
                refundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void DatePickerSuc(Date beginDate, Date endDate, String beginDateText, String endDateText) {
        textView_date.setText(beginDateText + "~" + endDateText);

        // Date.getTime gives milliseconds, so dividing by 1000 sends seconds: 86,400,000 ms
        // becomes 86,400.
        this.startTime = beginDate.getTime()/1000;
        this.endTime = endDate.getTime()/1000;

        // a new date range starts again from the first page
        refundBeans.clear();
        refundAdapter.notifyDataSetChanged();
        currentPage = 1;
        getRefundList();
    }
}

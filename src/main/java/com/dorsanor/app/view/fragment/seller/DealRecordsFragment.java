/*
 * Fetches per-day transaction records from MerchantPresenter for a Unix-seconds range, defaulting
 * to the last seven days. The records are shown in a RecyclerView whose adapter wraps
 * dayFinanceList directly, so the list is changed in place and notifyDataSetChanged redraws it.
 * Choosing dates in the calendar dialog stores the new range, clears the rows and fetches at once;
 * the search icon clears the rows and refetches the current range. Tapping a child view inside a
 * row opens that day's detail screen.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.DayFinanceAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.DaysDataBean;
import com.dorsanor.app.entity.MerchantDealRecordsBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.MerchantDayFinanceView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.DayFinanceDetailActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists daily transaction records for a range held in Unix seconds. Each result replaces the
 * contents of dayFinanceList.
 */
public class DealRecordsFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, MerchantDayFinanceView, View.OnClickListener, CalendarDatePickListener, SpringView.OnFreshListener {

    /**
     * Assigned by the members injector through injectFragment; getDayFinance uses it without a
     * null check.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    private RecyclerView recyclerView_dayFinance;
    private DayFinanceAdapter dayFinanceAdapter;
    /**
     * Backing list shared with dayFinanceAdapter. It is assigned only in initView, so every update
     * mutates this instance rather than replacing it.
     */
    private List<DaysDataBean> dayFinanceList;

    private SpringView springView_dealRecords;

    private EditText editText_sortTime;
    private ImageView imageView_search;

    private CalendarDialog calendarDialog;

    private int maxPage;//最大的页数

    /**
     * Range bounds in Unix seconds, set in initView and by DatePickerSuc.
     */
    private long startTime;
    private long endTime;

    public DealRecordsFragment() {

    }

    public static DealRecordsFragment newInstance() {
        return new DealRecordsFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_day_finance;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must exist before initRecycler, which hands this same list to the adapter.
        dayFinanceList = new ArrayList<>();

        recyclerView_dayFinance = (RecyclerView) view.findViewById(R.id.recyclerView_dayFinance);
        springView_dealRecords = (SpringView) view.findViewById(R.id.springView_dealRecords);

        editText_sortTime = (EditText) view.findViewById(R.id.editText_sortTime);
        imageView_search = (ImageView) view.findViewById(R.id.imageView_search);

        editText_sortTime.setOnClickListener(this);
        imageView_search.setOnClickListener(this);

        // Runs after the RecyclerView is found, because initRecycler reads its parent to inflate
        // the empty view.
        initRecycler();

        //默认查找最近一周的账单
        endTime = System.currentTimeMillis() / 1000;
        // Goes 604800 seconds (seven days) back from now; for example, endTime 1000000 gives
        // startTime 395200.
        startTime = endTime - 24 * 60 * 60 * 7;
        // The bounds are scaled back to milliseconds for the displayed text.
        editText_sortTime.setText(DateUtil.transDateToString2(startTime * 1000) + "~" + DateUtil.transDateToString2(endTime * 1000));
    }

    /**
     * 初始化
     */
    private void initRecycler() {
        dayFinanceAdapter = new DayFinanceAdapter(R.layout.adapter_day_finance, dayFinanceList);
        // Inflated against the RecyclerView's parent so it takes that parent's layout params, but
        // not attached to it; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(
                R.layout.layout_empty_view, (ViewGroup) recyclerView_dayFinance.getParent(), false);
        dayFinanceAdapter.setEmptyView(emptyView);
        // Only clicks on child views inside a row reach onItemChildClick; which child views count
        // is set by the adapter.
        dayFinanceAdapter.setOnItemChildClickListener(this);
        recyclerView_dayFinance.setAdapter(dayFinanceAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_dayFinance.setLayoutManager(layoutManager);
        // Vertical linear list with a divider drawn between rows.
        recyclerView_dayFinance.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * 初始化SpringView
     */
    private void initSpringView() {
        springView_dealRecords.setListener(this);
        springView_dealRecords.setHeader(new DefaultHeader(getAttachActivity()));
        springView_dealRecords.setFooter(new DefaultFooter(getAttachActivity()));
    }


    /**
     * 显示时间选择器
     */
    private void showDialog() {
        // A tap while the dialog is open is ignored; otherwise the dialog is created once and
        // reused.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // The window is adjusted after the first show(): bottom-aligned, full width, content
            // height, with an empty BitmapDrawable background.
            final Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        getDayFinance();
    }


    /**
     * 获取交易流水
     */
    private void getDayFinance() {
        // Sends the token and both bounds as decimal strings; the presenter answers through
        // getMerchantDayFinanceSuc or getMerchantDayFinanceFail.
        merchantPresenter.getDealRecords(MyApplication.getInstance().getToken(), startTime + "", endTime + "", this);
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    @Override
    public void getMerchantDayFinanceSuc(MerchantDealRecordsBean data) {
        // Replaces the current contents. A null list leaves the current contents as they are.
        if (data != null) {
            List<DaysDataBean> daysDataBeanList = data.getDays_data();
            if (daysDataBeanList != null) {
                dayFinanceList.clear();
                dayFinanceList.addAll(daysDataBeanList);
                dayFinanceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantDayFinanceFail(String message) {
        // Only a toast is shown. Rows already cleared by a search or date pick stay empty, so the
        // empty view is displayed.
        Toasty.error(getAttachActivity(), message).show();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editText_sortTime:
                showDialog();
                break;
            case R.id.imageView_search://查找
                // Cleared before fetching so old rows are not shown while the request runs.
                dayFinanceList.clear();
                dayFinanceAdapter.notifyDataSetChanged();
                getDayFinance();
                break;

        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dayFinanceList directly, which matches the adapter's rows because the
        // adapter wraps this list. The row's day value is passed to the detail screen.
        DaysDataBean dayFinanceBean = dayFinanceList.get(position);
        if (dayFinanceBean != null) {
            DayFinanceDetailActivity.start(getAttachActivity(), dayFinanceBean.getDay());
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr) {
        editText_sortTime.setText(startDateStr + "~" + endDateStr);
        // Dividing by 1000 truncates the picked Dates to whole seconds.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
        // A pick clears the rows and fetches right away with the new range, so no search tap is
        // needed.
        dayFinanceList.clear();
        dayFinanceAdapter.notifyDataSetChanged();
        getDayFinance();
    }

}

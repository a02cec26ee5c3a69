/*
 * Lists day-by-day deal totals for a staff member over a date range and opens a detail screen for
 * a tapped day. initView sets up the list and a default seven-day range, doBusiness fetches the
 * data through StaffPresenter, and getStaffDayFinanceSuc swaps the returned days into
 * dayFinanceList, which the adapter displays. Changing the range in the calendar dialog or tapping
 * search clears the list and fetches again with startTime and endTime, both kept in Unix seconds.
 */
package com.dorsanor.app.view.fragment.staff;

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
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.DayFinanceAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.DaysDataBean;
import com.dorsanor.app.entity.staff.StaffDealRecordsBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.staff.StaffDealRecordsView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.staff.StaffDayFinanceDetailActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StaffDealRecordsFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, StaffDealRecordsView, View.OnClickListener, CalendarDatePickListener, SpringView.OnFreshListener {
    @Inject
    StaffPresenter staffPresenter;

    private SpringView springView_dealRecords;
    private RecyclerView recyclerView_dayFinance;
    private DayFinanceAdapter dayFinanceAdapter;
    /**
     * The adapter's backing list; after initView it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the same object.
     */
    private List<DaysDataBean> dayFinanceList;

    private CalendarDialog calendarDialog;
    private EditText editText_sortTime;
    private ImageView imageView_search;
    private long startTime;
    private long endTime;

    private int maxPage;

    public static StaffDealRecordsFragment newInstance() {
        return new StaffDealRecordsFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_day_finance;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Created before initRecycler, which binds it to the adapter.
        dayFinanceList = new ArrayList<>();
        recyclerView_dayFinance = view.findViewById(R.id.recyclerView_dayFinance);
        springView_dealRecords = view.findViewById(R.id.springView_dealRecords);
        editText_sortTime = view.findViewById(R.id.editText_sortTime);
        imageView_search = view.findViewById(R.id.imageView_search);
        editText_sortTime.setOnClickListener(this);
        imageView_search.setOnClickListener(this);
        initRecycler();
        endTime = System.currentTimeMillis() / 1000;
        // Default range is 604,800 seconds (seven days) before now, so endTime 1,000,000 gives
        // startTime 395,200. The bounds are multiplied by 1000 because DateUtil is passed
        // milliseconds.
        startTime = endTime - 7 * 24 * 60 * 60;
        editText_sortTime.setText(DateUtil.transDateToString2(startTime * 1000) + "~" + DateUtil.transDateToString2(endTime * 1000));
    }

    private void initRecycler() {
        dayFinanceAdapter = new DayFinanceAdapter(R.layout.adapter_day_finance, dayFinanceList);
        // Inflated against the RecyclerView's parent to get layout params but not attached
        // (false), because BaseQuickAdapter places the empty view itself when the list has no
        // rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_dayFinance.getParent(), false);
        dayFinanceAdapter.setEmptyView(emptyView);
        // A child-click listener rather than an item-click listener, so a tap reaches
        // onItemChildClick only through child views the adapter registers as clickable.
        dayFinanceAdapter.setOnItemChildClickListener(this);
        recyclerView_dayFinance.setAdapter(dayFinanceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_dayFinance.setLayoutManager(linearLayoutManager);
        recyclerView_dayFinance.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_dealRecords.setListener(this);
        springView_dealRecords.setHeader(new DefaultHeader(getAttachActivity()));
        springView_dealRecords.setFooter(new DefaultFooter(getAttachActivity()));
    }

    /**
     * Keeps one dialog per fragment. It is built and configured only on first use: listener set to
     * this fragment, window at the bottom, full width, wrapped height. A dialog already showing is
     * not shown again.
     */
    private void showDialog() {
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window dialogWindow = calendarDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        getDayFinance();
    }

    /**
     * Each response replaces the contents of dayFinanceList.
     */
    private void getDayFinance() {
        // The bounds travel as decimal strings of seconds; the fragment is the
        // StaffDealRecordsView whose success callback fills the list.
        staffPresenter.getDealRecords(MyApplication.getInstance().getToken(), startTime + "", endTime + "", this);
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editText_sortTime:
                showDialog();
                break;
            case R.id.imageView_search:
                // Cleared before fetching so old rows are not shown while the request runs. The
                // adapter is notified of the clear straight away.
                dayFinanceList.clear();
                dayFinanceAdapter.notifyDataSetChanged();
                getDayFinance();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dayFinanceList, the adapter's data, and that row's day value is
        // handed to the detail activity.
        DaysDataBean daysDataBean = dayFinanceList.get(position);
        if (daysDataBean != null) {
            StaffDayFinanceDetailActivity.start(getAttachActivity(), daysDataBean.getDay());
        }
    }

    /**
     * Picking a range refetches at once: milliseconds become seconds with the remainder dropped,
     * then the list is emptied and reloaded.
     */
    @Override
    public void DatePickerSuc(Date dateFrom, Date dateTo, String fromDate, String toDate) {
        editText_sortTime.setText(fromDate + "~" + toDate);
        startTime = dateFrom.getTime() / 1000;
        endTime = dateTo.getTime() / 1000;
        dayFinanceList.clear();
        dayFinanceAdapter.notifyDataSetChanged();
        getDayFinance();
    }

    @Override
    public void getStaffDayFinanceSuc(StaffDealRecordsBean dealRecordBean) {
        // A null bean or a null day list leaves the list as it is, which after a search or a date
        // change is empty.
        if (dealRecordBean != null) {
           List<DaysDataBean> daysDataBeans = dealRecordBean.getDays_data();
            if (daysDataBeans != null) {
                // Replaces rather than appends, so a second response does not list the same days
                // twice.
                dayFinanceList.clear();
                dayFinanceList.addAll(daysDataBeans);
                dayFinanceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffDayFinanceFail(String msg) {

    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onRefresh() {

    }
}

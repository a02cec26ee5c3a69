/*
 * Shows a staff member's orders in a pull-to-refresh list that loads results page by page and can
 * be filtered by a flow setting and a date range. The radio group and the calendar dialog only
 * store their choices in fields, and nothing is requested until the confirm button or a pull runs
 * onRefresh, which clears the list and starts again at page one. Each request goes through the
 * injected StaffPresenter with this fragment as the callback. The success callback appends the
 * page and the failure callback steps the page counter back; currentPage, maxPage and the shared
 * order list are the state these steps share.
 */
package com.dorsanor.app.view.fragment.staff;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.OrderAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.MerchantOrder;
import com.dorsanor.app.entity.staff.StaffOrdersBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.staff.StaffOrdersView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.staff.StaffOrderDetailActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StaffOrderFragment extends BaseFragment implements View.OnClickListener, StaffOrdersView, CalendarDatePickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener {
    private ImageView imageView_filter;
    private ImageView imageView_back;
    private View filtView;
    @Inject
    StaffPresenter staffPresenter;
    private RecyclerView recyclerView_orders;
    private SpringView springView_staffOrders;
    private List<MerchantOrder> orderBeens;
    private OrderAdapter orderAdapter;
    private Button button_confirm;
    private RadioGroup radioGroup_flowSetting;
    private EditText editText_startTime, editText_endTime;
    //分页类
    private int currentPage = 1;
    /**
     * Page count from the last successful response; it stays 0 until one arrives, so a load more
     * before that only shows the no-more-data toast.
     */
    private int maxPage;
    //日期对话框
    private CalendarDialog calendarDialog;
    /**
     * 过滤条件
     */
    private int startTime, endTime;//开始结束时间
    /**
     * Flow filter sent as isFlow: 2 until a radio button is picked, then 1, 2 or 0 as set in
     * onCheckedChanged. startTime and endTime above stay 0 until a date range is picked.
     */
    private int isFlow = 2;

    public static StaffOrderFragment newInstance() {
        StaffOrderFragment fragment = new StaffOrderFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_staff_order;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        //初始化订单列表
        orderBeens = new ArrayList<>();
        //筛选视图
        filtView = findViewById(R.id.filtView);
        recyclerView_orders = view.findViewById(R.id.recyclerView_orders);
        springView_staffOrders = view.findViewById(R.id.springView_staffOrders);
        //筛选按钮
        imageView_filter = view.findViewById(R.id.imageView_filter);
        imageView_back = view.findViewById(R.id.imageView_back);
        //确定按钮
        button_confirm = view.findViewById(R.id.button_confirm);
        //流程设置组
        radioGroup_flowSetting = view.findViewById(R.id.radioGroup_flowSetting);
        //开始时间编辑框
        editText_startTime = view.findViewById(R.id.editText_startTime);
        //结束时间编辑框
        editText_endTime = view.findViewById(R.id.editText_endTime);
        //初始化列表
        initRecycler();
        //初始化springView
        initSpringView();
        // The tag records whether the filter panel is open; setting it here, before the listener
        // is attached, means the String cast in onClick always finds a value.
        imageView_filter.setTag("INVISIBLE");
        imageView_filter.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        button_confirm.setOnClickListener(this);
        editText_startTime.setOnClickListener(this);
        editText_endTime.setOnClickListener(this);
        radioGroup_flowSetting.setOnCheckedChangeListener(this);

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Requests the first page with the default filters; staffPresenter must already have been
     * injected through injectFragment, or this call throws.
     */
    @Override
    public void doBusiness(Context context) {
        //获取订单
        getOrders(startTime, endTime, isFlow);
    }

    private void initRecycler() {
        // The adapter is given orderBeens itself, so setData and onRefresh change what it shows by
        // mutating this list and calling notifyDataSetChanged instead of handing over a new list.
        orderAdapter = new OrderAdapter(R.layout.adapter_order, orderBeens);
        //空数据缺省图
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_orders.getParent(), false);
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.disableLoadMoreIfNotFullPage(recyclerView_orders);
        //与适配器管理
        recyclerView_orders.setAdapter(orderAdapter);
        //线性管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_orders.setLayoutManager(linearLayoutManager);
        //分割线
        recyclerView_orders.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_staffOrders.setHeader(new DefaultHeader(getAttachActivity()));
        springView_staffOrders.setFooter(new DefaultFooter(getAttachActivity()));
        springView_staffOrders.setListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both date fields open the same dialog, whose single pick callback fills both fields;
        // confirm closes the panel and reloads with the stored filters.
        switch (view.getId()) {
            case R.id.editText_endTime:
                showDialog();
                break;
            case R.id.editText_startTime:
                showDialog();
                break;
            case R.id.button_confirm:
                filtView.setVisibility(View.GONE);
                imageView_filter.setTag("INVISIBLE");
                onRefresh();
                break;
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;
            case R.id.imageView_filter:
                if (((String) imageView_filter.getTag()).equals("INVISIBLE")) {
                    //设置可见
                    filtView.setVisibility(View.VISIBLE);
                    imageView_filter.setTag("VISIBLE");
                } else {
                    //设置不可见
                    filtView.setVisibility(View.GONE);
                    imageView_filter.setTag("INVISIBLE");
                }
                break;
        }

    }

    private void showDialog() {
        // The dialog is built and configured on first use and reused after that; a click while it
        // is already showing does nothing.
        if (calendarDialog == null || !calendarDialog.isShowing()) {
            if (calendarDialog == null) {
                calendarDialog = new CalendarDialog(getAttachActivity());
                //添加日期监听
                calendarDialog.addDatePickerListener(StaffOrderFragment.this);
                calendarDialog.setCanceledOnTouchOutside(true);
                calendarDialog.setCancelable(true);
                calendarDialog.show();
                // The window is adjusted after show(); -1 and -2 are MATCH_PARENT and
                // WRAP_CONTENT, so the calendar spans the full width at the bottom of the screen,
                // and the empty BitmapDrawable replaces the default dialog background.
                Window window = calendarDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new BitmapDrawable());
            } else {
                calendarDialog.show();
            }
        }
    }

    private void getOrders(int startTime, int endTime, int isFlow) {
        // The filters and the page number go to the presenter as strings. For example, page 2 with
        // no filter chosen sends isFlow "2", start "0", end "0" and page "2". The result comes
        // back through getStaffOrdersSuc or getStaffOrdersFail.
        staffPresenter.getStaffOrders(MyApplication.getInstance().getToken(), isFlow + "", startTime + "", endTime + "", currentPage + "", this);
    }

    private void setData(List<MerchantOrder> orderBeen) {
        // Appends rather than replaces, so a reload has to clear orderBeens first, or the first
        // page would appear twice.
        orderBeens.addAll(orderBeen);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only records the choice; the list is fetched again with it when confirm is pressed or
        // the list is pulled.
        switch (i) {
            case R.id.radioButton_limite:
                isFlow = 1;
                break;
            case R.id.radioButton_noCondiion:
                isFlow = 2;
                break;
            case R.id.radioButton_noLimite:
                isFlow = 0;
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list the adapter displays, and the order id is passed on as a
        // string.
        StaffOrderDetailActivity.start(getAttachActivity(), orderBeens.get(position).getId() + "");
    }

    @Override
    public void onRefresh() {
        // The reload runs one second later on the main thread. The spinner is finished before the
        // request goes out, and the adapter is notified as soon as the list is cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //表示处理完毕
                springView_staffOrders.onFinishFreshAndLoad();
                //清空数据
                orderBeens.clear();
                orderAdapter.notifyDataSetChanged();
                currentPage = 1;
                getOrders(startTime, endTime, isFlow);
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // As in onRefresh, the step runs after a one-second delay and the spinner is closed first;
        // the page counter only advances when another page exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //表示处理完毕
                springView_staffOrders.onFinishFreshAndLoad();
                //判断是否是最后一页
                if (currentPage < maxPage) {
                    ++currentPage;
                    getOrders(startTime, endTime, isFlow);
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                }

            }
        }, 1000);
    }

    @Override
    public void DatePickerSuc(Date beginDate, Date endDate, String beginStr, String endStr) {
        // Only the strings are used; DateUtil turns the first into a start time and the second
        // into an end time, and both are kept in fields until the next request.
        startTime = DateUtil.getStartTime(beginStr);
        endTime = DateUtil.getEndTime(endStr);
        editText_startTime.setText(beginStr);
        editText_endTime.setText(endStr);
        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
    }

    @Override
    public void getStaffOrdersSuc(StaffOrdersBean staffOrdersBean) {
        // A null response is ignored. maxPage is updated even when the list is null, so the paging
        // limit always follows the latest response.
        if (staffOrdersBean != null) {
            maxPage = staffOrdersBean.getMaxPage();
            if (staffOrdersBean.getListInfo() != null) {
                setData(staffOrdersBean.getListInfo());
            }
        }
    }

    @Override
    public void getStaffOrdersFail(String errorMsg) {
        // currentPage is stepped back after a failed load more, so the next load more asks for
        // the same page again.
        if (currentPage > 1) {
            --currentPage;
        }
        Toasty.error(getAttachActivity(), errorMsg).show();
    }
}

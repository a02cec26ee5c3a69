/*
 * Lists a merchant's orders page by page and lets the user narrow them from a side drawer holding
 * a date range and a three-way radio filter. Filter inputs only update the fields startTime,
 * endTime and isFlow; nothing is fetched until the confirm button closes the drawer and calls
 * onRefresh. onRefresh clears the list and requests page 1 through MerchantPresenter, and
 * onLoadmore requests the next page while pages remain. The presenter answers through
 * getMerchantOrdersSuc or getMerchantOrdersFail, which append the results and dismiss the loading
 * dialog.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.OrderAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantOrder;
import com.dorsanor.app.entity.MerchantOrdersBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.MerchantOrdersView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单
 */
public class SellerOrdersActivity extends BaseActivity implements View.OnClickListener, MerchantOrdersView, CalendarDatePickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, TitleRightClickListener {

    @BindView(R.id.recyclerView_orders)
    RecyclerView recyclerView_orders;
    @BindView(R.id.springView_orders)
    SpringView springView_orders;
    @BindView(R.id.relativeLayout_deal)
    RelativeLayout relativeLayout_deal;
    @BindView(R.id.textView_deal)
    TextView textView_deal;
    @BindView(R.id.drawerLayout_main)
    DrawerLayout drawerLayout_main;
    @BindView(R.id.filtView)
    View filtView;
    @BindView(R.id.editText_startTime)
    EditText editText_startTime;
    @BindView(R.id.editText_endTime)
    EditText editText_endTime;
    @BindView(R.id.radioGroup_flowSetting)
    RadioGroup radioGroup_flowSetting;
    @BindView(R.id.button_confirm)
    Button button_confirm;


    private CalendarDialog calendarDialog;

    /**
     * Range bounds from DateUtil for the picked dates; both stay 0 until a range is picked.
     */
    private int startTime, endTime;
    private OrderAdapter orderAdapter;
    private List<MerchantOrder> orderBeens;
    /**
     * One-based page index; maxPage comes from each successful response.
     */
    private int currentPage = 1, maxPage;

    /**
     * Filter value sent with every request; the radio handler sets 2, 0 or 1, and it starts at 2.
     */
    private int isFlow = 2;
    private String keyword = "";

    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, SellerOrdersActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The filter icon on the title bar calls back into rightTitleClick.
        setTitleLayout("订单", R.mipmap.filter, this);

        orderBeens = new ArrayList<>();

        initRecycler();
        initSpringView();

        button_confirm.setOnClickListener(this);
        editText_startTime.setOnClickListener(this);
        editText_endTime.setOnClickListener(this);
        textView_deal.setOnClickListener(this);
        radioGroup_flowSetting.setOnCheckedChangeListener(this);

        relativeLayout_deal.setVisibility(View.GONE);

        // The first load goes through the same delayed path as a pull refresh.
        onRefresh();
    }

    private void initRecycler() {
        orderAdapter = new OrderAdapter(R.layout.adapter_order, orderBeens);
        orderAdapter.setOnItemClickListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_orders.getParent(), false);
        orderAdapter.setEmptyView(emptyView);
        recyclerView_orders.setAdapter(orderAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_orders.setLayoutManager(linearLayoutManager);
        recyclerView_orders.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    private void initSpringView() {
        springView_orders.setHeader(new DefaultHeader(this));
        springView_orders.setFooter(new DefaultFooter(this));
        springView_orders.setListener(this);
    }

    /**
     * Builds the calendar dialog once and then reuses it; the early return keeps a second tap from
     * showing it again while it is open.
     */
    private void showDialog() {
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        // 弹出日历
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // Window settings are applied after the first show, docking the dialog to the bottom
            // at full width; later shows reuse the same window.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    private void getOrders(int startTime, int endTime, int isFlow, String keyword) {
        DialogUtil.showLoadingDialog(this);
        // Numbers are sent as strings, and the page comes from the field rather than a parameter,
        // so callers set currentPage first.
        merchantPresenter.getMerchantOrders(MyApplication.getInstance().getToken(), startTime + "", endTime + "", isFlow + "", currentPage, keyword, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // Confirm is the only step that applies the drawer filters: it closes the drawer
                // and reloads from page 1.
                drawerLayout_main.closeDrawer(filtView);
                onRefresh();
                break;
            case R.id.editText_startTime:
                // Both date fields open the same range picker, which fills both fields through
                // DatePickerSuc.
                showDialog();
                break;
            case R.id.editText_endTime:
                showDialog();
                break;
            case R.id.textView_deal:
                break;
        }

    }

    @Override
    public void getMerchantOrdersSuc(MerchantOrdersBean merchantOrdersBean) {
        // The loading dialog is dismissed first, so it closes even when the response has nothing
        // to show; maxPage is set before the list check, so a response with no list still updates
        // the page count.
        DialogUtil.dismissDialog();
        if (merchantOrdersBean == null) return;
        maxPage = merchantOrdersBean.getMaxPage();
        if (merchantOrdersBean.getListInfo() == null) return;
        setData(merchantOrdersBean.getListInfo());
    }

    @Override
    public void getMerchantOrdersFail(String msg) {
        DialogUtil.dismissDialog();
    }

    private void setData(List<MerchantOrder> list) {
        // Appends; only onRefresh clears, so each load-more page follows the earlier ones.
        orderBeens.addAll(list);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only records the choice; the list reloads when confirm is pressed.
        switch (checkedId) {
            case R.id.radioButton_noCondiion:
                isFlow = 2;
                break;
            case R.id.radioButton_noLimite:
                isFlow = 0;
                break;
            case R.id.radioButton_limite:
                isFlow = 1;
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped order's detail screen, passing its id as a string.
        MerchantOrderDetailActivity.start(this, orderBeens.get(position).getId() + "");
    }

    @Override
    public void onRefresh() {
        // After the one-second delay, it resets to page 1 and drops the old rows before fetching
        // with the current filters.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_orders.onFinishFreshAndLoad();
                orderBeens.clear();
                orderAdapter.notifyDataSetChanged();
                currentPage = 1;
                getOrders(startTime, endTime, isFlow, keyword);
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_orders.onFinishFreshAndLoad();
                // One-based bound: with maxPage = 3, pulls from page 1 fetch pages 2 and 3, and
                // the next pull shows the no-more-data toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getOrders(startTime, endTime, isFlow, keyword);
                } else {
                    Toasty.info(SellerOrdersActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String start, String end) {
        // Stores the range in DateUtil's integer form for the next request and shows the picked
        // strings in the fields; no fetch happens here.
        startTime = DateUtil.getStartTime(start);
        endTime = DateUtil.getEndTime(end);

        editText_startTime.setText(start);
        editText_endTime.setText(end);

        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
    }

    @Override
    public void rightTitleClick() {
        // Toggles the filter drawer from the title-bar icon.
        if (drawerLayout_main.isDrawerOpen(filtView)) {
            drawerLayout_main.closeDrawer(filtView);
        } else {
            drawerLayout_main.openDrawer(filtView);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.fragment_seller_orders;
    }
}

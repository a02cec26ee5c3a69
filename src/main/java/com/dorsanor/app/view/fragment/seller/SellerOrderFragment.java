/*
 * Lists the merchant's orders page by page, with a filter panel for a date range and a
 * consumption-state choice. The filter values sit in fields set by the calendar dialog and the
 * radio group, and they take effect only when the confirm button clears the list and requests page
 * 1 again. Every request goes through getOrders to MerchantPresenter, which answers on
 * getMerchantOrdersSuc or getMerchantOrdersFail, and each success appends to orderBeens. Pull-down
 * refresh restarts at page 1 and pull-up load-more advances until maxPage, both after one second.
 * Tapping a row opens that order's detail screen by id.
 */
package com.dorsanor.app.view.fragment.seller;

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
import com.dorsanor.app.entity.MerchantOrdersBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.MerchantOrdersView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.MerchantOrderDetailActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SellerOrderFragment extends BaseFragment implements View.OnClickListener, MerchantOrdersView, CalendarDatePickListener,
        RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener {

    private RecyclerView recyclerView_orders;
    private SpringView springView_orders;
    private ImageView imageView_filter;
    private ImageView imageView_back;
    private Button button_confirm;
    private EditText editText_startTime;
    private EditText editText_endTime;
    private RadioGroup radioGroup_flowSetting;
    /**
     * Filter panel that the filter icon shows and hides. The icon's tag mirrors whether the panel
     * is shown.
     */
    private View filtView;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Shared with OrderAdapter. It is cleared on confirm and on refresh, and setData appends to
     * it.
     */
    private List<MerchantOrder> orderBeens;
    private OrderAdapter orderAdapter;

    /**
     * Created the first time a date field is tapped, and reused after that.
     */
    private CalendarDialog calendarDialog;

    /**
     * Range bounds produced by DateUtil when dates are picked. Both stay 0 until a pick happens,
     * and 0 is what the first request sends.
     */
    private int startTime;
    private int endTime;
    private int currentPage = 1;
    private int maxPage;
    /**
     * Consumption filter sent as ifConsume. It starts at 2, and the radio buttons change it to 1
     * or 0.
     */
    private int isFlow = 2;
    /**
     * Nothing here changes it, so every request sends an empty keyword.
     */
    private String keyword = "";

    public static SellerOrderFragment newInstance() {
        SellerOrderFragment fragment = new SellerOrderFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_orders;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        orderBeens = new ArrayList<>();
        filtView = findViewById(R.id.filtView);
        recyclerView_orders = (RecyclerView) view.findViewById(R.id.recyclerView_orders);
        springView_orders = (SpringView) view.findViewById(R.id.springView_orders);
        imageView_filter = (ImageView) view.findViewById(R.id.imageView_filter);
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        button_confirm = (Button) view.findViewById(R.id.button_confirm);
        radioGroup_flowSetting = (RadioGroup) view.findViewById(R.id.radioGroup_flowSetting);
        editText_startTime = (EditText) view.findViewById(R.id.editText_startTime);
        editText_endTime = (EditText) view.findViewById(R.id.editText_endTime);
        initRecycler();
        initSpringView();
        // The tag starts as "INVISIBLE" to match the panel's initial state. onClick flips the tag
        // and the panel's visibility together.
        imageView_filter.setTag("INVISIBLE");
        imageView_filter.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        button_confirm.setOnClickListener(this);
        editText_startTime.setOnClickListener(this);
        editText_endTime.setOnClickListener(this);
        radioGroup_flowSetting.setOnCheckedChangeListener(this);

    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load uses the default filters: both times 0, isFlow 2, an empty keyword and
        // page 1.
        getOrders(startTime, endTime, isFlow, keyword);
    }

    private void initRecycler() {
        orderAdapter = new OrderAdapter(R.layout.adapter_order, orderBeens);

        orderAdapter.setOnItemClickListener(this);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_orders.getParent(), false);
        orderAdapter.setEmptyView(view);
        recyclerView_orders.setAdapter(orderAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        recyclerView_orders.setLayoutManager(manager);
        recyclerView_orders.addItemDecoration(new DividerItemDecoration(getAttachActivity(),
                DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_orders.setHeader(new DefaultHeader(getAttachActivity()));
        springView_orders.setFooter(new DefaultFooter(getAttachActivity()));
        springView_orders.setListener(this);
    }

    private void showDialog() {
        // A tap while the dialog is already open does nothing.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        } else {
            if (calendarDialog == null) {
                calendarDialog = new CalendarDialog(getAttachActivity());
                calendarDialog.addDatePickerListener(this);
                calendarDialog.setCanceledOnTouchOutside(true);
                calendarDialog.setCancelable(true);
                calendarDialog.show();
                // The dialog is placed at the bottom at full width only when it is first created.
                // Later taps just show the same dialog instance again.
                Window window = calendarDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new BitmapDrawable());
            } else {
                calendarDialog.show();
            }
        }
    }

    private void getOrders(int startTime, int endTime, int ifConsume, String keyWord) {
        // Times and the consumption flag are sent as strings, while the page stays an int. With
        // the defaults this sends "0", "0", "2" and page 1.
        merchantPresenter.getMerchantOrders(MyApplication.getInstance().getToken(), startTime + "",
                endTime + "", ifConsume + "", currentPage, keyWord, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // Confirm applies the current filter fields: the list is emptied, paging restarts
                // at 1, and the panel closes with its tag reset so the next icon tap opens it
                // again.
                orderBeens.clear();
                orderAdapter.notifyDataSetChanged();
                currentPage = 1;
                filtView.setVisibility(View.GONE);
                imageView_filter.setTag("INVISIBLE");
                getOrders(startTime, endTime, isFlow, keyword);
                break;
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;
            // Both date fields open the same dialog, which returns the start and end dates
            // together through DatePickerSuc.
            case R.id.editText_endTime:
                showDialog();
                break;
            case R.id.editText_startTime:
                showDialog();
                break;
            case R.id.imageView_filter:
                // The tag only ever holds "INVISIBLE" or "VISIBLE", as set here, in initView and
                // on confirm.
                if (((String) imageView_filter.getTag()).equals("INVISIBLE")) {
                    filtView.setVisibility(View.VISIBLE);
                    imageView_filter.setTag("VISIBLE");
                } else {
                    filtView.setVisibility(View.GONE);
                    imageView_filter.setTag("INVISIBLE");
                }
                break;
        }
    }

    @Override
    public void getMerchantOrdersSuc(MerchantOrdersBean result) {
        if (result != null) {
            // Every successful page updates maxPage, and onLoadmore uses it as its upper bound.
            maxPage = result.getMaxPage();
            List<MerchantOrder> listInfo = result.getListInfo();
            if (listInfo != null) {
                setData(listInfo);
            }
        }
    }

    @Override
    public void getMerchantOrdersFail(String msg) {
        // Undoes the load-more increment so the next pull retries the page that failed. Page 1
        // stays at 1.
        if (currentPage > 1) {
            --currentPage;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }


    private void setData(List<MerchantOrder> beans) {
        orderBeens.addAll(beans);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only updates the field, and nothing is fetched until confirm. radioButton_limite gives
        // 1, radioButton_noLimite gives 0 and radioButton_noCondiion gives 2.
        switch (checkedId) {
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
        // position indexes orderBeens directly because the adapter was built on that list. The
        // order id is passed on as a string.
        MerchantOrderDetailActivity.start(getAttachActivity(), orderBeens.get(position).getId() + "");
    }

    @Override
    public void onRefresh() {
        // Makes a Handler on the current thread's looper for each gesture. After one second it
        // ends the animation, clears the list and fetches page 1 with the current filter fields.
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
                // With maxPage 4, pages 2 to 4 load on successive pulls, and at 4 an info toast
                // appears. Before any success maxPage is 0, so load-more only shows the toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getOrders(startTime, endTime, isFlow, keyword);
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateText, String endDateText) {
        // Converts the picked day texts into int bounds through DateUtil and shows the texts in
        // the fields. The new range is not sent until confirm is pressed.
        startTime = DateUtil.getStartTime(startDateText);
        endTime = DateUtil.getEndTime(endDateText);
        editText_startTime.setText(startDateText);
        editText_endTime.setText(endDateText);
        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
    }
}

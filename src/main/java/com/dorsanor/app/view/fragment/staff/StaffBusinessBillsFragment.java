/*
 * Shows a staff member's income and cost summary for a date range and lets them open detailed bill
 * lists or email the bills. initView sets a default range of the last seven days, doBusiness asks
 * StaffPresenter for the summary over that range, and the view callbacks at the end fill the text
 * views through setData. startTime and endTime, both Unix seconds, are the state every action
 * shares: the calendar dialog rewrites them, the search icon refetches with them, and the email
 * and drill-down taps pass them on to other activities. Picking dates alone does not refetch; only
 * the search tap does.
 */
package com.dorsanor.app.view.fragment.staff;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.SendEmailBean;
import com.dorsanor.app.entity.staff.StaffBusinessBillsBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.staff.StaffBusuinessView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.staff.StaffAllBusinessBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffEmailBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffIncomeBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffOutcomeBillsActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.Date;

import javax.inject.Inject;

public class StaffBusinessBillsFragment extends BaseFragment implements StaffBusuinessView, View.OnClickListener, CalendarDatePickListener {
    /**
     * Set through injectFragment; getBusinessBills dereferences it, so it must be injected before
     * doBusiness runs.
     */
    @Inject
    StaffPresenter staffPresenter;

    private TextView textView_turnover;//营业额
    private TextView textView_feeSubsidy;//手续费补贴
    private TextView textView_abroadIncome;//境外收入
    private TextView textView_abroadSubsidy;//境外补贴收入
    private TextView textView_totalIncome;//总收入

    private TextView textView_billTotal;//账单合计
    private TextView textView_refundAmount;//退款金额
    private TextView textView_businessFee;//营业手续费
    private TextView textView_abroadCost;//境外消费成本
    private TextView textView_costAmount;//支出总金额
    private TextView textView_refundIncome;//退单收入

    private ImageView imageView_email;
    private ImageView imageView_search;

    private EditText editText_sortTime;
    private CalendarDialog calendarDialog;

    private LinearLayout linearLayout_income;
    private LinearLayout linearLayout_cost;

    /**
     * Range bounds in Unix seconds, not milliseconds; they go to the presenter and other
     * activities as they are, and are multiplied by 1000 only for date formatting.
     */
    private long startTime;
    private long endTime;

    public static StaffBusinessBillsFragment newInstance() {
        return new StaffBusinessBillsFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_month_finance;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        textView_turnover = view.findViewById(R.id.textView_turnover);
        textView_feeSubsidy = view.findViewById(R.id.textView_feeSubsidy);
        textView_abroadIncome = view.findViewById(R.id.textView_abroadIncome);
        textView_abroadSubsidy = view.findViewById(R.id.textView_abroadSubsidy);
        textView_totalIncome = view.findViewById(R.id.textView_totalIncome);

        textView_billTotal = view.findViewById(R.id.textView_billTotal);
        textView_refundAmount = view.findViewById(R.id.textView_refundAmount);
        textView_businessFee = view.findViewById(R.id.textView_businessFee);
        textView_abroadCost = view.findViewById(R.id.textView_abroadCost);
        textView_costAmount = view.findViewById(R.id.textView_costAmount);
        textView_refundIncome = view.findViewById(R.id.textView_refundIncome);

        imageView_email = view.findViewById(R.id.imageView_email);
        imageView_search = view.findViewById(R.id.imageView_search);
        editText_sortTime = view.findViewById(R.id.editText_sortTime);
        linearLayout_income = view.findViewById(R.id.linearLayout_income);
        linearLayout_cost = view.findViewById(R.id.linearLayout_cost);

        imageView_email.setOnClickListener(this);
        imageView_search.setOnClickListener(this);
        textView_billTotal.setOnClickListener(this);
        editText_sortTime.setOnClickListener(this);
        linearLayout_income.setOnClickListener(this);
        linearLayout_cost.setOnClickListener(this);
        // Default range: endTime is now in seconds and startTime is 604,800 seconds (7 × 24 × 60 ×
        // 60) earlier, so endTime 1,000,000 gives startTime 395,200. The product fits in an int,
        // so it cannot overflow before it is subtracted from the long.
        endTime = System.currentTimeMillis() / 1000;
        startTime = endTime - 7 * 24 * 60 * 60;
        // DateUtil.transDateToString2 is given milliseconds, hence the multiplication by 1000, and
        // the two dates are joined with "~", the same format DatePickerSuc writes.
        editText_sortTime.setText(DateUtil.transDateToString2(startTime * 1000) + "~" + DateUtil.transDateToString2(endTime * 1000));
    }

    @Override
    public void doBusiness(Context mContext) {
        getBusinessBills();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Sends the session token and both bounds as decimal strings; the fragment itself is passed as
     * the view, whose getBusinessBillsSuc and getBusinessBillsFail methods show the outcome.
     */
    private void getBusinessBills() {
        staffPresenter.getBusinessBillsInfo(MyApplication.getInstance().getToken(), startTime + "", endTime + "", this);
    }

    /**
     * Income rows get a "+" prefix and cost rows a "-" prefix, most as amount/count; for example
     * getYingye() "100.00" with getYingye_num() 3 shows "+100.00/3笔". The abroad income and abroad
     * subsidy rows have no 笔 suffix after the count, while the refund, abroad cost and refund
     * income rows keep it.
     */
    private void setData(StaffBusinessBillsBean staffBusinessBillsBean) {
        textView_turnover.setText("+" + staffBusinessBillsBean.getYingye() + "/" + staffBusinessBillsBean.getYingye_num() + "笔");
        textView_feeSubsidy.setText("+" + staffBusinessBillsBean.getTax_back());
        textView_abroadIncome.setText("+" + staffBusinessBillsBean.getKuajie().getPrice() + "/" + staffBusinessBillsBean.getKuajie().getNum());
        textView_abroadSubsidy.setText("+" + staffBusinessBillsBean.getKuajie_8().getPrice() + "/" + staffBusinessBillsBean.getKuajie_8().getNum());
        textView_totalIncome.setText("收入：¥" + staffBusinessBillsBean.getShouru_total());

        textView_refundAmount.setText("-" + staffBusinessBillsBean.getRefund_info().getPrice() + "/" + staffBusinessBillsBean.getRefund_info().getNum() + "笔");
        textView_businessFee.setText("-" + staffBusinessBillsBean.getTax());
        textView_abroadCost.setText("-" + staffBusinessBillsBean.getKuajie_2().getPrice() + "/" + staffBusinessBillsBean.getKuajie_2().getNum() + "笔");
        textView_refundIncome.setText("-" + staffBusinessBillsBean.getSy_refund().getPrice() + "/" + staffBusinessBillsBean.getSy_refund().getNum() + "笔");
        textView_costAmount.setText("支出：¥" + staffBusinessBillsBean.getZhichu_total());

        textView_billTotal.setText("总合计: ¥" + staffBusinessBillsBean.getZhonghe());
    }

    /**
     * Every action reads the current startTime and endTime, so the detail screens and the email
     * use the last picked range even if the summary has not yet been refetched with it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editText_sortTime:
                showDialog();
                break;
            case R.id.imageView_search:
                getBusinessBills();
                break;
            case R.id.imageView_email:
                // The email request carries the range, the shop id from the member info and the
                // merchant name from the application's stored data, plus fixed bill-type and title
                // strings.
                SendEmailBean sendEmailBean = new SendEmailBean();
                sendEmailBean.setStartTime(startTime);
                sendEmailBean.setEndTime(endTime);
                sendEmailBean.setShopId(MyApplication.getInstance().getData().getMemberInfo().getShopId());
                sendEmailBean.setShopName(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
                sendEmailBean.setBillType("全部");
                sendEmailBean.setEmailTitle("营业账单");
                StaffEmailBillsActivity.start(getAttachActivity(), sendEmailBean);
                break;
            case R.id.textView_billTotal:
                StaffAllBusinessBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
            case R.id.linearLayout_income:
                StaffIncomeBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
            case R.id.linearLayout_cost:
                StaffOutcomeBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
        }
    }

    /**
     * Keeps one dialog per fragment: it returns early if the dialog is already on screen. Only on
     * first creation does it register this fragment as the date listener and set the window to the
     * bottom, full width and wrapped height. Later calls just show the same dialog again with
     * those settings.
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

    /**
     * Converts the picked dates from milliseconds to seconds, dropping any remainder, and shows
     * the strings the dialog supplies; no request is made here.
     */
    @Override
    public void DatePickerSuc(Date dateFrom, Date dateTo, String fromDate, String toDate) {
        editText_sortTime.setText(fromDate + "~" + toDate);
        startTime = dateFrom.getTime() / 1000;
        endTime = dateTo.getTime() / 1000;
    }

    /**
     * A null bean leaves the previous figures on screen.
     */
    @Override
    public void getBusinessBillsSuc(StaffBusinessBillsBean staffBusinessBillsBean) {
        if (staffBusinessBillsBean != null) {
            setData(staffBusinessBillsBean);
        }
    }

    /**
     * The failure message from the presenter is shown as an error toast over the host activity.
     */
    @Override
    public void getBusinessBillsFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }
}

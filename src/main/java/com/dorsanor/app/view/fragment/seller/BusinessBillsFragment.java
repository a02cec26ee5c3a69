/*
 * Shows a merchant's bill summary for a time range kept in startTime and endTime as Unix seconds,
 * defaulting to the last seven days. initView binds the views and sets the default range.
 * doBusiness then asks MerchantPresenter for the summary, and the presenter answers through
 * getBusinessBillsSuc, which fills the income and cost rows, or through getBusinessBillsFail,
 * which shows a toast. Picking dates in the calendar dialog only changes the range; a new summary
 * is fetched when the search icon is tapped. The same range is handed to the email screen and to
 * the income, cost and total detail screens.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.BusinessBillsBean;
import com.dorsanor.app.entity.merchant.SendEmailBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.BusinessBillsView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.AllBusinessBillsActivity;
import com.dorsanor.app.view.activity.seller.EmailBillsActivity;
import com.dorsanor.app.view.activity.seller.MerchantIncomeBillsActivity;
import com.dorsanor.app.view.activity.seller.MerchantOutcomeBillsActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.Date;

import javax.inject.Inject;

public class BusinessBillsFragment extends BaseFragment implements BusinessBillsView, View.OnClickListener, CalendarDatePickListener {

    /**
     * Assigned by the members injector through injectFragment; getBusinessBills calls it without a
     * null check, so injection has to happen before the first fetch.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    private ImageView imageView_email;
    private ImageView imageView_search;
    private EditText editText_sortTime;
    private TextView textView_turnover;
    private TextView textView_feeSubsidy;
    private TextView textView_abroadIncome;
    private TextView textView_abroadSubsidy;
    private TextView textView_totalIncome;
    private TextView textView_billTotal;
    private TextView textView_refundAmount;
    private TextView textView_businessFee;
    private TextView textView_abroadCost;
    private TextView textView_costAmount;
    private TextView textView_refundIncome;
    private LinearLayout linearLayout_income;
    private LinearLayout linearLayout_cost;

    private CalendarDialog calendarDialog;

    /**
     * Range bounds in Unix seconds, shared by the fetch, the email request and the three detail
     * screens; DatePickerSuc overwrites both.
     */
    private long startTime;
    private long endTime;

    public BusinessBillsFragment() {

    }

    /**
     * 返回一个实例
     */
    public static BusinessBillsFragment newInstance() {
        return new BusinessBillsFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_month_finance;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        textView_turnover = (TextView) view.findViewById(R.id.textView_turnover);
        textView_feeSubsidy = (TextView) view.findViewById(R.id.textView_feeSubsidy);
        textView_abroadIncome = (TextView) view.findViewById(R.id.textView_abroadIncome);
        textView_abroadSubsidy = (TextView) view.findViewById(R.id.textView_abroadSubsidy);
        textView_totalIncome = (TextView) view.findViewById(R.id.textView_totalIncome);
        textView_billTotal = (TextView) view.findViewById(R.id.textView_billTotal);
        textView_refundAmount = (TextView) view.findViewById(R.id.textView_refundAmount);
        textView_businessFee = (TextView) view.findViewById(R.id.textView_businessFee);
        textView_abroadCost = (TextView) view.findViewById(R.id.textView_abroadCost);
        textView_costAmount = (TextView) view.findViewById(R.id.textView_costAmount);
        textView_refundIncome = (TextView) view.findViewById(R.id.textView_refundIncome);

        imageView_email = (ImageView) view.findViewById(R.id.imageView_email);
        imageView_search = (ImageView) view.findViewById(R.id.imageView_search);

        editText_sortTime = (EditText) view.findViewById(R.id.editText_sortTime);

        linearLayout_income = (LinearLayout) view.findViewById(R.id.linearLayout_income);
        linearLayout_cost = (LinearLayout) view.findViewById(R.id.linearLayout_cost);

        // Every clickable view sends its click to onClick, which tells them apart by view id.
        imageView_email.setOnClickListener(this);
        imageView_search.setOnClickListener(this);
        textView_billTotal.setOnClickListener(this);
        editText_sortTime.setOnClickListener(this);
        linearLayout_income.setOnClickListener(this);
        linearLayout_cost.setOnClickListener(this);

        //默认查找最近一周的账单
        endTime = System.currentTimeMillis() / 1000;
        // 24 * 60 * 60 * 7 is 604800 seconds, or seven days; with endTime 1000000, startTime
        // becomes 395200. The product fits in int, and subtracting it from the long endTime keeps
        // the result long.
        startTime = endTime - 24 * 60 * 60 * 7;
        // The seconds are scaled back to milliseconds for the displayed text; startTime is long,
        // so the multiply by 1000 does not overflow.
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
     * 获取营业账单列表
     */
    private void getBusinessBills() {
        // Both bounds are sent as decimal strings of seconds along with the session token; the
        // result arrives later on getBusinessBillsSuc or getBusinessBillsFail.
        merchantPresenter.getBusinessBills(MyApplication.getInstance().getToken(), startTime + "", endTime + "", this);
    }


    /**
     * Income rows get a "+" prefix and cost rows a "-" prefix, and six of the eight rows show
     * "amount/count". Values are written exactly as returned, with no number formatting.
     */
    private void setData(BusinessBillsBean data) {
        textView_turnover.setText("+" + data.getYingye() + "/" + data.getYingye_num() + "笔");
        textView_feeSubsidy.setText("+" + data.getTax_back());
        textView_abroadIncome.setText("+" + data.getKuajie().getPrice() + "/" + data.getKuajie().getNum());
        textView_abroadSubsidy.setText("+" + data.getKuajie_8().getPrice() + "/" + data.getKuajie_8().getNum());
        textView_totalIncome.setText("收入：¥" + data.getShouru_total());

        textView_refundAmount.setText("-" + data.getRefund_info().getPrice() + "/" + data.getRefund_info().getNum() + "笔");
        textView_businessFee.setText("-" + data.getTax());
        textView_abroadCost.setText("-" + data.getKuajie_2().getPrice() + "/" + data.getKuajie_2().getNum() + "笔");
        textView_refundIncome.setText("-" + data.getSy_refund().getPrice() + "/" + data.getSy_refund().getNum() + "笔");
        textView_costAmount.setText("支出：¥" + data.getZhichu_total());

        textView_billTotal.setText("总合计: ¥" + data.getZhonghe());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editText_sortTime:
                showDialog();
                break;
            case R.id.imageView_search:
                getBusinessBills();
                break;
            case R.id.imageView_email://邮箱
                // The email screen receives the current range plus the shop id and merchant name
                // read from the application's stored login data, with fixed labels for the bill
                // type and the title.
                SendEmailBean emailBean = new SendEmailBean();
                emailBean.setStartTime(startTime);
                emailBean.setEndTime(endTime);
                emailBean.setShopId(MyApplication.getInstance().getData().getMemberInfo().getShopId());
                emailBean.setShopName(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
                emailBean.setBillType("全部");
                emailBean.setEmailTitle("营业账单");
                EmailBillsActivity.start(getAttachActivity(), emailBean);
                break;
            case R.id.linearLayout_income://点击收入合计
                // The detail screens get the current seconds range, which differs from the shown
                // summary if dates were picked after the last search.
                MerchantIncomeBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
            case R.id.linearLayout_cost://点击支出合计
                MerchantOutcomeBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
            case R.id.textView_billTotal://点击总账单
                AllBusinessBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
        }
    }


    /**
     * 显示时间选择器
     */
    private void showDialog() {
        // A tap while the dialog is already open is ignored.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        // The dialog is built once and kept, so the date listener is registered only once and
        // later taps just show it again.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // The window is adjusted after the first show(): bottom-aligned, full width, content
            // height, with an empty BitmapDrawable as background. Later show() calls reuse this
            // same Window.
            final Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    /**
     * Called by the dialog with the chosen range. Only the text and the bounds change here; no
     * request is sent until search is tapped. Dividing by 1000 truncates the Dates' milliseconds
     * to whole seconds.
     */
    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr) {
        editText_sortTime.setText(startDateStr + "~" + endDateStr);
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
    }


    @Override
    public void getBusinessBillsSuc(BusinessBillsBean data) {
        // A null result leaves the previously shown figures in place.
        if (data != null) {
            setData(data);
        }
    }

    @Override
    public void getBusinessBillsFail(String message) {
        // The server message is shown as an error toast, and the figures already displayed are not
        // cleared.
        Toasty.error(getAttachActivity(), message).show();
    }
}

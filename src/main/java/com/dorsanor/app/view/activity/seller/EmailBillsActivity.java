/*
 * Sends a bill statement by email for a date range carried in a SendEmailBean. initView() reads
 * the bean from the Intent and, when it is present, shows its range, shop name, title and bill
 * type. The date field opens a reused CalendarDialog whose pick rewrites the bean's times in
 * seconds. The bill-type field opens a reused SelectDialog over three fixed options. The send
 * button checks the address, stores it in the bean and asks MerchantPresenter to send, which
 * answers through sendEmailSuc or sendEmailFail.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.merchant.SendEmailBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.SendEmailView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.dorsanor.app.view.widget.dialog.SelectDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 邮箱对账
 */

public class EmailBillsActivity extends BaseActivity implements View.OnClickListener, CalendarDatePickListener,
        SelectItemClickListener, SendEmailView {
    /**
     *   邮箱地址
     */
    @BindView(R.id.editText_emailAddress)
    EditText editText_emailAddress;
    /**
    *   邮件标题
    */
    @BindView(R.id.editText_emailTitle)
    EditText editText_emailTitle;
    /**
    *   根据店名对账
    */
    @BindView(R.id.editText_shopName)
    EditText editText_shopName;
    /**
    *   日期
    */
    @BindView(R.id.textView_date)
    TextView textView_date;
    /**
    *   请选择账单类型
    */
    @BindView(R.id.textView_billType)
    TextView textView_billType;
    /**
    *   发送邮件
    */
    @BindView(R.id.button_sendEmail)
    Button button_sendEmail;
    /**
     * The three bill-type choices, filled once by initDialogData.
     */
    List<SelectItem> itemList;
    /**
     * Built on the first bill-type tap, then reused.
     */
    SelectDialog selectDialog;
    /**
     * Built on the first date tap, then reused.
     */
    private CalendarDialog calendarDialog;
    /**
     * Holds times in seconds and the address; when null, nothing is shown and sending does
     * nothing.
     */
    SendEmailBean sendEmailBean;
    /**
     * Set during injectActivity; used only by sendEmail.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    public static void start(Context context,SendEmailBean sendEmailBean) {
        Intent starter = new Intent(context, EmailBillsActivity.class);
        starter.putExtra("sendEmailBean",sendEmailBean);
        context.startActivity(starter);
    }
    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("发送邮件");
        sendEmailBean = (SendEmailBean) getIntent().getSerializableExtra("sendEmailBean");
        // Must exist before initDialogData adds to it.
        itemList=new ArrayList<>();
        initDialogData();
        button_sendEmail.setOnClickListener(this);
        textView_date.setOnClickListener(this);
        textView_billType.setOnClickListener(this);
        // Without a bean the fields keep their layout defaults.
        if(sendEmailBean!=null){
            // Seconds times 1000 for DateUtil, joined as start~end, the same format DatePickerSuc
            // writes.
            textView_date.setText(DateUtil.transDateToString2(sendEmailBean.getStartTime()*1000)+"~"+
                    DateUtil.transDateToString2(sendEmailBean.getEndTime()*1000));
            editText_shopName.setText(sendEmailBean.getShopName());
            editText_emailTitle.setText(sendEmailBean.getEmailTitle());
            textView_billType.setText(sendEmailBean.getBillType());

        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_email_bills;
    }

    /**
     * 发送邮件
     */
    private void sendEmail(SendEmailBean sendEmailBean){
        // Times go as decimal strings, e.g. 1500000000 becomes "1500000000"; of the bean, only the
        // two times and the address are passed.
        merchantPresenter.sendEmail(MyApplication.getInstance().getToken(),""+sendEmailBean.getStartTime(),
                ""+sendEmailBean.getEndTime(),sendEmailBean.getEmailAddress(),this);
    }
    private void initDialogData() {
        // Each option pairs a display name with a code from 1 to 3.
        itemList.add(new SelectItem("全部", 1));
        itemList.add(new SelectItem("收入明细", 2));
        itemList.add(new SelectItem("支出明细", 3));
    }
    /**
     * 显示日历
     */
    private void showDialog() {
        //日期选择框
        if (calendarDialog != null && calendarDialog.isShowing()) {
            //已经显示，就不再显示
            return;
        }
        // First use: build, register this activity for DatePickerSuc, show, then pin the window to
        // the bottom at full width with a plain background.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            // A reused dialog is simply shown again.
            calendarDialog.show();
        }
    }

    /**
     * 显示底部数据选择框
     */
    private void showSelectDialog(String key, String title, List<SelectItem> itemList) {
        // Same first-use setup as the calendar, with this activity registered for selectItemClick.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        // Runs on every open, so the key, title and items passed in replace what the dialog held.
        selectDialog.notifyDataChanged(key, title, itemList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_sendEmail:{
               String emailAddress= editText_emailAddress.getText().toString();
               // Rejects an empty address or one without '@'; nothing else about the format is
               // checked.
               if (TextUtil.isEmptyString(emailAddress)||!emailAddress.contains("@")){
                   Toasty.error(this, "请填写正确的电子邮箱地址").show();
                   return;
               }
                //发送邮件
                if (sendEmailBean!=null){
                    // Only a launch with a bean can send; without one a valid address is accepted
                    // but nothing happens.
                    sendEmailBean.setEmailAddress(emailAddress);
                    sendEmail(sendEmailBean);
                }
            }
            break;
            case R.id.textView_date:{
                showDialog();
            }
            break;
            case R.id.textView_billType:{
                showSelectDialog("", "请选择账单类型", itemList);
            }
            break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startTime, String endTime) {
        textView_date.setText(startTime + "~" + endTime);
        if (sendEmailBean != null) {
            // Milliseconds to seconds with truncation, e.g. 1500000000999 becomes 1500000000;
            // skipped when there is no bean, though the text still changes.
            sendEmailBean.setStartTime(startDate.getTime() / 1000);
            sendEmailBean.setEndTime(endDate.getTime() / 1000);
        }
    }

    @Override
    public void selectItemClick(String key, SelectItem item) {
        // Only the chosen name is shown; the item's code and the key are not kept.
        String title= item.getItemName();
        textView_billType.setText(title);
    }

    /**
     * 发送邮件成功
     */
    @Override
    public void sendEmailSuc() {
        Toasty.success(this, "邮件已发送至邮箱，请注意查收").show();
        // Closes only on success; a failure leaves the form open with the message.
        finish();
    }

    @Override
    public void sendEmailFail(String msg) {
        Toasty.error(this, msg).show();
    }
}

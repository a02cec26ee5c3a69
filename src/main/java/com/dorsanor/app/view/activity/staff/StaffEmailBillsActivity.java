/*
 * Pre-fills a mail form from the SendEmailBean passed to start: date range, shop name, title and
 * bill type. A calendar dialog and a bottom select dialog write their picks into the form and into
 * that bean. The send button checks the typed address, stores it in the bean and calls sendEmail.
 * The presenter's callbacks either close the screen with a success toast or keep it open with the
 * error.
 */
package com.dorsanor.app.view.activity.staff;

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
import com.dorsanor.app.presenter.merchant.SendEmailView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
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
 * 店员邮箱对账: the staff copy of the merchant's EmailBillsActivity, on the same layout. It is
 * started with the SendEmailBean of the bills shown, and mails them through StaffPresenter.
 */
public class StaffEmailBillsActivity extends BaseActivity implements View.OnClickListener, CalendarDatePickListener,
        SelectItemClickListener, SendEmailView {
    @BindView(R.id.editText_emailAddress)
    EditText editText_emailAddress;
    @BindView(R.id.editText_emailTitle)
    EditText editText_emailTitle;
    @BindView(R.id.editText_shopName)
    EditText editText_shopName;
    @BindView(R.id.textView_date)
    TextView textView_date;
    @BindView(R.id.textView_billType)
    TextView textView_billType;
    @BindView(R.id.button_sendEmail)
    Button button_sendEmail;
    @Inject
    StaffPresenter staffPresenter;
    /**
     * The three bill types offered by the select dialog; their ids are the values billType can
     * take.
     */
    List<SelectItem> itemList;
    SelectDialog selectDialog;
    private CalendarDialog calendarDialog;
    /**
     * Read from the intent; while it is null, the pickers update only the labels and the send
     * button does nothing after validation.
     */
    SendEmailBean sendEmailBean;
    /**
     * Key of the picked bill type (1 全部, 2 收入明细, 3 支出明细), sent as the flag.
     */
    private int billType = 1;

    public static void start(Context context, SendEmailBean sendEmailBean) {
        Intent starter = new Intent(context, StaffEmailBillsActivity.class);
        starter.putExtra("sendEmailBean", sendEmailBean);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_email_bills;
    }

    @Override
    protected void initView() {
        setTitleLayout("发送邮件");
        sendEmailBean = (SendEmailBean) getIntent().getSerializableExtra("sendEmailBean");
        itemList = new ArrayList<>();
        itemList.add(new SelectItem("全部", 1));
        itemList.add(new SelectItem("收入明细", 2));
        itemList.add(new SelectItem("支出明细", 3));
        button_sendEmail.setOnClickListener(this);
        textView_date.setOnClickListener(this);
        textView_billType.setOnClickListener(this);
        if (sendEmailBean != null) {
            // Bean times are in seconds.
            textView_date.setText(DateUtil.transDateToString2(sendEmailBean.getStartTime() * 1000) + "~" +
                    DateUtil.transDateToString2(sendEmailBean.getEndTime() * 1000));
            editText_shopName.setText(sendEmailBean.getShopName());
            editText_emailTitle.setText(sendEmailBean.getEmailTitle());
            textView_billType.setText(sendEmailBean.getBillType());
            // Maps the bean's type name back to its id. With no match billType stays 1, although
            // the label shows the bean's text.
            for (SelectItem item : itemList) {
                if (item.getItemName().equals(sendEmailBean.getBillType())) {
                    billType = item.getId();
                }
            }
        }
    }

    /**
     * 发送邮件
     */
    private void sendEmail(SendEmailBean sendEmailBean) {
        // StaffPresenter.sendEmail(staffId, flag, startDate, endDate) hands its last three to the
        // staff model as type, day_s and email, so the day goes third and the address fourth.
        staffPresenter.sendEmail(MyApplication.getInstance().getToken(), "" + billType,
                "" + sendEmailBean.getStartTime(), sendEmailBean.getEmailAddress(), this);
    }

    /**
     * 显示日历
     */
    private void showDialog() {
        // A second tap while the calendar is open does nothing.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        // Built and set up only once. The dialog is placed at the bottom at full width with a
        // plain background; later taps reshow the same dialog with its listener already attached.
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
            calendarDialog.show();
        }
    }

    /**
     * 显示底部数据选择框
     */
    private void showSelectDialog(String key, String title, List<SelectItem> itemList) {
        // The dialog is created once, like the calendar dialog. notifyDataChanged runs on every
        // call so the title and items are refreshed each time it is shown.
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
        selectDialog.notifyDataChanged(key, title, itemList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_sendEmail: {
                String emailAddress = editText_emailAddress.getText().toString();
                // Only checks for non-empty text containing "@": "a.b" is refused, "x@y" passes.
                if (TextUtil.isEmptyString(emailAddress) || !emailAddress.contains("@")) {
                    Toasty.error(this, "请填写正确的电子邮箱地址").show();
                    return;
                }
                if (sendEmailBean != null) {
                    sendEmailBean.setEmailAddress(emailAddress);
                    sendEmail(sendEmailBean);
                }
            }
            break;
            case R.id.textView_date:
                showDialog();
                break;
            case R.id.textView_billType:
                showSelectDialog("", "请选择账单类型", itemList);
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startTime, String endTime) {
        textView_date.setText(startTime + "~" + endTime);
        if (sendEmailBean != null) {
            // Dates come in milliseconds and the bean stores seconds, matching the conversion in
            // initView.
            sendEmailBean.setStartTime(startDate.getTime() / 1000);
            sendEmailBean.setEndTime(endDate.getTime() / 1000);
        }
    }

    @Override
    public void selectItemClick(String key, SelectItem item) {
        // The id is sent as the flag; the name is stored in the bean so initView's lookup can
        // match it again.
        billType = item.getId();
        textView_billType.setText(item.getItemName());
        if (sendEmailBean != null) {
            sendEmailBean.setBillType(item.getItemName());
        }
    }

    @Override
    public void sendEmailSuc() {
        Toasty.success(this, "邮件已发送至邮箱，请注意查收").show();
        // Closes only on success; sendEmailFail leaves the form filled so the user can try again.
        finish();
    }

    @Override
    public void sendEmailFail(String msg) {
        Toasty.error(this, msg).show();
    }
}

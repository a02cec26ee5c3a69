/*
 * Lets a merchant choose weekdays and an opening time range, then returns them to the caller as a
 * BusinessHourBean through setResult. The checkbox states are read only when the title's save
 * action fires. The time range arrives through the TimePicked callback from a bottom dialog that
 * is created lazily, and it is held in startTime and endTime. Saving is refused with a toast until
 * at least one weekday is checked and both times are set.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BusinessHourBean;
import com.dorsanor.app.listener.TimePickerListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.TimePickerDialog;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class BusinessHoursActivity extends BaseActivity implements TitleRightClickListener, TimePickerListener, View.OnClickListener {
    @BindView(R.id.checkbox_monday)
    CheckBox checkbox_monday;
    @BindView(R.id.checkbox_tuesday)
    CheckBox checkbox_tuesday;
    @BindView(R.id.checkbox_wednesday)
    CheckBox checkbox_wednesday;
    @BindView(R.id.checkbox_thursday)
    CheckBox checkbox_thursday;
    @BindView(R.id.checkbox_friday)
    CheckBox checkbox_friday;
    @BindView(R.id.checkbox_saturday)
    CheckBox checkbox_saturday;
    @BindView(R.id.checkbox_sunday)
    CheckBox checkbox_sunday;
    @BindView(R.id.relativLayout_selectTime)
    RelativeLayout relativLayout_selectTime;
    @BindView(R.id.textView_time)
    TextView textView_time;
    /**
     * Created on the first tap of the time row and kept afterwards, so later taps reopen the same
     * dialog.
     */
    TimePickerDialog timePickerDialog;
    /**
     * Both stay null until TimePicked first runs. Save checks them with isEmptyString.
     */
    String startTime;
    String endTime;

    /**
     * Day codes are strings from "1" to "7", with "1" for Monday and "7" for Sunday.
     */
    private List<String> avaluablePeriod;//周几营业，1为周一

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_business_hours;
    }

    @Override
    protected void initView() {
        setTitleLayout("营业时间",getString(R.string.save),this);

        relativLayout_selectTime.setOnClickListener(this);

        avaluablePeriod = new ArrayList<>();
    }

    /**
     * Rebuilds the list from the checkboxes every call, clearing it first so repeated saves don't
     * pile up duplicates. Example: Monday and Friday checked gives ["1", "5"].
     */
    private void getValidity() {
        avaluablePeriod.clear();
        if (checkbox_monday.isChecked()) {
            avaluablePeriod.add("1");
        }
        if (checkbox_tuesday.isChecked()) {
            avaluablePeriod.add("2");
        }
        if (checkbox_wednesday.isChecked()) {
            avaluablePeriod.add("3");
        }
        if (checkbox_thursday.isChecked()) {
            avaluablePeriod.add("4");
        }
        if (checkbox_friday.isChecked()) {
            avaluablePeriod.add("5");
        }
        if (checkbox_saturday.isChecked()) {
            avaluablePeriod.add("6");
        }
        if (checkbox_sunday.isChecked()) {
            avaluablePeriod.add("7");
        }
    }

    @Override
    public void rightTitleClick() {
        getValidity();
        // This check runs before the time check, so with no day and no time chosen, only the
        // weekday toast is shown.
        if (avaluablePeriod.size() ==0){
            Toasty.error(this,"请选择每周营业日").show();
            return;
        }
        if (TextUtil.isEmptyString(startTime)||TextUtil.isEmptyString(endTime)){
            Toasty.error(this,"请选择营业时间").show();
            return;
        } else{
            BusinessHourBean businessHourBean = new BusinessHourBean();
            businessHourBean.setAvaluablePeriod(avaluablePeriod);
            businessHourBean.setStartTime(startTime);
            businessHourBean.setEndTime(endTime);

            Intent intent = new Intent();
            // The bean goes in as an Intent extra, which the putExtra overload needs to be
            // Parcelable or Serializable.
            intent.putExtra("businessHourBean",businessHourBean);
            // The result only reaches a caller that started this screen for a result.
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 显示选择时间弹框
     */
    private void showTimePickerDialog() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(this);
            timePickerDialog.setCanceledOnTouchOutside(true);
            timePickerDialog.setCancelable(true);
            timePickerDialog.setTimePickerListener(this);
            // On the first open the dialog is shown and then its window is set to a full-width
            // bottom sheet with a plain background. Later opens reuse that window and only call
            // show.
            timePickerDialog.show();
            Window dialogWindow = timePickerDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            timePickerDialog.show();
        }
    }

    @Override
    public void TimePicked(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        // The two picked strings are joined with a single hyphen. For example, "09:00" and "18:00"
        // display as "09:00-18:00".
        textView_time.setText(startTime + "-" + endTime);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.relativLayout_selectTime:
                showTimePickerDialog();
                break;
        }
    }
}

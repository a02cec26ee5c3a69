/*
 * Last form step for a membership card: the merchant sets validity (permanent or until a picked
 * date), weekly availability (every day or chosen weekdays), privilege text, usage text and a
 * service phone. A LeaguercardBean passed in the intent pre-fills the form through setData and
 * setWeek. Radio changes and the date dialog keep endTime and the visible sections in step, while
 * getValidity rebuilds avaluablePeriod from the checkboxes at submit time. On submit the fields
 * are validated in order, written into the bean, and the bean is returned as the result before the
 * activity finishes.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.listener.SingleDatePickListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.SingleDatePickDialog;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 编辑会员卡-设置会员卡其他信息页面
 */

public class AddLeaguercardInfoActivity extends BaseActivity implements TitleRightClickListener,
                                        RadioGroup.OnCheckedChangeListener,View.OnClickListener,
                                        SingleDatePickListener {


    //是否编辑会员卡
    boolean edit;
    @BindView(R.id.linearLayout_validityDay)
    LinearLayout linearLayout_validityDay;  //会员卡有效日期
    @BindView(R.id.linearLayout_weekday)
    LinearLayout linearLayout_weekday;      //会员卡可用日期
    @BindView(R.id.radioGroup_validityDate)
    RadioGroup radioGroup_validityDate;     //会员卡有效日期RadioGroup
    @BindView(R.id.radioGroup_avaluableWeekday)
    RadioGroup radioGroup_avaluableWeekday; //每周可用日期RadioGroup
    @BindView(R.id.radioButton_avaluableAlways)
    RadioButton radioButton_avaluableAlways;//每周可用  每天
    @BindView(R.id.radioButton_avaluableSometime)
    RadioButton radioButton_avaluableSometime;  //每周可用  特定时间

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

    @BindView(R.id.textView_endTime)
    TextView textView_endTime;  //会员卡有效期结束时间

    @BindView(R.id.editText_privilegeInfo)
    EditText editText_privilegeInfo;    //会员卡特权信息

    @BindView(R.id.editText_useInfo)
    EditText editText_useInfo;          //会员卡使用信息

    @BindView(R.id.editText_contactNumber)
    EditText editText_contactNumber;    //商家联系电话

    /**
     * 0 means valid forever, -1 means a specific date was chosen but none picked yet, and any
     * other value is the picked end time in seconds.
     */
    private long endTime;               //会员卡有效期结束时间

    /**
     * "0" stands for every day and "1" to "7" for Monday to Sunday, matching the checkbox order in
     * getValidity and setWeek.
     */
    private List<String> avaluablePeriod;   //会员卡可用时间段

    /**
     * Created on first use in showDialog and reused afterwards.
     */
    private SingleDatePickDialog calendarDialog;    //日历Dialog

    LeaguercardBean leaguercardBean;        //会员卡信息


    public static void start(Context context, LeaguercardBean leaguercardBean){

        Intent intent = new Intent(context,AddLeaguercardInfoActivity.class);
        // The bean travels as a Serializable extra under this key, which initView reads back.
        intent.putExtra("leaguercardBean",leaguercardBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_leaguercard_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {

        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        setTitleLayout("新增会员卡","提交",this);
        // Null when started without the extra; setData is then skipped and a new bean is made on
        // submit.
        leaguercardBean = (LeaguercardBean)getIntent().getSerializableExtra("leaguercardBean");
        avaluablePeriod = new ArrayList<>();
        // Listeners are attached before setData, so its check calls run through onCheckedChanged;
        // setData then overwrites the endTime that the listener sets.
        radioGroup_validityDate.setOnCheckedChangeListener(this);
        radioGroup_avaluableWeekday.setOnCheckedChangeListener(this);
        textView_endTime.setOnClickListener(this);

        if(leaguercardBean!=null){
            setData(leaguercardBean);
        }


    }

    /**
     * 赋值数据
     * @param leaguercardBean
     */
    private void setData(LeaguercardBean leaguercardBean){

        //设置有效期
        if(leaguercardBean.getEndTime()!=0){ //时间有效
            radioGroup_validityDate.check(R.id.radioButton_validitySometime);
            linearLayout_validityDay.setVisibility(View.VISIBLE);
            // endTime is stored in seconds, so it is multiplied by 1000 for the formatter; 86400
            // becomes 86400000.
            textView_endTime.setText(DateUtil.transDateToString2(leaguercardBean.getEndTime()*1000));
            // Must come after the check call above, whose listener resets endTime to -1.
            this.endTime = leaguercardBean.getEndTime();
        }else{      //时间永久有效
            radioGroup_validityDate.check(R.id.radioButton_validityAlways);
            this.endTime = 0;
        }

        //设置星期
        String week = leaguercardBean.getWeekLimit();
        // An empty or missing weekLimit leaves the weekday radios and checkboxes as the layout
        // defines them.
        if(!TextUtil.isEmptyString(week)){
            setWeek(week);
        }
        editText_privilegeInfo.setText(leaguercardBean.getPrivilegeInfo());
        editText_useInfo.setText(leaguercardBean.getDirection());
        editText_contactNumber.setText(leaguercardBean.getTel());
    }

    private void setWeek(String weekLimit){

        Type listType = new TypeToken<List<String>>(){}.getType();
        // weekLimit is a JSON array of strings such as ["2","5"]; an empty array changes nothing.
        List list = JsonConvert.parseJsonArrayWithGson(weekLimit,listType);
        if(list.size()>0){
            // "0" wins over any other entry, so ["0","3"] is shown as every day and stored as just
            // ["0"].
            if(list.contains("0")){//每天可用
                radioButton_avaluableAlways.setChecked(true);
                linearLayout_weekday.setVisibility(View.GONE);
                this.avaluablePeriod.clear();
                this.avaluablePeriod.add("0");

            }else{                      //特定时间可用
                // For ["2","5"] only Tuesday and Friday end up checked; every other box is
                // explicitly cleared.
                radioButton_avaluableSometime.setChecked(true);
                linearLayout_weekday.setVisibility(View.VISIBLE);
                this.avaluablePeriod.clear();
                this.avaluablePeriod.addAll(list);
                if(avaluablePeriod.contains("1")){
                    checkbox_monday.setChecked(true);
                }else{
                    checkbox_monday.setChecked(false);
                }
                if(avaluablePeriod.contains("2")){
                    checkbox_tuesday.setChecked(true);
                }else{
                    checkbox_tuesday.setChecked(false);
                }
                if(avaluablePeriod.contains("3")){
                    checkbox_wednesday.setChecked(true);
                }else{
                    checkbox_wednesday.setChecked(false);
                }
                if(avaluablePeriod.contains("4")){
                    checkbox_thursday.setChecked(true);
                }else{
                    checkbox_thursday.setChecked(false);
                }
                if(avaluablePeriod.contains("5")){
                    checkbox_friday.setChecked(true);
                }else{
                    checkbox_friday.setChecked(false);
                }
                if(avaluablePeriod.contains("6")){
                    checkbox_saturday.setChecked(true);
                }else{
                    checkbox_saturday.setChecked(false);
                }
                if(avaluablePeriod.contains("7")){
                    checkbox_sunday.setChecked(true);
                }else{
                    checkbox_sunday.setChecked(false);
                }
            }
        }


    }

    /**
     * 显示日历控件
     */
    private void showDialog() {
        // A second tap while the dialog is open does nothing.
        if(calendarDialog!=null&&calendarDialog.isShowing()){
            return;
        }
        if(calendarDialog==null) {
            calendarDialog = new SingleDatePickDialog(this);
            calendarDialog.setSingleDatePickListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            // The window is configured only after the first show; later calls just show the same
            // dialog again with those settings.
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);  //设置弹出框底部位置
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //设置弹出框的高度和宽度
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            calendarDialog.show();
        }
    }

    @Override
    public void rightTitleClick() {

        String privilegeInfo = editText_privilegeInfo.getText().toString();

        String useInfo = editText_useInfo.getText().toString();

        String mobile = editText_contactNumber.getText().toString();

        // Rebuilds avaluablePeriod from the current radio and checkboxes before any check, so the
        // values loaded by setWeek never bypass what is on screen.
        getValidity();

        if(TextUtil.isEmptyString(privilegeInfo)){
            Toasty.error(AddLeaguercardInfoActivity.this,"请填写特权说明").show();
            return;
        }

        if(TextUtil.isEmptyString(useInfo)){
            Toasty.error(AddLeaguercardInfoActivity.this,"请填写使用须知").show();
            return;
        }

        if(TextUtil.isEmptyString(mobile)){
            Toasty.error(AddLeaguercardInfoActivity.this,"请填写服务电话").show();
            return;
        }

        // With specific weekdays selected and no box checked, getValidity leaves the list empty
        // and submission stops here.
        if(avaluablePeriod.size()==0){
            Toasty.error(AddLeaguercardInfoActivity.this,"请选择可用时段").show();
            return;
        }

        // -1 is left by choosing the specific-date option without picking a date; 0 (permanent)
        // and a picked time pass.
        if(this.endTime==-1){
            Toasty.error(AddLeaguercardInfoActivity.this,"请选择会员卡有效期").show();
            return;
        }

        if(leaguercardBean==null){
            leaguercardBean = new LeaguercardBean();
        }

        leaguercardBean.setEndTime(endTime);
        // Tuesday and Friday selected store ["2","5"] as weekLimit, the same form setWeek reads
        // back.
        leaguercardBean.setWeekLimit(JsonConvert.GsonString(avaluablePeriod));
        leaguercardBean.setPrivilegeInfo(privilegeInfo);    //特权说明
        leaguercardBean.setDirection(useInfo);              //使用说明
        leaguercardBean.setTel(mobile);                     //商家联系电话

        Intent intent = new Intent();
        intent.putExtra("leaguercardBean", leaguercardBean);
        // The bean is handed back as the activity result under the same key used by start.
        setResult(RESULT_OK,intent);

        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int check) {

        switch (check){
            case R.id.radioButton_validityAlways:
                linearLayout_validityDay.setVisibility(View.GONE);
                this.endTime = 0;
                break;
            case R.id.radioButton_validitySometime:
                linearLayout_validityDay.setVisibility(View.VISIBLE);
                // Switching to a specific date discards any time picked earlier, so a date has to
                // be picked again after toggling.
                this.endTime = -1;
                break;


            case R.id.radioButton_avaluableAlways:
                linearLayout_weekday.setVisibility(View.GONE);
                break;
            case R.id.radioButton_avaluableSometime:
                linearLayout_weekday.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.textView_endTime:
                showDialog();
                break;
        }
    }

    private void getValidity(){

        // The every-day radio overrides the checkboxes, whatever their state.
        if(radioButton_avaluableAlways.isChecked()){
            avaluablePeriod.clear();
            avaluablePeriod.add("0");
        }else{
            avaluablePeriod.clear();
            if(checkbox_monday.isChecked()){
                avaluablePeriod.add("1");
            }
            if(checkbox_tuesday.isChecked()){
                avaluablePeriod.add("2");
            }
            if(checkbox_wednesday.isChecked()){
                avaluablePeriod.add("3");
            }
            if(checkbox_thursday.isChecked()){
                avaluablePeriod.add("4");
            }
            if(checkbox_friday.isChecked()){
                avaluablePeriod.add("5");
            }
            if(checkbox_saturday.isChecked()){
                avaluablePeriod.add("6");
            }
            if(checkbox_sunday.isChecked()){
                avaluablePeriod.add("7");
            }
        }

    }

    @Override
    public void singleDatePickListener(String showDate,Date date) {

        textView_endTime.setText(showDate);
        // Converts milliseconds to whole seconds, so 86400500 ms becomes 86400, the unit setData
        // expects.
        this.endTime = date.getTime()/1000;

    }
}

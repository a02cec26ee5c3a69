/*
 * Shows per-staff achievement for the merchant over a time range, fetched through
 * MerchantPresenter and listed in a RecyclerView. The range comes either from the radio group or
 * from a custom span picked in CalendarDialog. Either way, startTime and endTime are set as
 * seconds, the span is shown as text, and getAchivement is called. Changing the range first
 * empties the list. Results come back through the MerchantStaffsAchivementView callbacks, which
 * replace the rows or show the error as a toast.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.StaffAchievementAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantStaffAchvementBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantStaffsAchivementView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

/**
 * 描述: 店员业绩
 */


public class SellerStaffAchievementActivity extends BaseActivity implements View.OnClickListener,
        MerchantStaffsAchivementView, RadioGroup.OnCheckedChangeListener, CalendarDatePickListener {

    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.textView_datePeriod)
    TextView textView_datePeriod;
    @BindView(R.id.recyclerView_staffAchievement)
    RecyclerView recyclerView_staffAchievement;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Built in initRecycler over achievementBeanList, so initView must create that list first.
     */
    private StaffAchievementAdapter achievementAdapter;
    /**
     * Shared with the adapter and changed only in place, never replaced, followed by
     * notifyDataSetChanged.
     */
    private List<MerchantStaffAchvementBean.StaffsBean> achievementBeanList;
    /**
     * Period key sent with each request and read by getPeriodTime; it starts as "today", so the
     * first load covers the current day, and becomes empty after a calendar pick.
     */
    private String datePeriod = "today";
    /**
     * Range bounds in seconds, sent as decimal strings. For example, a millisecond time of
     * 1,700,000,000,000 is stored as 1,700,000,000.
     */
    private int startTime;
    private int endTime;
    /**
     * Created on the first calendar tap and reused afterwards.
     */
    private CalendarDialog calendarDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerStaffAchievementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_achievement;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.staffAchievement));
        achievementBeanList = new ArrayList<>();
        imageView_calendar.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        initRecycler();
        // Loads the default range at once, since getPeriodTime ends by calling getAchivement.
        getPeriodTime();
    }

    private void getAchivement() {
        // Appending "" turns the int seconds into strings; this activity receives the result
        // callbacks.
        merchantPresenter.getMerchantStaffAchvements(
                MyApplication.getInstance().getToken(), startTime + "", endTime + "", datePeriod, SellerStaffAchievementActivity.this);
    }

    private void initRecycler() {
        achievementAdapter = new StaffAchievementAdapter(R.layout.adapter_staff_achievement, achievementBeanList);
        // Inflated against the RecyclerView's parent for layout params but not attached (false).
        // The adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_staffAchievement.getParent(), false);
        achievementAdapter.setEmptyView(view);
        recyclerView_staffAchievement.setAdapter(achievementAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_staffAchievement.setLayoutManager(manager);
        recyclerView_staffAchievement.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView_calendar) {
            showDialog();
        }
    }

    @Override
    public void getMerchantStaffsAchivementFail(String error) {
        // The presenter's message is shown as it is. The list keeps its rows, which after a range
        // change means it stays empty.
        Toasty.error(this, error).show();
    }

    @Override
    public void getMerchantStaffsAchivementSuc(MerchantStaffAchvementBean merchantStaffAchvementBean) {
        // A null bean or a null staff list leaves the current rows in place.
        if (merchantStaffAchvementBean != null) {
            List<MerchantStaffAchvementBean.StaffsBean> staffsBeanList = merchantStaffAchvementBean.getStaffs();
            if (staffsBeanList != null) {
                // Each response replaces the list contents, so rows from different periods do not mix.
                achievementBeanList.clear();
                achievementBeanList.addAll(staffsBeanList);
                achievementAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The list is cleared before the new request, and the adapter is notified at once.
        achievementBeanList.clear();
        achievementAdapter.notifyDataSetChanged();
        // Each listed id sets datePeriod from CommonConstan, then recomputes the range, which also
        // reloads. An unlisted id only empties the list.
        switch (checkedId) {
            case R.id.radioButton_today:
                datePeriod = CommonConstan.TODAY;
                getPeriodTime();
                break;
            case R.id.radioButton_year:
                datePeriod = CommonConstan.YEAR;
                getPeriodTime();
                break;
            case R.id.radioButton_month:
                datePeriod = CommonConstan.MONTH;
                getPeriodTime();
                break;
            case R.id.radioButton_season:
                datePeriod = CommonConstan.SEASON;
                getPeriodTime();
                break;
            case R.id.radioButton_week:
                datePeriod = CommonConstan.WEEK;
                getPeriodTime();
                break;
            default:
                break;
        }
    }

    private void getPeriodTime() {
        // The branches match the literal keys "today", "week", "month", "season" and "year". Any
        // other value, such as the empty key after a calendar pick, keeps the previous startTime
        // and endTime.
        if (datePeriod.equals("today")) {
            // Milliseconds are divided by 1000 into whole seconds and narrowed to int.
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals("week")) {
            // getWeekPeriod gives two comma-separated numbers, used directly as seconds, start
            // first. For example, "100,200" gives startTime 100 and endTime 200.
            String weekDate = DateUtil.getWeekPeriod();
            String[] weekDateList = weekDate.split(",");
            startTime = Integer.parseInt(weekDateList[0]);
            endTime = Integer.parseInt(weekDateList[1]);
        } else if (datePeriod.equals("month")) {
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime() / 1000);
        } else if (datePeriod.equals("season")) {
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime() / 1000);
        } else if (datePeriod.equals("year")) {
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime() / 1000);
        }
        // Widens to long before multiplying by 1000 so the milliseconds do not overflow int. For
        // example, 1,700,000,000 × 1000 is far past the int limit of about 2.1 billion.
        textView_datePeriod.setText(DateUtil.transDateToString2((long) startTime * 1000)
                + "至" + DateUtil.transDateToString2((long) endTime * 1000));
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        // Every call sends one request, so the first load and each radio change reload once.
        getAchivement();
    }

    private void showDialog() {
        // The listener, the cancel options and the window layout are set only on the first tap.
        // The window calls come after show(), placing the dialog at the bottom, full width, on an
        // empty bitmap background. Later taps only show it again, keeping those settings.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(SellerStaffAchievementActivity.this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true); // 外部点击取消
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr) {
        // The picker's own strings are shown as they are, unlike the formatted text that
        // getPeriodTime builds.
        textView_datePeriod.setText(startDateStr + "至" + endDateStr);
        // An empty key matches no branch in getPeriodTime, so these custom bounds are not
        // overwritten there; the request carries the empty key with them.
        datePeriod = "";
        // The bounds are taken from the date strings, not from the Date arguments.
        startTime = DateUtil.getStartTime(startDateStr);
        endTime = DateUtil.getEndTime(endDateStr);
        achievementBeanList.clear();
        achievementAdapter.notifyDataSetChanged();
        getAchivement();
    }
}

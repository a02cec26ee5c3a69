/*
 * Lets a merchant edit the rule list of a time-limited count card and save it to the server.
 * start() packs the id, append, the rule list and a start/end range in seconds into the Intent,
 * and initView() reads them back, binds the list to a TimeCardAdapter and shows the dates. Tapping
 * the add row appends a blank rule, and a child click in a row removes that rule. Tapping either
 * date field opens one shared CalendarDialog, whose pick updates both fields and both second
 * values. The title's save button checks the range and the list, then sends the rules as JSON
 * through MerchantPresenter, which answers through the two callback methods.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.TimeCardAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardRule;
import com.dorsanor.app.entity.merchant.Rule;
import com.dorsanor.app.entity.merchant.TPRule;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.EditLeaguercardRuleView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 设置限时次卡 规则
 */

public class EditTimeLeaguercardRuleActivity extends BaseActivity implements TitleRightClickListener,
        View.OnClickListener,BaseQuickAdapter.OnItemChildClickListener, CalendarDatePickListener, EditLeaguercardRuleView {
    @BindView(R.id.recyclerView_leaguercardRules)
    RecyclerView recyclerView_leaguercardRules;
    /**
     * 添加优惠活动
     */
    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;
    /**
     * 开始日期
     */
    @BindView(R.id.editText_startDate)
    EditText editText_startDate;
    /**
     * 结束日期
     */
    @BindView(R.id.editText_endDate)
    EditText editText_endDate;
    /**
     * Shows timeRules; both add and remove go through its getTimeRules() list.
     */
    TimeCardAdapter timeCardAdapter;
    /**
     * Rules shown and saved; received from the Intent and re-read from the adapter before each add
     * or remove, so the save check sees the edited list.
     */
    List<TPRule> timeRules;
    /**
     * Target id passed to the presenter on save.
     */
    String id;
    /**
     * Copied unchanged into the saved LeaguercardRule's append field.
     */
    String append;
    //开始时间 秒
    private long startTime;
    //结束时间 秒
    private long endTime;
    /**
     * Created on the first date tap and reused afterwards.
     */
    private CalendarDialog calendarDialog;
    /**
     * Set during injectActivity; used only when saving.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Times are in seconds; the list is cast to Serializable, so a list type that isn't
     * Serializable throws ClassCastException here.
     */
    public static void start(Context context, String id, String append, List<TPRule> timeRules, long startTime, long endTime) {
        Intent starter = new Intent(context, EditTimeLeaguercardRuleActivity.class);
        starter.putExtra("append", append);
        starter.putExtra("id", id);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        starter.putExtra("rules", (Serializable) timeRules);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("次卡", "保存", this);
        id = getIntent().getStringExtra("id");
        append = getIntent().getStringExtra("append");
        // Missing extras default to 0, which rightTitleClick treats as no time chosen.
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // Unchecked cast of the serialized list; null when the caller sent no rules.
        timeRules = (List<TPRule>) getIntent().getSerializableExtra("rules");
        initRecycler();
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        setData();

    }

    private void setData() {
        // Stored seconds are multiplied by 1000 for DateUtil, e.g. 1500000000 becomes
        // 1500000000000 ms.
        editText_startDate.setText(DateUtil.transDateToString2(startTime * 1000));
        editText_endDate.setText(DateUtil.transDateToString2(endTime * 1000));
    }

    /**
     * 初始化 recycler
     */
    private void initRecycler() {
        timeCardAdapter = new TimeCardAdapter(R.layout.adapter_time_card, timeRules);
        timeCardAdapter.setOnItemChildClickListener(this);
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets layout
        // params without being added there; the adapter shows it when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguercardRules.getParent(), false);
        timeCardAdapter.setEmptyView(view);
        recyclerView_leaguercardRules.setAdapter(timeCardAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_leaguercardRules.setLayoutManager(layoutManager);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguercard_rule;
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
        // First use: build the dialog, register this activity for DatePickerSuc, and after show()
        // pin its window to the bottom at full width with a plain background.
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
            // A reused dialog is shown again and initDate() is called on it.
            calendarDialog.initDate();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Works on the adapter's list, so removing at position updates both the view and the
        // timeRules used on save.
        timeRules = timeCardAdapter.getTimeRules();
        timeRules.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_addBenefitActivity: {
                timeRules = timeCardAdapter.getTimeRules();
                // Appends a blank rule built from two empty strings and redraws the whole list.
                timeRules.add(new TPRule("", ""));
                timeCardAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.editText_startDate:
            // Both date fields open the same dialog, which sets start and end together.
            case R.id.editText_endDate: {
                showDialog();
            }
            break;

        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startTimeText, String endTimeText) {
        editText_startDate.setText(startTimeText);
        editText_endDate.setText(endTimeText);
        // Milliseconds to seconds with truncation, e.g. 1500000000999 ms becomes 1500000000.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
    }

    @Override
    public void rightTitleClick() {
        // Either value still 0 means no range was picked or passed in.
        if (startTime == 0 || endTime == 0) {
            Toasty.error(this, "请选择时间").show();
            return;
        }
        //添加优惠活动
        if (timeRules == null||timeRules.size()==0) {
            // Null covers a launch without rules; an empty list covers every rule having been
            // removed.
            Toasty.error(this, "请添加优惠规则").show();
            return;
        }
        LeaguercardRule leaguercardRule = new LeaguercardRule();
        List<Rule> list = new ArrayList<>();
        // addAll accepts the TPRule list because TPRule is a subtype of Rule; this copy is what
        // goes into the payload.
        list.addAll(timeRules);
        leaguercardRule.setAppend(append);
        leaguercardRule.setActivity(list);
        // The whole object, append plus rule list, becomes one JSON string.
        String s = JsonConvert.GsonString(leaguercardRule);
        // Passing this as the view makes the presenter report back through editLeaguercardRuleSuc
        // or editLeaguercardRuleFail.
        merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken(), id, s, this);

    }

    /**
     * 编辑次卡优惠成功
     */
    @Override
    public void editLeaguercardRuleSuc() {
        Toasty.success(this, "修改成功").show();
       // Closes the editor only after a successful save; on failure it stays open with the message
       // shown.
       finish();
    }

    /**
     * 编辑次卡优惠失败
     */
    @Override
    public void editLeaguercardRuleFail(String msg) {
        Toasty.error(this, msg).show();
    }
}

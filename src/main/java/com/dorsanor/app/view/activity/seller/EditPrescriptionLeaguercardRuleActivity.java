/*
 * Edits a time-limited leaguer card: a date range plus a list of benefit rules. start passes the
 * card id, an append value, the range in seconds and the rules. initView shows the dates, and
 * shows the rules in a list whose rows can be deleted or added. The calendar dialog sets both
 * dates at once, stored in seconds. Saving checks that a range and at least one rule exist, wraps
 * append and the rules in a LeaguercardRule, serializes it to JSON and sends it to the presenter,
 * which answers through editLeaguercardRuleSuc or editLeaguercardRuleFail.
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
import com.dorsanor.app.adapter.seller.PrescriptionCardAdapter;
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

public class EditPrescriptionLeaguercardRuleActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, CalendarDatePickListener, EditLeaguercardRuleView {

    @BindView(R.id.recyclerView_leaguercardRules)
    RecyclerView recyclerView_leaguercardRules;
    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;
    @BindView(R.id.editText_startDate)
    EditText editText_startDate;
    @BindView(R.id.editText_endDate)
    EditText editText_endDate;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Same list the adapter shows; onClick and onItemChildClick reassign it from the adapter
     * before editing, so the two stay one object.
     */
    List<TPRule> prescriptionRules;
    PrescriptionCardAdapter prescriptionCardAdapter;
    private CalendarDialog calendarDialog;
    String id,append;
    /**
     * Unix times in seconds; 0 means no date has been chosen.
     */
    private long startTime, endTime;

    public static void start(Context context, String id, String append, List<TPRule> prescriptionRules, long startTime, long endTime) {
        Intent intent = new Intent(context, EditPrescriptionLeaguercardRuleActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("append", append);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        // The cast needs a list that is Serializable, such as an ArrayList, or it throws
        // ClassCastException.
        intent.putExtra("rules", (Serializable) prescriptionRules);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguercard_rule;
    }

    @Override
    protected void initView() {
        setTitleLayout("时效卡", "保存", this);
        id = getIntent().getStringExtra("id");
        append = getIntent().getStringExtra("append");
        // A missing extra gives 0, which rightTitleClick rejects until a date is picked.
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        prescriptionRules = (List<TPRule>) getIntent().getSerializableExtra("rules");
        initRecycler();
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        setData();
    }


    private void setData() {
        // Seconds are scaled to milliseconds for display, e.g. 1600000000 becomes 1600000000000.
        editText_startDate.setText(DateUtil.transDateToString2(startTime * 1000));
        editText_endDate.setText(DateUtil.transDateToString2(endTime * 1000));
    }

    private void initRecycler() {
        prescriptionCardAdapter = new PrescriptionCardAdapter(R.layout.adapter_prescription_card, prescriptionRules);
        prescriptionCardAdapter.setOnItemChildClickListener(this);
        // Shown in place of the list when it has no rows; inflated against the list's parent
        // without being attached to it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguercardRules.getParent(), false);
        prescriptionCardAdapter.setEmptyView(emptyView);
        recyclerView_leaguercardRules.setAdapter(prescriptionCardAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_leaguercardRules.setLayoutManager(linearLayoutManager);
    }

    private void showDialog() {
        // A dialog already on screen is left alone.
        if (calendarDialog != null && calendarDialog.isShowing()) {
        } else if (calendarDialog == null) {
            // The first use creates the dialog, registers this activity as its date listener and
            // places it full-width at the bottom; later calls reuse the same dialog.
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            //设置弹窗位于屏幕底部
            window.setGravity(Gravity.BOTTOM);
            //设置窗口宽度为充满全屏，高度为包裹内容
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
            // The reused dialog is reset with initDate after it is shown.
            calendarDialog.initDate();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click in a row removes that row; the list is read from the adapter so the
        // removal hits the data it displays.
        prescriptionRules = prescriptionCardAdapter.getPrescriptionRules();
        prescriptionRules.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
              // Both fields open the same range dialog, which fills start and end together.
              case R.id.editText_endDate:
            case R.id.editText_startDate:
                showDialog();
                break;
            case R.id.linearLayout_addBenefitActivity:
                prescriptionRules = prescriptionCardAdapter.getPrescriptionRules();
                // New rows start as two empty strings and are edited in the list.
                prescriptionRules.add(new TPRule("", ""));
                prescriptionCardAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date dateFrom, Date dateEnd, String dateSFrom, String dateSEnd) {
        editText_startDate.setText(dateSFrom);
        editText_endDate.setText(dateSEnd);
        // Converts milliseconds to whole seconds and drops the remainder: 1600000000999 becomes
        // 1600000000.
        startTime = dateFrom.getTime() / 1000;
        endTime = dateEnd.getTime() / 1000;
    }

    @Override
    public void rightTitleClick() {
        // If either date is still 0, saving stops with an error toast.
        if (startTime == 0 || endTime == 0) {
            Toasty.error(this, "请选择时间").show();
            return;
        }
        // A null or empty rule list also stops saving.
        if (prescriptionRules == null || prescriptionRules.size() == 0) {
            Toasty.error(this, "请添加优惠规则").show();
            return;
        }
        LeaguercardRule leaguercardRule = new LeaguercardRule();
        List<Rule> list = new ArrayList<>();
        // Copied into a List<Rule> because the entity takes Rule items; this addAll compiles only
        // because TPRule is a subtype of Rule.
        list.addAll(prescriptionRules);
        leaguercardRule.setAppend(append);
        leaguercardRule.setActivity(list);
        // The presenter sends this JSON of append and the rule list, together with the token and
        // the card id.
        String rules = JsonConvert.GsonString(leaguercardRule);
        merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken(), id, rules, this);
    }

    @Override
    public void editLeaguercardRuleSuc() {
        Toasty.success(this, "修改成功").show();
        // Leaves the screen after a successful save.
        finish();
    }

    @Override
    public void editLeaguercardRuleFail(String msg) {
        // On failure the screen stays open and shows the presenter's message.
        Toasty.error(this, msg).show();
    }

}

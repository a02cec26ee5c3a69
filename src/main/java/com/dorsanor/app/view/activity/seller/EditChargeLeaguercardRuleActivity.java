/*
 * Lets a merchant edit a recharge-card rule set. start() packs an id, an append string, a rule
 * list and start and end times in seconds into the Intent, and initView unpacks them, shows the
 * dates and lists the rules. Adding a row or tapping a row's child view edits the list the adapter
 * holds, and the calendar dialog overwrites both times. The title's right button checks the times
 * and rules, wraps them as JSON and sends them through MerchantPresenter. Its success callback
 * closes the screen, and its failure callback shows the message.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.ChargeItemAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.ChargeRule;
import com.dorsanor.app.entity.merchant.LeaguercardRule;
import com.dorsanor.app.entity.merchant.Rule;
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

public class EditChargeLeaguercardRuleActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener,CalendarDatePickListener,EditLeaguercardRuleView {
    @BindView(R.id.recyclerView_leaguercardRules)
    RecyclerView recyclerView_leaguercardRules;
    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.editText_startDate)
    EditText editText_startDate;
    @BindView(R.id.editText_endDate)
    EditText editText_endDate;
    /**
     * Period bounds in epoch seconds. A value of 0, which is also the Intent default, means no
     * date was chosen and blocks saving.
     */
    private long startTime;
    private long endTime;
    /**
     * Rows being edited. The list is handed to the adapter in initRecycler and is reassigned from
     * the adapter before each add or delete.
     */
    List<ChargeRule> chargeEntities;
    ChargeItemAdapter chargeItemAdapter;
    String id;
    String append;
    private CalendarDialog calendarDialog;

    /**
     * The list is cast to Serializable, so a caller must pass a serializable List such as
     * ArrayList, or the cast throws.
     */
    public static void start(Context context, String id,String append, List<ChargeRule> rules, long startDate, long endDate) {
        Intent intent = new Intent(context, EditChargeLeaguercardRuleActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("append",append);
        intent.putExtra("startTime", startDate);
        intent.putExtra("endTime", endDate);
        intent.putExtra("rules", (Serializable) rules);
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
        setTitleLayout("充值卡", "保存", this);
        id = getIntent().getStringExtra("id");
        append=getIntent().getStringExtra("append");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // Unchecked cast. A missing extra gives null, and the save check treats that as no rules.
        chargeEntities = (List<ChargeRule>) getIntent().getSerializableExtra("rules");
        initRecycler();
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        setData();
    }

    private void setData(){
        // Times are held in seconds, so they are scaled to milliseconds here; for example,
        // 1500000000 becomes 1500000000000.
        editText_startDate.setText(DateUtil.transDateToString2(startTime * 1000));
        editText_endDate.setText(DateUtil.transDateToString2(endTime * 1000));
    }


    private void initRecycler() {
        chargeItemAdapter = new ChargeItemAdapter(R.layout.adapter_charge_card, chargeEntities);
        chargeItemAdapter.setOnItemChildClickListener(this);
        // Inflated with attachToRoot false, so the parent only supplies layout params; the adapter
        // shows this view when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view
                , (ViewGroup) recyclerView_leaguercardRules.getParent(), false);
        chargeItemAdapter.setEmptyView(view);
        recyclerView_leaguercardRules.setAdapter(chargeItemAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_leaguercardRules.setLayoutManager(linearLayoutManager);
    }

    private void showDialog() {
        // Does nothing while the dialog is already showing, so repeated taps on either date field
        // have no effect.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        // The dialog is built once, with this activity as its date listener. After show(), its
        // window is pinned to the bottom at full width and given a new background.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            // Later openings reuse the same dialog and listener, and call initDate after showing
            // it.
            calendarDialog.show();
            calendarDialog.initDate();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child-view click on a row removes that row. The field is first pointed at the
        // adapter's list, so the removal and the later save act on the same list.
        chargeEntities=chargeItemAdapter.getChargeEntities();
        chargeEntities.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_addBenefitActivity:
                chargeEntities=chargeItemAdapter.getChargeEntities();
                // The new blank row, made of three empty strings, goes to the end of the list and
                // appears after the refresh.
                ChargeRule entity=new ChargeRule("","","");
                chargeEntities.add(entity);
                chargeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.editText_startDate:
            case R.id.editText_endDate:
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startTime, String endTime) {
        this.editText_startDate.setText(startTime);
        this.editText_endDate.setText(endTime);
        // The dialog's Dates are in milliseconds and are stored as seconds. Integer division drops
        // the remainder, so 1500000000123 becomes 1500000000. The text fields show the dialog's
        // own strings and are not reformatted through DateUtil.
        this.startTime = startDate.getTime() / 1000;
        this.endTime = endDate.getTime() / 1000;
    }

    @Override
    public void rightTitleClick() {
        // A time still at 0 means none was supplied or picked; a toast asks for one and nothing is
        // sent.
        if (startTime == 0 || endTime == 0) {
            Toasty.error(this, "请选择时间").show();
            return;
        }
        // A null or empty rule list also stops the save, with its own toast.
        if (chargeEntities == null || chargeEntities.size() == 0) {
            Toasty.error(this, "请添加优惠规则").show();
            return;
        }
        LeaguercardRule rule=new LeaguercardRule();
        // Copying the rows into a List<Rule> lets the ChargeRule rows fill LeaguercardRule's
        // activity list. The JSON is sent with the app token and the card id, and this activity is
        // passed as the EditLeaguercardRuleView that receives the result.
        List<Rule> rules=new ArrayList<>();
        rules.addAll(chargeEntities);
        rule.setAppend(append);
        rule.setActivity(rules);
        String rulesJson= JsonConvert.GsonString(rule);
        merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken(),
                id,rulesJson,this);
    }


    @Override
    public void editLeaguercardRuleSuc() {
        // The screen closes only once the presenter reports success.
        Toasty.success(this,"修改成功").show();
        finish();
    }

    @Override
    public void editLeaguercardRuleFail(String errMessage) {
        // The screen stays open with the user's edits, so the save can be retried.
        Toasty.error(this, errMessage).show();
    }
}

/*
 * Builds the form for a stored-value member card. The form holds a name, a date range from a
 * bottom calendar dialog, and a RecyclerView of rows that each have recharge, handsel and
 * firsthandsel fields. initView registers with EventBus and wires the views and adapter, and
 * doBusiness adds the first blank row. An AddCardEvent of type 2 makes the fragment validate the
 * name, keep only fully filled rows and post an UpdateEvent; onDestroy unregisters.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.ChargeItemAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.ChargeRule;
import com.dorsanor.app.entity.merchant.LeaguercardRule;
import com.dorsanor.app.entity.merchant.Rule;
import com.dorsanor.app.event.AddCardEvent;
import com.dorsanor.app.event.UpdateEvent;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStorevalueLeaguerCardFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, CalendarDatePickListener {
    EditText editText_cardName;
    EditText editText_startDate;
    EditText editText_endDate;
    LinearLayout linearLayout_addBenefitActivity;
    RecyclerView recyclerView_discountInfo;
    /**
     * Row data shared with chargeItemAdapter; clicks reassign it from getChargeEntities before
     * changing it.
     */
    List<ChargeRule> chargeEntities;
    ChargeItemAdapter chargeItemAdapter;
    /**
     * Single instance, mutated and posted again on each valid submit.
     */
    private LeaguercardRule leaguercardRule;
    /**
     * Whole seconds since the epoch from DatePickerSuc; 0 if the user never picks dates.
     */
    private long startTime, endTime;
    /**
     * Built lazily by showDialog and then kept for reuse.
     */
    private CalendarDialog calendarDialog;


    public static AddStorevalueLeaguerCardFragment newInstance() {
        return new AddStorevalueLeaguerCardFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_charge_leaguercard;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Matched by the unregister in onDestroy, so the subscriber does not outlive the fragment.
        EventBus.getDefault().register(this);
        chargeEntities = new ArrayList<>();
        leaguercardRule = new LeaguercardRule();
        editText_cardName = view.findViewById(R.id.editText_cardName);
        editText_startDate = view.findViewById(R.id.editText_startDate);
        editText_endDate = view.findViewById(R.id.editText_endDate);
        recyclerView_discountInfo = view.findViewById(R.id.recyclerView_discountInfo);
        linearLayout_addBenefitActivity = view.findViewById(R.id.linearLayout_addBenefitActivity);
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        // Needs recyclerView_discountInfo, so it must stay after the view lookups.
        initRecycler();

    }


    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness(Context mContext) {
        initData();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Uses chargeItemAdapter, so initView must have run before doBusiness. Seeds three empty
     * strings so the first row shows blank fields.
     */
    private void initData() {
        chargeEntities.add(new ChargeRule("", "", ""));
        chargeItemAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        chargeItemAdapter = new ChargeItemAdapter(R.layout.adapter_charge_card, chargeEntities);
        chargeItemAdapter.setOnItemChildClickListener(this);
        recyclerView_discountInfo.setAdapter(chargeItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_discountInfo.setLayoutManager(layoutManager);
    }

    /**
     * Skips the call while the dialog is visible, so the two date fields cannot open it twice. On
     * the first call it creates the dialog, shows it, then sizes its window to full width at the
     * bottom with a plain background; on later calls it reshows the existing dialog and calls
     * initDate.
     */
    private void showDialog() {
        if (calendarDialog != null) {
            if (calendarDialog.isShowing() == true)
                return;
        }
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(AddStorevalueLeaguerCardFragment.this);
            calendarDialog.setCanceledOnTouchOutside(true);// 外部点击取消
            calendarDialog.setCancelable(true);// 可以用“返回键”取消
            calendarDialog.show();
            Window dialogWindow = calendarDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
            calendarDialog.initDate();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        chargeEntities = chargeItemAdapter.getChargeEntities();
        chargeEntities.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_addBenefitActivity:
                // Appends to the adapter's own list so the blank row appears after the refresh.
                chargeEntities = chargeItemAdapter.getChargeEntities();
                chargeEntities.add(new ChargeRule("", "", ""));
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
    public void DatePickerSuc(Date startDate, Date endDate, String starDateString, String endDateString) {
        editText_startDate.setText(starDateString);
        editText_endDate.setText(endDateString);
        // Milliseconds to seconds by integer division: 1,700,000,000,500 ms gives 1,700,000,000.
        startTime = (long) (startDate.getTime() / 1000);
        endTime = (long) (endDate.getTime() / 1000);
    }


    /**
     * Handled on the main thread because it reads the EditTexts and can show a toast. Type 2
     * selects this fragment; the prescription and time fragments answer to 4 and 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRule(AddCardEvent addCardEvent) {
        if (addCardEvent.getCardType() == 2) {
            List<ChargeRule> chargeEntities = chargeItemAdapter.getChargeEntities();
            List<Rule> rules = new ArrayList<>();
            String cardName = editText_cardName.getText().toString();
            if (!TextUtil.isEmptyString(cardName)){
                // This card type has no unit-price field, so append is always sent as "0".
                leaguercardRule.setAppend("0");
                for (ChargeRule rule : chargeEntities) {
                    // A row counts only if all three fields are filled. For rows (200, 20, 5) and
                    // (200, 20, blank), only the first becomes a rule.
                    if (!TextUtil.isEmptyString(rule.getRecharge()) && !TextUtil.isEmptyString(rule.getHandsel())&&!TextUtil.isEmptyString(rule.getFirsthandsel())) {
                        rules.add(rule);
                    }
                }
                leaguercardRule.setActivity(rules);

                EventBus.getDefault().post(new UpdateEvent(2, cardName, startTime, endTime, leaguercardRule));
            }else {
                // Only the card name is checked before submitting; on failure nothing is posted.
                Toasty.error(getAttachActivity(),"请完善所有信息再提交").show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

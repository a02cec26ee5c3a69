/*
 * Builds the form for a prescription-type member card. The form holds a name, a unit price, a date
 * range chosen in a bottom calendar dialog, and a growable list of recharge/handsel rows shown in
 * a RecyclerView. initView registers with EventBus, finds the views and binds the adapter to the
 * row list, and doBusiness then seeds one blank row. Clicks add or remove rows through the list
 * returned by the adapter's getter. When an AddCardEvent of type 4 arrives, the form is validated
 * and packed into an UpdateEvent, and onDestroy unregisters to match the register call in
 * initView.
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
import com.dorsanor.app.adapter.seller.PrescriptionCardAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.LeaguercardRule;
import com.dorsanor.app.entity.merchant.Rule;
import com.dorsanor.app.entity.merchant.TPRule;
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

public class AddPrescriptionLeaguerCardFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, CalendarDatePickListener {
    EditText editText_cardName;
    EditText editText_unitPrice;
    EditText editText_startDate;
    EditText editText_endDate;
    RecyclerView recyclerView_discountInfo;
    LinearLayout linearLayout_addBenefitActivity;
    /**
     * Created on the first showDialog call and reused afterwards, so the date listener is attached
     * only once.
     */
    private CalendarDialog calendarDialog;
    /**
     * Backing list for the rows; the adapter is built over this list, and click handlers reassign
     * it to whatever getPrescriptionRules returns.
     */
    List<TPRule> tpRules;
    /**
     * Seconds since the epoch, set only by DatePickerSuc; if no date is ever picked, both stay at
     * the field default 0 and are posted as 0.
     */
    long startTime, endTime;
    PrescriptionCardAdapter prescriptionCardAdapter;
    /**
     * One instance reused on every submit: each valid AddCardEvent overwrites its append value and
     * activity list before posting it.
     */
    private LeaguercardRule leaguercardRule;

    public static AddPrescriptionLeaguerCardFragment newInstance() {
        return new AddPrescriptionLeaguerCardFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_prescription_leaguercard;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; updateRule can be called from here on.
        EventBus.getDefault().register(this);
        tpRules = new ArrayList<>();
        leaguercardRule = new LeaguercardRule();
        editText_cardName=view.findViewById(R.id.editText_cardName);
        editText_unitPrice=view.findViewById(R.id.editText_unitPrice);
        editText_startDate=view.findViewById(R.id.editText_startDate);
        editText_endDate=view.findViewById(R.id.editText_endDate);
        recyclerView_discountInfo=view.findViewById(R.id.recyclerView_discountInfo);
        linearLayout_addBenefitActivity=view.findViewById(R.id.linearLayout_addBenefitActivity);
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        // Must come after the findViewById calls because it sets the adapter and layout manager on
        // recyclerView_discountInfo.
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
     * Relies on initView having already run, since prescriptionCardAdapter is created in
     * initRecycler; the blank row gives the user one empty rule to fill in.
     */
    private void initData() {
        tpRules.add(new TPRule("",""));
        prescriptionCardAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        prescriptionCardAdapter=new PrescriptionCardAdapter(R.layout.adapter_prescription_card,tpRules);
        prescriptionCardAdapter.setOnItemChildClickListener(this);
        recyclerView_discountInfo.setAdapter(prescriptionCardAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getAttachActivity());
        recyclerView_discountInfo.setLayoutManager(layoutManager);
    }

    /**
     * Returns at once if the dialog is already showing, so tapping the start field and then the
     * end field never stacks two dialogs. The first call builds the dialog and, after show, pins
     * its window to the bottom at full width with a plain background; later calls only reshow it
     * and call initDate.
     */
    private void showDialog() {
        if (calendarDialog != null) {
            if (calendarDialog.isShowing() == true)
                return;
        }
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(AddPrescriptionLeaguerCardFragment.this);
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
    public void DatePickerSuc(Date startDate, Date endDate, String starDateString, String endDateString) {
        editText_startDate.setText(starDateString);
        editText_endDate.setText(endDateString);
        // Date.getTime is in milliseconds, and the integer division keeps whole seconds, e.g.
        // 1,600,000,000,999 ms becomes 1,600,000,000.
        startTime = (long) (startDate.getTime() / 1000);
        endTime = (long) (endDate.getTime() / 1000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        tpRules=prescriptionCardAdapter.getPrescriptionRules();
        tpRules.remove(position);
        prescriptionCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_addBenefitActivity:
                // Takes the adapter's list before appending, so the new blank row goes into the
                // data the adapter displays.
                tpRules=prescriptionCardAdapter.getPrescriptionRules();
                tpRules.add(new TPRule("",""));
                prescriptionCardAdapter.notifyDataSetChanged();
                break;
            case R.id.editText_startDate:
            case R.id.editText_endDate:
            showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it reads EditTexts and may show a toast. Only events of type
     * 4 are handled; the storevalue and time fragments filter on 2 and 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRule(AddCardEvent addCardEvent) {
        if (addCardEvent.getCardType()==4){
            List<TPRule> tpRules=prescriptionCardAdapter.getPrescriptionRules();
            List<Rule> rules=new ArrayList<>();
            String cardName=editText_cardName.getText().toString();
            String unitPrice=editText_unitPrice.getText().toString();
            // Name and unit price are required, while rows are filtered. Only rows with both
            // recharge and handsel filled are kept, e.g. rows (100, 10) and (blank, blank) yield
            // one rule. An empty activity list is still posted.
            if (!TextUtil.isEmptyString(cardName)&&!TextUtil.isEmptyString(unitPrice)){
                leaguercardRule.setAppend(unitPrice);
                for (TPRule tpRule:tpRules){
                    if (!TextUtil.isEmptyString(tpRule.getRecharge())&&!TextUtil.isEmptyString(tpRule.getHandsel())){
                        rules.add(tpRule);
                    }
                }
                leaguercardRule.setActivity(rules);
                EventBus.getDefault().post(new UpdateEvent(4,cardName,startTime,endTime,leaguercardRule));
            }else {
                // On failure no UpdateEvent is posted; the toast is the only result.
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

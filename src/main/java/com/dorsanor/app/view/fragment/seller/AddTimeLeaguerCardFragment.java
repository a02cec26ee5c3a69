/*
 * Builds the form for a time-type member card. The form holds a name, a unit price, a date range
 * from a bottom calendar dialog, and a list of recharge/handsel rows in a RecyclerView backed by
 * TimeCardAdapter. initView registers with EventBus and binds the views and adapter, and
 * doBusiness puts one blank row in place. Row add and remove clicks work through getTimeRules.
 * When an AddCardEvent of type 3 comes in, the fragment checks the name and price, filters out
 * incomplete rows and posts an UpdateEvent; onDestroy unregisters.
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
import com.dorsanor.app.adapter.seller.TimeCardAdapter;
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

public class AddTimeLeaguerCardFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, CalendarDatePickListener {
    EditText editText_cardName;
    EditText editText_unitPrice;
    EditText editText_startDate;
    EditText editText_endDate;
    RecyclerView recyclerView_discountInfo;
    LinearLayout linearLayout_addBenefitActivity;
    /**
     * List that timeCardAdapter is built over; handlers reassign it from getTimeRules before
     * editing.
     */
    List<TPRule> timeRules;
    /**
     * Epoch seconds written only by DatePickerSuc; they remain 0 when no range is chosen.
     */
    long startTime, endTime;
    TimeCardAdapter timeCardAdapter;
    /**
     * Kept for the fragment's lifetime and refilled with append and activity on every valid
     * submit.
     */
    private LeaguercardRule leaguercardRule;
    /**
     * Lazily created and reused by showDialog.
     */
    private CalendarDialog calendarDialog;

    public static AddTimeLeaguerCardFragment newInstance() {
        return new AddTimeLeaguerCardFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_time_leaguer_card;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Subscription starts here and ends in onDestroy.
        EventBus.getDefault().register(this);
        timeRules = new ArrayList<>();
        leaguercardRule = new LeaguercardRule();
        editText_cardName = view.findViewById(R.id.editText_cardName);
        editText_unitPrice = view.findViewById(R.id.editText_unitPrice);
        editText_startDate = view.findViewById(R.id.editText_startDate);
        editText_endDate = view.findViewById(R.id.editText_endDate);
        recyclerView_discountInfo = view.findViewById(R.id.recyclerView_discountInfo);
        linearLayout_addBenefitActivity = view.findViewById(R.id.linearLayout_addBenefitActivity);
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        // Placed after the view lookups because it attaches the adapter and layout manager to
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
     * Requires timeCardAdapter from initRecycler, so it must run after initView. The empty pair
     * gives the user one row to start with.
     */
    private void initData() {
        timeRules.add(new TPRule("", ""));
        timeCardAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        timeCardAdapter = new TimeCardAdapter(R.layout.adapter_time_card, timeRules);
        timeCardAdapter.setOnItemChildClickListener(this);
        recyclerView_discountInfo.setAdapter(timeCardAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_discountInfo.setLayoutManager(layoutManager);
    }

    /**
     * Does nothing while the dialog is open, so the start and end fields cannot stack dialogs. The
     * first call creates the dialog, shows it, then sets its window to the bottom at full width
     * with a plain background; later calls reshow it and call initDate.
     */
    private void showDialog() {
        if (calendarDialog != null) {
            if (calendarDialog.isShowing() == true)
                return;
        }
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(AddTimeLeaguerCardFragment.this);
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
        // Stored in seconds: getTime gives milliseconds, and dividing by 1000 drops the remainder,
        // e.g. 1,650,000,000,250 becomes 1,650,000,000.
        startTime = (long) (startDate.getTime() / 1000);
        endTime = (long) (endDate.getTime() / 1000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        timeRules = timeCardAdapter.getTimeRules();
        timeRules.remove(position);
        timeCardAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_addBenefitActivity:
                // Reads the adapter's list first so the appended blank row is the one that gets
                // displayed.
                timeRules = timeCardAdapter.getTimeRules();
                timeRules.add(new TPRule("", ""));
                timeCardAdapter.notifyDataSetChanged();
                break;
            case R.id.editText_endDate:
            case R.id.editText_startDate:
                showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Main-thread delivery because EditTexts are read and a toast may appear. Type 3 is this
     * fragment's card type; the other two fragments use 4 and 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRule(AddCardEvent addCardEvent) {
        if (addCardEvent.getCardType() == 3) {
            List<TPRule> tpRules = timeCardAdapter.getTimeRules();
            List<Rule> rules = new ArrayList<>();
            String cardName = editText_cardName.getText().toString();
            String unitPrice = editText_unitPrice.getText().toString();
            // Both name and unit price must be non-empty; rows then pass only with recharge and
            // handsel set, so (50, 5) is kept and (50, blank) is dropped. No rows may pass, and
            // the rule is still posted.
            if (!TextUtil.isEmptyString(cardName) && !TextUtil.isEmptyString(unitPrice)) {
                leaguercardRule.setAppend(unitPrice);
                for (TPRule tpRule : tpRules) {
                    if (!TextUtil.isEmptyString(tpRule.getRecharge()) && !TextUtil.isEmptyString(tpRule.getHandsel())) {
                        rules.add(tpRule);
                    }
                }

                leaguercardRule.setActivity(rules);
                EventBus.getDefault().post(new UpdateEvent(3, cardName, startTime, endTime, leaguercardRule));
            } else {
                // Invalid input posts nothing and only shows the error toast.
                Toasty.error(getAttachActivity(), "请完善所有信息再提交").show();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so that events posted after destruction no longer reach this fragment's
        // views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Collects the list of rules for a new or edited leaguercard and sends it to the server through
 * MerchantPresenter. initView reads the Intent extras and picks the rule subtype from
 * leaguercardType. It then fills chargeEntities, either as an empty list or by parsing a JSON
 * extra, and the grid adapter is given that same list. The footer opens a per-type entry activity
 * with request code 1011, and onActivityResult appends the rule it returns. The OK button turns
 * the list into JSON and calls addNewLeaguercard or editLeaguercardRules, depending on the edit
 * extra, and the view callbacks report the outcome.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguercardRuleDetailAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.ChargeRule;
import com.dorsanor.app.entity.merchant.DiscountRule;
import com.dorsanor.app.entity.merchant.NewLeaguercardBean;
import com.dorsanor.app.entity.merchant.Rule;
import com.dorsanor.app.entity.merchant.ShixiaoRule;
import com.dorsanor.app.entity.merchant.TimeRule;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.AddLeaguercardView;
import com.dorsanor.app.presenter.merchant.EditLeaguercardRuleView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own click, adapter-child, title-right and presenter-callback listener, so every
 * handler below works on the same fields.
 */
public class AddNewLeaguercardStep2Activity extends BaseActivity implements View.OnClickListener
        , BaseQuickAdapter.OnItemChildClickListener, TitleRightClickListener,AddLeaguercardView,EditLeaguercardRuleView {

    /**
     * Card data from the first step, used only in add mode; it is null when the activity is
     * launched without the extra.
     */
    NewLeaguercardBean newLeaguercardBean;

    @BindView(R.id.recyclerView_chargeItems)
    RecyclerView recyclerView_chargeItems;

    @BindView(R.id.button_ok)
    Button button_ok;

    LeaguercardRuleDetailAdapter leaguercardRuleDetailAdapter;
    /**
     * Passed to the adapter in initRecyclerView; each later add or remove is followed by
     * notifyDataSetChanged so the grid shows the change.
     */
    List<Rule> chargeEntities;
    boolean deleteMode;
    /**
     * Selects the rule subtype: 1 is DiscountRule, 2 ChargeRule, 3 TimeRule and 4 ShixiaoRule, as
     * getData, the footer and onActivityResult map it.
     */
    int leaguercardType;

    /**
     * True when launched with the edit extra; it switches OK from creating a card to updating the
     * rules of leaguercardId.
     */
    private boolean edit;

    @Inject
    MerchantPresenter merchantPresenter;

    private String leaguercardId;

    /**
     * Sets only the bean extra, so it starts add mode; edit mode needs the edit, leaguercardId,
     * json and leaguercardType extras.
     */
    public static void start(Context context, NewLeaguercardBean newLeaguercardBean) {
        Intent intent = new Intent(context, AddNewLeaguercardStep2Activity.class);
        intent.putExtra("newLeaguercardBean", newLeaguercardBean);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_leaguercard_step2;
    }

    @Override
    protected void initView() {
        setTitleLayout("添加会员卡套餐", "编辑", this);
        newLeaguercardBean = (NewLeaguercardBean) getIntent().getSerializableExtra("newLeaguercardBean");
        edit=getIntent().getBooleanExtra("edit",false);
        leaguercardId=getIntent().getStringExtra("leaguercardId");
        // getCardType holds a numeric string; a non-numeric value makes parseInt throw
        // NumberFormatException here.
        if(newLeaguercardBean!=null){
            leaguercardType = Integer.parseInt(newLeaguercardBean.getCardType());
        }
        // In edit mode the type from the extra replaces the one taken from the bean, and it is 0
        // when that extra is absent.
        if(edit){
            String  json=getIntent().getStringExtra("json");
            leaguercardType=getIntent().getIntExtra("leaguercardType",0);
            if(!TextUtil.isEmptyString(json)){
                LogUtil.LogDebug("json="+ json);
                getData(json);
            }else {
                // An empty list rather than null, so the adapter and onActivityResult can add to
                // it.
                chargeEntities = new ArrayList<>();
            }
        }else {
            chargeEntities = new ArrayList<>();
        }
        button_ok.setOnClickListener(this);
        initRecyclerView();
    }

    /**
     * Parses json as a list of the concrete rule class for leaguercardType, so later GsonString
     * calls write that subtype's fields; for example, type 3 with a two-object array yields two
     * TimeRule entries.
     */
    private void getData(String json) {
        if(leaguercardType==2){
            chargeEntities=JsonConvert.parseJsonArrayWithGson(json,new TypeToken<List<ChargeRule>>(){}.getType());
        }else if(leaguercardType==1){
            chargeEntities=JsonConvert.parseJsonArrayWithGson(json,new TypeToken<List<DiscountRule>>(){}.getType());
        }else if(leaguercardType==4){
            chargeEntities=JsonConvert.parseJsonArrayWithGson(json,new TypeToken<List<ShixiaoRule>>(){}.getType());
        }else if(leaguercardType==3){
            chargeEntities=JsonConvert.parseJsonArrayWithGson(json,new TypeToken<List<TimeRule>>(){}.getType());
        }
    }

    private void initRecyclerView() {
        // Must run after initView has set chargeEntities, because the adapter receives that list.
        leaguercardRuleDetailAdapter = new LeaguercardRuleDetailAdapter(R.layout.adapter_leaguercard_rule_item, chargeEntities);
        leaguercardRuleDetailAdapter.setOnItemChildClickListener(this);
        recyclerView_chargeItems.setAdapter(leaguercardRuleDetailAdapter);
        // Two rule items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView_chargeItems.setLayoutManager(gridLayoutManager);
        // The footer acts as the add button: it opens the entry screen for the current type and
        // expects a rule back in onActivityResult under request code 1011.
        leaguercardRuleDetailAdapter.addFooterView(getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (leaguercardType == 2) {
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewChargeLeaguercardActivity.class);
                } else if (leaguercardType == 1) {
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewDiscountLeaguercardActivity.class);
                } else if (leaguercardType == 3) {
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewTimeLeaguercardActivity.class);
                } else if (leaguercardType == 4) {
                    intent.setClass(AddNewLeaguercardStep2Activity.this, AddNewShixiaoLeaguercardActivity.class);
                }
                startActivityForResult(intent, 1011);
            }
        }));
    }

    private View getFooterView(View.OnClickListener listener) {
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without adding it there; the adapter then attaches it as a footer.
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_charge_footer, (ViewGroup) recyclerView_chargeItems.getParent(), false);
        footer.setOnClickListener(listener);
        return footer;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                if(edit){
                    // Edit mode shows an error toast for an empty rule list, then returns without
                    // a message if there is no leaguercardId to update.
                    if(chargeEntities==null||chargeEntities.size()==0){
                        Toasty.error(AddNewLeaguercardStep2Activity.this,"请添加套餐").show();
                        return;
                    }
                    if(TextUtil.isEmptyString(leaguercardId)){
                        return;
                    }
                    String  json= JsonConvert.GsonString(chargeEntities);
                    merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken(),leaguercardId,json,this);
                }else {
                    // Add mode needs the first-step bean for every card field sent below.
                    if (newLeaguercardBean == null)
                        return;
                    if (chargeEntities == null || chargeEntities.size() == 0) {
                        Toasty.error(AddNewLeaguercardStep2Activity.this, "请添加套餐").show();
                        return;
                    }
                    // The rules travel as one JSON string beside the bean's fields; the presenter
                    // reports back through addLeaguercardSuc or addLeaguercardFail.
                    String json= JsonConvert.GsonString(chargeEntities);
                    merchantPresenter.addNewLeaguercard(MyApplication.getInstance().getToken(), newLeaguercardBean.getTitle(), newLeaguercardBean.getBackground(),
                            newLeaguercardBean.getMerchantHead(), newLeaguercardBean.getCardType(), json,
                            newLeaguercardBean.getActStartTime(), newLeaguercardBean.getActEndTime(), newLeaguercardBean.getEndTime(),
                            newLeaguercardBean.getWeekLimit(), newLeaguercardBean.getPrivilegeInfo(), newLeaguercardBean.getDirection(),
                            newLeaguercardBean.getTel(), newLeaguercardBean.getMerchantName(),
                            newLeaguercardBean.getOpenDiscount(),this);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each type reads its own extra key, the one its entry activity puts (type 4 reads
        // shixiaoRule, for example); a null extra adds nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1011) {
                if (leaguercardType == 2) {
                    ChargeRule chargeRule = (ChargeRule) data.getSerializableExtra("chargeRule");
                    if (chargeRule != null) {
                        chargeEntities.add(chargeRule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                } else if (leaguercardType == 1) {
                    DiscountRule discountRule = (DiscountRule) data.getSerializableExtra("discountRule");
                    if (discountRule != null) {
                        chargeEntities.add(discountRule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                } else if (leaguercardType == 4) {
                    ShixiaoRule shixiaoRule = (ShixiaoRule) data.getSerializableExtra("shixiaoRule");
                    if (shixiaoRule != null) {
                        chargeEntities.add(shixiaoRule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                } else if (leaguercardType == 3) {
                    TimeRule timeRule = (TimeRule) data.getSerializableExtra("timeRule");
                    if (timeRule != null) {
                        chargeEntities.add(timeRule);
                        leaguercardRuleDetailAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imageView_delete:

                // position is the adapter position of the tapped delete icon; removing from the
                // shared list and then refreshing keeps the grid and the list in step.
                chargeEntities.remove(position);
                leaguercardRuleDetailAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void rightTitleClick() {
        // Each title-right tap flips delete mode and passes the new state to the adapter.
        if (deleteMode) {
            deleteMode = false;
        } else {
            deleteMode = true;
        }
        leaguercardRuleDetailAdapter.setDeleteMode(deleteMode);
    }

    @Override
    public void addLeaguercardSuc() {
        Toasty.success(this,"新增会员卡成功").show();
        Intent intent=new Intent(this,SellerLeaguerCardSettingActivity.class);
        // With CLEAR_TOP, if a SellerLeaguerCardSettingActivity is already in the back stack, the
        // screens above it, this one included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void addLeaguercardFail(String msg) {

    }

    @Override
    public void editLeaguercardRuleSuc() {
        Toasty.success(this,"会员卡套餐编辑成功").show();
        // On a successful edit the screen just closes and returns to whatever launched it.
        finish();
    }

    @Override
    public void editLeaguercardRuleFail(String msg) {

    }
}

/*
 * Shows one membership card to its merchant and links to the screens that edit or delete it. The
 * launching intent gives a card id and a type code from 1 to 4. Each onResume() asks
 * MerchantPresenter for the matching detail. The type-specific success callback passes the bean to
 * setData(), which fills the views and copies the editable fields into leaguercardBean, then
 * refills the rule list and its JSON. onClick() reads that cached state to open the rule,
 * shop-info or card-info editor, or a confirm dialog whose confirm() deletes the card.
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
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguercardChargeinfoAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.ChargeLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.ChargeRule;
import com.dorsanor.app.entity.merchant.DiscountLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.DiscountRule;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.entity.merchant.PrescriptionLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.Rule;
import com.dorsanor.app.entity.merchant.ShixiaoRule;
import com.dorsanor.app.entity.merchant.TimeLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.TimeRule;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.presenter.merchant.ChargeLeaguercardDetailView;
import com.dorsanor.app.presenter.merchant.DeleteLeaguercardView;
import com.dorsanor.app.presenter.merchant.DiscountLeaguercardDetailView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.PrescriptionLeaguercardDetailView;
import com.dorsanor.app.presenter.merchant.TimeLeaguercardDetailView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 编辑会员卡详情
 */
public class EditLeaguercardActivity extends BaseActivity implements View.OnClickListener,
        DiscountLeaguercardDetailView, ChargeLeaguercardDetailView,
        TimeLeaguercardDetailView, PrescriptionLeaguercardDetailView,
        DeleteLeaguercardView ,ConfirmListener{

    /**
     * Injected in injectActivity(), then used for all four detail requests and for deletion.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    String leaguercardId;

    /**
     * Type code from the intent: 1 discount, 2 recharge, 3 count, 4 time-limited. Each successful
     * detail load overwrites it with the card type the server returns.
     */
    int leaguercardType;

    //进入会员卡编辑
    private final int EDIT_CHARGEINFO = 1012;

    LeaguercardChargeinfoAdapter leaguercardChargeinfoAdapter;

    /**
     * Rule rows shown by the adapter. initRecyclerView() hands this list object to the adapter,
     * and the success callbacks refill it in place rather than replacing it.
     */
    List<Rule> chargeEntities;

    /**
     * Holds the fields that the edit buttons forward to other screens. Until the first detail load
     * finishes, it is still the empty bean made in initView().
     */
    LeaguercardBean leaguercardBean;

    //会员卡规则
    String chargeInfoJson;

    @BindView(R.id.imageView_cardBg)
    SimpleDraweeView imageView_cardBg;

    @BindView(R.id.imageView_shopImage)
    CircleImageView imageView_shopImage;

    @BindView(R.id.textView_privilegeInfo)
    TextView textView_privilegeInfo;

    @BindView(R.id.textView_useInfo)
    TextView textView_useInfo;

    @BindView(R.id.textView_shopName)
    TextView textView_shopName;

    @BindView(R.id.textView_craeteDate)
    TextView textView_craeteDate;

    @BindView(R.id.textView_edit)
    TextView textView_edit;

    @BindView(R.id.textView_editSellerShop)
    TextView textView_editSellerShop;

    @BindView(R.id.textView_editLeaguerCardInfo)
    TextView textView_editLeaguerCardInfo;

    @BindView(R.id.recyclerView_chargeInfo)
    RecyclerView recyclerView_chargeInfo;

    @BindView(R.id.button_deleteLeaguercard)
    Button button_deleteLeaguercard;

    /**
     * Created on first use in showConfimrDialog() and reused after that.
     */
    ConfirmDialog confirmDialog;


    public static void start(Context context, String id, int leaguercardType) {

        Intent intent = new Intent(context, EditLeaguercardActivity.class);

        intent.putExtra("leaguercardId", id);

        intent.putExtra("leaguercardType", leaguercardType);

        context.startActivity(intent);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguercard;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {

        activityComponent.inject(this);

    }

    @Override
    protected void initView() {

        setTitleLayout("会员卡详情");

        // Created before any request, so setData() and onClick() always have a bean to write to
        // and read from.
        leaguercardBean = new LeaguercardBean();

        leaguercardId = getIntent().getStringExtra("leaguercardId");

        leaguercardType = getIntent().getIntExtra("leaguercardType", 0);

        // Must exist before initRecyclerView(), which passes this list to the adapter.
        chargeEntities = new ArrayList<>();

        initRecyclerView();

        textView_edit.setOnClickListener(this);

        textView_editSellerShop.setOnClickListener(this);

        textView_editLeaguerCardInfo.setOnClickListener(this);

        button_deleteLeaguercard.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in initView() means that returning from any edit screen fetches
        // the card again and shows the saved changes.
        getLeaguercardDetail();

    }

    /**
     * 获取会员卡详情
     * 1:折扣卡 2:充值卡 3:次卡 4:时效卡
     */
    private void getLeaguercardDetail() {

        // Without an id no request is made, and the views stay empty.
        if (TextUtil.isEmptyString(leaguercardId)) {
            return;
        }

        // Any other type, including the default 0 when the extra is absent, sends no request.
        if (leaguercardType == 1) {

            merchantPresenter.getDiscountLeaguercardDetail(MyApplication.getInstance().getToken(), leaguercardId, this);

        } else if (leaguercardType == 2) {

            merchantPresenter.getChargeLeaguercardDetail(MyApplication.getInstance().getToken(), leaguercardId, this);

        } else if (leaguercardType == 3) {

            merchantPresenter.getTimeLeaguercardDetail(MyApplication.getInstance().getToken(), leaguercardId, this);

        } else if (leaguercardType == 4) {

            merchantPresenter.getPrescriptionLeaguercardDetail(MyApplication.getInstance().getToken(), leaguercardId, this);

        }

    }

    /**
     * 显示确认删除的对话框
     */
    private void showConfimrDialog(String text){

        // The listener, cancel behaviour and window settings are applied only when the dialog is
        // first created. Later calls just show it again.
        if(confirmDialog==null){
            confirmDialog = new ConfirmDialog(this);

            confirmDialog.setCanceledOnTouchOutside(true);

            confirmDialog.setCancelable(true);

            confirmDialog.addConfimrListener(this);

            confirmDialog.show();

            // The window is set up after show(): centred, stretched to full width with wrapped
            // height, and given an empty BitmapDrawable in place of its default background.
            Window window = confirmDialog.getWindow();

            window.setGravity(Gravity.CENTER);

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            window.setBackgroundDrawable(new BitmapDrawable());

        }else{

            confirmDialog.show();

        }

        // Runs on both paths after show(), so the title and message are set each time the dialog
        // opens.
        confirmDialog.setText("删除会员卡",text);

    }

    private void initRecyclerView() {

        // One list serves all four card types. Charge, discount, time and Shixiao rules are all
        // added to this list of Rule.
        leaguercardChargeinfoAdapter = new LeaguercardChargeinfoAdapter(R.layout.adapter_leaguercard_charge_info, chargeEntities);

        recyclerView_chargeInfo.setAdapter(leaguercardChargeinfoAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView_chargeInfo.setLayoutManager(layoutManager);

        recyclerView_chargeInfo.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.textView_edit:

                //编辑会员卡
                Intent intent = new Intent(this, AddNewLeaguercardStep2Activity.class);

                // Sends the edit flag, the current type and id, and the rules JSON. The JSON is
                // still null if no load has returned rules yet.
                intent.putExtra("edit", true);

                intent.putExtra("leaguercardType", leaguercardType);

                intent.putExtra("leaguercardId", leaguercardId);

                intent.putExtra("json", chargeInfoJson);

                LogUtil.LogDebug("textView_edit json=" + chargeInfoJson);

                startActivityForResult(intent, EDIT_CHARGEINFO);

                break;

            case R.id.textView_editSellerShop:

                // Both editors take their values from leaguercardBean. Before the first detail
                // load, they receive the empty bean's values.
                if (leaguercardBean != null && !TextUtil.isEmptyString(leaguercardId)) {

                    //编辑门店信息
                    EditLeaguercardShopinfoActivity.start(this, leaguercardId,
                            leaguercardBean.getBackground(),
                            leaguercardBean.getMerchantHead());

                }

                break;

            case R.id.textView_editLeaguerCardInfo:

                if (leaguercardBean != null && !TextUtil.isEmptyString(leaguercardId)) {

                    //编辑会员卡信息
                    EditLeaguerCardInfoActivity.start(this, leaguercardId,
                            leaguercardBean.getPrivilegeInfo(),
                            leaguercardBean.getDirection(),
                            leaguercardBean.getTel());

                }

                break;

            case R.id.button_deleteLeaguercard:

                // Tapping delete only opens the dialog. The delete request is sent from confirm().
                showConfimrDialog("确定删除会员卡吗？");

                break;

        }

    }

    /**
     * Accepts any of the four detail beans and does the same work for each. It copies title, tel,
     * rules, week limit, privilege text, head image, direction, card type, end time and background
     * into leaguercardBean. It then loads both images and fills the four text views. Any other
     * object is ignored.
     */
    private void setData(Object object) {

        if (object instanceof ChargeLeaguercardDetailBean) {

            ChargeLeaguercardDetailBean bean = (ChargeLeaguercardDetailBean) object;

            leaguercardBean.setTitle(bean.getTitle());

            leaguercardBean.setTel(bean.getTel());

            // Rules and week limits are kept in leaguercardBean as JSON strings, not lists.
            leaguercardBean.setRule(JsonConvert.GsonString(bean.getRule()));

            leaguercardBean.setWeekLimit(JsonConvert.GsonString(bean.getWeekLimit()));

            leaguercardBean.setPrivilegeInfo(bean.getPrivilegeInfo());

            leaguercardBean.setMerchantHead(bean.getMerchantHead());

            leaguercardBean.setDirection(bean.getDirection());

            // String concatenation turns the numeric type into text, for example 2 becomes "2".
            leaguercardBean.setCardType("" + bean.getCardType());

            leaguercardBean.setEndTime(bean.getEndTime());

            leaguercardBean.setBackground(bean.getBackground());

            GlideUtil.displayNetworkImage(this, bean.getBackground(), imageView_cardBg);

            GlideUtil.displayNetworkImage(this, bean.getMerchantHead(), imageView_shopImage);

            textView_privilegeInfo.setText(bean.getPrivilegeInfo());

            textView_useInfo.setText(bean.getDirection());

            textView_shopName.setText(bean.getMerchantName());

            // createTime is in seconds. Multiplying by the long literal keeps the product in long
            // arithmetic, so 1,500,000,000 becomes 1,500,000,000,000 ms without int overflow.
            textView_craeteDate.setText(DateUtil.transMillsToString(bean.getCreateTime() * 1000l));

        } else if (object instanceof DiscountLeaguercardDetailBean) {

            // Same copy and view fill as the recharge branch above; only the source bean differs.
            DiscountLeaguercardDetailBean bean = (DiscountLeaguercardDetailBean) object;

            leaguercardBean.setTitle(bean.getTitle());

            leaguercardBean.setTel(bean.getTel());

            leaguercardBean.setRule(JsonConvert.GsonString(bean.getRule()));

            leaguercardBean.setWeekLimit(JsonConvert.GsonString(bean.getWeekLimit()));

            leaguercardBean.setPrivilegeInfo(bean.getPrivilegeInfo());

            leaguercardBean.setMerchantHead(bean.getMerchantHead());

            leaguercardBean.setDirection(bean.getDirection());

            leaguercardBean.setCardType("" + bean.getCardType());

            leaguercardBean.setEndTime(bean.getEndTime());

            leaguercardBean.setBackground(bean.getBackground());

            GlideUtil.displayNetworkImage(this, bean.getBackground(), imageView_cardBg);

            GlideUtil.displayNetworkImage(this, bean.getMerchantHead(), imageView_shopImage);

            textView_privilegeInfo.setText(bean.getPrivilegeInfo());

            textView_useInfo.setText(bean.getDirection());

            textView_shopName.setText(bean.getMerchantName());

            textView_craeteDate.setText(DateUtil.transMillsToString(bean.getCreateTime() * 1000l));

        } else if (object instanceof TimeLeaguercardDetailBean) {

            // Same steps for a count card bean.
            TimeLeaguercardDetailBean bean = (TimeLeaguercardDetailBean) object;

            leaguercardBean.setTitle(bean.getTitle());

            leaguercardBean.setTel(bean.getTel());

            leaguercardBean.setRule(JsonConvert.GsonString(bean.getRule()));

            leaguercardBean.setWeekLimit(JsonConvert.GsonString(bean.getWeekLimit()));

            leaguercardBean.setPrivilegeInfo(bean.getPrivilegeInfo());

            leaguercardBean.setMerchantHead(bean.getMerchantHead());

            leaguercardBean.setDirection(bean.getDirection());

            leaguercardBean.setCardType("" + bean.getCardType());

            leaguercardBean.setEndTime(bean.getEndTime());

            leaguercardBean.setBackground(bean.getBackground());

            GlideUtil.displayNetworkImage(this, bean.getBackground(), imageView_cardBg);

            GlideUtil.displayNetworkImage(this, bean.getMerchantHead(), imageView_shopImage);

            textView_privilegeInfo.setText(bean.getPrivilegeInfo());

            textView_useInfo.setText(bean.getDirection());

            textView_shopName.setText(bean.getMerchantName());

            textView_craeteDate.setText(DateUtil.transMillsToString(bean.getCreateTime() * 1000l));

        } else if (object instanceof PrescriptionLeaguercardDetailBean) {

            // Same steps for a time-limited card bean.
            PrescriptionLeaguercardDetailBean bean = (PrescriptionLeaguercardDetailBean) object;

            leaguercardBean.setTitle(bean.getTitle());

            leaguercardBean.setTel(bean.getTel());

            leaguercardBean.setRule(JsonConvert.GsonString(bean.getRule()));

            leaguercardBean.setWeekLimit(JsonConvert.GsonString(bean.getWeekLimit()));

            leaguercardBean.setPrivilegeInfo(bean.getPrivilegeInfo());

            leaguercardBean.setMerchantHead(bean.getMerchantHead());

            leaguercardBean.setDirection(bean.getDirection());

            leaguercardBean.setCardType("" + bean.getCardType());

            leaguercardBean.setEndTime(bean.getEndTime());

            leaguercardBean.setBackground(bean.getBackground());

            GlideUtil.displayNetworkImage(this, bean.getBackground(), imageView_cardBg);

            GlideUtil.displayNetworkImage(this, bean.getMerchantHead(), imageView_shopImage);

            textView_privilegeInfo.setText(bean.getPrivilegeInfo());

            textView_useInfo.setText(bean.getDirection());

            textView_shopName.setText(bean.getMerchantName());

            textView_craeteDate.setText(DateUtil.transMillsToString(bean.getCreateTime() * 1000l));

        }

    }

    @Override
    public void getChargeLeaguercardDetailSuc(ChargeLeaguercardDetailBean data) {

        // setData() runs before the rules are checked, so the views update even when the rule list
        // is empty.
        setData(data);

        // The server's type replaces the one from the intent, and this is the value later sent to
        // the rule editor.
        this.leaguercardType = data.getCardType();

        List<ChargeRule> chargeEntities = data.getRule();

        // A null or empty rule list skips the update, leaving the rows and chargeInfoJson from any
        // earlier load.
        if (chargeEntities != null && chargeEntities.size() > 0) {

            this.chargeInfoJson = JsonConvert.GsonString(chargeEntities);
            // The list is cleared and refilled in place, then notifyDataSetChanged() redraws the
            // rows.
            this.chargeEntities.clear();
            this.chargeEntities.addAll(chargeEntities);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Load failures are ignored, and the screen keeps what it showed before.
     */
    @Override
    public void getChargeLeaguercardDetailFail(String msg) {

    }

    /**
     * Discount card callback (type 1), even though its name is shorter. It follows the same steps
     * as the recharge callback.
     */
    @Override
    public void getLeaguercardDetaiSuc(DiscountLeaguercardDetailBean data) {

        setData(data);

        this.leaguercardType = data.getCardType();

        List<DiscountRule> discountEntities = data.getRule();

        if (discountEntities != null && discountEntities.size() > 0) {

            this.chargeInfoJson = JsonConvert.GsonString(discountEntities);
            this.chargeEntities.clear();
            this.chargeEntities.addAll(discountEntities);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void getLeaguercardDetaiFail(String msg) {

    }

    /**
     * Time-limited card callback (type 4).
     */
    @Override
    public void getPrescriptionLeaguercardDetailSuc(PrescriptionLeaguercardDetailBean data) {

        setData(data);

        this.leaguercardType = data.getCardType();

        List<ShixiaoRule> shixiaoRules = data.getRule();

        if (shixiaoRules != null && shixiaoRules.size() > 0) {

            this.chargeInfoJson = JsonConvert.GsonString(shixiaoRules);
            this.chargeEntities.clear();
            this.chargeEntities.addAll(shixiaoRules);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void getPrescriptionLeaguercardDetailFail(String msg) {

    }

    /**
     * Count card callback (type 3).
     */
    @Override
    public void getTimeLeaguercardDetaiSuc(TimeLeaguercardDetailBean data) {

        setData(data);

        this.leaguercardType = data.getCardType();

        List<TimeRule> timeLeaguercardEntities = data.getRule();

        if (timeLeaguercardEntities != null && timeLeaguercardEntities.size() > 0) {

            this.chargeInfoJson = JsonConvert.GsonString(timeLeaguercardEntities);
            this.chargeEntities.clear();
            this.chargeEntities.addAll(timeLeaguercardEntities);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void getTimeLeaguercardDetaiFail(String msg) {

    }


    @Override
    public void deleteLeaguercardSuc() {

        // Closes the detail screen of the card that was just deleted.
        Toasty.success(this,"会员卡删除成功").show();

        finish();

    }

    @Override
    public void deleteLeaguercardFail(String msg) {

        // Shows the server's message. The card and the screen stay as they are.
        Toasty.error(this, msg).show();

    }

    @Override
    public void confirm() {

        // Without an id no delete request is sent, the same rule as in getLeaguercardDetail().
        if(!TextUtil.isEmptyString(leaguercardId)){

            merchantPresenter.deleteLeaguercard(MyApplication.getInstance().getToken(),leaguercardId,this);

        }

    }

    /**
     * Cancelling needs no action here.
     */
    @Override
    public void canlce() {

    }

}

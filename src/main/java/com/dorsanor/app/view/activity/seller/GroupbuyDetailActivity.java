/*
 * Shows the seller's form for creating a new group-buy deal or editing an existing one, depending
 * on whether a groupbuyId extra was passed in. In new mode the form is pre-filled from a draft
 * saved in shared preferences, and in edit mode it is filled from the presenter's
 * getGroupbuyDetail callback. The package contents and the purchase tips are edited on two other
 * screens and come back through onActivityResult, the sale end date comes from a date-pick dialog,
 * and typing a sale price updates the amount shown after the platform rate is taken off.
 * Submitting checks the fields and then calls addGroupbuy or editGroupbuy on the presenter, and
 * the success callbacks close the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.GroupbuyDetailBean;
import com.dorsanor.app.entity.merchant.GroupbuyItemsBean;
import com.dorsanor.app.entity.merchant.GroupbuyTip;
import com.dorsanor.app.entity.merchant.NewGroupbuyBean;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.listener.SingleDatePickListener;
import com.dorsanor.app.presenter.client.GroupbuyView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;
import com.dorsanor.app.view.widget.dialog.SingleDatePickDialog;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.Date;

import javax.inject.Inject;

/**
 *  团购详情
 * */
public class GroupbuyDetailActivity extends BaseActivity implements View.OnClickListener,  SingleDatePickListener,
TextWatcher,GroupbuyView,ConfirmListener {

    /**
     * Filled in by injectActivity; it is used to load the deal in edit mode and to submit the
     * form.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.linearLayou_groupbuyItems)
    LinearLayout linearLayou_groupbuyItems;

    @BindView(R.id.linearLayout_saleEndDate)
    LinearLayout  linearLayout_saleEndDate;

    @BindView(R.id.linearLayout_tips)
    LinearLayout linearLayout_tips;

    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;

    @BindView(R.id.textView_platformFee)
    TextView textView_platformFee;

    @BindView(R.id.textView_platformFeeRate)
    TextView textView_platformFeeRate;

    @BindView(R.id.textView_saleEndDate)
    TextView textView_saleEndDate;

    @BindView(R.id.textView_tips)
    TextView textView_tips;

    @BindView(R.id.editText_note)
    EditText editText_note;

    @BindView(R.id.editText_orignalPrice)
    EditText editText_orignalPrice;

    @BindView(R.id.editText_salePrice)
    EditText editText_salePrice;

    /**
     * Null or empty means new mode; otherwise it is the id of the deal to load and to send with
     * editGroupbuy.
     */
    String groupbuyId;

    /**
     * Request codes for the two sub-screens, matched again in onActivityResult to tell which
     * result came back.
     */
    private int SET_TIPS = 1010;
    private int SET_GROUPBUY_ITEMS = 1011;

    /**
     * Each stays null until the sub-screen returns, the server detail arrives or a draft is
     * restored, and addGroupbuy refuses to submit while either one is null.
     */
    private GroupbuyItemsBean groupbuyItemsBean;
    private GroupbuyTip groupbuyTip;


    /**
     * SALE_EDN is compared with dialogType in the date callback; ADD_GROUPBUY and EDIT_GROUPBUY
     * are the values of groupbuyType that pick which presenter call the submit makes.
     */
    final private int SALE_EDN = 1;
    final private int ADD_GROUPBUY = 1;
    final private int EDIT_GROUPBUY = 2;
    int dialogType;
    /**
     * Epoch seconds for the end of the chosen day; 0 means no date has been picked yet and blocks
     * submission.
     */
    long saleEndDate;
    int groupbuyType;

    public static void start(Context context,String groupbuyId) {
        Intent starter = new Intent(context, GroupbuyDetailActivity.class);
        starter.putExtra("groupbuyId",groupbuyId);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_detail;
    }

    /**
     * The groupbuyId extra picks the mode: when it is missing or empty the screen is in new mode
     * and offers to save a draft on leaving, and otherwise it is in edit mode and loads the deal.
     */
    @Override
    protected void initView() {
        groupbuyId = getIntent().getStringExtra("groupbuyId");
        if(TextUtil.isEmptyString(groupbuyId)){
            // The draft is stored as JSON under the key "groupbuy" by confirm and reset by
            // addGroupbuySuc.
            String cacheData =  ToolSp.get(this,CommonConstan.GROUPBUY_INFO,"groupbuy",null);

            // In new mode the left title action does not leave at once; it asks whether to keep
            // the draft, and confirm or canlce then finishes the screen.
            setLeftfunctionTitle("新建团购", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showConfimrDialog();
                }
            });

            groupbuyType = ADD_GROUPBUY;
            // Fields are restored only when the cached JSON parses to a non-null bean, so a first
            // run with no draft leaves the form blank.
            NewGroupbuyBean newGroupbuyBean = JsonConvert.analysisJson(cacheData,NewGroupbuyBean.class);
            if(newGroupbuyBean != null){
                setCacheData(newGroupbuyBean);
            }

        }else {
            setTitleLayout("编辑团购");
            groupbuyType = EDIT_GROUPBUY;
            getGroupbuyInfo(groupbuyId);
        }

        // The watcher is added only after setCacheData has run, which is why setCacheData calls
        // afterTextChanged itself.
        editText_salePrice.addTextChangedListener(this);

        linearLayou_groupbuyItems.setOnClickListener(this);
        linearLayout_saleEndDate.setOnClickListener(this);
        linearLayout_tips.setOnClickListener(this);
        button_submit.setOnClickListener(this);

        textView_platformFeeRate.setText("费率"+MyApplication.rate+"%");
    }

    private SingleDatePickDialog calendarDialog;

    /**
     * Builds the date dialog once and reuses it; a second tap while it is already showing does
     * nothing.
     */
    private void showDialog() {
        if(calendarDialog != null?calendarDialog.isShowing():false)return;
        if(calendarDialog == null) {
            calendarDialog = new SingleDatePickDialog(this);
            calendarDialog.setSingleDatePickListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // The window is changed after show(), and the dialog is docked at the bottom across
            // the full width.
            Window dialogWindow = calendarDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  // 设置尺寸
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }else {
            calendarDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_submit://提交
               addGroupbuy();
                break;
            case R.id.linearLayou_groupbuyItems://套餐内容
                Intent intent = new Intent(this,GroupbuyItemsActivity.class);
                // The name is sent separately as well as inside the bean, with null when nothing
                // has been set yet.
                intent.putExtra("groupbuyName",groupbuyItemsBean == null?null:groupbuyItemsBean.getGroupbuyName());
                intent.putExtra("groupbuyItemsBean",groupbuyItemsBean);
                startActivityForResult(intent,SET_GROUPBUY_ITEMS);
                break;
            case R.id.linearLayout_saleEndDate://截止日期
                // Marks that the next date pick is for the sale end date, because
                // singleDatePickListener only acts when dialogType matches.
                dialogType = SALE_EDN;
                showDialog();
                break;
            case R.id.linearLayout_tips://购买贴士
                Intent intent2 = new Intent(this,GroupbuyTipActivity.class);
                intent2.putExtra("groupbuyTip",groupbuyTip);
                startActivityForResult(intent2,SET_TIPS);
                break;
            default:
                break;
        }
    }

    private void getGroupbuyInfo(String id){
        merchantPresenter.getGroupbuyDetail(MyApplication.getInstance().getToken(),id,this);
    }

    /**
     * Checks run in order (items, tips, end date, original price, sale price) and stop at the
     * first one missing, with a toast; the remark is the only optional field.
     */
    private void addGroupbuy(){
        if(groupbuyItemsBean == null){
            Toasty.error(this,"请完善套餐内容").show();
            return;
        }
        if(groupbuyTip == null){
            Toasty.error(this,"请完善购买须知").show();
            return;
        }

        if(saleEndDate == 0){
            Toasty.error(this,"请设置售卖截止日期").show();
            return;
        }
        String remark = editText_note.getText().toString();
        String orginalPrice = editText_orignalPrice.getText().toString();
        String paltformPrice = editText_salePrice.getText().toString();


        if(TextUtil.isEmptyString(remark)){
            remark = "";
        }
        if(TextUtil.isEmptyString(orginalPrice)){
            Toasty.error(this,"请填写原价").show();
            return;
        }
        if(TextUtil.isEmptyString(paltformPrice)){
            Toasty.error(this,"请填写平台售价").show();
            return;
        }
        // The images and the content are sent as JSON strings, while the prices are sent as the
        // raw text typed in.
        String uploadFileJson =  JsonConvert.GsonString(groupbuyItemsBean.getUploadFileBeans());
        String groupbuyName = groupbuyItemsBean.getGroupbuyName();
        String groupbuyContent = JsonConvert.GsonString(groupbuyItemsBean.getGroupbuyContent());


        // The same fields go to both calls; editing adds groupbuyId and one more "0" argument.
        if(groupbuyType == ADD_GROUPBUY){
            merchantPresenter.addGroupbuy(MyApplication.getInstance().getToken(),
                    uploadFileJson,groupbuyName,groupbuyContent,
                    orginalPrice,paltformPrice,saleEndDate+"",
                    groupbuyTip.getRefundSurport()+"","" +
                            ""+groupbuyTip.getWifiSurport()+"",
                    ""+groupbuyTip.getPointSurport()+"",remark,"0",this);

        }else if(groupbuyType == EDIT_GROUPBUY){
            merchantPresenter.editGroupbuy(MyApplication.getInstance().getToken(),groupbuyId,
                    uploadFileJson,groupbuyName,groupbuyContent,
                    orginalPrice,paltformPrice,saleEndDate+"",
                    groupbuyTip.getRefundSurport()+"","" +
                            ""+groupbuyTip.getWifiSurport()+"",
                    ""+groupbuyTip.getPointSurport()+"",remark,"0","0",this);
        }

    }

    private ConfirmDialog confirmDialog;

    /**
     * The dialog is created and laid out once, then reused; its listener is this activity, so
     * confirm or canlce handle the answer.
     */
    private void showConfimrDialog(){
        if(confirmDialog == null){
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  // 设置尺寸
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        }else {
            confirmDialog.show();
        }
        // Set on every call, so the title and message also apply when the dialog is reused.
        confirmDialog.setText("保存团购","是否保存团购？");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the values set before stay in place.
        if(resultCode == RESULT_OK){
            if(requestCode == SET_TIPS){
                groupbuyTip = (GroupbuyTip) data.getSerializableExtra("groupbuyTip");
                if(groupbuyTip != null){
                    String tip = getTipStr(groupbuyTip.getRefundSurport(),groupbuyTip.getWifiSurport(),groupbuyTip.getPointSurport());
                    textView_tips.setText(tip);
                }

            }else if(requestCode == SET_GROUPBUY_ITEMS){
                groupbuyItemsBean = (GroupbuyItemsBean) data.getSerializableExtra("groupbuyItemsBean");
                if(groupbuyItemsBean != null){
                    textView_groupbuyName.setText(groupbuyItemsBean.getGroupbuyName());
                }
            }
        }

    }

    /**
     * A flag equal to 1 picks the "supported" text and any other value picks the other text; the
     * three parts are joined with full-width semicolons, e.g. (1,0,0) gives refund supported, no
     * WiFi, and appointment needed.
     */
    private String getTipStr(int refund,int wifi,int point){
        StringBuilder builder = new StringBuilder();
        if(refund == 1){
            builder.append("支持退款");
        }else {
            builder.append("不支持退款");
        }

        if(wifi == 1){
            builder.append("；店内有WiFi");
        }else {
            builder.append("；店内无WiFi");
        }

        if(point == 1){
            builder.append("；无需预约，消费高峰可能需要等位。");
        }else {
            builder.append("；需要预约。");
        }

        return builder.toString();
    }



    @Override
    public void singleDatePickListener(String showDate, Date date) {

        // The date is turned into seconds and 86399 is added, so a date at 00:00:00 ends at
        // 23:59:59 that day; for example 1,700,000,000,000 ms becomes 1,700,000,000 + 86399 =
        // 1,700,086,399.
        if(dialogType == SALE_EDN ){
            //转换成过期时间

            saleEndDate =  ((date.getTime()/1000)+86399);
            LogUtil.LogDebug("singleDatePickListener  saleEndDate="+saleEndDate);
            textView_saleEndDate.setText(showDate);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The price is rounded half-up to 2 places, the price times rate/100 is also rounded to 2
     * places, and the difference is shown; for example with "19.999" and a rate of 10 this gives
     * 20.00 − 2.00, shown as "18.0".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text is skipped, and so is text that does not yet parse as a decimal.
        if(editable.toString().length() > 0){
            String price = editable.toString();
            BigDecimal a;
            try {
                a = new BigDecimal(price);
            } catch (NumberFormatException e) {
                return;
            }
            double rate = MyApplication.rate;
            BigDecimal b = new BigDecimal(rate/100);
            double platformPrice = a.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double zeroPrice = a.multiply(b).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            textView_platformFee.setText(platformPrice-zeroPrice+"");
        }
    }

    @Override
    public void onFail(String errMsg) {

    }

    /**
     * The draft is overwritten with an empty bean, so the next new-deal screen does not bring back
     * the deal just submitted.
     */
    @Override
    public void addGroupbuySuc() {
        Toasty.success(this,"添加团购成功").show();
        ToolSp.put(this,CommonConstan.GROUPBUY_INFO,"groupbuy",JsonConvert.GsonString(new NewGroupbuyBean()));
        finish();
    }

    /**
     * Rebuilds the same items and tips beans that the sub-screens would return, so that submitting
     * in edit mode passes the same checks as in new mode.
     */
    @Override
    public void getGroupbuyDetail(GroupbuyDetailBean groupbuyDetailBean) {
        if(groupbuyDetailBean != null){
            // sale_time is stored as is, in seconds, and goes back unchanged unless a new date is
            // picked.
            saleEndDate = groupbuyDetailBean.getSale_time();

            groupbuyItemsBean = new GroupbuyItemsBean();
            groupbuyItemsBean.setGroupbuyName(groupbuyDetailBean.getGpname());
            groupbuyItemsBean.setUploadFileBeans(groupbuyDetailBean.getImg());
            groupbuyItemsBean.setGroupbuyContent(groupbuyDetailBean.getContent());

            groupbuyTip = new GroupbuyTip();
            groupbuyTip.setRefundSurport(groupbuyDetailBean.getRefund_support());
            groupbuyTip.setWifiSurport(groupbuyDetailBean.getWifi_support());
            groupbuyTip.setPointSurport(groupbuyDetailBean.getAppointment_support());

            textView_groupbuyName.setText(groupbuyDetailBean.getGpname());

            editText_salePrice.setText(groupbuyDetailBean.getPlatform_price());
            editText_orignalPrice.setText(groupbuyDetailBean.getOriginal_price());

            // Same rounding as afterTextChanged, worked out here from the server's price string.
            String price = groupbuyDetailBean.getPlatform_price();
            BigDecimal a = new BigDecimal(price);
            double rate = MyApplication.rate;
            BigDecimal b = new BigDecimal(rate/100);
            double platformPrice = a.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double zeroPrice = a.multiply(b).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            textView_platformFee.setText(platformPrice-zeroPrice+"");

            // The seconds value is multiplied by 1000 to give the milliseconds that the date
            // formatter takes.
            textView_saleEndDate.setText(DateUtil.transDateToString2(groupbuyDetailBean.getSale_time()*1000L));
            textView_tips.setText(getTipStr(groupbuyTip.getRefundSurport(),groupbuyTip.getWifiSurport(),groupbuyTip.getPointSurport()));
            editText_note.setText(groupbuyDetailBean.getRemarks());

        }
    }

    @Override
    public void editGroupbuySuc() {
        Toasty.success(this,"编辑团购成功").show();
        finish();
    }


    /**
     * Saves the current form as a draft with no checks, so null beans, empty prices or a 0 date
     * are stored too and are skipped again when restored.
     */
    @Override
    public void confirm() {
        NewGroupbuyBean newGroupbuyBean = new NewGroupbuyBean();
        newGroupbuyBean.setGroupbuyItemsBean(groupbuyItemsBean);
        newGroupbuyBean.setGroupbuyTip(groupbuyTip);
        newGroupbuyBean.setValidyty(saleEndDate);

        String remark = editText_note.getText().toString();
        String orginalPrice = editText_orignalPrice.getText().toString();
        String paltformPrice = editText_salePrice.getText().toString();

        newGroupbuyBean.setPaltformPrice(paltformPrice);
        newGroupbuyBean.setOrginalPrice(orginalPrice);
        newGroupbuyBean.setRemark(remark);

        String json = JsonConvert.GsonString(newGroupbuyBean);
        ToolSp.put(this,CommonConstan.GROUPBUY_INFO,"groupbuy",json);
        finish();
    }

    /**
     * Leaves without saving, so any earlier draft in preferences stays as it was.
     */
    @Override
    public void canlce() {
        finish();
    }

    /**
     * Fills only the fields that have a value in the draft; the beans are taken as they are, even
     * when null.
     */
    private void setCacheData(NewGroupbuyBean groupbuyBean){


        String remark = groupbuyBean.getRemark();
        String paltformPrice = groupbuyBean.getPaltformPrice();
        String orginalPrice = groupbuyBean.getOrginalPrice();
        long validity = groupbuyBean.getValidyty();
        groupbuyItemsBean = groupbuyBean.getGroupbuyItemsBean();
        groupbuyTip = groupbuyBean.getGroupbuyTip();

        if(!TextUtil.isEmptyString(remark)){
            editText_note.setText(remark);
        }
        if(!TextUtil.isEmptyString(paltformPrice)){
            editText_salePrice.setText(paltformPrice);
            // Called by hand because the text watcher is not registered yet while initView
            // restores the draft.
            afterTextChanged(editText_salePrice.getText());
        }
        if(!TextUtil.isEmptyString(orginalPrice)){
            editText_orignalPrice.setText(orginalPrice);
        }
        if(0 != validity){
            // validity is a long, so multiplying by 1000 gives milliseconds without int overflow.
            textView_saleEndDate.setText(DateUtil.transDateToString2(validity*1000));
        }
        if(groupbuyItemsBean != null){
            textView_groupbuyName.setText(groupbuyItemsBean.getGroupbuyName());
        }
        if(groupbuyTip != null){
            String tip2 = getTipStr(groupbuyTip.getRefundSurport(),groupbuyTip.getWifiSurport(),groupbuyTip.getPointSurport());
            textView_tips.setText(tip2);
        }


    }


}

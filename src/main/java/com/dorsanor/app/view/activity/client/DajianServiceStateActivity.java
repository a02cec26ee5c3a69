/*
 * Shows one order's service state and lets the user chat, see the meeting place on a map, pick a
 * refund reason or confirm that the service is done. initView reads the order id and step from the
 * launching intent, sets the click listeners and asks ClientPresenter for the detail.
 * getDajianDetailSuc stores the returned bean, fills the views, and uses identity, status and paid
 * to choose which of the QR card, refund and confirm controls show; it also rebuilds the refund
 * reason list. The chat, map and confirm clicks and both success callbacks read that stored bean.
 * A refund success sends a chat message and reloads the detail, while a completion success sends a
 * message and moves to the evaluation screen.
 */
package com.dorsanor.app.view.activity.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.CompleteOrderView;
import com.dorsanor.app.presenter.client.DajianDetailView;
import com.dorsanor.app.presenter.client.RefundView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.SelectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 明天见服务状态页面
 */
public class DajianServiceStateActivity extends BaseActivity implements View.OnClickListener, DajianDetailView, RefundView, SelectItemClickListener, CompleteOrderView {

    @BindView(R.id.textView_confirmCompleteService)
    TextView textView_confirmCompleteService;
    @BindView(R.id.textView_refund)
    TextView textView_refund;
    @BindView(R.id.linearLayout_chat)
    LinearLayout linearLayout_chat;
    @BindView(R.id.cardView_qrcode)
    CardView cardView_qrcode;
    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;
    @BindView(R.id.textView_dajianState)
    TextView textView_dajianState;
    @BindView(R.id.editText_dajianDestination)
    EditText editText_dajianDestination;
    @BindView(R.id.editText_dateTime)
    EditText editText_dateTime;
    @BindView(R.id.editText_selectAddress)
    EditText editText_selectAddress;
    @BindView(R.id.circleImageView_pionterAvator)
    CircleImageView circleImageView_pionterAvator;
    @BindView(R.id.textView_pointerName)
    TextView textView_pointerName;
    @BindView(R.id.editText_dajianPrice)
    EditText editText_dajianPrice;
    @BindView(R.id.textView_dajianOrderNumber)
    TextView textView_dajianOrderNumber;
    @BindView(R.id.textView_dajianPointTime)
    TextView textView_dajianPointTime;
    @BindView(R.id.textView_dajianConfirmTime)
    TextView textView_dajianConfirmTime;
    @BindView(R.id.textView_dajianPayTime)
    TextView textView_dajianPayTime;

    /**
     * Order id taken from the launching intent; it goes into every presenter request and every
     * chat message this screen sends.
     */
    private String orderId;
    /**
     * Step value from the intent, 0 when the extra is absent; it is used only as the text argument
     * of the detail request.
     */
    private int step;
    /**
     * Assigned by DajianServiceStateActivity_MembersInjector from its provider when injectActivity
     * runs.
     */
    @Inject
    ClientPresenter clientPresenter;
    //退款弹窗
    SelectDialog selectDialog;
    //退款原因
    List<SelectItem> itemList;
    //明天见详情类
    DajianDetailBean dajianDetailBean;
    //选中的退款原因
    private String refundStr;
    /**
     * The extra keys "dajianId" and "step" must match the keys initView reads, or the screen
     * requests a detail with a null id and step 0.
     */
    public static void start(Context context,String orderId,int step){
        Intent intent = new Intent(context,DajianServiceStateActivity.class);
        intent.putExtra("dajianId",orderId);
        intent.putExtra("step",step);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_service_state;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.point));
        //接收订单编号
        orderId = getIntent().getStringExtra("dajianId");
        // A missing step extra falls back to 0, which reaches the server as "0".
        step = getIntent().getIntExtra("step",0);
        //初始化退款原因选项
        itemList = new ArrayList<>();
        // itemList starts empty here and is filled only by getDajianDetailSuc, so a refund tap
        // before the detail loads opens a dialog with no reasons; the four listeners all route to
        // onClick, which separates them by view id.
        linearLayout_chat.setOnClickListener(this);
        textView_confirmCompleteService.setOnClickListener(this);
        editText_selectAddress.setOnClickListener(this);
        textView_refund.setOnClickListener(this);
        // The reply arrives through getDajianDetailSuc, which fills every field on the screen.
        getDajianDetail();
    }

    /**
     * 获取订单详情
     */
    private void getDajianDetail(){
        // The int step is turned into text by concatenation, e.g. step 2 is sent as "2"; this
        // activity is passed as the callback view.
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(),orderId,step+"",this);
    }

    /**
     * 申请明天见退款
     * @param reasonId
     */
    private void refund(String reasonId){
        // On success refundSuc runs, and it puts refundStr into its chat message, so
        // selectItemClick sets refundStr before calling this.
        clientPresenter.applyRefund(MyApplication.getInstance().getToken(),orderId,reasonId,this);
    }

    /**
     * 确认完成服务
     */
    private void completeOrder(){
        // On success completeOrderSuc runs and reads dajianDetailBean, so onClick calls this only
        // once that bean exists.
        clientPresenter.completeDajianOrder(MyApplication.getInstance().getToken(),orderId,this);
    }

    /**
     * 显示退款弹窗
     * @param title
     * @param message
     * @param itemList
     */
    private void showSelectDialog(String title, String message, List<SelectItem> itemList) {
        // The dialog is built, configured and sized on the first call and then reused; both
        // branches go on to refresh its title, message and items, so each opening shows the
        // current itemList.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            // Bottom gravity, full width and the background are set only on this first pass; later
            // calls show the same dialog object.
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            selectDialog.show();
        }
        //刷新数据
        selectDialog.notifyDataChanged(title, message, itemList);
    }


    @Override
    public void onClick(View v) {
        // Chat, map and confirm taps are ignored until a detail bean has loaded; the refund tap
        // opens the reason dialog regardless.
        switch (v.getId()){
            case R.id.linearLayout_chat:
                //聊天
                if(dajianDetailBean == null) break;
                //发起方与参与方聊天
                if(dajianDetailBean.getIdentity().equals("launch")){
                    // The launcher chats with the participant's join_uid and any other identity
                    // chats with the launcher's uid; the ids are turned into text by
                    // concatenation, and the detail's name is passed as the chat title.
                    RongIM.getInstance().startPrivateChat(this, dajianDetailBean.getDetail().getJoin_uid() + "", dajianDetailBean.getDetail().getName());
                }else{
                    //否则与发起方聊天
                    RongIM.getInstance().startPrivateChat(this, dajianDetailBean.getDetail().getUid() + "", dajianDetailBean.getDetail().getName());
                }
                break;
            case R.id.editText_selectAddress:
            //跳转地图显示服务地点
            if(dajianDetailBean == null) break;
            //服务地点点击
            double lat = Double.parseDouble(dajianDetailBean.getDetail().getLat());
            double lng = Double.parseDouble(dajianDetailBean.getDetail().getLng());
            LatLng latLng = new LatLng(lat,lng);
            // MapActivity receives the point plus the place name and the place detail text.
            MapActivity.start(this,latLng,dajianDetailBean.getDetail().getPlace(),dajianDetailBean.getDetail().getPlace_dtl());
                break;
            // The dialog lists itemList, which holds the reasons from the latest loaded detail.
            case R.id.textView_refund:
                //申请退款
                //显示退款原因列表
                showSelectDialog("","请选择退款原因",itemList);
                break;
            case R.id.textView_confirmCompleteService:
                //确认完成服务
                if(dajianDetailBean == null) break;
                completeOrder();
                break;
        }
    }

    /**
     * The body is empty, so a failed request leaves the views and the stored bean as they were.
     */
    @Override
    public void onFail(String errorCode) {

    }

    /**
     * 获取订单详情
     * @param dajianDetailBean
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getDajianDetailSuc(DajianDetailBean dajianDetailBean) {
        // A null bean leaves the screen, the stored bean and itemList unchanged.
        if(dajianDetailBean != null){
                // The stored bean serves later clicks and success callbacks. The times below
                // arrive in seconds and are multiplied by 1000L before formatting, e.g. 1500
                // becomes 1500000 ms; the L keeps the product a long.
                this.dajianDetailBean = dajianDetailBean;
                //编辑框
                editText_dajianDestination.setText(dajianDetailBean.getDetail().getPurpose());
                //时间
                editText_dateTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getMeet_time()*1000L));
                //目标地点地址
                editText_selectAddress.setText(dajianDetailBean.getDetail().getPlace());
                //金额
                editText_dajianPrice.setText(dajianDetailBean.getDetail().getPrice());
                //参与方头像
                GlideUtil.displayNetworkImage(this,dajianDetailBean.getDetail().getHeadimg(),circleImageView_pionterAvator);
                //参与方姓名
                textView_pointerName.setText(dajianDetailBean.getDetail().getName());
                //订单编号
                textView_dajianOrderNumber.setText(dajianDetailBean.getDetail().getOrderid());
                //下单时间
                textView_dajianPointTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getCreate_time()*1000L));
                //显示完成服务/取消订单 状态字段
                textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                //确认时间
                textView_dajianConfirmTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getConfirm_time()*1000L));
                //支付时间
                textView_dajianPayTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getPay_time()*1000L));
                //根据状态决定是否显示二维码、退款和确认完成服务
                int status = dajianDetailBean.getDetail().getStatus();
                // The branches below are checked in order: status 1 with paid 1, then status 4,
                // then paid 2 or 3. Any other combination keeps the visibilities left by an
                // earlier load or by the layout.
                int paid = dajianDetailBean.getDetail().getPaid();
                String identity = dajianDetailBean.getIdentity();//发起方：launch 参与方：join
                // The launcher never sees the QR card and may get the refund or confirm button; a
                // join user gets neither button. Any other identity changes no visibility.
                if (identity.equals("launch")) {
                    //发起方不显示二维码
                    cardView_qrcode.setVisibility(View.GONE);
                    // For example, status 1 with paid 1 shows refund and hides confirm, while
                    // status 4 does the reverse.
                    if (status == 1 && paid == 1) {
                        //显示退款
                        textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                        textView_refund.setVisibility(View.VISIBLE);
                        textView_confirmCompleteService.setVisibility(View.GONE);
                    } else if (status == 4) {
                        textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                        textView_refund.setVisibility(View.GONE);
                        textView_confirmCompleteService.setVisibility(View.VISIBLE);
                    } else if (paid == 2 || paid == 3) {
                        ///显示取消订单文字
                        textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg() + "\n" + dajianDetailBean.getStatus_msg().getCancel_reason());
                        // In the cancel case the state text is the status message, a newline, then
                        // the cancel reason, and both buttons are hidden.
                        textView_refund.setVisibility(View.GONE);
                        textView_confirmCompleteService.setVisibility(View.GONE);
                    }
                } else if (identity.equals("join")) {
                    // The defaults are set before the branches, so a join user never sees refund
                    // or confirm and keeps the QR card unless status is 4 or paid is 2 or 3.
                    cardView_qrcode.setVisibility(View.VISIBLE);
                    textView_refund.setVisibility(View.GONE);
                    textView_confirmCompleteService.setVisibility(View.GONE);
                    // Only this branch loads the QR image, from order_qrcode.
                    if (status == 1 && paid == 1) {
                        //显示二维码
                        textView_refund.setVisibility(View.GONE);
                        textView_confirmCompleteService.setVisibility(View.GONE);
                        textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                        //二维码
                        GlideUtil.displayNetworkImage(this, dajianDetailBean.getDetail().getOrder_qrcode(), imageView_qrcode);
                    } else if (status == 4) {
                        //隐藏二维码和操作按钮
                        textView_refund.setVisibility(View.GONE);
                        textView_confirmCompleteService.setVisibility(View.GONE);
                        textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                        // At status 4 the QR card shown by the default above is hidden again.
                        cardView_qrcode.setVisibility(View.GONE);
                    } else if (paid == 2 || paid == 3) {
                        // The cancel case hides the QR card and shows the same two-line status and
                        // reason text as the launcher branch.
                        textView_refund.setVisibility(View.GONE);
                        textView_confirmCompleteService.setVisibility(View.GONE);
                        cardView_qrcode.setVisibility(View.GONE);
                        ///显示取消订单文字
                        textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg() + "\n" + dajianDetailBean.getStatus_msg().getCancel_reason());
                    }
                }
            //加载退款原因列表
            List<DajianDetailBean.RefundReasonBean> list = dajianDetailBean.getAll_refund_reason();
            // Clearing first keeps reasons from doubling when refundSuc reloads the detail.
            itemList.clear();
            if(list != null && list.size()>0){
                for (int i=0;i<list.size();i++){
                    // Each server reason becomes a SelectItem built from its content text and id;
                    // a null or empty list leaves itemList empty.
                    SelectItem selectItem = new SelectItem(list.get(i).getContent(),list.get(i).getId());
                    itemList.add(selectItem);
                }
            }
        }
    }

    /**
     * Sends a chat message with type "5" and the label 待评价, opens the evaluation screen for the
     * same order with 5 as its last argument, then finishes this screen.
     */
    @Override
    public void completeOrderSuc() {
        Toasty.success(this,"服务已完成，请去评价").show();
        //发消息
        String destination = dajianDetailBean.getDetail().getPurpose();
        String str = "我已确认服务完成。";
        String type = "5";
        String join_uid = dajianDetailBean.getDetail().getJoin_uid()+"";
        // The arguments are the text, the order id, the type, the purpose, the label and the
        // join_uid as text.
        RongyunUtil.sendMsg(str,orderId,type,destination,"待评价",join_uid);
        //跳转页面
        DajianEvaluateStateActivity.start(this,orderId,5);
        finish();
    }

    /**
     * Sends a type "4" chat message that carries the chosen reason, then reloads the detail so the
     * buttons and state text follow the new status.
     */
    @Override
    public void refundSuc() {
        //申请退款成功
        Toasty.success(this,"已申请退款").show();
        //发消息
        String str = "我取消了此次好麦通。";
        str += "\n取消原因：";
        str += refundStr;
        // For a reason named X the message reads 我取消了此次好麦通。, a newline, then 取消原因：X。.
        str += "。";
        String destination = dajianDetailBean.getDetail().getPurpose();
        String type = "4";//类型，退款
        String join_uid =dajianDetailBean.getDetail().getJoin_uid()+"";
        RongyunUtil.sendMsg(str,orderId,type,destination,"申请退款",join_uid);
        getDajianDetail();
    }


    /**
     * The body is empty, so a failed refund shows nothing and refundStr keeps the last choice.
     */
    @Override
    public void refundFail(String errorCode) {

    }

    /**
     * SelectDialog calls this when a reason is tapped; the name is saved before the request so
     * refundSuc can quote it.
     */
    @Override
    public void selectItemClick(String title, SelectItem selectItem) {
        //退款原因
        String reasonId = selectItem.getId()+"";
        refundStr = selectItem.getItemName();
        if(!TextUtil.isEmptyString(reasonId)){
            //申请退款
            refund(reasonId);
        }
    }
}

/*
 * Shows one meeting order fetched by the id passed to start() and lets the user contact the other
 * party, open the meeting place on a map, cancel, refuse, agree to or delete it. initView reads
 * the extras and requests the detail. getDajianDetailSuc then stores the returned bean in
 * dajianDetailBean, fills the views, chooses which buttons appear from the user's identity and the
 * order status, and rebuilds itemList with the cancel reasons. Clicks do nothing until that bean
 * exists. Cancelling runs through the reason dialog, selectItemClick and cancleDajianSuc, which
 * sends a chat message and reloads the detail; agreeing and deleting close the screen.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.client.AgreeDajianView;
import com.dorsanor.app.presenter.client.CancleDajianView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DajianDetailView;
import com.dorsanor.app.presenter.client.DeleteDajianView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.SelectDialog;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Introduction 好麦通确认页面
 */

public class ComfirmDajianActivity extends BaseActivity implements View.OnClickListener, DajianDetailView, CancleDajianView, SelectItemClickListener, AgreeDajianView, IRongCallback.ISendMessageCallback, DeleteDajianView {
    @BindView(R.id.textView_cancleDajian)
    TextView textView_cancleDajian;
    @BindView(R.id.textView_agreeDajian)
    TextView textView_agreeDajian;
    @BindView(R.id.textView_dajianDestination)
    TextView textView_dajianDestination;
    @BindView(R.id.textView_statueMsg)
    TextView textView_statueMsg;
    @BindView(R.id.textView_orderState)
    TextView textView_orderState;
    @BindView(R.id.textView_pointerName)
    TextView textView_pointerName;
    @BindView(R.id.textView_dajianOrderNumber)
    TextView textView_dajianOrderNumber;
    @BindView(R.id.textView_dajianPointTime)
    TextView textView_dajianPointTime;
    @BindView(R.id.editText_dateTime)
    EditText editText_dateTime;
    @BindView(R.id.editText_selectAddress)
    EditText editText_selectAddress;
    @BindView(R.id.editText_dajianPrice)
    EditText editText_dajianPrice;
    @BindView(R.id.circleImageView_pionterAvator)
    CircleImageView circleImageView_pionterAvator;
    @BindView(R.id.linearLayout_contactHim)
    LinearLayout linearLayout_contactHim;
    @BindView(R.id.linearLayout_dajianAddress)
    LinearLayout linearLayout_dajianAddress;
    @Inject
    ClientPresenter clientPresenter;
    private String orderId;//订单ID
    /**
     * Read from the "step" extra, 0 if absent, and sent as text with every detail request.
     */
    private int step;
    /**
     * Cancel reasons from the latest detail response; the same list object is cleared and refilled
     * on each reload and is what the cancel dialog shows.
     */
    List<SelectItem> itemList;
    /**
     * Created on first use by showSelectDialog and reused after that.
     */
    SelectDialog selectDialog;
    /**
     * Id and text of the reason picked in the dialog; the id goes into the cancel request and the
     * text into the chat message sent once it succeeds.
     */
    private String cancleId;
    private String cancleStr;
    DajianDetailBean dajianDetailBean;// 好麦通详情

    /**
     * The extra keys here must match the ones read in initView; step travels as an int.
     */
    public static void start(Context context, String dajianId, int step) {
        Intent intent = new Intent(context, ComfirmDajianActivity.class);
        intent.putExtra("dajianId", dajianId);
        intent.putExtra("step", step);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_confirm;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.dajianDetail));
        orderId = getIntent().getStringExtra("dajianId");
        step = getIntent().getIntExtra("step", 0);
        itemList = new ArrayList<>();
        linearLayout_contactHim.setOnClickListener(this);
        textView_cancleDajian.setOnClickListener(this);
        textView_agreeDajian.setOnClickListener(this);
        linearLayout_dajianAddress.setOnClickListener(this);
        //获取好麦通详情
        getDajianDetail();
    }

    /**
     * @param title 标题
     * @param msg   TextView内容
     * @param list  选项（item）
     */
    private void showSelectDialog(String title, String msg, List<SelectItem> list) {
        // The dialog is built and its window set up only once; later calls just show it again.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(ComfirmDajianActivity.this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            // The window is sized after show(), so the bottom gravity and full-width layout apply
            // to the dialog already on screen.
            selectDialog.show();
            Window win = selectDialog.getWindow();
            // 一定要设置Gravity，否则可能出现dialog不能充满全屏
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        // Content is pushed on every call, so a reused dialog shows the current reasons rather
        // than the ones from its first opening.
        selectDialog.notifyDataChanged(title, msg, list);
    }

    // 获取详情
    private void getDajianDetail() {
        // Each request carries the app's current token; step is turned into text, e.g. 3 becomes
        // "3".
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(), orderId, step + "", this);
    }

    //取消好麦通
    private void cancleDajian() {
        // cancleId must already be set, which selectItemClick does just before calling this.
        clientPresenter.cancleDajian(MyApplication.getInstance().getToken(), orderId, cancleId, this);
    }
   //删除好麦通订单
    private void deleteDajian() {
        clientPresenter.deleteDajianOrder(MyApplication.getInstance().getToken(),orderId,this);
    }
    //同意好麦通
    private void agreeDajian() {
        clientPresenter.agreeDajian(MyApplication.getInstance().getToken(), orderId, this);
    }

    @Override
    public void onClick(View v) {
        // Every branch reads dajianDetailBean (agree in agreeDajianSuc), which is set only once
        // getDajianDetailSuc has delivered a non-null bean.
        if (dajianDetailBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.linearLayout_contactHim:
                // The chat partner is the joiner (join_uid) when the user launched the order, and
                // uid otherwise; the numeric ids are turned into strings for the chat.
                if (dajianDetailBean.getIdentity().equals("launch")) {
                    RongIM.getInstance().startPrivateChat(this, dajianDetailBean.getDetail().getJoin_uid() + "", dajianDetailBean.getDetail().getName());
                } else {
                    RongIM.getInstance().startPrivateChat(this, dajianDetailBean.getDetail().getUid() + "", dajianDetailBean.getDetail().getName());

                }
                break;
            case R.id.linearLayout_dajianAddress:  //跳转至地图
                // Coordinates arrive as strings and are parsed here, so they must be numeric text
                // for this branch to reach the map.
                double lat = Double.parseDouble(dajianDetailBean.getDetail().getLat());
                double lng = Double.parseDouble(dajianDetailBean.getDetail().getLng());
                MapActivity.start(this, new LatLng(lat, lng), dajianDetailBean.getDetail().getPlace(), dajianDetailBean.getDetail().getPlace_dtl());
                break;
            case R.id.textView_cancleDajian:          //取消/删除好麦通
                // Status 0 asks for a reason and then cancels; -1 and -2 delete the order; any
                // other status makes this button do nothing.
                int state = dajianDetailBean.getDetail().getStatus();
                if (state == 0) {
                    showSelectDialog("","请选择取消好麦通原因", itemList);
                } else if (state == -1 || state == -2) {
                    deleteDajian();
                }

                break;
            case R.id.textView_agreeDajian:  //同意好麦通
                // The result comes back in agreeDajianSuc.
                agreeDajian();

                break;

        }
    }

    @Override
    public void getDajianDetailSuc(DajianDetailBean detailBean) {
        // A null bean leaves the previous content and dajianDetailBean as they were.
        if (detailBean != null) {
            dajianDetailBean = detailBean;
            textView_dajianDestination.setText(detailBean.getDetail().getPurpose());
            // Times are multiplied by 1000 as longs before formatting, e.g. 1500 becomes
            // 1,500,000; the L suffix keeps large values from overflowing int.
            editText_dateTime.setText(DateUtil.transMillsToString(detailBean.getDetail().getMeet_time()*1000L));
            editText_selectAddress.setText(detailBean.getDetail().getPlace());
            editText_dajianPrice.setText(detailBean.getDetail().getPrice());
            GlideUtil.displayNetworkImage(this, detailBean.getDetail().getHeadimg(), circleImageView_pionterAvator);
            textView_pointerName.setText(detailBean.getDetail().getName());
            textView_dajianOrderNumber.setText(detailBean.getDetail().getOrderid());
            textView_dajianPointTime.setText(DateUtil.transMillsToString(detailBean.getDetail().getCreate_time()*1000L));
            int status = detailBean.getDetail().getStatus();
            // Reads the status message through the field assigned above, which is the same object
            // as detailBean.
            textView_orderState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
            String iden = detailBean.getIdentity();
            // Only the identities "launch" and "join" change the buttons, and within them only
            // statuses -1, -2 and 0; any other combination keeps whatever state the views already
            // had.
            if (iden.equals("launch")) {  //我是发起人
                if (status == -1 || status == -2) { //取消好麦通/退款成功
                    textView_statueMsg.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText(getString(R.string.deleteDajian));
                    // The initiator never sees the agree button; it stays invisible for both
                    // handled statuses.
                    textView_agreeDajian.setVisibility(View.INVISIBLE);
                    textView_statueMsg.setText(detailBean.getStatus_msg().getCancel_reason());
                } else if (status == 0) { //待确认好麦通
                    textView_cancleDajian.setText(getString(R.string.cancleDajian));
                    textView_statueMsg.setVisibility(View.GONE);
                    textView_agreeDajian.setVisibility(View.INVISIBLE);
                }
            } else if (iden.equals("join")) {  //我是加入人
                if (status == -1 || status == -2) { //取消好麦通/退款成功
                    textView_agreeDajian.setVisibility(View.INVISIBLE);
                    textView_statueMsg.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText(getString(R.string.deleteDajian));
                    textView_statueMsg.setText(detailBean.getStatus_msg().getCancel_reason());
                } else if (status == 0) { //待确认好麦通
                    textView_statueMsg.setVisibility(View.GONE);
                    // Only a joiner on a pending order sees the agree button, and the cancel
                    // button then reads as a refusal; clicking it still takes the status-0 path in
                    // onClick and asks for a reason.
                    textView_agreeDajian.setVisibility(View.VISIBLE);
                    textView_cancleDajian.setText("拒绝好麦通");
                }
            }

            //获取选择列表
            List<DajianDetailBean.AllCancelReasonBean> beanList = detailBean.getAll_cancel_reason();
            // Cleared even when the response has no reasons, so an old list is never offered; a
            // null or empty list leaves the dialog with no items.
            itemList.clear();
            if (beanList != null && beanList.size() > 0) {
                for (int i = 0; i < beanList.size(); i++) {
                    // Each reason becomes a SelectItem holding its content and id; the id comes
                    // back through selectItemClick.
                    SelectItem item = new SelectItem(beanList.get(i).getContent(), beanList.get(i).getId());
                    itemList.add(item);
                }
            }
        }


    }

    @Override
    public void cancleDajianSuc() {
        Toasty.success(this, "取消好麦通成功").show();
        String id;
        String msg;
        // The message goes to the other party, chosen the same way as in onClick, and quotes the
        // reason text kept in cancleStr.
        if (dajianDetailBean.getIdentity().equals("launch")) {//我是发起人取消
            id = dajianDetailBean.getDetail().getJoin_uid() + "";
            msg = "我已取消了好麦通。\n取消原因:" + cancleStr + "。";
        } else {
            id = dajianDetailBean.getDetail().getUid() + "";
            msg = "我取消了你的好麦通。\n取消原因:" + cancleStr + "。";
        }
        // After notifying, the detail is requested again so the views switch to the cancelled
        // state with its delete button.
        RongyunUtil.sendMsg(msg, dajianDetailBean.getDetail().getOrderid(), "2", dajianDetailBean.getDetail().getPurpose(), "已取消", id);
        //刷新UI
        getDajianDetail();

    }

    @Override
    public void agreeDajianSuc() {
        Toasty.success(this, "好麦通成功，请在约定时间参与").show();
        // Agreeing is only offered to the joiner, so the message goes to the initiator's uid; the
        // screen then opens the payment state page for this order id and closes itself.
        String id = dajianDetailBean.getDetail().getOrderid();
        RongyunUtil.sendMsg("我同意了您的约见，请尽快完成付款", id, "3", dajianDetailBean.getDetail().getPurpose(), "待付款", dajianDetailBean.getDetail().getUid() + "");
        DajianPayStateActivity.start(this, id, 3);
        finish();
    }

    @Override
    public void selectItemClick(String type, SelectItem item) {
        // The id is kept as text; cancleStr is used later by the message sent in cancleDajianSuc.
        cancleId = item.getId() + "";
        cancleStr = item.getItemName();
        if (null != cancleId) {
            cancleDajian();
        }

    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void deleteDajianOrderSuc() {
        // A deleted order leaves nothing to show, so the screen closes.
        Toasty.success(this, "删除订单成功").show();
        finish();
    }

    @Override
    public void deleteDajianOrderFail(String reason) {

    }
}

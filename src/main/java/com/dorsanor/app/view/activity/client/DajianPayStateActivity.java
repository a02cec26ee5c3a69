/*
 * Shows one order's details and payment state, loaded by the id passed to start, and lets the user
 * cancel it, pay for it or chat with the other party. The flow runs like this: initView reads the
 * extras, registers with EventBus, wires the buttons and asks ClientPresenter for details.
 * getDajianDetailSuc caches the bean, fills the fields, picks which buttons show from identity,
 * status and paid, and rebuilds the cancel reasons. Cancelling runs from the dialog to
 * selectItemClick, then cancleDajian, then cancleDajianSuc, which reloads the details. A
 * PayStateEvent with state 1 sends a chat message, opens DajianServiceStateActivity at step 4 and
 * closes this screen.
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

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.client.CancleDajianView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DajianDetailView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.SelectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener, its own presenter callback for both the detail and
 * cancel requests, and its own listener for the reason dialog.
 */
public class DajianPayStateActivity extends BaseActivity implements View.OnClickListener, DajianDetailView, CancleDajianView, SelectItemClickListener {
    /**
     * Filled through injectActivity before initView runs; both network calls go through it.
     */
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.circleImageView_pionterAvator)
    CircleImageView circleImageView_pionterAvator;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.editText_dajianDestination)
    EditText editText_dajianDestination;
    @BindView(R.id.editText_dateTime)
    EditText editText_dateTime;
    @BindView(R.id.editText_selectAddress)
    EditText editText_selectAddress;
    @BindView(R.id.editText_dajianPrice)
    EditText editText_dajianPrice;
    @BindView(R.id.textView_pointerName)
    TextView textView_pointerName;
    @BindView(R.id.textView_dajianOrderNumber)
    TextView textView_dajianOrderNumber;
    @BindView(R.id.textView_dajianPointTime)
    TextView textView_dajianPointTime;
    @BindView(R.id.textView_dajianConfirmTime)
    TextView textView_dajianConfirmTime;
    @BindView(R.id.textView_cancleDajian)
    TextView textView_cancleDajian;
    @BindView(R.id.textView_pay)
    TextView textView_pay;
    @BindView(R.id.textView_chat)
    TextView textView_chat;
    @BindView(R.id.textView_statueMsg)
    TextView textView_statueMsg;
    @BindView(R.id.textView_orderState)
    TextView textView_orderState;


    @BindView(R.id.linearLayout_timer)
    LinearLayout linearLayout_timer;
    @BindView(R.id.linearLayout_stateMsg)
    LinearLayout linearLayout_stateMsg;
    @BindView(R.id.linearLayout_dajianAddress)
    LinearLayout linearLayout_dajianAddress;

    /**
     * Read from the "dajianId" extra and sent with every detail and cancel request.
     */
    private String orderId;
    /**
     * Id of the reason picked in the dialog, stored just before cancleDajian sends it.
     */
    private String cancleId;
    /**
     * Read from the "step" extra (0 if absent) and sent as text with each detail request.
     */
    private int step;
    private int PAY_REQUESTCODE=1010;
    List<SelectItem> itemList;
    SelectDialog selectDialog;
    /**
     * Stays null until the first successful load; onClick does nothing before then, and
     * refreshData reads the place, time and ids from it.
     */
    DajianDetailBean dajianDetailBean;

    /**
     * The extra keys "dajianId" and "step" must match the ones initView reads.
     */
    public static void start(Context context, String dajianId, int showStep) {
        Intent intent = new Intent(context, DajianPayStateActivity.class);
        intent.putExtra("dajianId", dajianId);
        intent.putExtra("step", showStep);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_pay_state;
    }

    @Override
    protected void initView() {
        // Registering here lets refreshData receive PayStateEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setTitleLayout(getString(R.string.dajianDetail));
        orderId = getIntent().getStringExtra("dajianId");
        step = getIntent().getIntExtra("step", 0);
        // Created before the first load because getDajianDetailSuc fills it with the cancel
        // reasons.
        itemList = new ArrayList();

        textView_pay.setOnClickListener(this);
        textView_chat.setOnClickListener(this);
        textView_cancleDajian.setOnClickListener(this);
        linearLayout_dajianAddress.setOnClickListener(this);
        // First load; until it returns, clicks are ignored by the null check in onClick.
        getDajianDetail();

    }

    /**
     * Runs on the main thread because it touches views and starts an activity. Only a pay state of
     * 1 does anything; the chat message joins a fixed text with the cached place and meet time,
     * where the time in seconds becomes milliseconds, e.g. 60 becomes 60000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PayStateEvent event) {
        // 更新界面
        if (event.getPayState() == 1){
            LogUtil.LogDebug("refreshData");
            String msg = "我已付款，请在约定的时间地点见面"+"\n约见地点:"+dajianDetailBean.getDetail().getPlace()+"\n约见时间:"
                    + DateUtil.transMillsToString(dajianDetailBean.getDetail().getMeet_time()*1000L);
            String orderId = dajianDetailBean.getDetail().getOrderid();
            // The "4" passed here matches the step given to DajianServiceStateActivity below, and
            // the receiver id is join_uid turned into a string.
            RongyunUtil.sendMsg(msg, orderId,"4", dajianDetailBean.getDetail().getPurpose(),"待约见",""+dajianDetailBean.getDetail().getJoin_uid());
            DajianServiceStateActivity.start(this, orderId,4);
            // Finishing drops this screen from the back stack, so Back does not land on the unpaid
            // view.
            finish();
        }
    }

    /**
     * The dialog is built and set up once, on first use, and its window is placed at the bottom at
     * full width only after the first show. Later calls just show it again. notifyDataChanged runs
     * on every call, so the dialog always lists the current itemList.
     */
    private void showSelectDialog(String tipsTitle, String tipsContent, List<SelectItem> selectItems) {
        if (selectDialog==null){
            selectDialog= new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // A BitmapDrawable with no bitmap draws nothing, so the dialog window's default
            // background is replaced by a blank one.
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            selectDialog.show();
        }
        selectDialog.notifyDataChanged(tipsTitle,tipsContent,selectItems);
    }

    private void getDajianDetail() {
        // step is sent as its decimal text, e.g. 0 becomes "0"; the result comes back through
        // getDajianDetailSuc or onFail.
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(), orderId, step + "", this);
    }

    private void cancleDajian() {
        // On success cancleDajianSuc reloads the details, and the view then switches to the
        // cancelled layout.
        clientPresenter.cancleDajian(MyApplication.getInstance().getToken(), orderId, cancleId, this);
    }
    private void deleteDajian() {
    }

    @Override
    public void onClick(View v) {
        if (dajianDetailBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.textView_cancleDajian:
                int status = dajianDetailBean.getDetail().getStatus();
                int paid = dajianDetailBean.getDetail().getPaid();
                // Cancelling is offered only for status 1 while unpaid, and statuses -1, -2 and -3
                // lead to deleteDajian. Any other status makes this button do nothing.
                if (status ==1 && paid==0) {
                    //取消大件
                    showSelectDialog("", "请选择取消示例应用原因", itemList);
                } else if (status == -1|| status == -2 || status == -3) {
                    //删除大件
                    deleteDajian();
                }
                break;
            case R.id.textView_pay://去付款
                // Uses the order id from the loaded detail, not the orderId extra.
                DajianPayActivity.start(this, dajianDetailBean.getDetail().getOrderid());
                break;
            case R.id.textView_chat://去聊天
                // A launcher chats with join_uid and anyone else chats with uid; both cases use
                // the detail's name as the chat title.
                String identity = dajianDetailBean.getIdentity();
                if (identity.equals("launch")) {
                    RongIM.getInstance().startPrivateChat(this, ""+dajianDetailBean.getDetail().getJoin_uid(), dajianDetailBean.getDetail().getName());
                } else {
                    RongIM.getInstance().startPrivateChat(this, ""+dajianDetailBean.getDetail().getUid(), dajianDetailBean.getDetail().getName());
                }
                break;
        }
    }


    @Override
    public void getDajianDetailSuc(DajianDetailBean bean) {
        // A null result is ignored, and the views keep whatever they showed before.
        if (bean!=null){
            dajianDetailBean = bean;
            //目的地
            editText_dajianDestination.setText(bean.getDetail().getPurpose());
            //时间
            editText_dateTime.setText(DateUtil.transMillsToString(bean.getDetail().getMeet_time()*1000L));
            //地点
            editText_selectAddress.setText(bean.getDetail().getPlace());
            //价格
            editText_dajianPrice.setText(bean.getDetail().getPrice());
            //联系人
            GlideUtil.displayNetworkImage(this, bean.getDetail().getHeadimg(), circleImageView_pionterAvator);
            textView_pointerName.setText(bean.getDetail().getName());
            //订单号
            textView_dajianOrderNumber.setText(bean.getDetail().getOrderid());

            //发起时间
            textView_dajianPointTime.setText(DateUtil.transMillsToString(bean.getDetail().getCreate_time()*1000L));
            //确认时间
            textView_dajianConfirmTime.setText(DateUtil.transMillsToString(bean.getDetail().getConfirm_time()*1000L));

            // Set for every state; the launcher's cancelled branch sets it again with the same
            // value.
            textView_orderState.setText(bean.getStatus_msg().getStatus_msg());
            int status = bean.getDetail().getStatus();
            int paid = bean.getDetail().getPaid();
            String identity = bean.getIdentity();
            // Only "launch" and "join" change the buttons, and any other identity leaves them as
            // they were. In both roles a cancelled order turns the cancel button into a delete
            // button and shows the cancel reason. Status 1 while unpaid shows the cancel button,
            // but only the launcher gets a visible pay button. Any other status leaves the layout
            // defaults or the previous load's state.
            if (identity.equals("launch")){
                switch (status){
                    case -1:
                    case -2:
                    case -3:
                        //已取消
                        textView_cancleDajian.setVisibility(View.VISIBLE);
                        textView_statueMsg.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the pay button's space, so the other buttons stay in
                        // place.
                        textView_pay.setVisibility(View.INVISIBLE);
                        textView_cancleDajian.setText(getString(R.string.deleteDajian));
                        textView_statueMsg.setText(bean.getStatus_msg().getCancel_reason());
                        textView_orderState.setText(bean.getStatus_msg().getStatus_msg());
                        break;
                    case 1://待付款
                        if (paid==0){
                            textView_cancleDajian.setVisibility(View.VISIBLE);
                            textView_cancleDajian.setText(getString(R.string.cancleDajian));
                            textView_statueMsg.setVisibility(View.GONE);
                            textView_pay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }else if (identity.equals("join")){
                switch (status){
                    case -1:
                    case -2:
                    case -3:
                        //已取消
                        textView_cancleDajian.setVisibility(View.VISIBLE);
                        textView_pay.setVisibility(View.INVISIBLE);
                        textView_statueMsg.setVisibility(View.VISIBLE);
                        textView_cancleDajian.setText(getString(R.string.deleteDajian));
                        textView_statueMsg.setText(bean.getStatus_msg().getCancel_reason());
                        break;
                    case 1:
                        if (paid==0){
                            textView_statueMsg.setVisibility(View.GONE);
                            // A joiner never gets a pay button, even while the order is unpaid.
                            textView_pay.setVisibility(View.INVISIBLE);
                            textView_cancleDajian.setVisibility(View.VISIBLE);
                            textView_cancleDajian.setText(getString(R.string.cancleDajian));
                        }
                        break;
                }
            }

            //设置取消原因
            List<DajianDetailBean.AllCancelReasonBean> all_cancel_reason = bean.getAll_cancel_reason();
            // Cleared before refilling so that repeated loads do not duplicate reasons; a null or
            // empty list leaves the dialog with no items.
            itemList.clear();
            if (all_cancel_reason != null && all_cancel_reason.size() > 0) {
                for (int i = 0; i < all_cancel_reason.size(); i++) {
                    // Each reason's content becomes the label and its id is kept, and
                    // selectItemClick later reads that id back.
                    SelectItem selectItem = new SelectItem(all_cancel_reason.get(i).getContent(), all_cancel_reason.get(i).getId());
                    itemList.add(selectItem);
                }
            }

        }
    }

    @Override
    public void onFail(String s) {

    }

    @Override
    public void cancleDajianSuc() {
        // Reloading applies the cancelled state the server now reports to the buttons and the
        // status text.
        getDajianDetail();
    }

    @Override
    public void selectItemClick(String name, SelectItem item) {
        // The id is turned into text, e.g. 3 becomes "3", before cancleDajian sends it.
        cancleId = item.getId() + "";
        if (cancleId != null) {
            cancleDajian();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initView, so refreshData stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Collects and submits a dajian request to another user: a purpose text, a date-time from
 * CustomDatePicker, a price from SelectPriceDialog bounded by that user's limits, a participant,
 * and a place. The participant comes from the "joinerId" extra or from ChooseDajianFriendActivity
 * (request 1), and the place comes from ChooseDajianAddressActivity (REQUESTCODE); both arrive
 * through onActivityResult. A chosen participant triggers getOtherUserinfo, whose result fills
 * otherUserinfoBean, and the price dialog depends on it. button_pointNow validates the visible
 * fields and calls clientPresenter.startDajian. On success, a message goes out through RongyunUtil
 * and the form is locked.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.DajianBean;
import com.dorsanor.app.entity.client.FocusFriendsBean;
import com.dorsanor.app.entity.client.NearbyShopsBean;
import com.dorsanor.app.entity.client.OtherUserinfoBean;
import com.dorsanor.app.listener.SelelctPriceListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.OtherUserView;
import com.dorsanor.app.presenter.client.StartDajianView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.datePicker.CustomDatePicker;
import com.dorsanor.app.view.widget.dialog.SelectPriceDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import javax.inject.Inject;

public class StartDajianActivity extends BaseActivity implements View.OnClickListener, SelelctPriceListener, CustomDatePicker.ResultHandler, StartDajianView, IRongCallback.ISendMessageCallback, OtherUserView {


    @BindView(R.id.button_pointNow)
    Button button_pointNow;
    @BindView(R.id.editText_dajianDestination)
    EditText editText_dajianDestination;
    @BindView(R.id.textView_dajianPrice)
    TextView textView_dajianPrice;
    @BindView(R.id.textView_dateTime)
    TextView textView_dateTime;
    @BindView(R.id.textView_selectAddress)
    TextView textView_selectAddress;
    @BindView(R.id.linearLayout_setDajianPrice)
    LinearLayout linearLayout_setDajianPrice;
    @BindView(R.id.linearLayout_dateTime)
    LinearLayout linearLayout_dateTime;
    @BindView(R.id.linearLayout_dajianAddress)
    LinearLayout linearLayout_dajianAddress;
    @BindView(R.id.linearLayout_dajianPointer)
    LinearLayout linearLayout_dajianPointer;
    @BindView(R.id.circleImageView_joinerAvator)
    CircleImageView circleImageView_joinerAvator;
    @BindView(R.id.textView_joinerInfo)
    TextView textView_joinerInfo;
    /**
     * Starts from the intent extra and is then replaced by the friend picker's id and by otherUid
     * from the loaded profile; it is sent both as the participant and as the message target.
     */
    private String joinUid;
    /**
     * Set only by selelctPrice, and this value, not the displayed text, is what gets submitted.
     */
    private String price;
    private String purpose;
    /**
     * 1010 tells the address picker's result apart from the friend picker, which uses request code
     * 1.
     */
    private final int REQUESTCODE = 1010;
    private CustomDatePicker customDatePicker;
    private SelectPriceDialog selectPriceDialog;
    /**
     * address, addressDetail, lat and lng are all set together in onActivityResult from whichever
     * place source was picked.
     */
    private String address;
    private String addressDetail;
    private String lng;
    private String lat;
    /**
     * Holds the picked merchant's id, and is reset to "" when a map POI is chosen instead.
     */
    private String merchantId;
    /**
     * Seconds parsed from the displayed date-time by DateUtil.getSeconds at submit time.
     */
    private int meetTime;
    /**
     * Stays null until a profile loads; the price row refuses to open the dialog until then.
     */
    private OtherUserinfoBean otherUserinfoBean;

    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context, String joinUid) {
        Intent intent = new Intent(context, StartDajianActivity.class);
        intent.putExtra("joinerId", joinUid);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_dajian;
    }

    @Override
    protected void initView() {
        joinUid = getIntent().getStringExtra("joinerId");
        setTitleLayout(getString(R.string.dajianDetail));
        circleImageView_joinerAvator.setVisibility(View.GONE);
        initDatePicker();
        button_pointNow.setOnClickListener(this);
        linearLayout_dateTime.setOnClickListener(this);
        linearLayout_dajianAddress.setOnClickListener(this);
        linearLayout_dajianPointer.setOnClickListener(this);
        linearLayout_setDajianPrice.setOnClickListener(this);

        // Without an extra, no profile loads here and the screen waits for the friend picker.
        if (joinUid != null) {
            getOtherUserinfo(joinUid);
        }
    }

    private void getOtherUserinfo(String id) {
        // Passing this as the view routes the outcome to getOtherUserinfoSuc or onFail.
        clientPresenter.getOtherUserinfo(MyApplication.getInstance().getToken(), id, "1", this);
    }

    private void showPriceDialog() {

        if (selectPriceDialog == null) {
            selectPriceDialog = new SelectPriceDialog(StartDajianActivity.this);
            selectPriceDialog.setCanceledOnTouchOutside(true);
            selectPriceDialog.setCancelable(true);
            selectPriceDialog.addSelectPrceListener(this);
            selectPriceDialog.show();
            // The window is configured once, after the first show(), to sit at the bottom at full
            // width and wrap height; later calls only re-show it.
            Window window = selectPriceDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            selectPriceDialog.show();
        }
        // Limits are recomputed on every show because the participant can change between openings.
        // The strings are parsed as double and truncated, so "99.9" gives 99.
        int min = (int) Double.parseDouble(otherUserinfoBean.getUser().getApp_minprice());
        int max = (int) Double.parseDouble(otherUserinfoBean.getUser().getApp_maxprice());
        selectPriceDialog.setSeekLimit(min, max);
    }

    private void initDatePicker() {

        // Selection is limited to the fixed span from 2010-01-01 00:00 to 2030-12-31 23:59, and
        // the chosen value comes back through handle().
        customDatePicker = new CustomDatePicker(this, this, "2010-01-01 00:00", "2030-12-31 23:59");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);

    }

    private void startDajian(String purpose, String meetTime, String address, String merchant_id,
                             String joinUid, String price) {
        // addressDetail, lng and lat are read from the fields set by the place picker; the result
        // arrives in startDajianSuc or startDajianFail.
        clientPresenter.startDajian(MyApplication.getInstance().getToken(), purpose, meetTime + "",
                address, addressDetail, lng, lat, merchant_id, joinUid, price, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_pointNow:

                String purpose = editText_dajianDestination.getText().toString();
                String meetTime = textView_dateTime.getText().toString();
                String price = textView_dajianPrice.getText().toString();
                String joinerName = textView_joinerInfo.getText().toString();
                String address = textView_selectAddress.getText().toString();
                // Checks run in order and stop at the first empty field, so a blank form shows
                // only the purpose message.
                if (TextUtil.isEmptyString(purpose)) {
                    Toasty.error(this, "请输入约见目的").show();
                    return;
                } else if (TextUtil.isEmptyString(meetTime)) {
                    Toasty.error(this, "请选择约见时间").show();
                    return;
                } else if (TextUtil.isEmptyString(price)) {
                    Toasty.error(this, "请选择约见价格").show();
                    return;
                } else if (TextUtil.isEmptyString(joinerName)) {
                    Toasty.error(this, "请选择参与好麦通的人").show();
                    return;
                } else if (TextUtil.isEmptyString(address)) {
                    Toasty.error(this, "请选择约见地点").show();
                    return;
                }
                // The locals serve only the emptiness checks; the submission uses the fields
                // this.address and this.price set by the pickers, along with the time converted to
                // seconds.
                this.meetTime = DateUtil.getSeconds(meetTime);
                startDajian(purpose, this.meetTime + "", this.address, merchantId, joinUid, this.price);
                break;

            case R.id.linearLayout_dajianAddress:
                Intent intent = new Intent(StartDajianActivity.this, ChooseDajianAddressActivity.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.linearLayout_dajianPointer:
                startActivityForResult(new Intent(this, ChooseDajianFriendActivity.class), 1);
                break;
            case R.id.linearLayout_dateTime:
                // The picker opens at the current time, formatted by DateUtil.
                String nowDates = DateUtil.transDateToString2(System.currentTimeMillis());
                customDatePicker.show(nowDates);
                break;

            case R.id.linearLayout_setDajianPrice:
                // Price limits come from the participant's profile, so the dialog waits for
                // getOtherUserinfoSuc.
                if (otherUserinfoBean != null) {
                    showPriceDialog();
                } else {
                    Toasty.error(this, "请选择参加好麦通的人").show();
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code and leave all state untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                FocusFriendsBean.FocusFriendBean focusFriendBean = (FocusFriendsBean.FocusFriendBean) data.getSerializableExtra("friend");
                if (focusFriendBean != null) {
                    // The name and avatar show at once, and the profile is then reloaded so
                    // otherUserinfoBean and the price limits follow the new participant.
                    joinUid = focusFriendBean.getId() + "";
                    textView_joinerInfo.setText(focusFriendBean.getName());
                    circleImageView_joinerAvator.setVisibility(View.VISIBLE);
                    GlideUtil.displayNetworkImage(this, focusFriendBean.getHeadimgurl(), circleImageView_joinerAvator);
                    getOtherUserinfo(joinUid);
                }
            } else if (requestCode == REQUESTCODE) {
                NearbyShopsBean.MerchantListBean merchantListBean = (NearbyShopsBean.MerchantListBean) data.getSerializableExtra("merchant");
                PoiInfo poiInfo = data.getParcelableExtra("map");
                // Both extras are checked in turn; if both are present, the POI is applied second
                // and wins, and merchantId is cleared.
                if (merchantListBean != null) {
                    merchantId = merchantListBean.getMerchantId();
                    address = merchantListBean.getShop_name();
                    addressDetail = merchantListBean.getPlace();
                    lat = merchantListBean.getLat();
                    lng = merchantListBean.getLng();
                    textView_selectAddress.setText(address);
                }
                if (poiInfo != null) {
                    address = poiInfo.name;
                    addressDetail = poiInfo.address;
                    // Coordinates are turned into strings by concatenation, as the request takes
                    // them as text.
                    lat = poiInfo.location.latitude + "";
                    lng = poiInfo.location.longitude + "";
                    textView_selectAddress.setText(poiInfo.name);
                    merchantId = "";
                }
            }
        }
    }

    @Override
    public void selelctPrice(int price) {
        textView_dajianPrice.setText(price + "");
        this.price = price + "";
    }

    @Override
    public void handle(String time) {
        textView_dateTime.setText(time);
    }

    @Override
    public void startDajianSuc(DajianBean dajianBean) {
        Toasty.success(StartDajianActivity.this, "好麦通预约成功，请等待对方确认").show();

        // The message text names the current member and carries the order id from the response,
        // the purpose text and joinUid as recipient.
        RongyunUtil.sendMsg("我是" + MyApplication.getInstance().getData().getMemberInfo().getName() + "，向您发起了一次约见，请确认", dajianBean.getOrderid(), "2", editText_dajianDestination.getText().toString(), "待确认", joinUid);

        // Locking the form after success stops the same request from being submitted again.
        setEnable();
    }

    @Override
    public void startDajianFail(String errorMsg) {
        Toasty.error(StartDajianActivity.this, errorMsg).show();
    }

    private void setEnable() {
        // Hides the submit button, disables the purpose field and makes every picker row
        // unclickable.
        button_pointNow.setVisibility(View.GONE);
        editText_dajianDestination.setEnabled(false);
        linearLayout_dajianAddress.setClickable(false);

        linearLayout_dajianPointer.setClickable(false);
        linearLayout_dateTime.setClickable(false);
        linearLayout_setDajianPrice.setClickable(false);
    }

    /**
     * These message-send callbacks only write debug logs and change no state.
     */
    @Override
    public void onAttached(Message message) {
        LogUtil.LogDebug("onAttached");
    }

    @Override
    public void onSuccess(Message message) {
        LogUtil.LogDebug("onSuccess");

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtil.LogDebug("onError  errorCode=" + errorCode.getValue() + ",errormessage=" + errorCode.getMessage());
    }

    @Override
    public void getOtherUserinfoSuc(OtherUserinfoBean otherUserinfoBean) {
        // A null result is ignored; otherwise the profile is kept for the price limits and joinUid
        // is replaced by the server's otherUid.
        if (otherUserinfoBean != null) {
            this.otherUserinfoBean = otherUserinfoBean;
            joinUid = otherUserinfoBean.getOtherUid() + "";
            circleImageView_joinerAvator.setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(this, otherUserinfoBean.getUser().getHeadimgurl(), circleImageView_joinerAvator);
            textView_joinerInfo.setText(otherUserinfoBean.getUser().getName());
        }
    }

    @Override
    public void onFail(String failMsg) {

    }
}

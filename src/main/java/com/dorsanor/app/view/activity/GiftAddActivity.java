/*
 * Confirmation screen for claiming a gift: it loads the default address, gift and shipping cost,
 * then posts the chosen quantity with that address id. If the post response carries payment
 * fields, they are sent to WeChat through MyApplication.iwxapi, and the outcome comes back later
 * as a PayStateEvent over EventBus. If not, the claim is done and the screen closes. A loading
 * dialog is shown between onClick and whichever callback answers.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.GiftAddBean;
import com.dorsanor.app.entity.GiftAddPostBean;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.GiftAddView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.jmf.addsubutils.AddSubUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftAddActivity extends BaseActivity implements GiftAddView {

    TextView gift_name;
    TextView gift_title;
    TextView name;
    TextView phone;
    TextView address;
    AddSubUtils addSubView;
    @Inject
    ClientPresenter clientPresenter;
    TextView ship_cost;

    GiftAddBean mBean;
    int num;

    public static void start(Context context) {
        Intent starter = new Intent(context, GiftAddActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("领取礼品");
        // Registration here pairs with unregistration in onDestroy, so payment events only reach a
        // live screen.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        clientPresenter.getGiftAdd(MyApplication.getInstance().getToken(), this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_gift_add;
    }

    @Override
    public void getGetGiftAddSuc(GiftAddBean mBean) {
        this.mBean = mBean;
        // The response must carry a default address, gift group and gift; each is dereferenced
        // without a null check.
        GiftAddBean.DefaultAddressBean mDefaultAddressBean = mBean.getDefault_address();
        name.setText(mDefaultAddressBean.getUsername());
        phone.setText(mDefaultAddressBean.getTel());
        address.setText(mDefaultAddressBean.getAddress());
        gift_name.setText(mBean.getGift_group().getName());
        gift_title.setText(mBean.getGift().getTitle());
        ship_cost.setText(mBean.getShip_cost());
    }

    @Override
    public void getGiftAddPostSuc(GiftAddPostBean mBean) {
        // A non-null appid marks a claim that needs payment. The PayReq fields are copied one for
        // one from the response before sendReq.
        if (mBean != null && mBean.getAppid() != null) {
            DialogUtil.dismissDialog();
            PayReq req = new PayReq();
            req.appId = mBean.getAppid();
            req.partnerId = mBean.getPartnerid();
            req.prepayId = mBean.getPrepayid();
            req.packageValue = mBean.getPackageX();
            req.nonceStr = mBean.getNoncestr();
            req.timeStamp = mBean.getTimestamp();
            req.sign = mBean.getSign();
            MyApplication.iwxapi.sendReq(req);
        } else {
            // Without payment data, the claim is already complete, so the screen closes.
            DialogUtil.dismissDialog();
            Toasty.success(context, "提交成功").show();
            finish();
        }
    }


    @Override
    public void onFail(String msg) {
        // Closes the loading dialog opened in onClick, since a failure ends the request too.
        DialogUtil.dismissDialog();
        Toasty.error(context, msg).show();
    }

    public void onClick(View view) {
        if (view.getId() != R.id.confirm_button) return;
        // Before data arrives there is no address id to send, so the click is ignored.
        if (mBean == null) return;
        DialogUtil.showLoadingDialog(this);
        // The quantity from the AddSubUtils view is sent as text along with the default address
        // id.
        clientPresenter.getGiftAddPost(MyApplication.getInstance().getToken(), "" + addSubView.getNumber(), mBean.getDefault_address().getId(), this);

    }

    /**
     * MAIN delivery lets the toast and finish run on the UI thread. A pay state of 1 counts as
     * success and closes the screen; any other value shows a failure toast and stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(PayStateEvent event) {
        if (event.getPayState() == 1) {
            Toasty.success(context, "支付成功").show();
            finish();
        } else {
            Toasty.error(context, "支付失败").show();
        }
    }


}

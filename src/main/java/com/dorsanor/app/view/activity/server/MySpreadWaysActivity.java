/*
 * Screen showing how many channel service providers and merchants the user has invited, with entry
 * points to detail lists, the activation code screen and four sharing actions. initView attaches
 * the click handlers and asks ServerPresenter for the counts, passing the activity as callback. A
 * non-null result fills the two count texts; a failure or null leaves them as the layout set them.
 * The detail screen is opened with a type tag, "channel" or "merchant", to choose which list it
 * shows.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ServerSpreadInfo;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerSpreadView;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * Describe:渠道服务商推广方式
 */
public class MySpreadWaysActivity extends BaseActivity implements View.OnClickListener, ServerSpreadView {
    @BindView(R.id.relativLayout_inviteServerAmount)
    RelativeLayout relativLayout_inviteServerAmount;
    @BindView(R.id.relativLayout_inviteSellerAmount)
    RelativeLayout relativLayout_inviteSellerAmount;
    @BindView(R.id.relativLayout_waySpreadLink)
    RelativeLayout relativLayout_waySpreadLink;
    @BindView(R.id.relativLayout_waySpreadQrcode)
    RelativeLayout relativLayout_waySpreadQrcode;
    @BindView(R.id.relativLayout_sellerSpreadLink)
    RelativeLayout relativLayout_sellerSpreadLink;
    @BindView(R.id.relativLayout_sellerSpreadQrcode)
    RelativeLayout relativLayout_sellerSpreadQrcode;
    @BindView(R.id.relativLayout_activationCode)
    RelativeLayout relativLayout_activationCode;
    @BindView(R.id.textView_wayInviteAmount)
    TextView textView_wayInviteAmount;
    @BindView(R.id.textView_inviteSellerAmount)
    TextView textView_inviteSellerAmount;
    /**
     * Set by the injector inside injectActivity, which BaseActivity runs before initView, so the
     * request in initView can use it.
     */
    @Inject
    ServerPresenter serverPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MySpreadWaysActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_spread_ways;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.spread));
        relativLayout_inviteServerAmount.setOnClickListener(this);
        relativLayout_inviteSellerAmount.setOnClickListener(this);
        relativLayout_waySpreadLink.setOnClickListener(this);
        relativLayout_waySpreadQrcode.setOnClickListener(this);
        relativLayout_sellerSpreadLink.setOnClickListener(this);
        relativLayout_sellerSpreadQrcode.setOnClickListener(this);
        relativLayout_activationCode.setOnClickListener(this);

        // The count request is sent once, on creation; the numbers are not refreshed while the
        // screen stays open.
        serverPresenter.getServerSpreadInfo(MyApplication.getInstance().getToken(),this);
    }

    /**
     * The two amount rows open the same detail screen with different tags. The four link and QR
     * code rows only show a toast and open nothing. The activation code row opens its own screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_inviteServerAmount:
                //邀请渠道服务商数量
                SpreadDetailsActivity.start(MySpreadWaysActivity.this, "channel");
                break;
            case R.id.relativLayout_inviteSellerAmount:
                //邀请商户数量
                SpreadDetailsActivity.start(MySpreadWaysActivity.this, "merchant");
                break;
            case R.id.relativLayout_waySpreadLink:
                //渠道服务商推广链接
                Toasty.success(MySpreadWaysActivity.this, "功能待开放，请到公众号使用!").show();
                break;
            case R.id.relativLayout_waySpreadQrcode:
                //渠道服务商推广二维码
                Toasty.success(MySpreadWaysActivity.this, "功能待开放，请到公众号使用!").show();
                break;
            case R.id.relativLayout_sellerSpreadLink:
                //商户推广链接
                Toasty.success(MySpreadWaysActivity.this, "功能待开放，请到公众号使用!").show();
                break;
            case R.id.relativLayout_sellerSpreadQrcode:
                //商户推广二维码
                Toasty.success(MySpreadWaysActivity.this, "功能待开放，请到公众号使用!").show();
                break;
            case R.id.relativLayout_activationCode:
                //渠道服务商激活码
                ActivationCodeActivity.start(MySpreadWaysActivity.this);
                break;
        }
    }


    @Override
    public void getServerSpreadInfoSuc(ServerSpreadInfo info) {
        if (info != null) {
            setData(info);
        }
    }

    @Override
    public void getServerSpreadInfoFail(String e) {

    }

    /**
     * Numbers are turned into text by concatenating with an empty string, since setText with a
     * bare int would be read as a resource id.
     */
    private void setData(ServerSpreadInfo info) {
        textView_wayInviteAmount.setText(info.getChannel_num() + "");
        textView_inviteSellerAmount.setText(info.getMerchant_num() + "");
    }
}

/*
 * Shows the signed-in user's name and QR code image, and shares that image to WeChat through
 * OnekeyShare when the invite button is pressed. Both the screen and the share read the account
 * from MyApplication. The share reports back to this activity as its PlatformActionListener, and
 * the result is shown as a toast.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.onekeyshare.OnekeyShare;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

/**
 * 邀请微信好友: shows the user's own QR code and shares it to a WeChat friend, who adds the user by
 * scanning it.
 */
public class InviteWechatFriendsActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {
    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;
    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.button_inviteWechat)
    Button button_inviteWechat;

    /**
     * Needs no extras, because everything shown comes from the stored account.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteWechatFriendsActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_invite_wechat_friends;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("邀请微信好友");
        // If there is no account yet, the name and image keep their layout defaults, but the
        // button still gets its listener.
        AccountBean accountBean = MyApplication.getInstance().getData();
        if (accountBean != null) {
            textView_userName.setText(accountBean.getMemberInfo().getName());
            GlideUtil.displayNetworkImage(this, accountBean.getUserQrcode(), imageView_qrcode);
        }
        button_inviteWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AccountBean accountBean = MyApplication.getInstance().getData();
        // Without the account data there is no QR code to share.
        if (v.getId() == R.id.button_inviteWechat && accountBean != null) {
            String name = accountBean.getMemberInfo().getName();
            // The QR code URL serves as both the shared image and the link, so the friend receives
            // the same code that is shown on this screen.
            OnekeyShare oks = new OnekeyShare();
            // Wechat.NAME sends the share straight to WeChat friends rather than offering a choice
            // of platforms.
            oks.setPlatform(Wechat.NAME);
            oks.setTitle(name + "邀请你成为好友");
            oks.setText("扫一扫二维码，加我为好友");
            oks.setImageUrl(accountBean.getUserQrcode());
            oks.setUrl(accountBean.getUserQrcode());
            // Registering this activity routes the result to onComplete, onError or onCancel
            // below.
            oks.setCallback(this);
            oks.show(this);
        }
    }

    // The share callbacks may come from another thread, so the toasts are posted to the UI thread.
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.success(InviteWechatFriendsActivity.this, "邀请已发送").show();
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(InviteWechatFriendsActivity.this, "邀请失败").show();
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}

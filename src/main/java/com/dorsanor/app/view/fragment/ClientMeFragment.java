/*
 * Shows the signed-in client's profile: avatar, name, and badges for linked payment, WeChat and
 * phone accounts, plus rows that open orders, evaluations, wallet, cards, face recognition,
 * account binding and settings. Resuming the fragment, pulling down, and any RefreshUserinfoEvent
 * all go through onRefresh. It shows a loading dialog and, one second later, asks the presenter
 * for user info with the app token. The fragment receives the answer as a ClientUserView in
 * getClientUserinfoSuc or getClientUserinfoFail, and both dismiss the dialog. A success caches the
 * bean for the bind-account row, updates the RongIM user cache and fills the views. EventBus
 * registration in initView is paired with unregistration in onDestroyView.
 */
package com.dorsanor.app.view.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.ClientUserBean;
import com.dorsanor.app.event.RefreshUserinfoEvent;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientUserView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.BindAccountActivity;
import com.dorsanor.app.view.activity.client.ClientMyEvaluationsActivity;
import com.dorsanor.app.view.activity.client.ClientMyOrdersActivity;
import com.dorsanor.app.view.activity.client.ClientSettingActivity;
import com.dorsanor.app.view.activity.client.ClientWalletActivity;
import com.dorsanor.app.view.activity.client.FaceRecognitionActivity;
import com.dorsanor.app.view.activity.client.MyCardsActivity;
import com.dorsanor.app.view.activity.client.UserInfoActivity;
import com.dorsanor.app.view.widget.dialog.MyQrcodeDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientMeFragment extends BaseFragment implements SpringView.OnFreshListener, View.OnClickListener, ClientUserView {


    /**
     * Assigned through fragmentComponent.inject in injectFragment; it must be set before onRefresh
     * reaches getClientUserinfo, or that call fails on a null presenter.
     */
    @Inject
    ClientPresenter clientPresenter;
    SimpleDraweeView imageView_avator;
    /**
     * Among these images only the QR code takes clicks; the WeChat, alipay and phone images act as
     * badges whose visibility setData switches on each successful load.
     */
    ImageView imageView_qrcode,
            imageView_wechat,
            imageView_alipay,
            imageView_certificate,
            imageView_phone,
            imageView_sesameCredit;

    TextView textView_userName,
            textView_myOrders,
            textView_myEvaluations;
    RelativeLayout relativLayout_myPurse,
            relativLayout_myCards,
            relativLayout_invoiceHelper,
            relativLayout_faceVerify,
            relativLayout_verifyInfo,
            relativLayout_setting;
    private SpringView springView_me;
    /**
     * Built lazily on the first QR tap and then kept, so its window setup runs only once.
     */
    private MyQrcodeDialog myQrcodeDialog;
    /**
     * Holds the latest successful result. It stays null until the first getClientUserinfoSuc, so
     * tapping the verify-info row before that passes null to BindAccountActivity.
     */
    private ClientUserBean clientUserBean;

    public ClientMeFragment() {
    }

    public static ClientMeFragment newInstance() {
        ClientMeFragment fragment = new ClientMeFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_client_me;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle params) {

    }

    /**
     * Registers for events before handing off to the private one-argument initView; onDestroyView
     * holds the matching unregister, so the two must change together.
     */
    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initView(view);
    }

    /**
     * Each return to the foreground runs the same path as a pull-down, including the loading
     * dialog and the one-second delay.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * The spring header is set up right after lookup. Every registered view reports to the single
     * onClick, which tells them apart by view id.
     */
    private void initView(View view) {
        springView_me = (SpringView) view.findViewById(R.id.springView_me);
        initSpringView();

        imageView_avator = (SimpleDraweeView) view.findViewById(R.id.imageView_avator);
        imageView_qrcode = (ImageView) view.findViewById(R.id.imageView_qrcode);
        imageView_wechat = (ImageView) view.findViewById(R.id.imageView_wechat);
        imageView_alipay = (ImageView) view.findViewById(R.id.imageView_alipay);
        imageView_certificate = (ImageView) view.findViewById(R.id.imageView_certificate);
        imageView_phone = (ImageView) view.findViewById(R.id.imageView_phone);
        imageView_sesameCredit = (ImageView) view.findViewById(R.id.imageView_sesameCredit);
        textView_userName = (TextView) view.findViewById(R.id.textView_userName);
        textView_myOrders = (TextView) view.findViewById(R.id.textView_myOrders);
        textView_myEvaluations = (TextView) view.findViewById(R.id.textView_myEvaluations);
        relativLayout_myPurse = (RelativeLayout) view.findViewById(R.id.relativLayout_myPurse);
        relativLayout_myCards = (RelativeLayout) view.findViewById(R.id.relativLayout_myCards);
        relativLayout_invoiceHelper = (RelativeLayout) view.findViewById(R.id.relativLayout_invoiceHelper);
        relativLayout_faceVerify = (RelativeLayout) view.findViewById(R.id.relativLayout_faceVerify);
        relativLayout_verifyInfo = (RelativeLayout) view.findViewById(R.id.relativLayout_verifyInfo);
        relativLayout_setting = (RelativeLayout) view.findViewById(R.id.relativLayout_setting);

        textView_myOrders.setOnClickListener(this);
        textView_myEvaluations.setOnClickListener(this);
        imageView_avator.setOnClickListener(this);
        imageView_qrcode.setOnClickListener(this);
        relativLayout_myPurse.setOnClickListener(this);
        relativLayout_myCards.setOnClickListener(this);
        relativLayout_invoiceHelper.setOnClickListener(this);
        relativLayout_faceVerify.setOnClickListener(this);
        relativLayout_verifyInfo.setOnClickListener(this);
        relativLayout_setting.setOnClickListener(this);
    }

    private void initSpringView() {
        springView_me.setHeader(new DefaultHeader(getAttachActivity()));
        springView_me.setListener(this);
    }

    /**
     * The token comes from the application singleton, and the result comes back through this
     * fragment's ClientUserView callbacks rather than a return value.
     */
    private void getClientUserinfo() {
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(), this);
    }

    /**
     * On the first call the dialog is shown before its window is adjusted. The window is centred,
     * full width and content height, and an empty BitmapDrawable replaces the default window
     * background. Later calls only show the kept instance. setDisplay runs after show on both
     * paths, so the name, avatar and QR content are refreshed on every tap.
     */
    private void showMyQrcodeDialog(String name, String headimgurl, String userQrcode) {
        if (myQrcodeDialog == null) {
            myQrcodeDialog = new MyQrcodeDialog(getAttachActivity());
            myQrcodeDialog.setCanceledOnTouchOutside(true);
            myQrcodeDialog.setCancelable(true);
            myQrcodeDialog.show();
            Window window = myQrcodeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            myQrcodeDialog.show();
        }
        myQrcodeDialog.setDisplay(name, headimgurl, userQrcode);
    }

    @Override
    public void onClick(View v) {
        // Every case opens a screen from the host activity. The invoice-helper and face-verify
        // rows both open FaceRecognitionActivity and differ only in the int passed, 2 or 1.
        switch (v.getId()) {
            case R.id.textView_myOrders:
                ClientMyOrdersActivity.start(getAttachActivity());
                break;
            case R.id.textView_myEvaluations:
                ClientMyEvaluationsActivity.start(getAttachActivity());
                break;
            case R.id.imageView_avator:
                UserInfoActivity.start(getAttachActivity());
                break;
            case R.id.imageView_qrcode:
                // The dialog reads application-wide data, not clientUserBean. While getData()
                // returns null, the tap does nothing.
                if (MyApplication.getInstance().getData() != null) {
                    showMyQrcodeDialog(
                            MyApplication.getInstance().getData().getMemberInfo().getName(),
                            MyApplication.getInstance().getData().getMemberInfo().getHeadimgurl(),
                            MyApplication.getInstance().getData().getUserQrcode());
                }
                break;
            case R.id.relativLayout_myPurse:
                ClientWalletActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_myCards:
                MyCardsActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_invoiceHelper:
                FaceRecognitionActivity.start(getAttachActivity(), 2);
                break;
            case R.id.relativLayout_faceVerify:
                FaceRecognitionActivity.start(getAttachActivity(), 1);
                break;
            case R.id.relativLayout_verifyInfo:
                // Hands over the cached bean, which is null until the first successful load.
                BindAccountActivity.start(getAttachActivity(), clientUserBean);
                break;
            case R.id.relativLayout_setting:
                ClientSettingActivity.start(getAttachActivity());
                break;
        }
    }

    /**
     * Serves pull-down, onResume and the refresh event, and all three run on the main thread,
     * where the new Handler binds. The dialog appears at once. After 1000 ms the spring header is
     * closed and the request is sent, and the dialog is closed only by one of the two result
     * callbacks.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_me.onFinishFreshAndLoad();
                getClientUserinfo();
            }
        }, 1000);
    }

    /**
     * initSpringView sets only a header, so there is no load-more action to handle.
     */
    @Override
    public void onLoadmore() {

    }

    /**
     * Assumes getUser() is non-null. The avatar URL comes from the bean itself, the name from its
     * nested user. Each badge is visible exactly when its field is non-empty under
     * TextUtil.isEmptyString. The alipay badge follows userid and the WeChat badge follows
     * unionid. For example, an empty userid with a set unionid and tel hides alipay and shows
     * WeChat and phone.
     */
    private void setData(ClientUserBean clientUserBean) {
        GlideUtil.displayNetworkImage(getAttachActivity(), clientUserBean.getHeadimgurl(), imageView_avator);
        textView_userName.setText(clientUserBean.getUser().getName());
        String userid = clientUserBean.getUser().getUserid();
        String uid = clientUserBean.getUser().getUnionid();
        String tel = clientUserBean.getUser().getTel();

        if (!TextUtil.isEmptyString(userid)) {
            imageView_alipay.setVisibility(View.VISIBLE);
        } else {
            imageView_alipay.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmptyString(uid)) {
            imageView_wechat.setVisibility(View.VISIBLE);
        } else {
            imageView_wechat.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmptyString(tel)) {
            imageView_phone.setVisibility(View.VISIBLE);
        } else {
            imageView_phone.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is dismissed before the null check, so a null result still clears the loading
     * state while the previous bean and views stay as they were.
     */
    @Override
    public void getClientUserinfoSuc(ClientUserBean clientUserBean) {
        DialogUtil.dismissDialog();
        if (clientUserBean != null) {
            // The bean stored here is what the verify-info row passes on. The IM cache entry below
            // is keyed by the user's numeric id, turned into a string by concatenation with an
            // empty string.
            this.clientUserBean = clientUserBean;
            //设置融云用户信息
            RongIM.getInstance().refreshUserInfoCache(new UserInfo("" + clientUserBean.getUser().getId(),
                    clientUserBean.getUser().getName(),
                    Uri.parse(clientUserBean.getHeadimgurl())));
            setData(clientUserBean);
        }
    }

    /**
     * Shows the presenter's message unchanged as an error toast.
     */
    @Override
    public void getClientUserinfoFail(String msg) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), msg).show();
    }

    //EventBus接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshUserinfoEvent refreshUserinfoEvent) {
        // ThreadMode.MAIN matters here because onRefresh creates a Handler on the current thread
        // and then touches views.
        onRefresh();
    }

    /**
     * Unregisters to match initView and closes any loading dialog still open from a refresh in
     * progress.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        DialogUtil.dismissDialog();
    }


}

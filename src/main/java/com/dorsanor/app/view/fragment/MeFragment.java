/*
 * Shows the signed-in user's profile page: avatar, name, tags, two counts, icons for linked
 * accounts and an expert image. Each onResume, pull-to-refresh or RefreshUserinfoEvent asks
 * ClientPresenter for the user info using the app token. The success callback stores the bean,
 * updates the RongIM user cache and fills the views through setData. Both the success and failure
 * callbacks close the loading dialog. Click handlers read the stored bean and role to choose an
 * activity or dialog, so those branches act only after a successful load. Three dialogs are
 * created on first use and then reused, and EventBus registration made in initView is undone in
 * onDestroyView.
 */
package com.dorsanor.app.view.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.ClientUserBean;
import com.dorsanor.app.entity.client.RoleInfoBean;
import com.dorsanor.app.event.RefreshUserinfoEvent;
import com.dorsanor.app.listener.OnCheckListener;
import com.dorsanor.app.listener.StateClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientUserView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.BindAccountActivity;
import com.dorsanor.app.view.activity.client.ClientCollectionsActivity;
import com.dorsanor.app.view.activity.client.ClientSettingActivity;
import com.dorsanor.app.view.activity.client.ClientWalletActivity;
import com.dorsanor.app.view.activity.client.EditExpertDataActivity;
import com.dorsanor.app.view.activity.client.ExpertBaseinfoActivity;
import com.dorsanor.app.view.activity.client.ExpertDataActivity;
import com.dorsanor.app.view.activity.client.ExpertIdentificationActivity;
import com.dorsanor.app.view.activity.client.MyArticlesActivity;
import com.dorsanor.app.view.activity.client.MyDajinasActivity;
import com.dorsanor.app.view.activity.client.UserInfoActivity;
import com.dorsanor.app.view.widget.dialog.CheckExpertDataDialog;
import com.dorsanor.app.view.widget.dialog.EditStateDialog;
import com.dorsanor.app.view.widget.dialog.MyQrcodeDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh, click, presenter-result and dialog-callback interfaces itself, so each
 * view, the presenter and the dialogs all call back into this one object.
 */
public class MeFragment extends BaseFragment implements SpringView.OnFreshListener, View.OnClickListener, ClientUserView, OnCheckListener, StateClickListener {

    private SpringView springView_me;
    private RelativeLayout relativLayout_accountLink;
    private RelativeLayout relativLayout_expertRegister;
    private RelativeLayout relativLayout_myCollections;
    private RelativeLayout relativLayout_myWallet;
    private RelativeLayout relativLayout_setting;
    private LinearLayout linearLayout_joinDajinCount;
    private LinearLayout linearLayout_startArticleCount;
    private TextView textView_startArticleCount;
    private TextView textView_joinDajianCount;
    private ImageView imageView_wechat;
    private ImageView imageView_alipay;
    private ImageView imageView_certificate;
    private ImageView imageView_phone;
    private ImageView imageView_sesameCredit;
    private ImageView imageView_meQrcode;
    private ImageView imageView_edit;
    private ImageView imageView_expertTag;
    private SimpleDraweeView imageView_avator;
    private SimpleDraweeView imageView_expertImage;
    private CheckExpertDataDialog checkExpertDataDialog;
    private EditStateDialog editStateDialog;
    private TextView textView_userName;
    private TextView textView_userType;
    private TextView textView_userIntroduce;
    private MyQrcodeDialog myQrcodeDialog;
    /**
     * Copied from the loaded user in setData; 0 until the first load. A value of 1 shows the edit
     * icon and sends the certification entry to ExpertDataActivity.
     */
    private int role;//1专家
    /**
     * Last non-null result from getClientUserinfoSuc; stays null until the first load succeeds,
     * which expertCheck and onResubmit check before using it.
     */
    private ClientUserBean clientUserBean;

    /**
     * Filled by field injection when injectFragment runs, so it must not be used before that call.
     */
    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so refreshData receives events only from
        // this point until the view is destroyed.
        EventBus.getDefault().register(this);
        springView_me = (SpringView) rootView.findViewById(R.id.springView_me);
        relativLayout_accountLink = (RelativeLayout) rootView.findViewById(R.id.relativLayout_accountLink);
        relativLayout_expertRegister = (RelativeLayout) rootView.findViewById(R.id.relativLayout_expertRegister);
        linearLayout_joinDajinCount = (LinearLayout) rootView.findViewById(R.id.linearLayout_joinDajinCount);
        linearLayout_startArticleCount = (LinearLayout) rootView.findViewById(R.id.linearLayout_startArticleCount);

        imageView_wechat = (ImageView) rootView.findViewById(R.id.imageView_wechat);
        imageView_alipay = (ImageView) rootView.findViewById(R.id.imageView_alipay);
        imageView_certificate = (ImageView) rootView.findViewById(R.id.imageView_certificate);
        imageView_phone = (ImageView) rootView.findViewById(R.id.imageView_phone);
        imageView_sesameCredit = (ImageView) rootView.findViewById(R.id.imageView_sesameCredit);
        imageView_meQrcode = (ImageView) rootView.findViewById(R.id.imageView_meQrcode);
        imageView_edit = (ImageView) rootView.findViewById(R.id.imageView_edit);
        imageView_expertTag = (ImageView) rootView.findViewById(R.id.imageView_expertTag);
        relativLayout_myCollections = (RelativeLayout) rootView.findViewById(R.id.relativLayout_myCollections);
        relativLayout_myWallet = (RelativeLayout) rootView.findViewById(R.id.relativLayout_myWallet);
        relativLayout_setting = (RelativeLayout) rootView.findViewById(R.id.relativLayout_setting);
        relativLayout_expertRegister = (RelativeLayout) rootView.findViewById(R.id.relativLayout_expertRegister);

        imageView_avator = (SimpleDraweeView) rootView.findViewById(R.id.imageView_avator);
        imageView_expertImage = (SimpleDraweeView) rootView.findViewById(R.id.imageView_expertImage);
        textView_userName = (TextView) rootView.findViewById(R.id.textView_userName);
        textView_userIntroduce = (TextView) rootView.findViewById(R.id.textView_userIntroduce);
        textView_joinDajianCount = (TextView) rootView.findViewById(R.id.textView_joinDajianCount);
        textView_startArticleCount = (TextView) rootView.findViewById(R.id.textView_startArticleCount);
        textView_userType = (TextView) rootView.findViewById(R.id.textView_userType);

        // Attaches the pull header and makes this fragment the refresh listener, so a pull calls
        // onRefresh.
        initSpringView();
        relativLayout_accountLink.setOnClickListener(this);
        linearLayout_joinDajinCount.setOnClickListener(this);
        linearLayout_startArticleCount.setOnClickListener(this);
        imageView_meQrcode.setOnClickListener(this);
        imageView_edit.setOnClickListener(this);
        imageView_avator.setOnClickListener(this);
        relativLayout_myCollections.setOnClickListener(this);
        relativLayout_myWallet.setOnClickListener(this);
        relativLayout_setting.setOnClickListener(this);
        relativLayout_expertRegister.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    /**
     * Sets no arguments, which matches initParams reading nothing.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes made in an activity opened from this page are shown
        // when the user returns.
        super.onResume();
        getClientUserinfo();
    }

    /**
     * Called only from the success callback with a non-null bean, so every view reflects the
     * latest server data.
     */
    private void setData(ClientUserBean clientUserBean) {
        // Stores the role in the field as well, because expertCheck reads it later instead of the
        // bean.
        role = clientUserBean.getUser().getRole();
        //1专家
        if (role == 1) {
            imageView_edit.setVisibility(View.VISIBLE);
        } else {
            imageView_edit.setVisibility(View.GONE);
        }
        RoleInfoBean roleInfoBean = clientUserBean.getRoleInfo();
        // With no role info or an empty photo, the tag is hidden and one of two bundled images is
        // chosen by user id parity; for example, id 7 gives expert_bg2 and id 8 gives expert_bg1.
        if (roleInfoBean == null || TextUtil.isEmptyString(roleInfoBean.getOccupational_photos())) {
            imageView_expertTag.setVisibility(View.GONE);
            if (clientUserBean.getUser().getId() % 2 == 0) {
                imageView_expertImage.setImageResource(R.mipmap.expert_bg1);
            } else {
                imageView_expertImage.setImageResource(R.mipmap.expert_bg2);
            }
        } else {
            imageView_expertTag.setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(getAttachActivity(), roleInfoBean.getOccupational_photos(), imageView_expertImage);
        }
        GlideUtil.displayNetworkImage(getAttachActivity(), clientUserBean.getHeadimgurl(), imageView_avator);
        textView_userName.setText(clientUserBean.getUser().getName());

        List<String> userTags = clientUserBean.getUserTag();
        // INVISIBLE rather than GONE keeps the line's space in the layout when there are no tags.
        if (userTags == null || userTags.size() <= 0) {
            textView_userIntroduce.setVisibility(View.INVISIBLE);
        } else {
            textView_userIntroduce.setVisibility(View.VISIBLE);
            // Joins the tags with a trailing "|" on each and then cuts the last character; for
            // example, ["a","b"] builds "a|b|" and shows "a|b".
            String tag = "";
            for (String t : userTags) {
                tag += t + "|";
            }
            String tagText = "";
            if (!TextUtil.isEmptyString(tag)) {
                tagText = tag.substring(0, tag.length() - 1);
            }
            textView_userIntroduce.setText(tagText);
        }
        // The counts are concatenated with "" so that setText gets a String; passing an int would
        // make it look up a string resource with that id.
        textView_joinDajianCount.setText(clientUserBean.getOrderCount() + "");
        textView_startArticleCount.setText(clientUserBean.getArticleCount() + "");
        String userid = clientUserBean.getUser().getUserid();
        String unionId = clientUserBean.getUser().getUnionid();
        String tel = clientUserBean.getUser().getTel();
        // Each icon is shown only when its field is non-empty: userid controls the alipay icon,
        // unionid the wechat icon and tel the phone icon.
        if (!TextUtil.isEmptyString(userid)) {
            //已绑定
            imageView_alipay.setVisibility(View.VISIBLE);
        } else {
            imageView_alipay.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmptyString(unionId)) {
            //已绑定
            imageView_wechat.setVisibility(View.VISIBLE);
        } else {
            imageView_wechat.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmptyString(tel)) {
            //已绑定
            imageView_phone.setVisibility(View.VISIBLE);
        } else {
            imageView_phone.setVisibility(View.GONE);
        }
    }

    private void initSpringView() {
        springView_me.setHeader(new DefaultHeader(getAttachActivity()));
        springView_me.setListener(this);
    }

    private void getClientUserinfo() {
        // The result comes back through getClientUserinfoSuc or getClientUserinfoFail on this
        // fragment, because it is passed as the view.
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; every id registered in initView has a case, so no
        // click falls through unhandled.
        switch (v.getId()) {
            case R.id.imageView_avator:
                UserInfoActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_accountLink://账号关联
                BindAccountActivity.start(getAttachActivity(), clientUserBean);
                break;
            case R.id.linearLayout_joinDajinCount: //我参与的大金
                MyDajinasActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_startArticleCount: //我起的文章
                MyArticlesActivity.start(getAttachActivity());
                break;
            case R.id.imageView_meQrcode: //个人二维码
                // The QR dialog takes its name, avatar and code from the application-wide data,
                // not from clientUserBean, and opens nothing while that data is null.
                if(MyApplication.getInstance().getData()!=null){
                    showMyQrcodeDialog(MyApplication.getInstance().getData().getMemberInfo().getName(),
                            MyApplication.getInstance().getData().getMemberInfo().getHeadimgurl(),
                            MyApplication.getInstance().getData().getUserQrcode());
                }
                break;
            case R.id.imageView_edit://编辑状态
                checkEditState();
                break;
            case R.id.relativLayout_expertRegister://认证中心
                expertCheck();
                break;
            case R.id.relativLayout_myCollections: //我的收藏
                ClientCollectionsActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_myWallet:
                ClientWalletActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_setting: //设置
                ClientSettingActivity.start(getAttachActivity());
                break;
        }
    }

    /**
     * Reads the review status from role info: 0 shows the pending message with state 0, 1 opens
     * the edit activity, and 2 shows state -1 with the failure reason appended. Any other status,
     * or missing role info, does nothing.
     */
    private void checkEditState() {
        if (clientUserBean.getRoleInfo() != null) {
            int checkstatus = clientUserBean.getRoleInfo().getCheckstatus();
            if (checkstatus == 0) {
                showEditStateDialog(getAttachActivity(), 0, "系统正在审核您提交的认证资料，请耐心等待3-5个工作日！");
            } else if (checkstatus == 1) {
                EditExpertDataActivity.start(getAttachActivity(), clientUserBean.getRoleInfo());
            } else if (checkstatus == 2) {
                String star = "认证失败，请修改资料后重新提交认证！\n" +
                        "失败原因:";
                String message = star + clientUserBean.getRoleInfo().getCheck_content();
                showEditStateDialog(getAttachActivity(), -1, message);
            }
        }
    }

    /**
     * Does nothing before the first load. Role 1 opens ExpertDataActivity. Otherwise, role info
     * with a real name shows the confirm dialog, and without it roleBase 0 opens the base-info
     * step while any other value opens the identification step.
     */
    private void expertCheck() {
        if (clientUserBean != null) {
            RoleInfoBean roleInfoBean = clientUserBean.getRoleInfo();
            int role = this.role;
            //专家身份
            if (role == 1) {
                ExpertDataActivity.start(getAttachActivity());
            } else {
                if (clientUserBean == null) {
                    return;
                }
                if (roleInfoBean != null && roleInfoBean.getReal_name() != null) {
                    String message = null;
                    int checkstatus = roleInfoBean.getCheckstatus();
                    // Dialog state mapping: status 0 gives state 1 with the pending message,
                    // status 2 gives -1 with the reason appended, and any other status gives 0
                    // with a null message.
                    int state = 1;
                    if (checkstatus == 0) {
                        message = "系统正在审核您提交的认证资料，请耐心等待3-5个工作日！";
                    } else if (checkstatus == 2) {
                        message = "认证失败，请修改资料后重新提交认证！\n" +
                                "失败原因:";
                        message += roleInfoBean.getCheck_content();
                        state = -1;
                    } else {
                        state = 0;
                    }
                    showConfimrDialog(getAttachActivity(), state, message);
                } else {
                    if (clientUserBean.getRoleBase() == 0) {
                        ExpertBaseinfoActivity.start(getAttachActivity());
                    } else {
                        ExpertIdentificationActivity.start(getAttachActivity());
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The loading dialog shown here is closed by whichever presenter callback runs, not by
        // this method.
        DialogUtil.showLoadingDialog(getAttachActivity());
        // After 1000 ms the pull animation is stopped and the request is sent. The Handler is
        // bound to the calling thread's looper, which is the main thread for both SpringView and
        // the MAIN-mode event subscriber.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_me.onFinishFreshAndLoad();
                getClientUserinfo();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean clientUserBean) {
        DialogUtil.dismissDialog();
        // A null result keeps the previous bean and views unchanged; the dialog is still closed.
        if (clientUserBean != null) {
            this.clientUserBean = clientUserBean;
            // Updates the RongIM cache with the numeric user id turned into a String, plus the
            // name and avatar Uri, so chat screens show the current profile.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                    "" + clientUserBean.getUser().getId(),  //用户id
                    clientUserBean.getUser().getName(), //用户名
                    Uri.parse(clientUserBean.getHeadimgurl())));
            setData(clientUserBean);
        }
    }

    @Override
    public void getClientUserinfoFail(String err){
        DialogUtil.dismissDialog();
        // Shows the presenter's error text as a toast; the views keep their last loaded data.
        Toasty.error(getAttachActivity(),err).show();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread even if it is posted elsewhere, which
     * onRefresh needs for its dialog and Handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshUserinfoEvent refreshUserinfoEvent) {
        onRefresh();
    }

    @Override
    public void onCancle() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters so a destroyed view no longer receives refresh events, and closes any
        // loading dialog a pending refresh left open.
        EventBus.getDefault().unregister(this);
        DialogUtil.dismissDialog();
    }

    /**
     * Called by CheckExpertDataDialog through OnCheckListener; reopens the edit activity with the
     * current role info, and only when both the bean and the role info exist.
     */
    @Override
    public void onResubmit() {
        if (clientUserBean != null && clientUserBean.getRoleInfo() != null) {
            EditExpertDataActivity.start(getAttachActivity(), clientUserBean.getRoleInfo());
        }
    }

    /**
     * The first call creates the dialog and shows it before setting its window, making it centred
     * and full width and replacing the default background with an empty drawable. Later calls only
     * show it again, and each call refreshes its content.
     */
    private void showEditStateDialog(Context context, int state, String message) {
        if (editStateDialog == null) {
            editStateDialog = new EditStateDialog(context);
            editStateDialog.setCanceledOnTouchOutside(true);
            editStateDialog.setCancelable(true);
            editStateDialog.addStateClickListener(this);
            editStateDialog.show();
            Window dialogWindow = editStateDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽度
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            editStateDialog.show();
        }
        editStateDialog.updateDisplay(state, message);
    }

    /**
     * Only state -1, the failed-review case, reopens the edit activity; other states need no
     * action here.
     */
    @Override
    public void stateClicked(int state) {
        if (state == -1) {
            EditExpertDataActivity.start(getAttachActivity(), clientUserBean.getRoleInfo());
        }
    }

    /**
     * Same create-once, show-then-size pattern as showEditStateDialog; the dialog keeps the
     * context from its first creation.
     */
    private void showConfimrDialog(Context context, int state, String message) {
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(context);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.addOnCheckListener(this);
            checkExpertDataDialog.show();
            Window dialogWindow = checkExpertDataDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽度
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }
        checkExpertDataDialog.updateDisplay(state, message);
    }

    /**
     * Reuses one dialog across clicks and sets the name, avatar and QR code after each show.
     */
    private void showMyQrcodeDialog(String name, String headimgurl, String qrcode) {
        if (myQrcodeDialog == null) {
            myQrcodeDialog = new MyQrcodeDialog(getAttachActivity());
            myQrcodeDialog.setCanceledOnTouchOutside(true);
            myQrcodeDialog.setCancelable(true);
            myQrcodeDialog.show();
            Window dialogWindow = myQrcodeDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽度
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            myQrcodeDialog.show();
        }
        myQrcodeDialog.setDisplay(name, headimgurl, qrcode);
    }
}

/*
 * Runs the message screen: an embedded conversation list, an add-friend button and two entry
 * panels whose visibility and greeting follow the signed-in account held by the application.
 * initView binds the views and click listeners, then points the child conversation list at a
 * conversation-list URI. onResume re-reads the account every time the screen returns. Tapping the
 * merchant panel branches on the account's user type to open a screen or a reminder dialog, and
 * the dialog's confirm reopens the first Jinjian step only for user type 7.
 */
package com.dorsanor.app.view.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.AddFriendsActivity;
import com.dorsanor.app.view.activity.seller.ActiveSellerActivity;
import com.dorsanor.app.view.activity.seller.JinjianStep1Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep2Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep3Activity;
import com.dorsanor.app.view.activity.seller.TraderCenterActivity;
import com.dorsanor.app.view.activity.server.ServerCenterActivity;
import com.dorsanor.app.view.activity.staff.StaffCenterActivity;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener,ConfirmListener{

    /**
     * Supplied through injectFragment by the members injector.
     */
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Looked up by the tag msgFragment in the child fragment manager, not created, in
     * loadConversations.
     */
    private ConversationListFragment fragment;

    private ImageView imageView_addFriend;

    /// 商户信息
    private TextView textView_merchantMessageContent,textView_serverContent;
    private LinearLayout linearLayout_traderCenter,linearLayout_serverCenter;

    /**
     * Built on the first reminder and reused afterwards, so its window setup runs once.
     */
    private ConfirmDialog confirmDialog;
    private int REQUEST_QRCODE = 1011;
    /**
     * 获取一个fragment
     */
    public static MessageFragment newInstance(){
        return new MessageFragment();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        imageView_addFriend = rootView.findViewById(R.id.imageView_addFriend);
        textView_merchantMessageContent = rootView.findViewById(R.id.textView_merchantMessageContent);
        textView_serverContent = rootView.findViewById(R.id.textView_serverContent);
        linearLayout_traderCenter = rootView.findViewById(R.id.linearLayout_traderCenter);
        linearLayout_serverCenter = rootView.findViewById(R.id.linearLayout_serverCenter);
        imageView_addFriend.setOnClickListener(this);
        linearLayout_traderCenter.setOnClickListener(this);
        linearLayout_serverCenter.setOnClickListener(this);
        loadConversations();
    }

    /**
     * Always shows the merchant panel with a greeting that uses the member's name. The service
     * panel is shown only when member info has a non-empty channel id and is hidden for an empty
     * one. If member info is null, the service panel keeps its previous visibility.
     */
    private void setPermission(AccountBean accountBean) {
        linearLayout_traderCenter.setVisibility(View.VISIBLE);
        String msg = "尊敬的" + MyApplication.getInstance().getData().getMemberInfo().getName() + "，欢迎使用商户相关功能";
        textView_merchantMessageContent.setText(msg);
        AccountBean.MemberInfoBean memberInfoBean = accountBean.getMemberInfo();
        if (memberInfoBean != null) {
            String channelId = memberInfoBean.getChannelId();
            if (!TextUtil.isEmptyString(channelId)) {
                linearLayout_serverCenter.setVisibility(View.VISIBLE);
                String msg1 = "尊敬的" + MyApplication.getInstance().getData().getMemberInfo().getName() + "，欢迎使用服务商相关功能";
                textView_serverContent.setText(msg1);
            } else {
                linearLayout_serverCenter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.LogDebug("MessageFragment  onResume");
        // The account and its member info are both checked before setPermission, so the panels
        // stay as they are until both exist. Rechecking on every resume picks up any change to the
        // stored account.
        if (MyApplication.getInstance().getData() != null) {
            if (MyApplication.getInstance().getData().getMemberInfo() != null) {
                setPermission(MyApplication.getInstance().getData());

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_addFriend:
                AddFriendsActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_traderCenter:
                startMerchant();
                break;
            case R.id.linearLayout_serverCenter:
                ServerCenterActivity.startActivity(getAttachActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 注入fragment
     */
    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Maps the stored user type to a destination. 1 opens ActiveSellerActivity and 2 opens
     * StaffCenterActivity. 3, 4 and 5 open JinjianStep1, 2 and 3, with step 2 given 0. 6 and 8
     * show the under-review reminder, 7 shows the rejection reminder, and 9 or 10 open
     * TraderCenterActivity with 0. Any other value, or no account, does nothing.
     */
    private void startMerchant() {
        AccountBean data = MyApplication.getInstance().getData();
        if (data != null) {
            int status = data.getMemberInfo().getUserType();
            if (status == 1) {
                ActiveSellerActivity.start(getAttachActivity());
            } else if (status == 2) {
                StaffCenterActivity.start(getAttachActivity());
            } else if (status == 3) {
                JinjianStep1Activity.start(getAttachActivity());
            } else if (status == 4) {
                JinjianStep2Activity.start(getAttachActivity(), 0);
            } else if (status == 5) {
                JinjianStep3Activity.start(getAttachActivity());
            } else if (status == 6) {
                String content = "进件审核中";
                showConfimrDialog(getAttachActivity(),content);
            }  else if (status == 7) {
                // The rejection text embeds the check content from the account, so a reason of "X"
                // yields a message quoting X followed by the retry question.
                String reason = MyApplication.getInstance().getData().getCheck().getCheckContent();
                String content = "进件已拒绝，拒绝原因:" + reason + "。\n是否重新进件？";
                showConfimrDialog(getAttachActivity(),content);
            }   else if (status == 8) {
                String content = "进件审核中";
                showConfimrDialog(getAttachActivity(),content);
            } else if (status == 9 || status == 10) {
                TraderCenterActivity.start(getAttachActivity(), 0);
            }
        }
    }

    /**
     * On first use this builds the dialog, makes it cancelable by back or an outside touch,
     * registers this fragment as its confirm listener and shows it. It then sizes the window to
     * full width and wrap-content height (-1 and -2), centers it and gives it a plain bitmap
     * background. Later calls only show it again. The text is set after showing on every call, so
     * a reused dialog carries the latest message.
     */
    private void showConfimrDialog(Context context,String item) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        confirmDialog.setText("进件提醒",item);
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void canlce() {

    }

    /**
     * Builds a conversationlist URI on the app's package name with one flag per conversation type:
     * true for discussion and false for private, group and system. Per the inline notes, each flag
     * sets whether that type is shown aggregated. setUri then tells the child list which
     * conversations to show.
     */
    private void loadConversations() {
        fragment = (ConversationListFragment)getChildFragmentManager().findFragmentByTag("msgFragment");

        Uri uri = Uri.parse("rong://" + MyApplication.getInstance().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "true")//设置讨论组会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话
                .build();

        fragment.setUri(uri);

    }

    /**
     * Rereads the current user type rather than remembering which reminder was shown. Only type 7
     * reopens JinjianStep1Activity, and confirming the review reminders for 6 and 8 does nothing
     * here.
     */
    @Override
    public void confirm() {
        if (MyApplication.getInstance().getData().getMemberInfo().getUserType() == 7) {
            JinjianStep1Activity.start(getAttachActivity());
        }
    }
}

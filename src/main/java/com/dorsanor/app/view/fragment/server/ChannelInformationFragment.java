/*
 * Shows the channel account's profile page and routes taps on its rows to separate activities.
 * When the view is ready it fills the header from the account already held by MyApplication. A
 * pull-down refresh asks LoginPresenter for the account again, and the result comes back through
 * the AccountView callbacks. Those callbacks end the pull animation and pass the bean to setData.
 * setData is the one place that writes the views and saves the user's id, name and avatar URL to
 * shared preferences. A long press on the ID label copies its text to the clipboard.
 */
package com.dorsanor.app.view.fragment.server;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.server.BaseInfoActivity;
import com.dorsanor.app.view.activity.server.MyServersActivity;
import com.dorsanor.app.view.activity.server.MySpreadWaysActivity;
import com.dorsanor.app.view.activity.server.ServerActiveCodesActivity;
import com.dorsanor.app.view.activity.server.ServerMyFlowsActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.view.activity.server.ServerSellersActivity;
import com.dorsanor.app.view.activity.server.SettingActivity;
import com.dorsanor.app.view.activity.server.ShopPurchaseSystemActivity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * @Description: 渠道商个人中心
 */
public class ChannelInformationFragment extends BaseFragment implements View.OnClickListener, SpringView.OnFreshListener,
        AccountView, View.OnLongClickListener {
    /**
     * Row containers; initView wires each one to this fragment's onClick, and each opens its own
     * activity.
     */
    private RelativeLayout relativLayout_myPurse, relativLayout_myWays, relativLayout_mySpread, relativLayout_mySellers, relativLayout_baseInfo, relativLayout_myFlows;
    private RelativeLayout relativLayout_shopPurchase, relativLayout_shopActiveCode;
    private LinearLayout linearLayout_personInfo;
    private CircleImageView circleImageView_avator;
    private TextView textView_name, textView_id, textView_accounType, mTextView_adress;
    private SpringView springView_me;
    private ImageView imageView_back;

    /**
     * Dagger sets this when injectFragment runs; getAccountInfo uses it, so it must be set before
     * a refresh fires.
     */
    @Inject
    LoginPresenter loginPresenter;

    public static ChannelInformationFragment newInstance() {
        return new ChannelInformationFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        // Hands this fragment to the Dagger component, which assigns loginPresenter.
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        // The layout must contain every id looked up in initView; a missing id makes findViewById
        // return null and the setOnClickListener call that follows throws.
        return R.layout.fragment_trader_information;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Every view is looked up before initSpringView and the listener calls below, so those
        // calls act on filled fields.
        relativLayout_myPurse = (RelativeLayout) view.findViewById(R.id.relativLayout_myPurse);
        relativLayout_myWays = (RelativeLayout) view.findViewById(R.id.relativLayout_myWays);
        relativLayout_mySpread = (RelativeLayout) view.findViewById(R.id.relativLayout_mySpread);
        relativLayout_mySellers = (RelativeLayout) view.findViewById(R.id.relativLayout_mySellers);
        relativLayout_baseInfo = (RelativeLayout) view.findViewById(R.id.relativLayout_baseInfo);
        relativLayout_myFlows = (RelativeLayout) view.findViewById(R.id.relativLayout_myFlows);

        relativLayout_shopPurchase = (RelativeLayout) view.findViewById(R.id.relativLayout_shopPurchase);
        relativLayout_shopActiveCode = (RelativeLayout) view.findViewById(R.id.relativLayout_shopActiveCode);

        linearLayout_personInfo = (LinearLayout) view.findViewById(R.id.linearLayout_personInfo);
        circleImageView_avator = (CircleImageView) view.findViewById(R.id.circleImageView_avator);
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);

        textView_name = (TextView) view.findViewById(R.id.textView_name);
        textView_accounType = (TextView) view.findViewById(R.id.textView_accounType);
        textView_id = (TextView) view.findViewById(R.id.textView_id);
        springView_me = (SpringView) view.findViewById(R.id.springView_me);
        mTextView_adress = (TextView) view.findViewById(R.id.textView_adress);

        // The header and listener are attached here, so a pull is routed to onRefresh.
        initSpringView();

        relativLayout_myPurse.setOnClickListener(this);
        relativLayout_myWays.setOnClickListener(this);
        relativLayout_mySpread.setOnClickListener(this);
        relativLayout_mySellers.setOnClickListener(this);
        relativLayout_baseInfo.setOnClickListener(this);
        relativLayout_myFlows.setOnClickListener(this);
        relativLayout_shopPurchase.setOnClickListener(this);
        relativLayout_shopActiveCode.setOnClickListener(this);
        linearLayout_personInfo.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        // Only the ID label gets a long-press handler; the other views respond to plain taps.
        textView_id.setOnLongClickListener(this);
    }

    private void initSpringView() {
        // The default header draws the pull-down indicator; the listener set next routes the pull
        // to onRefresh.
        springView_me.setHeader(new DefaultHeader(getAttachActivity()));
        springView_me.setListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Uses the account the application already holds, so the page shows data without a network
        // call; when none is held, the views keep their layout defaults until a refresh succeeds.
        AccountBean accountBean = MyApplication.getInstance().getData();
        if (accountBean != null) {
            setData(accountBean);
        }
    }

    /**
     * 获取个人信息
     */
    private void getAccountInfo() {
        // The token comes from the application; the presenter answers through getAccountInfoSuc or
        // getAccountInfoFail on this fragment.
        String token = MyApplication.getInstance().getToken();
        loginPresenter.getAccountInfo(token, this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; an id that is not listed falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.imageView_back:
                // Back closes the whole host activity, not just this fragment.
                getAttachActivity().finish();
                break;
            case R.id.linearLayout_personInfo:
                SettingActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_baseInfo:
                BaseInfoActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_myFlows:
                ServerMyFlowsActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_myPurse:
                // Unlike the other rows, this start call passes a second argument, 2.
                ServerPurseActivity.start(getAttachActivity(), 2);
                break;
            case R.id.relativLayout_mySellers:
                ServerSellersActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_mySpread:
                MySpreadWaysActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_myWays:
                MyServersActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_shopActiveCode:
                ServerActiveCodesActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_shopPurchase:
                ShopPurchaseSystemActivity.start(getAttachActivity());
                break;

        }
    }

    // 设置数据
    private void setData(AccountBean accountBean) {
        if (accountBean != null) {
            // Saves the member id as a string (id 1024 becomes "1024"), then the name and avatar
            // URL, under the USER_INFO group with keys userId, userName and userHeadImage.
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userId", "" + accountBean.getMemberInfo().getId());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userName", accountBean.getMemberInfo().getName());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userHeadImage", accountBean.getMemberInfo().getHeadimgurl());
            // The avatar is loaded only for a non-null URL; otherwise the image view keeps what it
            // showed before.
            if (accountBean.getMemberInfo().getHeadimgurl() != null) {
                GlideUtil.displayNetworkImage(getAttachActivity(), accountBean.getMemberInfo().getHeadimgurl(), circleImageView_avator);
            }
            // The name line shows the channel's name, while the ID line shows the member's channel
            // id.
            textView_name.setText(accountBean.getChannelInfo().getChannelName());
            textView_id.setText(accountBean.getMemberInfo().getChannelId());

            // Only levels 0, 4 and 5 set a label; any other level, such as 2, leaves the
            // account-type text as it was.
            int level = accountBean.getChannelInfo().getLevel();
            if (level == 0) {
                textView_accounType.setText(getResources().getString(R.string.server));
            } else if (level == 4) {
                textView_accounType.setText(getResources().getString(R.string.copartner));
            } else if (level == 5) {
                textView_accounType.setText("联合创始人");
            }
            //设置显示地址
            String province = accountBean.getChannelInfo().getProvince();
            String city = accountBean.getChannelInfo().getCity();
            String region = accountBean.getChannelInfo().getRegion();
            // The address is written only when the province is non-empty; city and region are
            // joined with hyphens as they are, so A, B and C give "A-B-C".
            if (province != null && !province.equals("")) {
                mTextView_adress.setText(province + "-" + city + "-" + region);
            }
        }
    }


    @Override
    public void onRefresh() {
        //  执行加载
        final Handler handler = new Handler();
        // Waits one second before asking for the account again; the header stays open until a
        // callback calls onFinishFreshAndLoad.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getAccountInfo();
            }
        }, 1000);
    }

    /**
     * Left empty; initSpringView attaches only a header.
     */
    @Override
    public void onLoadmore() {

    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        // Ends the pull animation before anything else, so it closes even when the bean is null.
        springView_me.onFinishFreshAndLoad();
        if (accountBean != null) {
            setData(accountBean);
        }
    }

    @Override
    public void getAccountInfoFail(String msg) {
        // Ends the animation and shows the presenter's message; the views keep their previous
        // data.
        springView_me.onFinishFreshAndLoad();
        Toasty.error(getAttachActivity(), msg).show();
    }

    //复制到剪切板
    private void copyText(String text) {
        ((ClipboardManager) getAttachActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        // Confirms the copy with a success toast once the text has been handed to the platform
        // clipboard.
        Toasty.success(getAttachActivity(), "已成功复制").show();
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.textView_id:
                String id = textView_id.getText().toString();
                // Blank text is not copied, so no toast appears for an empty ID.
                if (!TextUtil.isEmptyString(id)) {
                    copyText(id);
                }
                break;
        }
        // Returning true consumes the long press for every view, including any view not matched
        // above.
        return true;
    }
}

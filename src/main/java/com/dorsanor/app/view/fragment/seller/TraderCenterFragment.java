/*
 * Shows a merchant's trading-center header, with name, today's order count, today's profit and
 * avatar, and sends taps on its tiles to the matching seller screens. Data is requested from
 * merchantPresenter.getMerchantInfo in doBusiness and on each pull-down refresh. It answers
 * through getMerchantInfoSuc, which fills the views through setMerchantInfo, or
 * getMerchantInfoFail, which shows an error toast. initViews must bind the view fields before any
 * answer arrives, because setMerchantInfo writes straight into them.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.MerchantInfoBean;
import com.dorsanor.app.entity.MerchantInfoView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.ManageGroupbuyActivity;
import com.dorsanor.app.view.activity.seller.SellerFinanceActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerActivity;
import com.dorsanor.app.view.activity.seller.SellerRefundListActivity;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerStaffsActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 交易中心
 **/
public class TraderCenterFragment extends BaseFragment implements View.OnClickListener, MerchantInfoView, SpringView.OnFreshListener {

    /**
     * Filled by injectFragment; getMerchantInfo uses it.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Only a header is attached to this view, so the screen offers pull-down refresh but not
     * load-more.
     */
    private SpringView springView_merchantCenter;
    private ImageView imageView_back;
    private ImageView imageView_setting;
    private CircleImageView circleImageView_sellerAvator;
    private TextView textView_sellerName;
    private TextView textView_todayTradeAmount;
    private TextView textView_todayOrderCount;
    private LinearLayout linearLayout_sellerPurse;
    private LinearLayout linearLayout_leaguer;
    private LinearLayout linearLayout_finance;
    private LinearLayout linearLayout_sellerStaffs;
    private LinearLayout linearLayout_refund;
    private LinearLayout linearLayout_shopManage;

    public static TraderCenterFragment newInstance() {
        TraderCenterFragment fragment = new TraderCenterFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_trader_center;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initViews(view);
    }

    private void initViews(View view) {
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        imageView_setting = (ImageView) view.findViewById(R.id.imageView_setting);
        circleImageView_sellerAvator = (CircleImageView) view.findViewById(R.id.circleImageView_sellerAvator);
        textView_sellerName = (TextView) view.findViewById(R.id.textView_sellerName);
        textView_todayTradeAmount = (TextView) view.findViewById(R.id.textView_todayTradeAmount);
        textView_todayOrderCount = (TextView) view.findViewById(R.id.textView_todayOrderCount);
        linearLayout_sellerPurse = (LinearLayout) view.findViewById(R.id.linearLayout_sellerPurse);
        linearLayout_leaguer = (LinearLayout) view.findViewById(R.id.linearLayout_leaguer);
        linearLayout_finance = (LinearLayout) view.findViewById(R.id.linearLayout_finance);
        linearLayout_sellerStaffs = (LinearLayout) view.findViewById(R.id.linearLayout_sellerStaffs);
        linearLayout_refund = (LinearLayout) view.findViewById(R.id.linearLayout_refund);
        linearLayout_shopManage = (LinearLayout) view.findViewById(R.id.linearLayout_shopManage);
        springView_merchantCenter = (SpringView) view.findViewById(R.id.springView_merchantCenter);
        // The spring view is set up right after it is looked up, with this fragment as its refresh
        // listener.
        initSpringView();

        // All eight clickable views share the one onClick below, which tells them apart by view
        // id.
        imageView_back.setOnClickListener(this);
        imageView_setting.setOnClickListener(this);
        linearLayout_sellerPurse.setOnClickListener(this);
        linearLayout_leaguer.setOnClickListener(this);
        linearLayout_finance.setOnClickListener(this);
        linearLayout_sellerStaffs.setOnClickListener(this);
        linearLayout_refund.setOnClickListener(this);
        linearLayout_shopManage.setOnClickListener(this);

    }

    private void initSpringView() {
        springView_merchantCenter.setListener(this);
        springView_merchantCenter.setHeader(new DefaultHeader(getAttachActivity()));
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getMerchantInfo();
    }

    private void getMerchantInfo() {
        // Passes the application's token; the answer comes back to this fragment's
        // MerchantInfoView callbacks.
        merchantPresenter.getMerchantInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onClick(View v) {
        // Each case opens one screen from the host activity, except back, which finishes that
        // activity. Ids with no case do nothing.
        switch (v.getId()) {
            //返回
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;

            //设置
            case R.id.imageView_setting:
                SellerSettingActivity.start(getAttachActivity());
                break;

            //钱包
            case R.id.linearLayout_sellerPurse:
                ServerPurseActivity.start(getAttachActivity(), 1);
                break;

            //会员
            case R.id.linearLayout_leaguer:
                SellerLeaguerActivity.start(getAttachActivity());
                break;

            //财务
            case R.id.linearLayout_finance:
                SellerFinanceActivity.start(getAttachActivity());
                break;

            //员工
            case R.id.linearLayout_sellerStaffs:
                SellerStaffsActivity.start(getAttachActivity());
                break;

            //退款
            case R.id.linearLayout_refund:
                SellerRefundListActivity.start(getAttachActivity());
                break;

            //商品管理
            case R.id.linearLayout_shopManage:
                ManageGroupbuyActivity.start(getAttachActivity());
                break;
        }
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        // Assigns merchantPresenter through the component's inject method for this class.
        fragmentComponent.inject(this);
    }

    private void setMerchantInfo(MerchantInfoBean merchantInfoBean) {
        // The caller has already checked the bean for null, but getMerchant() is used as is, so it
        // has to return a merchant.
        textView_sellerName.setText(merchantInfoBean.getMerchant().getMerchantName());
        // "" + turns the count into text. Passing an int to setText would be read as a string
        // resource id, so a count of 5 is shown as "5".
        textView_todayOrderCount.setText("" + merchantInfoBean.getOrder_sum());
        textView_todayTradeAmount.setText(merchantInfoBean.getToday_profit());
        // Loads the avatar from its URL into the round image view through GlideUtil.
        GlideUtil.displayNetworkImage(getAttachActivity(),merchantInfoBean.getHeadimgurl(),circleImageView_sellerAvator);
    }

    @Override
    public void getMerchantInfoSuc(MerchantInfoBean merchantInfoBean) {
        // A null result is ignored and the values shown before stay on screen.
        if (merchantInfoBean != null) {
            setMerchantInfo(merchantInfoBean);
        }
    }

    @Override
    public void getMerchantInfoFail(String info) {
        Toasty.error(getAttachActivity(), info).show();
    }

    @Override
    public void onRefresh() {
        // Waits 100 ms, ends the pull animation and then requests the info again. No loading
        // dialog is shown on this screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_merchantCenter.onFinishFreshAndLoad();
                getMerchantInfo();
            }
        }, 100);
    }

    /**
     * Left empty because initSpringView sets no footer, so there is nothing to load.
     */
    @Override
    public void onLoadmore() {
    }
}

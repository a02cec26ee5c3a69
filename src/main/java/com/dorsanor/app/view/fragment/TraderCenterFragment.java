/*
 * Drives a merchant-center screen whose layout depends on the logged-in account's user type. On
 * every resume, startMerchant reads the cached account from MyApplication and switches between an
 * onboarding panel (llJj, tvContent, buttonJjian) and a dashboard (llOk, scrollView,
 * springView_sellerCenter). onRefresh then shows a loading dialog and, after one second, requests
 * merchant info with this fragment as the ResponseListener. onSuccess and onError feed
 * getMerchantInfoSuc and getMerchantInfoFail, which close the dialog, fill the day's figures,
 * store merchantInfoBean and userType, and replay the advert banner. Two sources of state steer
 * clicks: type, from the cached account, drives buttonJjian, while userType and merchantInfoBean,
 * from the last successful response, drive the dashboard tiles.
 */
package com.dorsanor.app.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.MerchantInfoBean;
import com.dorsanor.app.entity.MerchantInfoView;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.listener.OnCheckListener;
import com.dorsanor.app.model.merchant.MerchantModelImpl;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideImageLoader;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.AddFriendsActivity;
import com.dorsanor.app.view.activity.seller.ActiveSellerActivity;
import com.dorsanor.app.view.activity.seller.JinjianStep1Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep2Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep3Activity;
import com.dorsanor.app.view.activity.seller.ManageShopActivity;
import com.dorsanor.app.view.activity.seller.MyStaffsActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowsActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerActivity;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.seller.ShopInfoActivity;
import com.dorsanor.app.view.activity.seller.ShopenterInfoActivity;
import com.dorsanor.app.view.activity.seller.ShowVipFunctionActivity;
import com.dorsanor.app.view.activity.seller.SubmitCertificateActivity;
import com.dorsanor.app.view.activity.seller.TraderCenterActivity;
import com.dorsanor.app.view.activity.server.ServerCenterActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.view.activity.staff.StaffCenterActivity;
import com.dorsanor.app.view.widget.dialog.CheckExpertDataDialog;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TraderCenterFragment extends BaseFragment implements View.OnClickListener,ConfirmListener, OnCheckListener, MerchantInfoView, SpringView.OnFreshListener, ResponseListener, OnBannerListener {
    TextView tvContent;
    private LinearLayout llJj;
    private Button buttonJjian;
    private LinearLayout llOk;
    private SpringView springView_sellerCenter;
    private ScrollView scrollView;
    private LinearLayout llSys;
    private LinearLayout llYhj;
    private LinearLayout llMd;
    private LinearLayout llLl;
    private LinearLayout llHy;
    private LinearLayout llYg;
    private LinearLayout llCw;
    private LinearLayout llTg;
    private LinearLayout llSy;
    private LinearLayout llGd;
    private TextView tvJyje,tvJybs,tvYh;
    public static TraderCenterFragment newInstance() {
        TraderCenterFragment fragment = new TraderCenterFragment();
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_tradercenter;
    }

    /**
     * Binds every view and wires the click handlers. bannerBeans is created here, before any
     * response arrives, so OnBannerClick always has a list to index. initBanner and initSpringView
     * must run after banner and springView_sellerCenter are found, because both methods
     * dereference those fields.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        llJj = (LinearLayout) view.findViewById(R.id.ll_jj);
        buttonJjian = (Button) view.findViewById(R.id.button_jjian);
        llOk = (LinearLayout) view.findViewById(R.id.ll_ok);
        springView_sellerCenter = (SpringView) view.findViewById(R.id.springView_sellerCenter);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        llSys = (LinearLayout) view.findViewById(R.id.ll_sys);
        llYhj = (LinearLayout) view.findViewById(R.id.ll_yhj);
        llMd = (LinearLayout) view.findViewById(R.id.ll_md);
        llLl = (LinearLayout) view.findViewById(R.id.ll_ll);
        llHy = (LinearLayout) view.findViewById(R.id.ll_hy);
        llYg = (LinearLayout) view.findViewById(R.id.ll_yg);
        llCw = (LinearLayout) view.findViewById(R.id.ll_cw);
        llTg = (LinearLayout) view.findViewById(R.id.ll_tg);
        llSy = (LinearLayout) view.findViewById(R.id.ll_sy);
        llGd = (LinearLayout) view.findViewById(R.id.ll_gd);

        tvJyje=(TextView) view.findViewById(R.id.tv_jyje);
        tvJybs=(TextView) view.findViewById(R.id.tv_jybs);
        tvYh=(TextView) view.findViewById(R.id.tv_yh);

        bannerBeans=new ArrayList<>();
        banner=(Banner) view.findViewById(R.id.banner);
        initBanner();
        initSpringView();

        llSys.setOnClickListener(this);
        llYhj.setOnClickListener(this);
        llMd.setOnClickListener(this);
        llLl.setOnClickListener(this);
        llHy.setOnClickListener(this);
        llYg.setOnClickListener(this);
        llCw.setOnClickListener(this);
        llTg.setOnClickListener(this);
        llSy.setOnClickListener(this);
        llGd.setOnClickListener(this);
        // Routes by the type field that startMerchant set on the latest resume. Type 0 (the
        // initial value) and types 6 and 8 match no branch, so a click does nothing for them.
        // Types 3 and 7 both restart at JinjianStep1Activity, and type 4 passes 0 to
        // JinjianStep2Activity.
        buttonJjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    //开通商户
                    ActiveSellerActivity.start(getAttachActivity());
                } else if (type == 2) {
                    //员工中心
                    StaffCenterActivity.start(getAttachActivity());
                } else if (type == 3) {
                    //待进件商户(未提交第一步)
                    JinjianStep1Activity.start(getAttachActivity());
                } else if (type == 4) {
                    //待进件商户(已填写第一步资料，跳转第二步)
                    JinjianStep2Activity.start(getAttachActivity(), 0);
                } else if (type == 5) {
                    //待进件商户(已提交第二步，跳转第三步)
                    JinjianStep3Activity.start(getAttachActivity());
                } else if (type == 7) {
                    //进件已拒绝，重新进件
                    JinjianStep1Activity.start(getAttachActivity());
                } else if (type == 9 || type == 10) {
                    TraderCenterActivity.start(getAttachActivity(), 0);
                }
            }
        });

    }



    private Banner banner;

    List<MerchantInfoBean.AdvertBean> bannerBeans;
    /**
     * Configures style and autoplay once; the images arrive later through playBanner. With
     * setDelayTime(5000) an autoplaying banner advances every five seconds, and clicks come back
     * to OnBannerClick on this fragment.
     */
    private void initBanner() {
        //指示器与标题样式
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        //指示器位置
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(this);
    }

    /**
     * images and titles are parallel lists: index i of each comes from the same advert, and
     * OnBannerClick later uses that same index to pick the advert. start() is called after both
     * setters so the new lists are used.
     */
    private void playBanner(List<String> images, List<String> titles) {
        banner.setImages(images);
        banner.setBannerTitles(titles);
        banner.start();
    }

    /**
     * Registering this fragment as the listener makes a pull-down call onRefresh, which is the
     * same path that onResume uses.
     */
    private void initSpringView() {
        springView_sellerCenter.setListener(this);
        springView_sellerCenter.setHeader(new DefaultHeader(getAttachActivity()));
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness(Context context) {

    }

    /**
     * Runs startMerchant before onRefresh so the panel matching the cached user type is visible
     * while the request is in flight. Because this runs on every resume, returning from any
     * launched activity reloads both the layout and the merchant info.
     */
    @Override
    public void onResume() {
        super.onResume();
        startMerchant();
        onRefresh();
    }

    /**
     * Filled by injectFragment through TraderCenterFragment_MembersInjector, which writes these
     * fields directly from the same package, so they cannot be made private.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    @Inject
    LoginPresenter loginPresenter;


    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * 获取商户信息
     */
    private void getMerchantInfo() {
        // A new model is created on every call. Passing this fragment as the listener means the
        // reply returns through onSuccess or onError, and the token is read from MyApplication at
        // call time.
        MerchantModelImpl merchantModel = new MerchantModelImpl(getAttachActivity());
        merchantModel.getMerchantInfo(MyApplication.getInstance().getToken(), this);
    }

    /**
     * Starts at 0 and is overwritten by startMerchant on each resume, so until the first resume
     * the button handler matches no branch.
     */
    private int type = 0;


    /**
     * Chooses the visible views from the cached account. tvContent is shown for types 1 to 8 and
     * hidden for 9 and 10; a type outside 1 to 10 leaves every view as it was. With no cached
     * account the fragment falls back to the type 1 panel.
     */
    private void startMerchant() {
        AccountBean data = MyApplication.getInstance().getData();
        if (data != null) {
            type= data.getMemberInfo().getUserType();
            if (type >= 1 && type <= 8) {
                tvContent.setVisibility(View.VISIBLE);
            }
            if (this.type == 1) {
                //状态为1，表示未开通商户，显示激活按钮
                tvContent.setText("您不是高级商户，请进行下一步操作");
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.GONE);
            } else if (this.type == 2) {
                tvContent.setText("员工");
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.GONE);
            } else if (this.type == 3) {
                tvContent.setText("待进件,未提交第一步");
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.GONE);
            } else if (this.type == 4) {
                tvContent.setText("待进件,提交了第一步进件");
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.GONE);
            } else if (this.type == 5) {
                tvContent.setText("待进件,提交了第二步进件");
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.GONE);
            } else if (this.type == 6) {
                // Types 6 and 8 hide buttonJjian, and the click handler has no branch for them
                // either.
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                tvContent.setText("进件审核中");
                buttonJjian.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.GONE);
            }else if (this.type == 7) {
                // The reason is read from the cached account's check record and appended to the
                // label. This branch also resets the button text and makes the button visible
                // again.
                String s = MyApplication.getInstance().getData().getCheck().getCheckContent();
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                tvContent.setText("进件已拒绝，拒绝原因:" + s);
                buttonJjian.setText("重新进件");
                buttonJjian.setVisibility(View.VISIBLE);
                springView_sellerCenter.setVisibility(View.GONE);
            }else if (this.type == 8) {
                llJj.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                buttonJjian.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.GONE);
                tvContent.setText("进件审核中");

            }else if (this.type == 9 || this.type == 10) {
                //免费商户与高级商户
                llJj.setVisibility(View.GONE);
                llOk.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                springView_sellerCenter.setVisibility(View.VISIBLE);
                if (type == 9) {
                    buttonJjian.setText("免费商户");
                } else {
                    buttonJjian.setText("高级商户");
                }
            }
        } else {
            //状态为1，表示未开通商户，显示激活按钮
            tvContent.setText("您不是高级商户，请进行下一步操作");
            llJj.setVisibility(View.VISIBLE);
            llOk.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            // Setting type to 1 here makes buttonJjian open ActiveSellerActivity, which matches
            // the panel just shown.
            this.type = 1;
            tvContent.setVisibility(View.VISIBLE);
            springView_sellerCenter.setVisibility(View.GONE);
        }
    }


    /**
     * Created on first use in showConfimrDialog and reused afterwards, so the listener and window
     * setup happen only once.
     */
    private ConfirmDialog confirmDialog;

    /**
     * The String parameter named type is the dialog message, not the user-type field. The window's
     * gravity, width and background are set after the first show(), and setText runs after every
     * show so a reused dialog gets the new message.
     */
    private void showConfimrDialog(Context context, String type) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        confirmDialog.setText("进件提醒", type);
    }


    /**
     * Re-reads the user type from the cached account rather than using the type field. Only type 7
     * continues to JinjianStep1Activity; for any other type, confirm has no effect.
     */
    @Override
    public void confirm() {
        int userType = MyApplication.getInstance().getData().getMemberInfo().getUserType();
        if (userType == 7) {
            //只有进件失败，才可进件
            //跳转快速进件
            JinjianStep1Activity.start(getAttachActivity());
        }
    }

    @Override
    public void canlce() {

    }

    /**
     * Routes tile clicks by view id. ll_md needs merchantInfoBean and stops if no response has
     * been stored yet. ll_ll, ll_hy and ll_yg branch on userType from the last response, which is
     * 0 before one arrives, so those tiles do nothing until then.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_addFriend:
                //添加好友
                AddFriendsActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_serverCenter:
                //服务中心
                ServerCenterActivity.startActivity(getAttachActivity());
                break;
            case R.id.ll_sys:
                TraderCenterActivity.start(getAttachActivity(), 0);
                break;
            case R.id.ll_yhj:
                Toasty.info(getAttachActivity(), "敬请期待").show();
                break;
            case R.id.ll_md:
                //店铺开通
                if (merchantInfoBean == null) {
                    break;
                }
                // shop_step picks the next screen: 0 opens ManageShopActivity with the step, 1
                // opens SubmitCertificateActivity, 2 and 3 show the check dialog with status 1 or
                // -1 (3 also appends the server's check_content), and 4 opens ShopInfoActivity.
                // Any other value does nothing.
                int shop_step = merchantInfoBean.getShop_step();
                if (shop_step == 0) {
                    ManageShopActivity.start(getAttachActivity(), shop_step);
                } else if (shop_step == 1) {
                    SubmitCertificateActivity.start(getAttachActivity());
                } else if (shop_step == 2) {
                    String str = "系统正在审核您提交的认证资料，请耐心等待3-5个工作日！";
                    showCheckDialog(getAttachActivity(), 1, str);
                } else if (shop_step == 3) {
                    String str = "认证失败，请修改资料后重新提交认证！\n失败原因:" + merchantInfoBean.getCheck_content();
                    showCheckDialog(getAttachActivity(), -1, str);
                } else if (shop_step == 4) {
                    ShopInfoActivity.start(getAttachActivity());
                }

                break;
            case R.id.ll_ll:
                // For userType 9 these tiles open ShowVipFunctionActivity with code 3, 1 or 2
                // (ll_ll, ll_hy, ll_yg) plus getChannel_tel(); userType 10 opens the dedicated
                // page instead.
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 3, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    SellerFlowsActivity.start(getAttachActivity());
                }
                break;
            case R.id.ll_hy:
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 1, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    SellerLeaguerActivity.start(getAttachActivity());
                }
                break;
            case R.id.ll_cw:
                ServerPurseActivity.start(getAttachActivity(), 1);
                break;
            case R.id.ll_tg:
                Toasty.info(getAttachActivity(), "敬请期待").show();
                break;
            case R.id.ll_sy:
                Toasty.info(getAttachActivity(), "敬请期待").show();
                break;
            case R.id.ll_gd:
                SellerSettingActivity.start(getAttachActivity());
                break;
            case R.id.ll_yg:
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 2, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    MyStaffsActivity.start(getAttachActivity());
                }
                break;
        }
    }



    /**
     * Uses the same create-once pattern as showConfimrDialog. updateDisplay runs after every show
     * with the status (1 or -1 from the ll_md tile) and the message.
     */
    private void showCheckDialog(Context context, int type, String text) {
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(context);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.addOnCheckListener(this);
            checkExpertDataDialog.show();
            Window dialogWindow = checkExpertDataDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }
        checkExpertDataDialog.updateDisplay(type, text);
    }

    private CheckExpertDataDialog checkExpertDataDialog;

    /**
     * Called from the check dialog through OnCheckListener; resubmission opens
     * ShopenterInfoActivity.
     */
    @Override
    public void onResubmit() {
        //重新提交
        ShopenterInfoActivity.start(getAttachActivity());
    }

    @Override
    public void onCancle() {
    }

    /**
     * Holds the last non-null merchant info. It is null until the first successful response and is
     * not cleared by a failure or a null response.
     */
    MerchantInfoBean merchantInfoBean;

    /**
     * Taken from merchantInfoBean and read separately from type, which comes from the cached
     * account.
     */
    int userType;

    /**
     * New members are the sum of the two today counts: for example, 3 and 2 give 新增会员5个. Profit
     * gets 元 appended, and the order count is wrapped in 收款共…笔.
     */
    private void setMerchantInfo(MerchantInfoBean merchantInfoBean) {
        tvJyje.setText(merchantInfoBean.getToday_profit()+"元");
        tvJybs.setText("收款共"+merchantInfoBean.getOrder_sum()+"笔");
        tvYh.setText("新增会员"+(merchantInfoBean.getToday_total_wxnum()+merchantInfoBean.getToday_total_alinum())+"个");
    }

    /**
     * Closes the loading dialog shown by onRefresh first, so even a null response ends the
     * spinner. A null bean leaves the previous figures, bean and userType in place.
     */
    @Override
    public void getMerchantInfoSuc(MerchantInfoBean merchantInfoBean) {
        DialogUtil.dismissDialog();
        if (merchantInfoBean != null) {
            this.merchantInfoBean = merchantInfoBean;
            userType = merchantInfoBean.getUserType();
            setMerchantInfo(merchantInfoBean);
            merchantInfoBean.getRate_alert();
        }
        if (merchantInfoBean == null) {
            return;
        }

        // bannerBeans is replaced only when the response has adverts. OnBannerClick indexes it by
        // position. The banner is replayed only when the list has items.
        List<MerchantInfoBean.AdvertBean> adverts = merchantInfoBean.getAdvert();
        if (adverts != null && adverts.size() > 0) {
            bannerBeans = adverts;
            List<String> urls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (MerchantInfoBean.AdvertBean bannerBean : bannerBeans) {
                urls.add(bannerBean.getImgurl());
                titles.add(bannerBean.getName());
            }
            playBanner(urls, titles);
        }
    }

    /**
     * Also closes the loading dialog. Fields from the last success stay set, so the tiles keep
     * working with the older data.
     */
    @Override
    public void getMerchantInfoFail(String msg) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), msg).show();
    }

    /**
     * Used by both pull-down and onResume. The loading dialog appears at once. The Handler is
     * bound to the calling thread's looper (the main thread here), and after 1000 ms it closes the
     * pull header and starts the request. The dialog is closed later by getMerchantInfoSuc or
     * getMerchantInfoFail.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerCenter.onFinishFreshAndLoad();
                getMerchantInfo();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * The response object is cast to MerchantInfoBean, so the merchant request must put that type
     * in getObj().
     */
    @Override
    public void onSuccess(HttpClientEntity clientEntity) {
        getMerchantInfoSuc((MerchantInfoBean) clientEntity.getObj());
    }

    @Override
    public void onError(HttpClientEntity clientEntity) {
        // Only the message reaches the toast in getMerchantInfoFail.
        getMerchantInfoFail(clientEntity.getMessage());
    }

    /**
     * position indexes bannerBeans, which lines up with the url list given to playBanner. An empty
     * href makes the click a no-op; otherwise the href is passed under the url extra to
     * RongWebviewActivity.
     */
    @Override
    public void OnBannerClick(int position) {
        String href = bannerBeans.get(position).getHref();
        if (!StringUtils.isEmpty(href)) {
            Intent intent = new Intent(getAttachActivity(), RongWebviewActivity.class);
            intent.putExtra("url", href);
            startActivity(intent);
        }
    }
}

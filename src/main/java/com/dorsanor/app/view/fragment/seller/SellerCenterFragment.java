/*
 * Seller center screen: on every resume it shows a loading dialog, waits one second, then asks
 * MerchantPresenter for the merchant's info with the application token, and the presenter answers
 * through getMerchantInfoSuc or getMerchantInfoFail on this fragment. A successful answer is
 * cached in merchantInfoBean and userType, and those two fields then drive the header text, the
 * upgrade button, the feature icons and where each tile click leads. Shop tiles branch on
 * shop_step, both in onClick and in the confirm callback. The upgrade dialog passes a code to
 * becomeVipSeller, whose success refreshes the screen and reloads account data into the
 * application object and shared preferences.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.MerchantInfoBean;
import com.dorsanor.app.entity.MerchantInfoView;
import com.dorsanor.app.listener.ActiveListener;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.listener.OnCheckListener;
import com.dorsanor.app.onekeyshare.OnekeyShare;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.ActiveSellerView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.ManageGroupbuyActivity;
import com.dorsanor.app.view.activity.seller.ManageShopActivity;
import com.dorsanor.app.view.activity.seller.MyStaffsActivity;
import com.dorsanor.app.view.activity.seller.SellerFinanceActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowsActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerActivity;
import com.dorsanor.app.view.activity.seller.SellerOrderEvaluationsActivity;
import com.dorsanor.app.view.activity.seller.SellerOrdersActivity;
import com.dorsanor.app.view.activity.seller.SellerRefundListActivity;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerStaffAchievementActivity;
import com.dorsanor.app.view.activity.seller.ShopInfoActivity;
import com.dorsanor.app.view.activity.seller.ShopenterInfoActivity;
import com.dorsanor.app.view.activity.seller.ShowVipFunctionActivity;
import com.dorsanor.app.view.activity.seller.StaffAuthorityActivity;
import com.dorsanor.app.view.activity.seller.SubmitCertificateActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.view.widget.dialog.ActiveSellerDialog;
import com.dorsanor.app.view.widget.dialog.CheckExpertDataDialog;
import com.dorsanor.app.view.widget.dialog.OpenGroupbuyDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellerCenterFragment extends BaseFragment implements View.OnClickListener, MerchantInfoView, SpringView.OnFreshListener, OnCheckListener, ConfirmListener, ActiveListener, ActiveSellerView, AccountView {


    /**
     * Pull-to-refresh container; initSpringView makes this fragment its listener, so a pull
     * gesture calls onRefresh.
     */
    private SpringView springView_sellerCenter;
    /**
     * Created on the first showUpDialog call and reused by every later call.
     */
    private ActiveSellerDialog activeSellerDialog;
    private ImageView imageView_back;
    private ImageView imageView_setting;
    private CircleImageView circleImageView_sellerAvator;
    private Button button_uplevel;
    private TextView textView_sellerName;
    private TextView textView_todayTradeAmount;
    private TextView textView_todayOrderCount;
    /**
     * Tile containers; each one is wired to onClick in initView, and its id picks the case there.
     */
    LinearLayout linearLayout_shopManage;
    LinearLayout linearLayout_groupbuy;
    LinearLayout linearLayout_orders;
    LinearLayout linearLayout_evaluate;
    LinearLayout linearLayout_purse;
    LinearLayout linearLayout_finance;
    LinearLayout linearLayout_refund;
    FrameLayout frameLayout_leaguers;
    FrameLayout frameLayout_flow;
    FrameLayout frameLayout_staffs;
    FrameLayout frameLayout_permision;
    FrameLayout frameLayout_yeji;
    FrameLayout frameLayout_scene;
    private TextView textView_fapiao;
    private TextView textView_paihao;
    private TextView textView_diancan;
    private TextView textView_dingfang;

    private ImageView imageView_leaguerTag;
    private ImageView imageView_flowTag;
    private ImageView imageView_staffTag;
    private ImageView imageView_permissonTag;
    private ImageView imageView_yejiTag;
    private ImageView imageView_sceneTag;
    private ImageView imageView_leaguer;
    private ImageView imageView_flow;
    private ImageView imageView_staff;
    private ImageView imageView_permission;
    private ImageView imageView_yeji;


    /**
     * Both dialogs are created on first use and reused afterwards, so their one-time window setup
     * runs only once.
     */
    private OpenGroupbuyDialog openGroupbuyDialog;
    private CheckExpertDataDialog checkExpertDataDialog;

    /**
     * Filled by injectFragment through the Dagger component; stays null until that call.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Last result from getMerchantInfoSuc; null until the first success, and while it is null the
     * shop tiles and confirm do nothing.
     */
    MerchantInfoBean merchantInfoBean;
    /**
     * Copied from merchantInfoBean in the same success callback and 0 before it, so no branch
     * keyed on 9 or 10 runs before the first load; a value of 9 therefore implies merchantInfoBean
     * is set, which the getChannel_tel calls in onClick rely on.
     */
    int userType;

    /**
     * Takes no arguments, matching initParams, which reads nothing from the bundle.
     */
    public static SellerCenterFragment newInstance() {

        return new SellerCenterFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_center;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy; EventBus accepts a subscriber
        // only if it has an @Subscribe method, which evenetSubscribe supplies.
        EventBus.getDefault().register(this);
        springView_sellerCenter = (SpringView) view.findViewById(R.id.springView_sellerCenter);
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        imageView_setting = (ImageView) view.findViewById(R.id.imageView_setting);
        imageView_leaguerTag = (ImageView) view.findViewById(R.id.imageView_leaguerTag);
        imageView_flowTag = (ImageView) view.findViewById(R.id.imageView_flowTag);
        imageView_staffTag = (ImageView) view.findViewById(R.id.imageView_staffTag);
        imageView_permissonTag = (ImageView) view.findViewById(R.id.imageView_permissonTag);
        imageView_yejiTag = (ImageView) view.findViewById(R.id.imageView_yejiTag);
        imageView_sceneTag = (ImageView) view.findViewById(R.id.imageView_sceneTag);
        imageView_leaguer = (ImageView) view.findViewById(R.id.imageView_leaguer);
        imageView_permission = (ImageView) view.findViewById(R.id.imageView_permission);
        imageView_flow = (ImageView) view.findViewById(R.id.imageView_flow);
        imageView_staff = (ImageView) view.findViewById(R.id.imageView_staff);
        imageView_yeji = (ImageView) view.findViewById(R.id.imageView_yeji);
        circleImageView_sellerAvator = (CircleImageView) view.findViewById(R.id.circleImageView_sellerAvator);
        button_uplevel = (Button) view.findViewById(R.id.button_uplevel);
        textView_sellerName = (TextView) view.findViewById(R.id.textView_sellerName);
        textView_todayTradeAmount = (TextView) view.findViewById(R.id.textView_todayTradeAmount);
        textView_todayOrderCount = (TextView) view.findViewById(R.id.textView_todayOrderCount);
        linearLayout_shopManage = (LinearLayout) view.findViewById(R.id.linearLayout_shopManage);
        linearLayout_groupbuy = (LinearLayout) view.findViewById(R.id.linearLayout_groupbuy);
        linearLayout_orders = (LinearLayout) view.findViewById(R.id.linearLayout_orders);
        linearLayout_evaluate = (LinearLayout) view.findViewById(R.id.linearLayout_evaluate);
        linearLayout_purse = (LinearLayout) view.findViewById(R.id.linearLayout_purse);
        linearLayout_finance = (LinearLayout) view.findViewById(R.id.linearLayout_finance);
        linearLayout_refund = (LinearLayout) view.findViewById(R.id.linearLayout_refund);

        frameLayout_leaguers = (FrameLayout) view.findViewById(R.id.frameLayout_leaguers);
        frameLayout_flow = (FrameLayout) view.findViewById(R.id.frameLayout_flow);
        frameLayout_staffs = (FrameLayout) view.findViewById(R.id.frameLayout_staffs);
        frameLayout_permision = (FrameLayout) view.findViewById(R.id.frameLayout_permision);
        frameLayout_yeji = (FrameLayout) view.findViewById(R.id.frameLayout_yeji);
        frameLayout_scene = (FrameLayout) view.findViewById(R.id.frameLayout_scene);

        textView_fapiao = (TextView) view.findViewById(R.id.textView_fapiao);
        textView_paihao = (TextView) view.findViewById(R.id.textView_paihao);
        textView_diancan = (TextView) view.findViewById(R.id.textView_diancan);
        textView_dingfang = (TextView) view.findViewById(R.id.textView_dingfang);
        // Must come after springView_sellerCenter is looked up, since initSpringView dereferences
        // it.
        initSpringView();
        // Every clickable view shares this fragment as its listener and onClick dispatches on the
        // view id, so a new tile needs both a listener here and a case there.
        linearLayout_shopManage.setOnClickListener(this);
        linearLayout_groupbuy.setOnClickListener(this);
        linearLayout_orders.setOnClickListener(this);
        linearLayout_evaluate.setOnClickListener(this);
        linearLayout_purse.setOnClickListener(this);
        linearLayout_finance.setOnClickListener(this);
        linearLayout_refund.setOnClickListener(this);

        frameLayout_leaguers.setOnClickListener(this);
        frameLayout_flow.setOnClickListener(this);
        frameLayout_staffs.setOnClickListener(this);
        frameLayout_permision.setOnClickListener(this);
        frameLayout_yeji.setOnClickListener(this);
        frameLayout_scene.setOnClickListener(this);

        textView_fapiao.setOnClickListener(this);
        textView_paihao.setOnClickListener(this);
        textView_diancan.setOnClickListener(this);
        textView_dingfang.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        imageView_setting.setOnClickListener(this);
        button_uplevel.setOnClickListener(this);
    }

    private void initSpringView() {
        springView_sellerCenter.setListener(this);
        // Gives the pull gesture a visible header; without a header SpringView has nothing to show
        // while refreshing.
        springView_sellerCenter.setHeader(new DefaultHeader(getAttachActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a child screen (for example after shop
        // setup changes shop_step) shows current data.
        onRefresh();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        // Fills the @Inject presenters; they are used from onRefresh onwards, so this must run
        // before the first resume.
        fragmentComponent.inject(this);
    }

    private void getMerchantInfo() {
        // Passes this fragment as the view, so the result comes back through getMerchantInfoSuc or
        // getMerchantInfoFail.
        merchantPresenter.getMerchantInfo(MyApplication.getInstance().getToken(), this);
    }

    /**
     * opentType goes straight to updateDisplay; callers in this class pass 1 for the waiting and
     * groupbuy tips and -1 for the failed-check tip.
     */
    private void showCheckDialog(Context mContext, int opentType, String tip) {
        // Only the first call configures the dialog and registers this fragment as its
        // OnCheckListener, which routes its resubmit action to onResubmit.
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(mContext);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.addOnCheckListener(this);
            checkExpertDataDialog.show();
            // The window is sized after show(), so the full-width, content-height layout is
            // applied to the shown window.
            Window dialogWindow = checkExpertDataDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            // full screen width, height wraps content
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable replaces the default window background, leaving only the
            // dialog's own layout visible.
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }
        // Runs on every call, after show, so a reused dialog always displays the latest type and
        // tip.
        checkExpertDataDialog.updateDisplay(opentType, tip);
    }

    private void showTipDialog(String serverName) {
        if (openGroupbuyDialog == null) {
            // Same lazy create-once pattern as showCheckDialog; its confirm button calls back into
            // confirm.
            openGroupbuyDialog = new OpenGroupbuyDialog(getAttachActivity());
            openGroupbuyDialog.setCanceledOnTouchOutside(true);
            openGroupbuyDialog.setCancelable(true);
            openGroupbuyDialog.setConfirmListener(this);
            openGroupbuyDialog.show();
            Window dialogWindow = openGroupbuyDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            // full screen width, height wraps content
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            openGroupbuyDialog.show();
        }
        // The service name is set on each call, so a reused dialog reflects the current caller.
        openGroupbuyDialog.setServerName(serverName);
    }

    private void showUpDialog() {
        if (activeSellerDialog == null) {
            // Same create-once pattern; the activation code entered here comes back through
            // onActiveSeller.
            activeSellerDialog = new ActiveSellerDialog(getAttachActivity());
            activeSellerDialog.setCanceledOnTouchOutside(true);
            activeSellerDialog.setCancelable(true);
            activeSellerDialog.setActiveListener(this);
            activeSellerDialog.show();
            Window dialogWindow = activeSellerDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            // full screen width, height wraps content
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            activeSellerDialog.show();
        }
        // Type 1 is set each time, and onActiveSeller acts only when it receives type 1.
        activeSellerDialog.setType(1);
    }


    /**
     * Builds a share panel for a single image URL; the callback only logs the outcome and changes
     * no state.
     */
    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setImageUrl(url);

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                Log.i("ssss", "onComplete");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.i("ssss", "oncancel");
            }
        });
        oks.show(getAttachActivity());
    }

    @Override
    public void onClick(View v) {
        // Dispatch on the clicked view's id; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.imageView_back:
                // Closes the hosting activity rather than popping this fragment.
                getAttachActivity().finish();
                break;
            case R.id.imageView_setting:
                SellerSettingActivity.start(getAttachActivity());
                break;
            case R.id.button_uplevel:
                showUpDialog();
                break;
            case R.id.linearLayout_shopManage:
                // Taps before the first successful load are ignored, because routing needs
                // shop_step.
                if (merchantInfoBean == null) {
                    break;
                }
                // Routing: 0 opens ManageShopActivity with the step, 1 opens
                // SubmitCertificateActivity, 2 shows the check dialog with type 1, 3 shows it with
                // type -1, and 4 opens ShopInfoActivity; any other value does nothing. confirm
                // repeats this chain, so a change here must be made there too.
                int shop_step = merchantInfoBean.getShop_step();
                if (shop_step == 0) {//0：未开店进行中 1:开店待提交 2开店待审核， 3：开店失败 4: 开店成功可进入店铺
                    ManageShopActivity.start(getAttachActivity(), shop_step);
                } else if (shop_step == 1) {
                    SubmitCertificateActivity.start(getAttachActivity());
                } else if (shop_step == 2) {
                    showCheckDialog(getAttachActivity(), 1, "系统正在审核您提交的认证资料，请耐心等待3-5个工作日！");
                } else if (shop_step == 3) {
                    // The server's check_content is appended after a line break, so the dialog
                    // shows the fixed text followed by the reason.
                    String tip = "认证失败，请修改资料后重新提交认证！\n失败原因:" + merchantInfoBean.getCheck_content();
                    showCheckDialog(getAttachActivity(), -1, tip);
                } else if (shop_step == 4) {
                    ShopInfoActivity.start(getAttachActivity());
                }
                break;
            case R.id.linearLayout_groupbuy:
                if (merchantInfoBean == null) {
                    break;
                }
                // Any step other than 4, including 0 to 3, shows the check dialog instead of
                // opening groupbuy management.
                if (merchantInfoBean.getShop_step() != 4) {
                    showCheckDialog(getAttachActivity(), 1, "您必须入驻门店之后才能进行团购操作！");
                    return;
                }
                ManageGroupbuyActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_orders:
                SellerOrdersActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_evaluate:
                SellerOrderEvaluationsActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_purse:
                ServerPurseActivity.start(getAttachActivity(),1);
                break;
            case R.id.linearLayout_finance:
                SellerFinanceActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_refund:
                SellerRefundListActivity.start(getAttachActivity());
                break;

            case R.id.frameLayout_leaguers:
                // For the next six tiles, userType 9 opens ShowVipFunctionActivity with a tile
                // index (leaguers 1, staffs, permission and yeji 2, flow 3, scene 4) plus the
                // channel phone, 10 opens the feature screen, and any other value does nothing.
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 1, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    SellerLeaguerActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_flow:
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 3, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    SellerFlowsActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_staffs:
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 2, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    MyStaffsActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_permision:
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 2, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    StaffAuthorityActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_yeji:
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 2, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    SellerStaffAchievementActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_scene:
                if (userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(), 4, merchantInfoBean.getChannel_tel());
                } else if (userType == 10) {
                    // For userType 10, a missing account data object or an empty mtoken shows an
                    // error toast.
                    if (MyApplication.getInstance().getData() == null || TextUtil.isEmptyString(MyApplication.getInstance().getData().getMtoken())) {
                        Toasty.error(getAttachActivity(), "mtoken为空").show();
                        return;
                    }
                }
                break;
            // The four text tiles all show the same info toast and open nothing.
            case R.id.textView_paihao:
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
            case R.id.textView_fapiao:
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
            case R.id.textView_dingfang:
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
            case R.id.textView_diancan:
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
        }
    }

    /**
     * Fills the header from the loaded bean; order_sum is turned into text by concatenation, while
     * today_profit is set as is.
     */
    private void setMerchantInfo(MerchantInfoBean merchantInfoBean) {
        textView_sellerName.setText(merchantInfoBean.getMerchant().getMerchantName());
        textView_todayOrderCount.setText(merchantInfoBean.getOrder_sum() + "");
        textView_todayTradeAmount.setText(merchantInfoBean.getToday_profit());
        GlideUtil.displayNetworkImage(getAttachActivity(), merchantInfoBean.getHeadimgurl(), circleImageView_sellerAvator);
        // The upgrade button is shown for 9 and hidden for 10; any other value leaves its previous
        // visibility.
        if (userType == 9) {
            button_uplevel.setVisibility(View.VISIBLE);
        } else if (userType == 10) {
            button_uplevel.setVisibility(View.GONE);
        }
        setIconDisplay();
    }

    /**
     * For 9, all six tag badges are shown and five feature icons switch to grey art; for 10, the
     * badges are hidden and the regular icons are restored. Other values change nothing, and the
     * scene tile has a badge but no icon here.
     */
    private void setIconDisplay() {
        if (userType == 9) {
            imageView_leaguerTag.setVisibility(View.VISIBLE);
            imageView_flowTag.setVisibility(View.VISIBLE);
            imageView_staffTag.setVisibility(View.VISIBLE);
            imageView_permissonTag.setVisibility(View.VISIBLE);
            imageView_yejiTag.setVisibility(View.VISIBLE);
            imageView_sceneTag.setVisibility(View.VISIBLE);
            imageView_leaguer.setImageResource(R.mipmap.grey_huiyuan);
            imageView_flow.setImageResource(R.mipmap.grey_liuliang);
            imageView_staff.setImageResource(R.mipmap.grey_yuangong);
            imageView_permission.setImageResource(R.mipmap.grey_quanxian);
            imageView_yeji.setImageResource(R.mipmap.grey_yeji);

        } else if (userType == 10) {
            imageView_leaguerTag.setVisibility(View.GONE);
            imageView_flowTag.setVisibility(View.GONE);
            imageView_staffTag.setVisibility(View.GONE);
            imageView_permissonTag.setVisibility(View.GONE);
            imageView_yejiTag.setVisibility(View.GONE);
            imageView_sceneTag.setVisibility(View.GONE);

            imageView_leaguer.setImageResource(R.mipmap.shzx_huiyuan);
            imageView_flow.setImageResource(R.mipmap.seller_my_flow);
            imageView_staff.setImageResource(R.mipmap.shzx_yuangong);
            imageView_permission.setImageResource(R.mipmap.shzx_qianxian);
            imageView_yeji.setImageResource(R.mipmap.shzx_yeji);
        }

    }

    @Override
    public void getMerchantInfoSuc(MerchantInfoBean data) {
        // Dismisses the loading dialog that onRefresh opened.
        DialogUtil.dismissDialog();
        // A null result keeps the previous bean and userType, so the screen keeps its earlier
        // state.
        if (data != null) {
            merchantInfoBean = data;
            userType = data.getUserType();
            setMerchantInfo(data);
            data.getRate_alert();
        }
    }

    @Override
    public void getMerchantInfoFail(String tip) {
        // The cached bean is kept on failure, so tiles keep routing from the last good data.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), tip).show();
    }

    @Override
    public void onRefresh() {
        // Both pulls and resumes land here: the loading dialog appears at once, and after 1000 ms
        // the pull header is closed and the request is sent, whose callbacks dismiss the dialog.
        DialogUtil.showLoadingDialog(getAttachActivity());
        // The Handler binds to the looper of the calling thread, which is the UI thread for
        // onResume and refresh callbacks, so the delayed run can touch views.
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

    @Override
    public void onResubmit() {
        ShopenterInfoActivity.start(getAttachActivity());
    }

    @Override
    public void onCancle() {
    }

    @Override
    public void canlce() {
    }

    @Override
    public void confirm() {
        if (merchantInfoBean == null) {
            return;
        }
        int shop_step = merchantInfoBean.getShop_step();
        if (shop_step == 0) {
            ManageShopActivity.start(getAttachActivity(), shop_step);
        } else if (shop_step == 1) {
            SubmitCertificateActivity.start(getAttachActivity());
        } else if (shop_step == 2) {
            showCheckDialog(getAttachActivity(), 1, "系统正在审核您提交的认证资料，请耐心等待3-5个工作日！");
        } else if (shop_step == 3) {
            String tip = "认证失败，请修改资料后重新提交认证！\n失败原因:" + merchantInfoBean.getCheck_content();
            showCheckDialog(getAttachActivity(), -1, tip);
        } else if (shop_step == 4) {
            ShopInfoActivity.start(getAttachActivity());
        }
    }

    @Override
    public void onActiveSeller(int type, String code) {
        if (type == 1) {
            merchantPresenter.becomeVipSeller(MyApplication.getInstance().getToken(), code, this);
        }
    }

    @Override
    public void becomeVipSellerSuc() {
        Toasty.success(getAttachActivity(), "恭喜你升级为高级商户").show();
        onRefresh();
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void becomeFreeSellerSuc() {
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void getAccountInfoSuc(AccountBean data) {
        if (data != null) {
            MyApplication.getInstance().saveData(data);
            // The stored token is replaced by utoken, so later requests that read getToken use the
            // new value.
            MyApplication.getInstance().saveToken(data.getUtoken());
            MyApplication.getInstance().saveRongyunToken(data.getRong_token());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "token", data.getUtoken());
            // The numeric member id is stored as a string by concatenating it with an empty
            // string.
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userId", data.getMemberInfo().getId() + "");
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userName", data.getMemberInfo().getName());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userHeadImage", data.getMemberInfo().getHeadimgurl());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "rongyunToken", data.getRong_token());
        }
    }

    @Override
    public void getAccountInfoFail(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evenetSubscribe(String token) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, the counterpart of the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}

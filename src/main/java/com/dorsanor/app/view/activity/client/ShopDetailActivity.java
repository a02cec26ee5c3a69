/*
 * Shows one shop with its info and either its group-buy deals with their reviews or, when it has
 * no deals, a list of nearby shops. initView reads the shop id, builds three RecyclerViews whose
 * lists are shared with their adapters, and requests details through ClientPresenter.
 * getShopDetail(ShopDetailBean) fills the views and chooses which sections are visible. Tapping a
 * nearby shop reloads this same screen with that shop's id, and tapping a deal opens the group-buy
 * detail. The title's right icon opens a share dialog, and the platform picked there is shared
 * using the last loaded shopDetailBean.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.GroupbuyEvaluationAdapter;
import com.dorsanor.app.adapter.client.GroupbuyHorizontalAdapter;
import com.dorsanor.app.adapter.client.NearbyShopAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.GroupbuyEvaluationBean;
import com.dorsanor.app.entity.client.NearbyShopBean;
import com.dorsanor.app.entity.client.ShopDetailBean;
import com.dorsanor.app.entity.client.SimpleGroupbuyInfoBean;
import com.dorsanor.app.listener.SelectPlatforListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.onekeyshare.OnekeyShare;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientShopView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ShareDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 店铺详情页
 */

public class ShopDetailActivity extends BaseActivity implements TitleRightClickListener,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ClientShopView, SelectPlatforListener {
    /**
     * Bound through ButterKnife; the fields must stay non-private so the binding can assign them.
     */
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_shopCatagery)
    TextView textView_shopCatagery;
    @BindView(R.id.textView_businessHour)
    TextView textView_businessHour;
    @BindView(R.id.llYysj)
    LinearLayout llYysj;
    @BindView(R.id.textView_shopArea)
    TextView textView_shopArea;
    @BindView(R.id.textView_shopAddress)
    TextView textView_shopAddress;
    @BindView(R.id.textView_distance)
    TextView textView_distance;
    @BindView(R.id.imageView_shopImage)
    ImageView imageView_shopImage;
    @BindView(R.id.linearLayou_nearbyShop)
    LinearLayout linearLayou_nearbyShop;
    @BindView(R.id.linearLayou_groupbyList)
    LinearLayout linearLayou_groupbyList;
    @BindView(R.id.linearLayou_evaluations)
    LinearLayout linearLayou_evaluations;
    @BindView(R.id.textView_evaluations)
    TextView textView_evaluations;
    @BindView(R.id.textView_evaluationAmount)
    TextView textView_evaluationAmount;
    @BindView(R.id.textView_groupbuyAmount)
    TextView textView_groupbuyAmount;

    GroupbuyEvaluationAdapter groupbuyEvaluationAdapter;
    GroupbuyHorizontalAdapter groupbuyHorizontalAdapter;
    NearbyShopAdapter nearbyShopAdapter;

    /**
     * Each list is the instance given to its adapter, so the set methods clear and refill it
     * instead of replacing it.
     */
    List<GroupbuyEvaluationBean> evaluations;
    List<SimpleGroupbuyInfoBean> shopGroupbuyBeanList;
    List<NearbyShopBean> nearbyShopBeanList;

    @BindView(R.id.recyclerView_groupbuys)
    RecyclerView recyclerView_groupbuys;
    @BindView(R.id.recyclerView_evaluations)
    RecyclerView recyclerView_evaluations;
    @BindView(R.id.recyclerView_nearbyShops)
    RecyclerView recyclerView_nearbyShops;

    @Inject
    ClientPresenter clientPresenter;

    /**
     * Created on the first share click and then reused.
     */
    private ShareDialog shareDialog;
    /**
     * The last successful response; it stays null until one arrives, and selectPlatform shares
     * nothing before then.
     */
    ShopDetailBean shopDetailBean;
    String shopId;

    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initView() {
        // Passing this makes the right title icon call rightTitleClick.
        setTitleLayout("店铺", R.mipmap.lnk_share, this);
        shopId = getIntent().getStringExtra("shopId");

        evaluations = new ArrayList<>();
        shopGroupbuyBeanList = new ArrayList<>();
        nearbyShopBeanList = new ArrayList<>();

        initGroupbuyRecyclerView();
        initEvaluationRecycler();
        initShopRecycler();

        textView_evaluations.setOnClickListener(this);

        if (!TextUtil.isEmptyString(shopId)) {
            // The loading dialog opened here is closed by getShopDetail or onFail.
            getShopDetail(shopId);
        }
    }

    @Override
    public void rightTitleClick() {
        showShareDialog();
    }

    /**
     * 获取店铺详情
     */
    private void getShopDetail(String shopId) {
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getShopDetail(MyApplication.getInstance().getToken(), shopId, MyApplication.longitude + "", MyApplication.latitude + "", this);
    }

    private void initGroupbuyRecyclerView() {
        groupbuyHorizontalAdapter = new GroupbuyHorizontalAdapter(R.layout.adapter_groupbuy_horizontal, shopGroupbuyBeanList);
        groupbuyHorizontalAdapter.setOnItemClickListener(this);
        recyclerView_groupbuys.setAdapter(groupbuyHorizontalAdapter);
        // Deals are laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView_groupbuys.setLayoutManager(gridLayoutManager);
    }

    private void initEvaluationRecycler() {
        groupbuyEvaluationAdapter = new GroupbuyEvaluationAdapter(R.layout.adapter_groupbuy_evaluation, evaluations);
        recyclerView_evaluations.setAdapter(groupbuyEvaluationAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_evaluations.setLayoutManager(linearLayoutManager);
        recyclerView_evaluations.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    private void initShopRecycler() {
        nearbyShopAdapter = new NearbyShopAdapter(R.layout.adapter_nearby_shop, nearbyShopBeanList);
        recyclerView_nearbyShops.setAdapter(nearbyShopAdapter);
        nearbyShopAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_nearbyShops.setLayoutManager(linearLayoutManager);
        recyclerView_nearbyShops.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    private void showShareDialog() {
        // The first call builds and configures the dialog; later calls only show it again.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setCancelable(true);
            shareDialog.setSelectPlatforListener(this);

            shareDialog.show();
            // Gravity, full width, wrap height and an empty background are set on the window after
            // the first show, and the reused dialog keeps them.
            Window popWindow = shareDialog.getWindow();
            popWindow.setGravity(Gravity.BOTTOM);
            popWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            shareDialog.show();
        }
    }

    /**
     * 分享
     *
     * @param platform
     */
    private void showShare(String platform, String title, String imageUrl, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText("吃喝玩乐，上好麦通！掌上生活，优质团购！");
        // An empty door image falls back to a fixed logo image URL.
        if (!TextUtil.isEmptyString(imageUrl)) {
            oks.setImageUrl(imageUrl);
        } else {
            oks.setImageUrl("http://app.example/public/static/wap/images/logo.png");
        }

        oks.setUrl(url);
        // The share callback only writes to the log.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss", "oncancel");
            }
        });
        oks.show(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the nearby-shop and group-buy adapters have this listener, so the else branch
        // always belongs to the group-buy grid. A nearby shop reloads this same activity in place
        // instead of opening a new one.
        if (adapter instanceof NearbyShopAdapter) {
            getShopDetail(nearbyShopBeanList.get(position).getId() + "");
        } else {
            ClientGroupbuyDetailActivity.start(ShopDetailActivity.this, shopGroupbuyBeanList.get(position).getId() + "");
        }
    }

    @Override
    public void getShopDetail(ShopDetailBean shopDetailBean) {
        DialogUtil.dismissDialog();
        if (shopDetailBean != null) {
            this.shopDetailBean = shopDetailBean;
            textView_distance.setText(shopDetailBean.getDistance());
            ShopDetailBean.ShopinfoBean shopinfo = shopDetailBean.getShopinfo();
            ShopDetailBean.OtherShopBean other_shop = shopDetailBean.getOther_shop();
            List<SimpleGroupbuyInfoBean> other_purchase = shopDetailBean.getOther_purchase();
            if (shopinfo != null) {
                setShopInfo(shopinfo);
            }
            // With no deals, only the nearby-shop section is shown, and the early return leaves
            // the review count, deal list and reviews untouched.
            if (other_purchase == null || other_purchase.size() <= 0) {
                linearLayou_groupbyList.setVisibility(View.GONE);
                linearLayou_nearbyShop.setVisibility(View.VISIBLE);
                linearLayou_evaluations.setVisibility(View.GONE);
                if (other_shop != null) {
                    List<NearbyShopBean> merchant_list = other_shop.getMerchant_list();
                    if (merchant_list != null && merchant_list.size() > 0) {
                        setNearbyShop(merchant_list);
                    }
                }
                return;
            }

            linearLayou_groupbyList.setVisibility(View.VISIBLE);
            linearLayou_nearbyShop.setVisibility(View.GONE);

            // The count is wrapped in brackets, so 12 is shown as "(12)".
            textView_evaluationAmount.setText("(" + shopDetailBean.getOrder_comment_count() + ")");

            setGroupbuy(other_purchase);

            //设置评论列表
            List<GroupbuyEvaluationBean> order_comment = shopDetailBean.getOrder_comment();
            // The reviews section is shown only when at least one review came back, and its list
            // is replaced as a whole.
            if (order_comment != null && order_comment.size() > 0) {
                linearLayou_evaluations.setVisibility(View.VISIBLE);
                evaluations.clear();
                evaluations.addAll(order_comment);
                groupbuyEvaluationAdapter.notifyDataSetChanged();
            } else {
                linearLayou_evaluations.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        // The failure message is shown as an error toast.
        Toasty.error(this, message).show();
    }

    /**
     * 设置店铺信息
     *
     * @param shopinfoBean
     */
    private void setShopInfo(ShopDetailBean.ShopinfoBean shopinfoBean) {
        textView_shopAddress.setText(shopinfoBean.getPlace_dtl());
        textView_shopName.setText(shopinfoBean.getShop_name());
        textView_shopArea.setText(shopinfoBean.getDistrict());
        textView_shopCatagery.setText(shopinfoBean.getCategory_name());

        // The hours row is hidden only when both times are null; a start of "09:00" and an end of
        // "21:00" show "09:00-21:00".
        if (shopinfoBean.getShophours().getStartTime() == null && shopinfoBean.getShophours().getEndTime() == null) {//不显示营业时间
            llYysj.setVisibility(View.GONE);
        } else {
            llYysj.setVisibility(View.VISIBLE);
            textView_businessHour.setText(shopinfoBean.getShophours().getStartTime() + "-" + shopinfoBean.getShophours().getEndTime());
        }
        GlideUtil.displayNetworkImage(this, shopinfoBean.getDoorImage(), imageView_shopImage);
    }

    private void setNearbyShop(List<NearbyShopBean> nearbyShopBeanList) {
        // The parameter has the same name as the field, so this. is needed to reach the shared
        // list.
        this.nearbyShopBeanList.clear();
        this.nearbyShopBeanList.addAll(nearbyShopBeanList);
        nearbyShopAdapter.notifyDataSetChanged();
    }

    /**
     * 设置店铺团购信息
     */
    private void setGroupbuy(List<SimpleGroupbuyInfoBean> simpleGroupbuyInfoBeanList) {
        shopGroupbuyBeanList.clear();
        shopGroupbuyBeanList.addAll(simpleGroupbuyInfoBeanList);
        groupbuyHorizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectPlatform(String platform) {
        // Sharing needs a loaded shop, whose name, door image and share URL it uses.
        if (shopDetailBean != null && shopDetailBean.getShopinfo() != null) {
            showShare(platform, shopDetailBean.getShopinfo().getShop_name(), shopDetailBean.getShopinfo().getDoorImage(), shopDetailBean.getShareUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once the base onCreate has run.
        ButterKnife.bind(this);
    }
}

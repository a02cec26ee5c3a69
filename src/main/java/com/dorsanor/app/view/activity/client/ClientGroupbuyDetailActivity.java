/*
 * Shows one group-buy deal to a customer. initView reads the deal id from the launching intent,
 * sets up the banner and three lists, and asks ClientPresenter for the detail, sending the user's
 * token and the stored coordinates. The presenter answers through getClientGroupbuyDetail or
 * onFail, and both close the loading dialog opened before the request. The detail callback keeps
 * the response in two fields and refills the shared backing lists in place, so the adapters built
 * in initView show the new rows after notifyDataSetChanged. The buy, all-reviews and
 * share-to-platform actions read those stored fields and do nothing until a response has arrived;
 * tapping another deal in the horizontal list reloads this same screen with that deal's id.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.GroupbuyEvaluationAdapter;
import com.dorsanor.app.adapter.client.GroupbuyHorizontalAdapter;
import com.dorsanor.app.adapter.client.GroupbuyItemDisplayAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientGroupbuyDetailBean;
import com.dorsanor.app.entity.client.GroupbuyEvaluationBean;
import com.dorsanor.app.entity.client.SimpleGroupbuyInfoBean;
import com.dorsanor.app.entity.merchant.GroupbuyDetailBean;
import com.dorsanor.app.entity.merchant.GroupbuyItem;
import com.dorsanor.app.listener.SelectPlatforListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.onekeyshare.OnekeyShare;
import com.dorsanor.app.presenter.client.ClientGroupbuyDetailView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideImageLoader;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ShareDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ClientGroupbuyDetailActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, ClientGroupbuyDetailView, SelectPlatforListener

{
    /**
     * Deal id from the launching intent; it is used only for the first request, since list taps
     * pass their own id straight to getClientGroupbuyDetail.
     */
    String id;
    @BindView(R.id.textView_validityDate)
    TextView textView_validityDate;
    @BindView(R.id.textView_refundStr)
    TextView textView_refundStr;
    @BindView(R.id.textView_wifiStr)
    TextView textView_wifiStr;
    @BindView(R.id.textView_pointStr)
    TextView textView_pointStr;
    @BindView(R.id.textView_note)
    TextView textView_note;
    @BindView(R.id.textView_price)
    TextView textView_price;
    @BindView(R.id.textView_orginalPrice)
    TextView textView_orginalPrice;
    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.textView_groupbuyName2)
    TextView textView_groupbuyName2;
    @BindView(R.id.textView_saleAmount)
    TextView textView_saleAmount;
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_distance)
    TextView textView_distance;
    @BindView(R.id.textView_address)
    TextView textView_address;
    @BindView(R.id.textView_contain)
    TextView textView_contain;
    @BindView(R.id.textView_groupbuyAmount)
    TextView textView_groupbuyAmount;
    @BindView(R.id.textView_evaluationAmount)
    TextView textView_evaluationAmount;
    @BindView(R.id.textView_evaluations)
    TextView textView_evaluations;
    @BindView(R.id.linearLayou_note)
    LinearLayout linearLayou_note;
    @BindView(R.id.linearLayou_evaluations)
    LinearLayout linearLayou_evaluations;
    @BindView(R.id.linearLayou_groupbyList)
    LinearLayout linearLayou_groupbyList;

    @BindView(R.id.button_buyNow)
    Button button_buyNow;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ratingBar_score)
    RatingBar ratingBar_score;

    @BindView(R.id.recyclerView_groupbuyItems)
    RecyclerView recyclerView_groupbuyItems;
    GroupbuyItemDisplayAdapter groupbuyItemDisplayAdapter;
    /**
     * Backing list shared with groupbuyItemDisplayAdapter; it is cleared and refilled rather than
     * replaced, so the adapter keeps pointing at the same list.
     */
    List<GroupbuyItem> groupbuyItemList;
    @BindView(R.id.recyclerView_evaluations)
    RecyclerView recyclerView_evaluations;
    @BindView(R.id.recyclerView_groupbuys)
    RecyclerView recyclerView_groupbuys;


    private GroupbuyEvaluationAdapter groupbuyEvaluationAdapter;
    /**
     * Backing list of groupbuyEvaluationAdapter, refilled in place the same way as
     * groupbuyItemList.
     */
    List<GroupbuyEvaluationBean> commits;

    GroupbuyHorizontalAdapter groupbuyHorizontalAdapter;

    /**
     * Backing list of groupbuyHorizontalAdapter holding the other deals; onItemClick indexes into
     * it by adapter position.
     */
    List<SimpleGroupbuyInfoBean> simpleGroupbuyInfoBeanList;

    @Inject
    ClientPresenter clientPresenter;

    private ShareDialog shareDialog;
    /**
     * Deal part of the latest response; it stays null until the first response arrives, which
     * keeps the buy and all-reviews clicks inert.
     */
    GroupbuyDetailBean groupbuyDetailBean;
    /**
     * Whole latest response, read by selectPlatform for the share title, image and link.
     */
    ClientGroupbuyDetailBean clientGroupbuyDetailBean;
    /**
     * Opens this screen for the given deal id, passed under the "id" extra that initView reads
     * back.
     */
    public static void start(Context context, String id)
    {
        Intent intent = new Intent(context, ClientGroupbuyDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_groupbuy_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }
    @Override
    public void onPause()
    {
        super.onPause();
    }
    @Override
    protected void initView() {

        // The title's right icon reports taps to rightTitleClick, which opens the share dialog.
        setTitleLayout("团购详情",R.mipmap.lnk_share,this);

        id = getIntent().getStringExtra("id");

        simpleGroupbuyInfoBeanList = new ArrayList<>();

        groupbuyItemList = new ArrayList<>();

        commits = new ArrayList<>();

        // Adapters are built on the empty lists created above, so later responses only need to
        // refill those lists.
        initBanner();
        initGroupbuyRecyclerView();
        initGroupItmeRecycler();
        initEvaluationRecycler();

        button_buyNow.setOnClickListener(this);

        textView_evaluations.setOnClickListener(this);

        // With a missing or empty id no request is made and the screen stays unfilled.
        if (!TextUtil.isEmptyString(id))
        {
            getClientGroupbuyDetail(id);
        }
    }

    /**
     * One-time setup; images are supplied later through playBanner, whose start() call has to come
     * after all of these settings.
     */
    private void initBanner()
    {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
    }

    /**
     * Replaces the banner images and restarts it; this runs for each response that carries at
     * least one non-empty image URL.
     */
    private void playBanner(List<String> imgList)
    {
        //设置图片集合
        banner.setImages(imgList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }



    private void initGroupbuyRecyclerView()
    {
        groupbuyHorizontalAdapter = new GroupbuyHorizontalAdapter(R.layout.adapter_groupbuy_horizontal,simpleGroupbuyInfoBeanList);
        groupbuyHorizontalAdapter.setOnItemClickListener(this);
        recyclerView_groupbuys.setAdapter(groupbuyHorizontalAdapter);
        // A single-row staggered grid scrolling horizontally lays the other deals out side by
        // side.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView_groupbuys.setLayoutManager(layoutManager);
    }

    private void initGroupItmeRecycler()
    {
        groupbuyItemDisplayAdapter = new GroupbuyItemDisplayAdapter(R.layout.adapter_groupbuyitem_display, groupbuyItemList);
        recyclerView_groupbuyItems.setAdapter(groupbuyItemDisplayAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_groupbuyItems.setLayoutManager(layoutManager);
    }

    /**
     * Vertical list of the reviews sent with the detail, with divider lines between rows.
     */
    private void initEvaluationRecycler()
    {
        groupbuyEvaluationAdapter = new GroupbuyEvaluationAdapter(R.layout.adapter_groupbuy_evaluation, commits);
        recyclerView_evaluations.setAdapter(groupbuyEvaluationAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_evaluations.setLayoutManager(layoutManager);
        recyclerView_evaluations.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Shows the loading dialog, then starts the request with the coordinates turned into strings
     * by concatenation. The reply lands in the getClientGroupbuyDetail(ClientGroupbuyDetailBean)
     * overload or in onFail, and both dismiss the dialog.
     */
    private void getClientGroupbuyDetail(String id)
    {
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getClientGroupbuyDetail(MyApplication.getInstance().getToken(),id,""+MyApplication.longitude,""+ MyApplication.latitude,this);
    }
    /**
     * Both actions use the id of the loaded deal, not the intent id, so after another deal is
     * tapped they follow the deal now shown.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.button_buyNow:
                if (groupbuyDetailBean != null)
                {
                    SubmitOrderActivity.start(this,""+groupbuyDetailBean.getId());
                }
                break;

            case R.id.textView_evaluations:
                if (groupbuyDetailBean != null)
                {
                    GroupbuyEvaluationsActivity.start(this,""+groupbuyDetailBean.getId());
                }
                break;

        }
    }
    /**
     * Tapping another deal reloads this screen in place instead of opening a new one; position
     * indexes simpleGroupbuyInfoBeanList, which is the list the adapter displays.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        getClientGroupbuyDetail(""+simpleGroupbuyInfoBeanList.get(position).getId());
    }

    @Override
    public void rightTitleClick() {
        showShareDialog();
    }


    /**
     * The dialog is built and styled on the first call and reused afterwards. Its window is
     * configured right after the first show(), and later calls only show it again with those
     * settings kept.
     */
    private void showShareDialog()
    {
        if (shareDialog == null)
        {
            shareDialog = new ShareDialog(this);
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setCancelable(true);
            shareDialog.setSelectPlatforListener(this);
            shareDialog.show();
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable replaces the dialog's default window background.
            window.setBackgroundDrawable(new BitmapDrawable());
        }
        else
        {
            shareDialog.show();
        }
    }

    /**
     * Opens the share UI for one platform with a fixed message. The listener only logs the
     * outcome, so the screen does not react to success, failure or cancel.
     */
    private void showShare(String platform,String title,String imgUrl,String url)
    {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // text是分享文本
        oks.setText("这个团购超棒，物美价廉，推荐给你！");
        // imageUrl是图片的网络路径，没有图片时使用默认logo
        if (!TextUtil.isEmptyString(imgUrl))
        {
            oks.setImageUrl(imgUrl);
        }
        else
        {
            // A null or empty imgUrl falls back to a fixed logo image, so callers may pass null
            // when the deal has no pictures.
            oks.setImageUrl("http://app.example/public/static/wap/images/logo.png");
        }
        // 分享链接
        oks.setUrl(url);
        //回调监听
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss","onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss","onError"+throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss","oncancel");
            }
        });
        // 启动分享GUI
        oks.show(this);
    }
    /**
     * Success callback from the presenter. Every part of the response is optional: the deal, the
     * shop and each list are checked separately, and a null response only closes the loading
     * dialog.
     */
    @Override
    public void getClientGroupbuyDetail(ClientGroupbuyDetailBean clientGroupbuyDetailBean) {
        DialogUtil.dismissDialog();
        if (clientGroupbuyDetailBean != null)
        {
            // Stored so that selectPlatform can build a share from the latest response.
            this.clientGroupbuyDetailBean = clientGroupbuyDetailBean;
            textView_distance.setText(clientGroupbuyDetailBean.getDistance());
            groupbuyDetailBean = clientGroupbuyDetailBean.getPurchase();
            // Raw List whose elements are added to simpleGroupbuyInfoBeanList unchecked, so they
            // must be SimpleGroupbuyInfoBean for onItemClick's getId call to work.
            List groupbuyList = clientGroupbuyDetailBean.getOther_purchase();
            List<GroupbuyEvaluationBean> groupbuyEvaluationBeanList = clientGroupbuyDetailBean.getOrder_comment();
            ClientGroupbuyDetailBean.ShopinfoBean shopinfoBean = clientGroupbuyDetailBean.getShopinfo();

            if (groupbuyDetailBean != null)
            {
                setGroupbuyData(groupbuyDetailBean);
            }
            if (shopinfoBean != null)
            {
                setShopInfo(shopinfoBean);
            }
            if (groupbuyList != null && groupbuyList.size() > 0)
            {
                linearLayou_groupbyList.setVisibility(View.VISIBLE);
                // The header count is the list size; for example, three other deals show "(3)".
                textView_groupbuyAmount.setText("("+groupbuyList.size()+")");
                simpleGroupbuyInfoBeanList.clear();
                simpleGroupbuyInfoBeanList.addAll(groupbuyList);
                groupbuyHorizontalAdapter.notifyDataSetChanged();
            }
            else
            {
                linearLayou_groupbyList.setVisibility(View.GONE);
            }

            if (groupbuyEvaluationBeanList != null && groupbuyEvaluationBeanList.size() > 0)
            {
                // Unlike the deals header, this count comes from getOrder_comment_count, so it
                // shows the server's total rather than the number of rows in the list.
                textView_evaluationAmount.setText("("+clientGroupbuyDetailBean.getOrder_comment_count()+")");
                linearLayou_evaluations.setVisibility(View.VISIBLE);
                commits.clear();
                commits.addAll(groupbuyEvaluationBeanList);
                groupbuyEvaluationAdapter.notifyDataSetChanged();
            }
            else
            {
                linearLayou_evaluations.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only closes the loading dialog; the screen keeps whatever it showed before, and no message
     * is shown here.
     */
    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
    }

    /**
     * Fills the deal section from one deal and is called only with a non-null deal. It reuses the
     * same text views, so a second response overwrites the first in place.
     */
    private void setGroupbuyData(GroupbuyDetailBean groupbuyDetailBean2)
    {
        textView_groupbuyName.setText(groupbuyDetailBean2.getGpname());
        textView_saleAmount.setText("已售"+groupbuyDetailBean2.getOrderCount()+"份");
        textView_price.setText(groupbuyDetailBean2.getPlatform_price());
        textView_orginalPrice.setText("¥"+groupbuyDetailBean2.getOriginal_price());
        // Strike-through on the original price; setFlags replaces the paint's other flags instead
        // of adding to them.
        textView_orginalPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );

        textView_groupbuyName2.setText(groupbuyDetailBean2.getGpname());
        // An includeAll of 1 means every item is included; any other value shows an
        // item-count-and-choice text built from the content.
        int includeAll = groupbuyDetailBean2.getContent().getIncludeAll();
        if (includeAll == 1)
        {
            textView_contain.setText("包含全部");
        }
        else
        {
            int chooseAmount = groupbuyDetailBean2.getContent().getSelectable();
            int itemAmount = groupbuyDetailBean2.getContent().getGroupbuyItems().size();
            // For 5 items of which 3 may be chosen, the text is "5选3".
            textView_contain.setText(itemAmount+"选"+chooseAmount);
        }
        // sale_time is read as seconds and cast to long before it is multiplied by 1000, so values
        // above 2,147,483 seconds don't overflow int arithmetic.
        textView_validityDate.setText("截止日期："+DateUtil.transDateToString2(((long)groupbuyDetailBean2.getSale_time())*1000));

        int refund_support = groupbuyDetailBean2.getRefund_support();
        int wifi_support = groupbuyDetailBean2.getWifi_support();
        int appointment_support = groupbuyDetailBean2.getAppointment_support();

        // Each of the three flags counts as supported only when it equals 1; 0 or any other value
        // shows the opposite text.
        if (refund_support == 1)
        {
            textView_refundStr.setText("支持退款");
        }else
        {
            textView_refundStr.setText("不支持退款");
        }
        if (wifi_support == 1)
        {
            textView_wifiStr.setText("店内有wifi");
        }else
        {
            textView_wifiStr.setText("店内无wifi");
        }
        if (appointment_support == 1)
        {
            textView_pointStr.setText("免预约");
        }else
        {
            textView_pointStr.setText("需要预约");
        }
        String remark = groupbuyDetailBean2.getRemarks();
        // The remark block is hidden when the remark is null or empty, so the note from a previous
        // deal doesn't linger.
        if (!TextUtil.isEmptyString(remark))
        {
            linearLayou_note.setVisibility(View.VISIBLE);
            textView_note.setText(remark);
        }
        else
        {
            linearLayou_note.setVisibility(View.GONE);
        }

        List<String> imgs = groupbuyDetailBean2.getImg();
        List<String> imgList2 = new ArrayList<>();
        // Empty URLs are dropped so the banner never gets a blank slide.
        for (String img:imgs)
        {
            if (!TextUtil.isEmptyString(img))
            {
                imgList2.add(img);
            }
        }
        // With no usable image the banner is not restarted and keeps whatever it showed before.
        if (imgList2.size() > 0)
        {
            playBanner(imgList2);
        }

        List<GroupbuyItem> groupbuyItems = groupbuyDetailBean2.getContent().getGroupbuyItems();
        // A null or empty item list leaves the adapter's current rows in place.
        if (groupbuyItems != null && groupbuyItems.size() > 0)
        {
            groupbuyItemList.clear();
            groupbuyItemList.addAll(groupbuyItems);
            groupbuyItemDisplayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shop name, address and star rating, taken from the shop part of the response.
     */
    private void setShopInfo(ClientGroupbuyDetailBean.ShopinfoBean shopinfoBean)
    {
        textView_shopName.setText(shopinfoBean.getShop_name());
        textView_address.setText(shopinfoBean.getPlace_dtl());
        ratingBar_score.setRating(shopinfoBean.getAvestar());
    }

    /**
     * Called by the share dialog with the chosen platform, and does nothing before the first
     * response. The deal's first image becomes the share picture; an empty first entry also falls
     * back to the default image in showShare.
     */
    @Override
    public void selectPlatform(String platform) {
        if (clientGroupbuyDetailBean != null)
        {
            // 没有图片时传null，由showShare使用默认图片
            List<String> imgs = clientGroupbuyDetailBean.getPurchase().getImg();
            String imgUrl = imgs != null && imgs.size() > 0 ? imgs.get(0) : null;
            showShare(platform,clientGroupbuyDetailBean.getPurchase().getGpname(),imgUrl,clientGroupbuyDetailBean.getShareUrl());
        }
    }
}

/*
 * Shows the client home screen: a banner carousel, a two-column promotion grid, a single featured
 * image and a paged product list inside a pull-to-refresh container. Data comes from
 * ClientPresenter.getHomeData into getHomeDataSuc. That method fills banner, promotions and
 * categories only while their lists are still empty, and it appends each page of products, so
 * those sections keep the first response while products grow with paging. onResume starts the
 * first load when no response has arrived yet, onRefresh resets to page 1, and onLoadmore advances
 * currentPage up to maxPage. Taps lead to search, QR scanning, category screens, web pages, shop
 * or group-buy details, or a group chat, and a scanned code drives either a service start or a
 * follow request through the same presenter.
 */
package com.dorsanor.app.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.HomeActivityAdapter;
import com.dorsanor.app.adapter.client.HorizontalCatagery1Adapter;
import com.dorsanor.app.adapter.seller.ProductAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.client.HomeActivityBean;
import com.dorsanor.app.entity.client.HomeDataBean;
import com.dorsanor.app.entity.client.HomepageBannerBean;
import com.dorsanor.app.entity.client.JoinGroupBean;
import com.dorsanor.app.entity.client.ProductBean;
import com.dorsanor.app.entity.merchant.Catagery1;
import com.dorsanor.app.entity.merchant.Catagery2;
import com.dorsanor.app.listener.RedpocketListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.presenter.client.HomeDataView;
import com.dorsanor.app.presenter.client.ServiceView;
import com.dorsanor.app.utils.GlideImageLoader;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.MD5Utils;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.SignInActivity;
import com.dorsanor.app.view.activity.client.AllProductActivity;
import com.dorsanor.app.view.activity.client.CatageryDataActivity;
import com.dorsanor.app.view.activity.client.ClientGroupbuyDetailActivity;
import com.dorsanor.app.view.activity.client.MyRedpocketActivity;
import com.dorsanor.app.view.activity.client.SearchProductActivity;
import com.dorsanor.app.view.activity.client.ShopDetailActivity;
import com.dorsanor.app.view.widget.dialog.RedpocketDialog;
import com.dorsanor.app.zxing.CaptureActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance is the callback target for several presenter views, the refresh container, the
 * banner, the red-packet dialog and the adapters' click listeners, so each interface is met by a
 * method below.
 */
public class HomepageFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ServiceView, FocusView,
        SpringView.OnFreshListener, HomeDataView, OnBannerListener, RedpocketListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Request code that onActivityResult matches to recognise the QR scanner's result.
     */
    private int REQUEST_QRCODE = 1011;
    private RecyclerView recyclerView_products;
    private RecyclerView recyclerView_activitis;
    private RecyclerView recyclerView_catagerys;
    private SpringView springView_products;
    private EditText editText_search;
    private ImageView imageView_scan;
    private ImageView imageView_activityImage;
    /**
     * productBeans and homeActivityBeans are handed to their adapters in initRecycler and
     * initActivityRecyclerView. They are therefore changed in place and then notified, never
     * reassigned.
     */
    List<ProductBean> productBeans;
    List<HomeActivityBean> homeActivityBeans;
    /**
     * Top-level categories. onClick reads indices 0 to 2 for fixed shortcut tiles, and onItemClick
     * treats the last entry as the all-products entry.
     */
    List<Catagery1> catagerys;
    List<HomepageBannerBean> bannerBeans;
    ProductAdapter productAdapter;
    HomeActivityAdapter homeActivityAdapter;
    private TextView textView_area;
    private Banner banner;
    /**
     * Created lazily by showDialog and reused on later calls.
     */
    private RedpocketDialog redpocketDialog;

    public static HomepageFragment newInstance() {
        return new HomepageFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The lists must exist before the init helpers run, because the adapters keep these exact
        // list references.
        productBeans = new ArrayList<>();
        homeActivityBeans = new ArrayList<>();
        bannerBeans = new ArrayList<>();
        catagerys = new ArrayList<>();
        springView_products = view.findViewById(R.id.springView_products);
        recyclerView_products = view.findViewById(R.id.recyclerView_products);
        recyclerView_activitis = view.findViewById(R.id.recyclerView_activitis);
        banner = view.findViewById(R.id.banner);
        textView_area = view.findViewById(R.id.textView_area);
        editText_search = view.findViewById(R.id.editText_search);
        imageView_scan = view.findViewById(R.id.imageView_scan);
        imageView_activityImage = view.findViewById(R.id.imageView_activityImage);
        sign_iv = view.findViewById(R.id.sign_iv);
        zuji_iv = view.findViewById(R.id.zuji_iv);
        tuangou_iv = view.findViewById(R.id.tuangou_iv);
        linearLayou_bld = view.findViewById(R.id.linearLayou_bld);
        linearLayou_csc = view.findViewById(R.id.linearLayou_csc);
        linearLayou_sj = view.findViewById(R.id.linearLayou_sj);
        linearLayou_jd = view.findViewById(R.id.linearLayou_jd);
        linearLayou_mall = view.findViewById(R.id.linearLayou_mall);
        linearLayou_cy = view.findViewById(R.id.linearLayou_cy);
        linearLayou_lr = view.findViewById(R.id.linearLayou_lr);
        linearLayou_ly = view.findViewById(R.id.linearLayou_ly);
        linearLayou_px = view.findViewById(R.id.linearLayou_px);
        linearLayou_yhj = view.findViewById(R.id.linearLayou_yhj);
        // The setup helpers use the views found above, so they run only after every findViewById.
        initBanner();
        initActivityRecyclerView();
        initRecycler();
        initSpringView();
        editText_search.setOnClickListener(this);
        imageView_scan.setOnClickListener(this);
        imageView_activityImage.setOnClickListener(this);
        linearLayou_bld.setOnClickListener(this);
        linearLayou_csc.setOnClickListener(this);
        linearLayou_sj.setOnClickListener(this);
        linearLayou_jd.setOnClickListener(this);
        linearLayou_mall.setOnClickListener(this);
        linearLayou_cy.setOnClickListener(this);
        linearLayou_lr.setOnClickListener(this);
        linearLayou_ly.setOnClickListener(this);
        linearLayou_px.setOnClickListener(this);
        linearLayou_yhj.setOnClickListener(this);
        sign_iv.setOnClickListener(this);
        zuji_iv.setOnClickListener(this);
        tuangou_iv.setOnClickListener(this);
    }


    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness(Context mContext) {
        AccountBean accountBean = MyApplication.getInstance().getData();
        if (accountBean != null) {
            if (accountBean.getCoupon() != null) {
                if (TextUtil.isEmptyString(accountBean.getCoupon().getMoney())) {
                } else {
                }
            }
        }
    }

    /**
     * Shows the located city or a fallback label, and resumes banner autoplay. onPause stops
     * autoplay so the carousel does not run while the screen is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtil.isEmptyString(MyApplication.city)) {
            textView_area.setText(MyApplication.city);
        } else {
            textView_area.setText("未定位");
        }
        // homeDataBean stays null until the first getHomeDataSuc, so later resumes do not reload.
        // A failed load leaves it null, and the next resume tries again.
        if (homeDataBean == null)
            onRefresh();
        banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Configures the carousel once, with a Glide loader, a depth transition and a 5000 ms slide
     * delay. Images arrive later through playBanner.
     */
    private void initBanner() {
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(this);
    }

    /**
     * images and titles are parallel lists of equal length, built in that order in getHomeDataSuc.
     */
    private void playBanner(List<String> images, List<String> titles) {
        banner.setImages(images);
        banner.setBannerTitles(titles);
        banner.start();
    }

    private void initActivityRecyclerView() {
        homeActivityAdapter = new HomeActivityAdapter(R.layout.adapter_home_activity, homeActivityBeans);
        homeActivityAdapter.setOnItemClickListener(this);
        recyclerView_activitis.setAdapter(homeActivityAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAttachActivity(), 2);
        recyclerView_activitis.setLayoutManager(gridLayoutManager);
    }

    private void initRecycler() {
        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        // Inflated against the RecyclerView's parent without attaching it. The adapter shows it
        // while productBeans is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_products.getParent(), false);
        productAdapter.setEmptyView(emptyView);
        // Taps on a child view inside a product row go to onItemChildClick, and taps on the whole
        // row go to onItemClick.
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.setOnItemClickListener(this);
        recyclerView_products.setAdapter(productAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_products.setLayoutManager(linearLayoutManager);
    }

    private void initSpringView() {
        springView_products.setHeader(new DefaultHeader(getAttachActivity()));
        springView_products.setFooter(new DefaultFooter(getAttachActivity()));
        springView_products.setListener(this);
    }

    /**
     * currentPage is the 1-based page sent to the server. maxPage holds the page count from the
     * latest response.
     */
    int currentPage = 1;
    int maxPage;

    /**
     * All values are sent as strings. catageryId, an int field, is 0 until it is assigned. The
     * reply arrives asynchronously through getHomeDataSuc or getHomeDataFail.
     */
    private void getHomeData() {
        clientPresenter.getHomeData(MyApplication.getInstance().getToken(), MyApplication.longitude + "", MyApplication.latitude + "", catageryId + "", currentPage + "", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_scan:
                // Camera permission is requested on every tap, and the scanner opens only when it
                // is granted. A toast appears only when the request is refused with no rationale
                // to show; other refusals are silent.
                RxPermissions rxPermissions = new RxPermissions(getAttachActivity());
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    Intent intent = new Intent(getAttachActivity(), CaptureActivity.class);
                                    startActivityForResult(intent, REQUEST_QRCODE);
                                } else if (!permission.shouldShowRequestPermissionRationale) {
                                    Toasty.info(getAttachActivity(), "您没有授权该权限，请在设置中打开相机授权").show();
                                }
                            }
                        });
                break;
            case R.id.editText_search:
                SearchProductActivity.start(getAttachActivity());
                break;
            case R.id.imageView_activityImage:
                break;
            // These three tiles map to fixed category indices 0, 1 and 2. getJson returns null
            // while no categories have loaded, so taps before the first response do nothing.
            case R.id.linearLayou_cy:
                String cy_json = getJson(0);
                if (!TextUtil.isEmptyString(cy_json))
                    CatageryDataActivity.start(getAttachActivity(), catagerys.get(0).getCate_name(), cy_json);
                break;
            case R.id.linearLayou_jd:
                String jd_json = getJson(1);
                if (!TextUtil.isEmptyString(jd_json))
                    CatageryDataActivity.start(getAttachActivity(), catagerys.get(1).getCate_name(), jd_json);
                break;
            case R.id.linearLayou_lr:
                String lr_json = getJson(2);
                if (!TextUtil.isEmptyString(lr_json))
                    CatageryDataActivity.start(getAttachActivity(), catagerys.get(2).getCate_name(), lr_json);
                break;
            case R.id.sign_iv:
                SignInActivity.start(getAttachActivity());
                break;
            // Every other registered view, including the remaining tiles and icons, only shows an
            // info toast.
            default:
                Toasty.info(getContext(), "敬请期待").show();
                break;
        }
    }

    /**
     * Builds the sub-category list for one top-level category. It starts with a made-up entry that
     * carries the parent's id and a fixed label, adds the children after it, and serialises the
     * result to JSON for CatageryDataActivity. Example: parent id 7 with children A and B gives
     * [{label, 7}, A, B]. onItemClick repeats the same construction inline.
     */
    private String getJson(int position) {
        if (catagerys == null || catagerys.size() == 0) {
            return null;
        }
        List<Catagery2> catagery2s = catagerys.get(position).getChild();
        List<Catagery2> original = new ArrayList<>();
        Catagery2 catagery2 = new Catagery2();
        catagery2.setCate_name("全部");
        catagery2.setId(catagerys.get(position).getId());
        original.add(catagery2);
        for (Catagery2 item : catagery2s) {
            original.add(item);
        }
        String json = JsonConvert.GsonString(original);
        return json;
    }

    /**
     * One listener serves several adapters, so it dispatches on the adapter's type. position
     * indexes the list behind that adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HomeActivityAdapter) {
            Intent intent = new Intent(getAttachActivity(), RongWebviewActivity.class);
            intent.putExtra("url", homeActivityBeans.get(position).getHref());
            getAttachActivity().startActivity(intent);
        } else if (adapter instanceof HorizontalCatagery1Adapter) {
            if (catagerys == null || catagerys.size() <= 0) {
                return;
            }
            // The last position opens the all-products screen. Example: with 5 categories,
            // position 4 opens AllProductActivity, and positions 0 to 3 open CatageryDataActivity.
            if (position == catagerys.size() - 1) {
                AllProductActivity.start(getAttachActivity());
            } else {
                List<Catagery2> catagery2s = catagerys.get(position).getChild();
                List<Catagery2> original = new ArrayList<>();
                Catagery2 catagery2 = new Catagery2();
                catagery2.setCate_name("全部");
                catagery2.setId(catagerys.get(position).getId());
                original.add(catagery2);
                for (Catagery2 item : catagery2s) {
                    original.add(item);
                }
                String json = JsonConvert.GsonString(original);
                CatageryDataActivity.start(getAttachActivity(), catagerys.get(position).getCate_name(), json);

            }
        } else {
            // showtype 1 opens shop detail by product id, and showtype 2 opens group-buy detail by
            // the purchase's id. Any other value does nothing.
            int showtype = productBeans.get(position).getShowtype();
            if (showtype == 1) {
                ShopDetailActivity.start(getAttachActivity(), productBeans.get(position).getId() + "");
            } else if (showtype == 2) {
                ClientGroupbuyDetailActivity.start(getAttachActivity(), productBeans.get(position).getPurchase().getId() + "");
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanner output is one comma-separated string, and only results whose first field is the
        // marker "dajiantype" are acted on. Field 1 picks the action: "1" carries the other user's
        // id and an order id in fields 2 and 3, and "2" carries only the other user's id. Example:
        // "dajiantype,1,42,9001" calls startService("9001", "42").
        if (resultCode == Activity.RESULT_OK && REQUEST_QRCODE == requestCode) {
            String result = data.getStringExtra("result");
            LogUtil.LogDebug(result);
            String[] temp = result.split(",");
            if (temp != null && temp.length > 0) {
                String type = temp[0];
                if (type != null && type.equals("dajiantype")) {
                    String code = temp[1];
                    if (TextUtil.isEmptyString(code)) {
                        return;
                    }
                    if (code.equals("1")) {
                        String otherUid = temp[2];
                        String orderId = temp[3];
                        LogUtil.LogDebug("otherUid=" + otherUid + "," + "orderId=" + orderId);
                        startService(orderId, otherUid);
                    } else if (code.equals("2")) {
                        String otherUid = temp[2];
                        LogUtil.LogDebug("otherUid=" + otherUid);
                        // The follow request is sent with the fixed argument "0". Success comes
                        // back to focusSuc, failure to onFail.
                        clientPresenter.addFocus(MyApplication.getInstance().getToken(), otherUid, "0", this);
                    }
                }
            }
        }
    }

    /**
     * The timestamp is in seconds. The sign is the MD5 of orderId, timestamp, otherId and a fixed
     * suffix, joined in that order. The same timestamp string goes into the request, so request
     * and sign agree. Changing the join order or the time source changes the sign.
     */
    private void startService(String orderId, String otherId) {
        long currentTime = System.currentTimeMillis() / 1000;
        String sign = MD5Utils.getMd5Value(orderId + currentTime + otherId + "YOUR_SIGN_KEY");
        clientPresenter.startService(MyApplication.getInstance().getToken(), orderId, otherId, currentTime + "", sign, this);
    }

    @Override
    public void startServiceSuc() {
        Toasty.success(getAttachActivity(), "约见已开始").show();
    }

    @Override
    public void startServiceFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void focusSuc() {
        Toasty.success(getAttachActivity(), "添加好友成功").show();
    }

    /**
     * Shared failure callback for the presenter calls that report through onFail. The message is
     * shown as an error toast.
     */
    @Override
    public void onFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    /**
     * The work runs after 1000 ms on a Handler bound to the calling thread's looper. It ends the
     * header animation, clears the products and resets to page 1 before requesting, so the new
     * first page replaces the list instead of appending to it. Banner, promotions and categories
     * are not cleared.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();
                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;
                getHomeData();
            }
        }, 1000);
    }

    /**
     * Example: with maxPage 3 and currentPage 2, it moves to page 3 and requests it. With
     * currentPage already at 3 it only shows the no-more-data toast.
     */
    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getHomeData();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    /**
     * Last response received. onResume also uses it as the "already loaded" flag.
     */
    HomeDataBean homeDataBean;

    @Override
    public void getHomeDataSuc(HomeDataBean productcataBeanListBean) {
        this.homeDataBean = productcataBeanListBean;
        if (productcataBeanListBean != null) {
            // Refreshed on every response, so onLoadmore always checks against the latest page
            // count.
            maxPage = productcataBeanListBean.getMaxPage();
            if (homeActivityBeans.size() == 0) {
                List<HomeActivityBean> spread = productcataBeanListBean.getSpread();
                if (spread != null && spread.size() > 0) {
                    homeActivityBeans.addAll(spread);
                    homeActivityAdapter.notifyDataSetChanged();
                }
            }
            // Filled once. Image URLs and names are copied into parallel lists in the same order,
            // so a banner position matches the same index in bannerBeans.
            if (bannerBeans.size() == 0) {
                List<HomepageBannerBean> banner = productcataBeanListBean.getBanner();
                if (banner != null)
                    bannerBeans.addAll(banner);
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    List<String> imgUrls = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    for (HomepageBannerBean bannerBean : bannerBeans) {
                        String imgUrl = bannerBean.getImgurl();
                        String title = bannerBean.getName();
                        imgUrls.add(imgUrl);
                        titles.add(title);
                    }
                    playBanner(imgUrls, titles);
                }

            }
            // Replaces the field with the response's list itself instead of copying into it, and
            // only while the field is still empty.
            if (catagerys.size() == 0) {
                catagerys = productcataBeanListBean.getCategory();
            }
            // Only the first featured entry is used. Its href is stored as a tag on the image
            // view, keyed by that view's own id, and the image is loaded from its URL.
            List<HomeDataBean.OnlyActivity> one_spread = productcataBeanListBean.getOne_spread();
            if (one_spread != null && one_spread.size() > 0) {
                HomeDataBean.OnlyActivity onlyActivity = one_spread.get(0);
                if (onlyActivity != null) {
                    imageView_activityImage.setTag(R.id.imageView_activityImage, onlyActivity.getHref());
                    GlideUtil.displayNetworkImage(getAttachActivity(), onlyActivity.getImgurl(), imageView_activityImage);
                }
            }
            // Products are appended. Because onRefresh clears the list before page 1, the list
            // holds pages 1 to currentPage in order.
            List<ProductBean> list = productcataBeanListBean.getMerchant_list();
            if (list != null) {
                productBeans.addAll(list);
                productAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void getHomeDataFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void joinGroupSuc(JoinGroupBean joinGroupBean) {
        // Opens the group chat through RongIM using the room id and name from the join response.
        RongIM.getInstance().startGroupChat(getAttachActivity(), joinGroupBean.getRoom_id(), joinGroupBean.getRoom_name());
    }

    @Override
    public void joinGroupFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(getAttachActivity(), RongWebviewActivity.class);
        // position indexes bannerBeans, which is in the same order as the images given to
        // playBanner.
        intent.putExtra("url", bannerBeans.get(position).getHref());
        startActivity(intent);
    }

    /**
     * The first call creates the dialog, shows it, and then sets its window to centred, full width
     * and wrap-content height with a blank background drawable. Later calls just show the same
     * dialog again. The amount is set on every call, after show.
     */
    private void showDialog(String amount) {
        if (redpocketDialog == null) {
            redpocketDialog = new RedpocketDialog(getAttachActivity());
            redpocketDialog.setCanceledOnTouchOutside(false);
            redpocketDialog.setCancelable(true);
            redpocketDialog.show();
            // Makes this fragment receive redpocketOnChecked when the dialog is confirmed.
            redpocketDialog.setListener(this);
            Window dialogWindow = redpocketDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        } else {
            redpocketDialog.show();
        }
        redpocketDialog.setRedpocketAmount(amount);
    }


    @Override
    public void redpocketOnChecked() {
        MyRedpocketActivity.start(getAttachActivity(), false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a child view in a product row joins that product's chat room, passing the room
        // id and merchant id. Success continues in joinGroupSuc.
        clientPresenter.joinGroup(MyApplication.getInstance().getToken(), productBeans.get(position).getRoom_id(), productBeans.get(position).getTemMerchantId(), this);
    }

    /**
     * Set when injectFragment runs. Every server request in this class goes through it.
     */
    @Inject
    ClientPresenter clientPresenter;
    LinearLayout linearLayou_bld;
    LinearLayout linearLayou_csc;
    LinearLayout linearLayou_sj;
    LinearLayout linearLayou_jd;
    LinearLayout linearLayou_mall;
    LinearLayout linearLayou_cy;
    LinearLayout linearLayou_lr;
    LinearLayout linearLayou_ly;
    LinearLayout linearLayou_px;
    LinearLayout linearLayou_yhj;
    int catageryId;

    ImageView sign_iv;

    ImageView zuji_iv;
    ImageView tuangou_iv;
}

/*
 * Shows a seller's membership cards as a paged, pull-to-refresh list under a banner of card
 * images, and lets the seller open a card for editing, add a card, edit the banner, or view and
 * save a purchase QR code. Each refresh or load-more is posted one second late on delayHandler and
 * then asks MerchantPresenter for a single page. The success callback appends that page's cards,
 * fills the banner only while the list is still empty, and keeps the response for the QR code and
 * banner clicks. Saving the QR code asks for storage permission, downloads the image through
 * UploadUtil and writes the returned body to a fixed file on external storage.
 */
package com.dorsanor.app.view.activity.seller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguerCardAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BannerBean;
import com.dorsanor.app.entity.merchant.LeaguercardDataBean;
import com.dorsanor.app.entity.merchant.LeaguercardSettingBean;
import com.dorsanor.app.listener.OnDownloadListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.common.DownloadView;
import com.dorsanor.app.presenter.merchant.LeaguercardSettingView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideImageLoader;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.BuyLeaguercardDialog;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Acts as its own listener for clicks, the title's right icon, list items, the banner, pull
 * gestures, the dialog's download request and the presenter's replies, so all of those callbacks
 * land on this one instance.
 */
public class SellerLeaguerCardSettingActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, LeaguercardSettingView, OnBannerListener, SpringView.OnFreshListener, OnDownloadListener, DownloadView {

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;

    @BindView(R.id.recyclerView_leaguerCards)
    RecyclerView recyclerView_leaguerCards;

    @BindView(R.id.springView_leaguercards)
    SpringView springView_leaguercards;

    /**Presenter*/
    @Inject
    MerchantPresenter merchantPresenter;

    /*会员卡列表适配器*/
    LeaguerCardAdapter leaguerCardAdapter;
    /**
     * Backing list shared with leaguerCardAdapter. Pages are appended to it and only the delayed
     * refresh task clears it, so the adapter must be notified after each change.
     */
    List<LeaguercardDataBean> leaguerCards;

    /**
     * Page last requested, starting at 1. Load-more raises it before its request, and a failed
     * request lowers it again.
     */
    int currenPage = 1;
    /**
     * Page count from the last successful response. It stays 0 until the first response arrives,
     * so a load-more before then goes straight to the no-more-data toast because 1 < 0 is false.
     */
    int maxPage;

    /**Dialog*/
    BuyLeaguercardDialog buyLeaguercardDialog;

    /** Runs the delayed refresh and load-more tasks, so a pending one can be replaced. */
    Handler delayHandler = new Handler();
    /** True while a refresh is posted but has not run yet. */
    boolean refreshPending;

    /**
     * Last non-null response. The QR code click and the banner click read it and do nothing while
     * it is null.
     */
    LeaguercardSettingBean leaguercardSettingBean;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SellerLeaguerCardSettingActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_card_setting;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // Passing this as the listener makes the title's right icon call rightTitleClick.
        setTitleLayout(getString(R.string.leaguerCradSetting), R.mipmap.add_leaguercard,this);

        // Must be created before initRecycler, because the adapter is built around this same list
        // instance.
        leaguerCards = new ArrayList<>();

        initRecycler();

        initBanner();

        /*初始化springview*/
        initSpringView();

        imageView_qrcode.setOnClickListener(this);
    }

    /**
     * Reloads from page 1 every time the screen comes back to the foreground, so changes made in
     * the edit screens appear. The reload itself runs a second later.
     */
    @Override
    protected void onResume() {
        super.onResume();

        onRefresh();
    }

    /**
     * Requests the page held in currenPage. The presenter answers through
     * getLeaguercardSettingDataSuc or getLeaguercardSettingDataFail.
     */
    private void getData(){
        merchantPresenter.getLeaguercardSettingData(MyApplication.getInstance().getToken(), currenPage+"", this);
    }

    private void initBanner(){
        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);

        banner.setOnBannerListener(this);
    }

    private void initRecycler(){
        leaguerCardAdapter = new LeaguerCardAdapter(R.layout.adapter_leaguer_card, leaguerCards);
        leaguerCardAdapter.setOnItemClickListener(this);
        // Inflated against the list's parent without attaching it, so its layout params fit that
        // parent. The adapter shows it whenever leaguerCards is empty.
        View emptyView = getLayoutInflater().inflate(
                R.layout.layout_empty_view,
                (ViewGroup) recyclerView_leaguerCards.getParent(),
                false);
        leaguerCardAdapter.setEmptyView(emptyView);

        recyclerView_leaguerCards.setAdapter(leaguerCardAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_leaguerCards.setLayoutManager(layoutManager);
    }

    /*设置springView*/
    private void initSpringView(){
        springView_leaguercards.setListener(this);
        springView_leaguercards.setHeader(new DefaultHeader(this));
        springView_leaguercards.setFooter(new DefaultFooter(this));
    }

    /**
     * Images and titles are matched by index, so both lists must be the same length, as
     * setBannerData builds them.
     */
    private void playBanner(List<String> images, List<String> bannerTitleList){
        banner.setImages(images);
        banner.setBannerTitles(bannerTitleList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * The dialog is built and configured only on the first call and reused afterwards. The image
     * URL is set on every call, so a new URL replaces the previous one.
     */
    private void showBuyLeaguercardDialog(String url){
        if(buyLeaguercardDialog == null){
            buyLeaguercardDialog = new BuyLeaguercardDialog(this);

            buyLeaguercardDialog.setCanceledOnTouchOutside(true);
            buyLeaguercardDialog.setCancelable(true);
            buyLeaguercardDialog.show();

            buyLeaguercardDialog.setOnDownloadListener(this);

            Window dialogWindow = buyLeaguercardDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽高可设置具体大小
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }else{
            buyLeaguercardDialog.show();
        }

        buyLeaguercardDialog.setImage(url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_qrcode:
                // The QR dialog opens only once a response has loaded and it carries a non-empty
                // member URL. Otherwise the tap is ignored.
                if (leaguercardSettingBean != null     // 不为空
                        && !TextUtil.isEmptyString(leaguercardSettingBean.getMemberUrl())){    // memberUrl不为空
                    showBuyLeaguercardDialog(leaguercardSettingBean.getMemberUrl());
                }
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        ChooseLeaguercardTypeActivity.start(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Cards whose isuse is 0 only show an error toast. Any other value opens the edit screen
        // with the card's id as a string and its type.
        int cardType = leaguerCards.get(position).getCardType();
        String id = leaguerCards.get(position).getId()+"";

        if (leaguerCards.get(position).getIsuse()==0) {
            Toasty.error(this,"会员卡不可用").show();
            return;
        }

        EditLeaguercardActivity.start(this, id, cardType);
    }

    @Override
    public void getLeaguercardSettingDataSuc(LeaguercardSettingBean leaguercardSettingBean) {
        // Dismisses the loading dialog shown by onRefresh or onLoadmore. A null response leaves
        // every field as it was.
        DialogUtil.dismissDialog();

        if(leaguercardSettingBean != null){

            this.leaguercardSettingBean = leaguercardSettingBean;

            maxPage = leaguercardSettingBean.getMaxPage();

            // The list is empty only until the first page after a refresh has been added. The
            // banner is therefore rebuilt about once per refresh and not on each load-more.
            if (leaguerCards.size() == 0){
                /*轮播图设置数据*/
                setBannerData(leaguercardSettingBean);
            }

            /*会员卡列表*/
            setLeaguercardListData(leaguercardSettingBean);
        }
    }

    @Override
    public void getLeaguercardSettingDataFail(String errorMessage) {
        // Only the loading dialog is dismissed. The current list stays as it was, and a failed
        // load-more steps the page number back so the same page is requested again.
        DialogUtil.dismissDialog();
        // Example: a failed request for page 3 leaves currenPage at 2, so the next load-more asks
        // for page 3 again.
        if (currenPage > 1) {
            currenPage--;
        }

    }

    private void setBannerData(LeaguercardSettingBean leaguercardSettingBean){
        List<BannerBean> bannerBeans = leaguercardSettingBean.getMemberImg();
        // A null or empty image list leaves the banner showing what it had before.
        if(bannerBeans != null && bannerBeans.size()>0){
            List<String> picUrlList = new ArrayList<>();
            List<String> bannerTitleList = new ArrayList<>();

            for (BannerBean bannerBean: bannerBeans) {
                picUrlList.add(bannerBean.getImg());
                bannerTitleList.add(bannerBean.getTitle());
            }

            playBanner(picUrlList, bannerTitleList);
        }
    }

    private void setLeaguercardListData(LeaguercardSettingBean leaguercardSettingBean){
        List<LeaguercardDataBean> leaguercardBeans = leaguercardSettingBean.getCards();
        if(leaguercardBeans != null){
            // Appends rather than replaces, so the list grows page by page. A null card list adds
            // nothing, but the response was still kept above.
            leaguerCards.addAll(leaguercardBeans);
            leaguerCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        /*进入banner界面*/
        if (leaguercardSettingBean != null){
            // Passes the response's image list as it is, which may be null.
            SellerEditBannerActivity.start(this, leaguercardSettingBean.getMemberImg());
        }
    }

    @Override
    public void onRefresh() {
        // Cancels any pending refresh or load-more, so several quick pulls produce one request
        // after the last pull. The list is cleared only when the task runs, not at the pull.
        delayHandler.removeCallbacksAndMessages(null);
        // Set before posting so that onLoadmore can see a refresh is waiting.
        refreshPending = true;
        DialogUtil.showLoadingDialog(this);
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshPending = false;
                springView_leaguercards.onFinishFreshAndLoad();
                leaguerCards.clear();
                leaguerCardAdapter.notifyDataSetChanged();

                currenPage = 1;
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // A load-more while a refresh is waiting is dropped. Running it would cancel the refresh
        // and page forward from a list that is about to be cleared.
        if (refreshPending) {
            springView_leaguercards.onFinishFreshAndLoad();
            return;
        }
        // Replaces an earlier pending load-more. A pending refresh was already ruled out above.
        delayHandler.removeCallbacksAndMessages(null);
        DialogUtil.showLoadingDialog(this);
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_leaguercards.onFinishFreshAndLoad();

                // Example with maxPage 3: page 1 becomes 2, 2 becomes 3, and at 3 the dialog is
                // dismissed and the no-more-data toast shows without a request.
                if(currenPage<maxPage){
                    currenPage++;
                    getData();
                }else{
                    DialogUtil.dismissDialog();
                    Toasty.error(SellerLeaguerCardSettingActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    /**
     * Called by the buy dialog with the QR image URL. When permission is granted, the download
     * result comes back through downloadPicSuc or downloadPicFail on this activity. A plain denial
     * does nothing, and a denial marked never-ask-again shows a hint toast.
     */
    @Override
    public void onDownload(final String imageUrl) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //download pic from http
                            UploadUtil.downloadPic(imageUrl, SellerLeaguerCardSettingActivity.this);

                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Toasty.info(SellerLeaguerCardSettingActivity.this, "请在设置中打开授权").show();
                        }
                    }
                });
    }

    @Override
    public void downloadPicSuc(ResponseBody response){
        LogUtil.LogDebug("downloadPicSuc response="+response.toString());
        // The toast appears only after the body was fully written and the file exists at the same
        // fixed path that writeResponseBodyToDisk used.
        if (writeResponseBodyToDisk(response)){
            String filePath = Environment.getExternalStorageDirectory() + File.separator + "qrcode_buycard.png";
            LogUtil.LogDebug("downloadPicSuc filePath="+filePath);
            if (null != filePath) {
                // 判断当前图片文件是否存在
                File file = new File(filePath);
                if (file.exists()) {
                    LogUtil.LogDebug("filePath exists");
                    Toasty.success(this,"图片已经保存到相册").show();
                }
            }
        }
    }

    /**
     * Copies the body's stream into qrcode_buycard.png in the external storage root, replacing any
     * earlier file. It returns true after a complete copy and flush. An IOException while copying
     * gives false in the inner catch, and one thrown while closing gives false in the outer catch.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(Environment.getExternalStorageDirectory() + File.separator + "qrcode_buycard.png");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 only at end of stream. A short read writes just the bytes it
                    // got, so the last partial chunk of the 4096-byte buffer is not padded.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void downloadPicFail(String errorMessage) {

    }
}

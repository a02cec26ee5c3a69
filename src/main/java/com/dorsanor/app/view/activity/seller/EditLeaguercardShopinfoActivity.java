/*
 * Lets a merchant pick a leaguer card background and shop avatar, then upload both. initView reads
 * the card id and the current images from the intent, shows the avatar, builds a three-column grid
 * of candidate backgrounds and asks the presenter for them. getLeaguercardBgSuc fills the grid and
 * preselects the current background. Tapping a grid cell changes bgImage, while tapping the avatar
 * or the upload view opens the picture selector, and its result in onActivityResult replaces
 * avatorImage with a local path. The title's right button sends id, bgImage and avatorImage to
 * UploadUtil, and a success closes the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguercardBgAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardBgImagesBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.EditLeaguercardShopinfoView;
import com.dorsanor.app.presenter.merchant.LeaguercardBgView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditLeaguercardShopinfoActivity extends BaseActivity implements TitleRightClickListener, LeaguercardBgView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, EditLeaguercardShopinfoView {


    @BindView(R.id.recyclerView_backgrounds)
    RecyclerView recyclerView_backgrounds;
    @BindView(R.id.circleImageView_avator)
    CircleImageView circleImageView_avator;
    @BindView(R.id.imageView_uploadBg)
    ImageView imageView_uploadBg;

    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Shares the images list with the adapter, so grid positions are indexes into images.
     */
    LeaguercardBgAdapter leaguercardBgAdapter;
    List<String>images;
    String id;
    /**
     * Both start as the values from the intent; bgImage later holds an entry of images, and
     * avatorImage holds a local compressed file path once a picture is picked.
     */
    private String bgImage,avatorImage;


    /**
     * initView reads all three extras back by these keys; a missing extra leaves its field null,
     * which blocks the upload.
     */
    public static void start(Context context, String id, String bgImage, String avatorImage){
        Intent intent=new Intent(context,EditLeaguercardShopinfoActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("bgImage",bgImage);
        intent.putExtra("avatorImage",avatorImage);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguer_card_shop;
    }

    @Override
    protected void initView() {
        setTitleLayout("会员卡信息","完成",this);
        id=getIntent().getStringExtra("id");
        bgImage=getIntent().getStringExtra("bgImage");
        avatorImage=getIntent().getStringExtra("avatorImage");
        setData();
        // Created before initRecycler so the adapter is built on this list, which
        // getLeaguercardBgSuc later fills in place.
        images=new ArrayList<>();
        initRecycler();
        circleImageView_avator.setOnClickListener(this);
        imageView_uploadBg.setOnClickListener(this);
        // The request is sent last, after the adapter and listeners exist, because its callback
        // writes into images and the adapter.
        getImages();
    }


    private void setData() {
        GlideUtil.displayNetworkImage(this,avatorImage,circleImageView_avator);
    }

    private void getImages() {
        merchantPresenter.getLeaguercardBackgroundImages(MyApplication.getInstance().getToken(),this);
    }

    private void initRecycler() {
        leaguercardBgAdapter=new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg,images);
        recyclerView_backgrounds.setAdapter(leaguercardBgAdapter);
        leaguercardBgAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        recyclerView_backgrounds.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes images directly, which keeps the highlighted cell and bgImage in
        // step.
        bgImage=images.get(position);
        leaguercardBgAdapter.setSelectPosition(position);
    }

    @Override
    public void rightTitleClick() {
        // Uploads only when all three values are non-empty; otherwise the tap does nothing and
        // shows no message.
        if (!TextUtil.isEmptyString(id)&&!TextUtil.isEmptyString(bgImage)&&!TextUtil.isEmptyString(avatorImage)){
            UploadUtil.editLeaguercardShopinfo(MyApplication.getInstance().getToken(),id,bgImage,avatorImage,this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.circleImageView_avator:
            case R.id.imageView_uploadBg:
                // Both views open the same square-ratio selector, and its result always replaces
                // the avatar, whichever view was tapped.
                PictureSelectorConfig.startPictureSelector(this,PictureSelectorConfig.SQURE_RATIO,true);
                break;
        }
    }

    @Override
    public void getLeaguercardBgSuc(LeaguercardBgImagesBean bean) {
        if (bean!=null){
            List<String>list=bean.getBackground();
            // Appends to whatever images already holds; the adapter, built on this list, sees the
            // new entries.
            images.addAll(list);
            int selectPosition=0;
            // Finds the index of the current bgImage: images ["a","b","c"] with bgImage "b" gives
            // 1. With no match or an empty bgImage the index stays 0 and the first cell is
            // highlighted, while bgImage keeps its value. With duplicates the last match wins.
            for (int i=0;i<images.size();i++){
                if (!TextUtil.isEmptyString(bgImage)&&bgImage.equals(images.get(i))){
                    selectPosition=i;
                }
            }
            leaguercardBgAdapter.setSelectPosition(selectPosition);
        }
    }

    @Override
    public void getLeaguercardBgFail(String msg) {

    }

    private List<LocalMedia>selectList;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    // Hidden as soon as a result arrives, even when no returned item qualifies
                    // below.
                    imageView_uploadBg.setVisibility(View.GONE);
                    // 图片、视频、音频选择结果回调
                     selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia:selectList){
                        //判断是否裁剪，是否压缩，两者区分
                        if (localMedia.isCut()&&localMedia.isCompressed()){
                            avatorImage=localMedia.getCompressPath();
                            LogUtil.LogDebug("filePath="+avatorImage);
                            GlideUtil.displayLocalImage(this,avatorImage,circleImageView_avator);
                        }
                    }
            }
        }
    }

    @Override
    public void editLeaguercardShopinfoSuc() {
        Toasty.success(this,"修改成功").show();
        // Finishing after the success toast returns to the previous screen.
        finish();
    }

    @Override
    public void editLeaguercardShopinfoFail(String msg) {

    }
}

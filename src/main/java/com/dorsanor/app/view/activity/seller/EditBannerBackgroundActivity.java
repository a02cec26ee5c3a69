/*
 * Lets the user pick a card background, either one of the server's default banner URLs or an
 * uploaded photo of their own. The URLs fill a two-column grid whose last cell is an extra slot
 * that opens the picture picker. A picked image that is both cropped and compressed is uploaded,
 * and the returned URL replaces that last cell. The title's right button sets the chosen URL and
 * the opening position as the result and finishes.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguercardBgAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.DefaltBannersBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.DefaltBannersView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadImagesListener;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditBannerBackgroundActivity extends BaseActivity implements TitleRightClickListener, DefaltBannersView,
        BaseQuickAdapter.OnItemClickListener, UploadImagesListener {
   RecyclerView recyclerView_systemBanners;
   /**
    * The grid's items. After a successful load, the last entry is the upload slot.
    */
   List<String> banners;

    /**
     * The URL chosen from the grid or returned by the upload. Saving does nothing while
     * TextUtil.isEmptyString reports it empty.
     */
    private String bgImage;
    /**
     * The index the caller passed, or -1 if none. It is put back into the result intent unchanged.
     */
    int position;
    private List<LocalMedia> selectList;
    private String filePath;//压缩后的文件路径
    private LeaguercardBgAdapter leaguercardBgAdapter;

    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context,int position){
        Intent intent = new Intent(context,EditBannerBackgroundActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_banner_background;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑背景图","保存",this);
        position = getIntent().getIntExtra("position",-1);
        banners = new ArrayList<>();
        initRecycler();
        getBanners();
    }

    private void getBanners(){
        merchantPresenter.getDefaltBanners(MyApplication.getInstance().getToken(),this);
    }

    private void initRecycler(){
        leaguercardBgAdapter = new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg,banners);
        recyclerView_systemBanners.setAdapter(leaguercardBgAdapter);
        leaguercardBgAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView_systemBanners.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void rightTitleClick() {
//      保存数据
        if (!TextUtil.isEmptyString(bgImage)){
            Intent intent = new Intent();
            intent.putExtra("position",position);
            intent.putExtra("url",bgImage);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void getDefaltBannersSuc(DefaltBannersBean banner) {
        // The slot is appended even when no defaults arrive, so the grid then has one cell that
        // opens the picker. A null bean adds nothing.
        if (banner != null){
            List<String> bannerImages = banner.getMemberImg();
            if (bannerImages != null && bannerImages .size()>0){
                banners.addAll(bannerImages);
            }
//                添加系统图最后一张
            banners.add("");
            leaguercardBgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDefaltBannersFail(String error) {
        
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         // For example, 4 defaults plus the slot give a size of 5: position 4 opens the picker and
         // positions 0 to 3 select a URL. After an upload the last cell holds that URL but still
         // opens the picker.
         if (position == banners.size()-1){
// 进入图库界面
             PictureSelectorConfig.startPictureSelector(this,PictureSelectorConfig.RECTANGLE_RATIO,false);

         }else {

             bgImage = banners.get(position);
             leaguercardBgAdapter.setSelectPosition(position);
         }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){

                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Only items that are both cropped and compressed are uploaded. Each one
                        // gets its own upload call with a one-path list.
                        if (media.isCut()&&media.isCompressed()){
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                            if (!TextUtil.isEmptyString(filePath)){
                                List<String> uploadImages = new ArrayList<>();
                                uploadImages.add(filePath);
                                UploadUtil.uploadImage(MyApplication.getInstance().getToken(),uploadImages,this);
                            }
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void uploadImageSuc(Map<String, String> images) {
//        图片上传成功
        if (images != null){
            // The uploaded URL is read under the key "file1". Overwriting the last cell means a
            // later upload replaces the earlier one, and the grid size stays the same.
            bgImage = images.get("file1");
//                图片显示在系统图最后一张
            banners.set(banners.size()-1,bgImage);
            leaguercardBgAdapter.setSelectPosition(banners.size()-1);
        }
    }

    @Override
    public void uploadImageFail(String error) {

    }
}

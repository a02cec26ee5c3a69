/*
 * Second step of creating a membership card: the merchant picks a card avatar from the device and
 * one background from a grid fetched from the server, then moves on carrying both in a
 * LeaguercardBean. initView builds the shared images list and the grid adapter over it, then asks
 * MerchantPresenter for the background list, whose success callback fills that list. Grid taps
 * record bgImage, and the picture-selector result records filePath. Pressing the title's right
 * button checks that both are set before passing the bean to AddNewLeaguerCardActivity.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguercardBgAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.entity.merchant.LeaguercardBgImagesBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.LeaguercardBgView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新增会员卡-设置会员卡背景页面
 */

public class AddLeaguercardBackgroundActivity extends BaseActivity implements TitleRightClickListener,LeaguercardBgView,
                                                                    BaseQuickAdapter.OnItemClickListener,View.OnClickListener {

    /**
     * AddLeaguercardBackgroundActivity_ViewBinding assigns these three views by resource id.
     */
    RecyclerView recyclerView_bg;
    CircleImageView circleImageView_avator;
    ImageView imageView_uploadBg;


    //设置会员卡背景图片
    List<String> images;
    /**
     * initView calls getImages, which uses this presenter, so it has to be assigned before then.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    LeaguercardBgAdapter leaguercardBgAdapter;
    /**
     * Holds the latest picture-selector result and is replaced on each successful return.
     */
    private List<LocalMedia> selectList;

    /**
     * 启动此Activity
     * @param context
     */
    public static void start(Context context){

        Intent intent = new Intent(context,AddLeaguercardBackgroundActivity.class);
        context.startActivity(intent);

    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_leaguercard_background;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {

        activityComponent.inject(this);
    }

    /**
     * Created empty in initView and filled with the avatar path and background only when the next
     * step is opened; the same instance is reused if the button is pressed again.
     */
    LeaguercardBean leaguercardBean;

    @Override
    protected void initView() {

        setTitleLayout("新增会员卡","下一步",this);
        // The list has to exist before initRecycler hands it to the adapter, and initRecycler has
        // to run before getImages so the adapter is ready when the success callback notifies it.
        images = new ArrayList<>();
        leaguercardBean = new LeaguercardBean();

        circleImageView_avator.setOnClickListener(this);
        imageView_uploadBg.setOnClickListener(this);
        initRecycler();
        getImages();
    }

    @Override
    public void rightTitleClick() {

        // filePath stays null until a cut and compressed image comes back from the picker, and
        // bgImage until a grid cell is tapped; the avatar is checked first, so with both missing
        // only the avatar message shows.
        if(TextUtil.isEmptyString(filePath)){
            Toasty.error(AddLeaguercardBackgroundActivity.this,"请选择会员卡头像").show();
            return;
        }
        if(TextUtil.isEmptyString(bgImage)){
            Toasty.error(AddLeaguercardBackgroundActivity.this,"请选择会员卡背景图片").show();
            return;
        }

        leaguercardBean.setMerchantHead(filePath);
        leaguercardBean.setBackground(bgImage);

        AddNewLeaguerCardActivity.start(AddLeaguercardBackgroundActivity.this,leaguercardBean);

    }

    /**
     * 获取图片
     */
    private void getImages(){

        // Results come back through getLeaguercardBgSuc or getLeaguercardBgFail, because this
        // activity is passed as the LeaguercardBgView.
        merchantPresenter.getLeaguercardBackgroundImages(MyApplication.getInstance().getToken(),this);

    }

    @Override
    public void getLeaguercardBgSuc(LeaguercardBgImagesBean leaguercardBgImagesBean) {
        // A null bean, a null list or an empty list leaves the grid unchanged; otherwise the paths
        // are appended to images, the list given to the adapter, and the adapter is told to
        // redraw. A second successful call appends again rather than replacing.
        if(leaguercardBgImagesBean!=null){
            List<String> backgroundImages = leaguercardBgImagesBean.getBackground();
            if(backgroundImages!=null&&backgroundImages.size()>0){
                images.addAll(backgroundImages);
                leaguercardBgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getLeaguercardBgFail(String msg) {
        Toasty.error(AddLeaguercardBackgroundActivity.this, msg).show();
    }


    /**
     * 初始化RecyclerView
     */
    private  void initRecycler(){

        leaguercardBgAdapter = new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg,images);
        recyclerView_bg.setAdapter(leaguercardBgAdapter);
        leaguercardBgAdapter.setOnItemClickListener(this);
        // Three columns, so seven backgrounds fill two full rows and one cell of a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AddLeaguercardBackgroundActivity.this,3);
        recyclerView_bg.setLayoutManager(gridLayoutManager);

    }

    private String bgImage;
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes images, the same list the adapter was built on, so the stored path
        // matches the tapped cell.
        this.bgImage = images.get(position);
        leaguercardBgAdapter.setSelectPosition(position);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.circleImageView_avator:
            case R.id.imageView_uploadBg:
                // Both the avatar and the upload placeholder open the same picker with
                // PictureSelectorConfig.SQURE_RATIO and true; the chosen image always ends up as
                // the avatar in onActivityResult.
                PictureSelectorConfig.startPictureSelector(AddLeaguercardBackgroundActivity.this,
                        PictureSelectorConfig.SQURE_RATIO,
                        true
                        );
                break;

        }
    }

    private String filePath;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and request codes other than 188 are ignored, so filePath keeps any
        // earlier value.
        if(resultCode==RESULT_OK) {
            switch (requestCode){
                case 188:
                    // The placeholder is hidden as soon as a result arrives, even if no item
                    // passes the cut-and-compressed test below.
                    imageView_uploadBg.setVisibility(View.GONE);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only items that are both cut and compressed count; if several qualify, each
                    // is shown in turn and the last one's compressed path is kept in filePath.
                    for(LocalMedia item : selectList){
                        //压缩裁切后的路径
                        if(item.isCut()&&item.isCompressed()) {
                            filePath = item.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            GlideUtil.displayLocalImage(AddLeaguercardBackgroundActivity.this, filePath, circleImageView_avator);
                        }
                    }
                    break;
            }
        }
    }
}

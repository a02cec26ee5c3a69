/*
 * Lets a client score a group-buy order, write a review and attach up to three pictures, then
 * sends them through ClientPresenter.evaluateOrder. images has three slots, one per ImageView,
 * which start as empty strings. Tapping an ImageView records its slot in selectPosition and opens
 * the picture selector. onActivityResult uploads each cut and compressed pick through UploadUtil,
 * and uploadImageSuc puts the returned URL in the recorded slot and displays it. On submit, only
 * filled slots are sent, together with the current rating.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.EvaluateOrderView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadImagesListener;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EvaluateGroupbuyOrderActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, EvaluateOrderView, UploadImagesListener {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.ratingBar_score)
    RatingBar ratingBar_score;

    @BindView(R.id.editText_evaluateContent)
    EditText editText_evaluateContent;

    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.imageView1)
    ImageView imageView1;

    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.imageView3)
    ImageView imageView3;

    /**
     * The value starts at 5 and changes only in onRatingChanged, so 5 is submitted if the bar is
     * never touched.
     */
    float rating = 5;

    String orderId;

    List<String> images;
    /**
     * Holds the slot index, 0 to 2, of the image view last tapped. It is read again only when an
     * upload result arrives.
     */
    int selectPosition;

    public static void start(Context context, String orderId){
        Intent intent = new Intent(context, EvaluateGroupbuyOrderActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_evaluate_groupbuy_order;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("写评价");
        images = new ArrayList<>();
        initPics();
        button_submit.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        ratingBar_score.setOnRatingBarChangeListener(this);
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initPics(){
        // Three placeholder slots keep indexes 0 to 2 valid for images.set in uploadImageSuc.
        for (int i=0; i<3; i++){
            images.add("");
        }
    }

    @Override
    public void onFail(String message) {
        Toasty.error(this, message).show();
    }

    private void evaluateOrder(String content, String images){
        // The float rating is sent as text in Java's float format, so 5 gives "5.0" and 3.5 gives
        // "3.5".
        clientPresenter.evaluateOrder(MyApplication.getInstance().getToken(), orderId, rating+"", content, images, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.button_submit:
                String evaluateContent = editText_evaluateContent.getText().toString();
                if (TextUtil.isEmptyString(evaluateContent))
                    evaluateContent = "";
                List<String> pictures = new ArrayList<>();
                // Empty slots are skipped, so if only slots 1 and 3 hold URLs, a two-element list
                // is serialised by JsonConvert.GsonString.
                for (String img : images){
                    if (!TextUtil.isEmptyString(img)){
                        pictures.add(img);
                    }
                }
                evaluateOrder(evaluateContent, JsonConvert.GsonString(pictures));
                break;
            case R.id.imageView1:
                // Each image view records its own slot before the selector opens, so the later
                // upload lands in the matching slot.
                selectPosition = 0;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            case R.id.imageView2:
                selectPosition = 1;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            case R.id.imageView3:
                selectPosition = 2;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
        }
    }

    private List<LocalMedia> selectList;
    List<String> imgs = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                // request code of the picture selector
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList){
                        // Only media that are both cut and compressed are uploaded, using the
                        // compressed path. imgs is cleared each time, so each upload call carries
                        // one file.
                        if (media.isCut() && media.isCompressed()){
                            String filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            imgs.clear();
                            imgs.add(0, filePath);
                            uploadImages(imgs);
                        }
                    }
                    break;
            }
        }
    }

    private void uploadImages(List<String> filePath){
        // The loading dialog opened here is closed in both uploadImageSuc and uploadImageFail.
        DialogUtil.showLoadingDialog(this);
        UploadUtil.uploadImage(MyApplication.getInstance().getToken(), filePath, this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is not checked, so rating changes made from code also update this value.
        this.rating = rating;
    }

    @Override
    public void evaluateOrderSuc() {
        Toasty.success(this, "评价成功").show();
        finish();
    }

    @Override
    public void uploadImageSuc(Map<String, String> uploadResult) {
        DialogUtil.dismissDialog();
        // The URL is read under the key "file1", stored in the slot chosen by selectPosition, and
        // shown in the image view for that slot.
        String url = uploadResult.get("file1");
        LogUtil.LogDebug("uploadImageSuc url=" + url);
        images.set(selectPosition, url);
        if (selectPosition == 0)
            GlideUtil.displayNetworkImage(this, url, imageView1);
        else if (selectPosition == 1)
            GlideUtil.displayNetworkImage(this, url, imageView2);
        else if (selectPosition == 2)
            GlideUtil.displayNetworkImage(this, url, imageView3);
    }

    @Override
    public void uploadImageFail(String fail) {
        // Only the loading dialog is closed and an error toast is shown. The slot keeps its
        // previous value.
        DialogUtil.dismissDialog();
        Toasty.error(this, "图片上传失败，请重新提交").show();
    }
}

/*
 * Lets an expert edit the profile data used for certification (real name, company, job title, a
 * professional photo, and an introduction with its images) and then submits it for review.
 * initView fills the form and the images map from the RoleInfoBean passed by start(). The
 * introduction is edited in CompleteIntroduceActivity and the photo through the picture selector;
 * both come back through onActivityResult, which writes into roleInfoBean and images. Submitting
 * validates the form, shows a loading dialog and hands everything to UploadUtil.editExpertData,
 * whose outcome arrives at editExpertDataSuc or editExpertDataFail, each of which dismisses the
 * dialog.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.IntroduceBean;
import com.dorsanor.app.entity.client.RoleInfoBean;
import com.dorsanor.app.presenter.client.EditExpertDataView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.CleanableEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditExpertDataActivity extends BaseActivity implements View.OnClickListener, EditExpertDataView {

    @BindView(R.id.cleanEditText_trueName)
    CleanableEditText cleanEditText_trueName;
    @BindView(R.id.cleanEditText_company)
    CleanableEditText cleanEditText_company;
    @BindView(R.id.cleanEditText_job)
    CleanableEditText cleanEditText_job;
    @BindView(R.id.imageView_expertImage)
    SimpleDraweeView imageView_expertImage;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.textView_introduceStatue)
    TextView textView_introduceStatue;
    @BindView(R.id.linearLayout_introduce)
    LinearLayout linearLayout_introduce;

    /**
     * Last result of the picture selector, only read inside onActivityResult.
     */
    private List<LocalMedia> selectList;
    /**
     * Request code for the introduction screen, matched in onActivityResult to tell its result
     * apart from the picker's.
     */
    private final int INTRODUCE_CODE = 101;
    /**
     * Comes from the intent extra and is also the working copy: the introduction text and photo
     * path chosen on this screen are written back into it, and submit reads them from here rather
     * than from views.
     */
    RoleInfoBean roleInfoBean;
    /**
     * 认证专家信息中，一些图片的集合
     */
    Map<String,String> images;
    /**
     * False until the introduction screen returns a bean; once true, sortUrls() passes images on
     * unchanged instead of refilling it from roleInfoBean.
     */
    private boolean introduceEdited;

    /**
     * The role info travels as a Serializable extra under the key roleInfo, which initView reads
     * back.
     */
    public static void start(Context context, RoleInfoBean roleInfo) {
        Intent intent = new Intent(context, EditExpertDataActivity.class);
        intent.putExtra("roleInfo", roleInfo);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_expert_data;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑资料");
        // Created here, before roleInfo is read, so the map exists even when the extra is missing.
        images = new HashMap<>();
        button_submit.setOnClickListener(this);
        imageView_expertImage.setOnClickListener(this);
        linearLayout_introduce.setOnClickListener(this);

        roleInfoBean = (RoleInfoBean)getIntent().getSerializableExtra("roleInfo");
        // Without a roleInfo extra the form stays empty and the introduction status text is left
        // as the layout sets it.
        if (roleInfoBean != null) {
            cleanEditText_trueName.setText(roleInfoBean.getReal_name());
            cleanEditText_company.setText(roleInfoBean.getCompany());
            cleanEditText_job.setText(roleInfoBean.getPosition());
            String iconUrl = roleInfoBean.getOccupational_photos();
            // The photo is only loaded when a URL is present; an empty value leaves the image view
            // unchanged.
            if (!TextUtil.isEmptyString(iconUrl)) {
                GlideUtil.displayNetworkImage(EditExpertDataActivity.this,iconUrl,imageView_expertImage);
            }
            // Only non-empty image URLs get a key, so a profile with img1 and img3 set yields a
            // map with just those two keys.
            if (!TextUtil.isEmptyString(roleInfoBean.getIntroduction_img1())) {
                images.put("introduction_img1",roleInfoBean.getIntroduction_img1());
            }
            if (!TextUtil.isEmptyString(roleInfoBean.getIntroduction_img2())) {
                images.put("introduction_img2",roleInfoBean.getIntroduction_img2());
            }
            if (!TextUtil.isEmptyString(roleInfoBean.getIntroduction_img3())) {
                images.put("introduction_img3",roleInfoBean.getIntroduction_img3());
            }
            // An existing profile is treated as already having an introduction, so the status text
            // switches to the edit prompt in the link color.
            textView_introduceStatue.setText("去修改");
            textView_introduceStatue.setTextColor(getResources().getColor(R.color.lnk));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_introduce :
                Intent intent = new Intent(EditExpertDataActivity.this,CompleteIntroduceActivity.class);
                IntroduceBean introduceBean = new IntroduceBean();
                // The current introduction text held in roleInfoBean is what the introduce screen
                // starts from.
                introduceBean.setIntroduceContent(roleInfoBean.getIntroduction());

                // Until the introduce screen has returned, sortUrls() writes the bean's non-empty
                // img1 to img3 into the current map. It passes that same map along.
                introduceBean.setImages(sortUrls());
                intent.putExtra("introduce",introduceBean);
                // The edited bean comes back in onActivityResult under a different key,
                // introduceBean.
                startActivityForResult(intent,INTRODUCE_CODE);
                break;
            case R.id.imageView_expertImage :
                // The picked image is not stored here; it arrives later in onActivityResult's
                // picker branch.
                PictureSelectorConfig.startPictureSelector(EditExpertDataActivity.this,PictureSelectorConfig.RECTANGLE_RATIO,false);
                break;
            case R.id.button_submit :
                String trueName = cleanEditText_trueName.getText().toString();
                String company = cleanEditText_company.getText().toString();
                String job = cleanEditText_job.getText().toString();
                // The introduction is checked on roleInfoBean, not on a view, because it only
                // changes through the introduce screen's result.
                boolean hasIntroduction = !TextUtil.isEmptyString(roleInfoBean.getIntroduction());

                // Checks run in a fixed order (name, company, job, introduction, photo) and stop
                // at the first failure, so each tap shows at most one error toast.
                if (TextUtil.isEmptyString(trueName)) {
                    Toasty.error(EditExpertDataActivity.this,"请填写真实姓名").show();
                    return;
                }
                if (TextUtil.isEmptyString(company)) {
                    Toasty.error(EditExpertDataActivity.this,"请填写任职机构或者公司名").show();
                    return;
                }
                if (TextUtil.isEmptyString(job)) {
                    Toasty.error(EditExpertDataActivity.this,"请填写职业头衔").show();
                    return;
                }
                if (!hasIntroduction) {
                    Toasty.error(EditExpertDataActivity.this,"请填写个人介绍").show();
                    return;
                }

                // The photo is either the URL from roleInfo or a local compressed path from the
                // picker. A null or empty path is rejected here.
                if (TextUtil.isEmptyString(roleInfoBean.getOccupational_photos())) {
                    Toasty.error(EditExpertDataActivity.this,"请选择个人职业照").show();
                    return;
                }

                // The dialog stays up until editExpertDataSuc or editExpertDataFail dismisses it;
                // this activity is passed to the upload as the callback for both.
                DialogUtil.showLoadingDialog(this);

                //完整的认证和添加介绍信息
                UploadUtil.editExpertData(MyApplication.getInstance().getToken(),trueName,company,job,roleInfoBean.getIntroduction(),roleInfoBean.getOccupational_photos(),images,this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of either child screen leaves roleInfoBean
        // and images as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTRODUCE_CODE :
                    // The bean is read under the key introduceBean, while onClick sent it under
                    // introduce.
                    IntroduceBean introduceBean = (IntroduceBean)data.getSerializableExtra("introduceBean");
                    if (introduceBean != null) {
                        //将图片和内容返回的集合存到成员变量
                        images = introduceBean.getImages();
                        // Setting this flag makes later sortUrls() calls return the returned map
                        // as is, so the image URLs from roleInfoBean are no longer merged back in.
                        introduceEdited = true;
                        roleInfoBean.setIntroduction(introduceBean.getIntroduceContent());
                        textView_introduceStatue.setText("已填写");
                        textView_introduceStatue.setTextColor(getResources().getColor(R.color.lnk));
                    }

                    break;
                // Only items that are both cropped and compressed are used. If several qualify,
                // the last one's path ends up on roleInfoBean and in the image view; if none
                // qualify, the photo is unchanged.
                case 188 :
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCut() && media.isCompressed()) {
                            //压缩后
                            String filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                            GlideUtil.displayLocalImage(EditExpertDataActivity.this,filePath,imageView_expertImage);
                            // Storing the local path in occupational_photos is what the submit
                            // check and the upload read, replacing whatever value it held before.
                            roleInfoBean.setOccupational_photos(filePath);
                        }
                    }
                    break;

            }
        }
    }
    /*
    处理编辑认证返回结果
     */
    @Override
    public void editExpertDataSuc() {
        // Clears the loading dialog from the submit step before the toast and finish().
        DialogUtil.dismissDialog();
        Toasty.success(EditExpertDataActivity.this,"认证资料已提交审核，请耐心等待系统审核，预计需要3-5个工作日").show();
        finish();
    }

    @Override
    public void editExpertDataFail(String failMsg) {
        // On failure the screen stays open with the form intact, so the user can submit again.
        DialogUtil.dismissDialog();
        Toasty.error(EditExpertDataActivity.this,failMsg).show();
    }

    /**
     *排列图片集合的元素
     */
    private Map<String,String> sortUrls() {
        // These values are read before the flag check but only used when introduceEdited is false.
        String img1 = roleInfoBean.getIntroduction_img1();
        String img2 = roleInfoBean.getIntroduction_img2();
        String img3 = roleInfoBean.getIntroduction_img3();
        // After the introduce screen has returned, images already holds that screen's map and is
        // returned unchanged.
        if (introduceEdited) return images;
        // put uses the same three keys that initView used, so calling this again overwrites those
        // entries rather than adding new ones.
        if (!TextUtil.isEmptyString(img1)) images.put("introduction_img1",img1);
        if (!TextUtil.isEmptyString(img2)) images.put("introduction_img2",img2);
        if (!TextUtil.isEmptyString(img3)) images.put("introduction_img3",img3);
        return images;
    }
}

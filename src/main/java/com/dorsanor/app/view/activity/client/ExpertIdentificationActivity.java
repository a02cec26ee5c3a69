/*
 * Collects an expert's certification details and uploads them: real name, company, job title, an
 * introduction written on a separate screen, and a cropped, compressed work photo. The image
 * picker and the introduction screen both answer through onActivityResult, which stores the photo
 * path in filePath and merges the returned introduction text and images into introduceBean. The
 * submit button checks the inputs in a fixed order and stops at the first missing one with an
 * error toast. When all are present it hands them to UploadUtil.submitExpertData, which reports
 * back through submitExpertDataSuc or onFail.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.IntroduceBean;
import com.dorsanor.app.presenter.client.ExpertIdentificationView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.CleanableEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * description:专家认证页面
 */

public class ExpertIdentificationActivity extends BaseActivity implements View.OnClickListener,ExpertIdentificationView {
    //组件
    LinearLayout linearLayout_introduce;
    TextView textView_introduceStatue;
    CleanableEditText cleanEditText_trueName;
    CleanableEditText cleanEditText_company;
    CleanableEditText cleanEditText_job;
    SimpleDraweeView imageView_expertImage;
    Button button_submit;
    //资源
    private List<LocalMedia> selectList;
    /**
     * Stays null until a picked image that is both cropped and compressed comes back; submit is
     * blocked while it is null.
     */
    private String filePath;
    /**
     * Created once in initView and never replaced; returned data only updates its fields, so the
     * job image and the introduction can be set in either order.
     */
    IntroduceBean introduceBean;
    /**
     * Request code that tells the introduction screen's result apart from the picker's.
     */
    private final int INTRODUCE_CODE=101;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_identification;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ExpertIdentificationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("基础信息");
        introduceBean=new IntroduceBean();
        button_submit.setOnClickListener(this);
        imageView_expertImage.setOnClickListener(this);
        linearLayout_introduce.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.linearLayout_introduce:
                Intent intent=new Intent(this,CompleteIntroduceActivity.class);
                // introduceBean exists from initView on, so the current content is always passed
                // out under the "introduce" key.
                if (introduceBean!=null)
                intent.putExtra("introduce",introduceBean);
                startActivityForResult(intent,INTRODUCE_CODE);
                break;

            case R.id.imageView_expertImage:
                // The picked image comes back through onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.startPictureSelector(this,PictureSelectorConfig.RECTANGLE_RATIO,false);
               break;

            case R.id.button_submit:
                //检查合法性
                String trueName=cleanEditText_trueName.getText().toString();
                String company=cleanEditText_company.getText().toString();
                String job=cleanEditText_job.getText().toString();
                // The introduction counts only when its text is non-empty; images returned without
                // text do not satisfy this check.
                boolean iHaveIntroduce=!TextUtil.isEmptyString(introduceBean.getIntroduceContent());

                // Checks run in the order name, company, job, introduction, photo, and only the
                // first failure is reported.
                if (TextUtil.isEmptyString(trueName)){
                    Toasty.error(this,"请填写真实姓名").show();
                    return;
                }
                if (TextUtil.isEmptyString(company)){
                    Toasty.error(this,"请填写任职机构或者公司名").show();
                    return;
                }
                if (TextUtil.isEmptyString(job)){
                    Toasty.error(this,"请填写职业头衔").show();
                    return;
                }

                if (!iHaveIntroduce){
                    Toasty.error(this,"请填写个人介绍").show();
                    return;
                }
                // The photo must have gone through cropping and compression in onActivityResult;
                // only then is filePath set.
                if (filePath==null){
                    Toasty.error(this,"请选择个人职业照").show();
                    return;
                }

                //工作照图片压缩返回文件路径，手动上传
                UploadUtil.submitExpertData(MyApplication.getInstance().getToken(),trueName,company,job,introduceBean.getIntroduceContent(),filePath,introduceBean.getImages(),this);
                break;

        }
    }

    //文件选取返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick or a back press from the introduction screen
        // leaves the form unchanged.
        if (resultCode==-1){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Items that are not both cropped and compressed are skipped, and if several
                    // qualify the last one wins; for example, a single uncropped image leaves
                    // filePath null and submit still blocked.
                    for (LocalMedia media : selectList) {
                        if (media.isCut() && media.isCompressed()) {
                            //压缩并截取预览找到文件路径写入
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            GlideUtil.displayLocalImage(this, filePath, imageView_expertImage);
                            // The path is also kept on the bean as its job image, while submit
                            // passes filePath separately.
                            introduceBean.setJobImage(filePath);
                        }
                    }
                    break;

                case INTRODUCE_CODE:
                    // The returned copy is read under the "introduceBean" key; a missing extra
                    // leaves the form as it was.
                    IntroduceBean introduceBean=(IntroduceBean) data.getSerializableExtra("introduceBean");
                    if (introduceBean!=null){
                        // Copying fields onto the kept bean, rather than replacing it, preserves
                        // the job image recorded from the picker.
                        this.introduceBean.setIntroduceContent(introduceBean.getIntroduceContent());
                        textView_introduceStatue.setText("已填写");
                        textView_introduceStatue.setTextColor(getResources().getColor(R.color.lnk));
                        this.introduceBean.setImages(introduceBean.getImages());
                    }
                    break;

            }

        }

    }

    @Override
    public void submitExpertDataSuc() {
        Toasty.success(this,"认证信息已提交，请等待系统审核").show();
        // Closes the form once the server has accepted the submission.
        finish();
    }

    @Override
    public void onFail(String error) {
        // Shows the error and keeps the filled form so the user can submit again.
        Toasty.error(this,error).show();
    }
}

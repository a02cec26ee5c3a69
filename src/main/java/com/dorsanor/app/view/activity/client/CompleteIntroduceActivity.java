/*
 * Lets the user write a self-introduction of at least 20 characters and attach up to three
 * pictures, then hands both back to the caller as a result. initView fills the text and pictures
 * from an IntroduceBean passed in the "introduce" extra, or starts a new bean. Tapping a picture
 * slot records that view and opens the picture selector; onActivityResult stores the picked
 * compressed image's path in filePaths under that slot's key. The submit button checks the text,
 * puts text and paths into the bean and finishes with RESULT_OK and the bean under
 * "introduceBean".
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.IntroduceBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import butterknife.BindView;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Introduction 个人介绍
 */

public class CompleteIntroduceActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    @BindView(R.id.editText_introduce)
    EditText editText_introduce;
    @BindView(R.id.imageView_uploadImage1)
    ImageView imageView_uploadImage1;
    @BindView(R.id.imageView_uploadImage2)
    ImageView imageView_uploadImage2;
    @BindView(R.id.imageView_uploadImage3)
    ImageView imageView_uploadImage3;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;
    @BindView(R.id.button_submitIntroduce)
    Button button_submitIntroduce;
    /**
     * The last batch returned by the picture selector.
     */
    private List<LocalMedia> selectList; //图片列表
    private IntroduceBean introduceBean; //记录原来的介绍
    Map<String, String> filePaths;//图片路径
    /**
     * The picture slot tapped last; onActivityResult uses it to decide which image view and which
     * key receive the picked file.
     */
    private View view;

    /**
     * Opens the screen with no "introduce" extra, so it begins empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompleteIntroduceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void initView() {
        setTitleLayout("个人介绍");
        // Both branches below assign filePaths again, so this first map is replaced before use.
        filePaths = new HashMap<>();
        button_submitIntroduce.setOnClickListener(this);
        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        // The watcher is added before setText below, so prefilled text also updates the counter
        // through afterTextChanged.
        editText_introduce.addTextChangedListener(this);
        introduceBean = (IntroduceBean) getIntent().getSerializableExtra("introduce");
        // Text and pictures are restored only when the bean carries non-null text; a bean without
        // text is replaced by a new empty one, pictures included.
        if (introduceBean != null && introduceBean.getIntroduceContent()!=null) {//如果是编辑页面
           String intro = introduceBean.getIntroduceContent();
           if (!TextUtil.isEmptyString(intro)){
               editText_introduce.setText(intro);
               // The cursor goes to the end of the restored text, e.g. after 35 characters the
               // counter reads 35/500.
               editText_introduce.setSelection(intro.length());
               int length = intro.length();
               textView_letterCount.setText(length+"/500");
           }
            Map<String, String> paths = introduceBean.getImages();
            // filePaths shares the bean's own map when it has one, so later picks write straight into it.
            filePaths = paths != null ? paths : new HashMap<String, String>();
            if (paths != null && paths.size() > 0) {
                for (Map.Entry<String, String> entry : filePaths.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Keys introduction_img1 to introduction_img3 pick the slot and other keys are
                    // skipped; a value starting with "http" loads as a remote image, anything else
                    // as a local file path.
                    if (key.equals("introduction_img1")) {
                        if (value.startsWith("http")){
                            GlideUtil.displayNetworkImage(this,value,imageView_uploadImage1);
                        }else {
                            GlideUtil.displayLocalImage(this,value,imageView_uploadImage1);
                        }
                    } else if (key.equals("introduction_img2")) {
                        if (value.startsWith("http")){
                            GlideUtil.displayNetworkImage(this,value,imageView_uploadImage2);
                        }else {
                            GlideUtil.displayLocalImage(this,value,imageView_uploadImage2);
                        }
                    } else if (key.equals("introduction_img3")) {
                        if (value.startsWith("http")){
                            GlideUtil.displayNetworkImage(this,value,imageView_uploadImage3);
                        }else {
                            GlideUtil.displayLocalImage(this,value,imageView_uploadImage3);
                        }
                    }

                }

            }

        } else {
            introduceBean = new IntroduceBean();
            filePaths = new HashMap<>();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submitIntroduce:
                String itro = editText_introduce.getText().toString();
                if (TextUtil.isEmptyString(itro)) {
                    Toasty.error(this, "请先填写您的个人介绍再提交").show();
                    return;
                }
                // Length counts chars, so 19 characters are rejected and 20 accepted; the 500 in
                // the counter is only displayed, not checked here.
                if (itro.length() < 20) {
                    Toasty.error(this, "个人介绍不得少于20字").show();
                    return;

                }
                introduceBean.setIntroduceContent(itro);
                // The map may be the bean's own, so the returned bean holds every pick made here
                // plus the pictures it came with.
                introduceBean.setImages(filePaths);
                Intent intent = new Intent();
                // The bean goes back as a Serializable extra under "introduceBean", a different
                // key from the "introduce" one read in initView.
                intent.putExtra("introduceBean", introduceBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
                //选择照片
                view = v;
                // The tapped slot is stored first because the selector's result only arrives
                // later, in onActivityResult.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture pick is handled; a cancelled selection leaves the slot and
        // filePaths unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片、视屏选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia item : selectList) {
                            // Only items that are both cropped and compressed are used, and their
                            // compressed path is what gets stored; other items are ignored.
                            if (item.isCut()) {      // 是否裁剪
                                if (item.isCompressed()) {  // 是否压缩
                                    String filePath = item.getCompressPath();
                                    LogUtil.LogDebug("filePath=" + filePath);
                                    // With no recorded slot the path is dropped; if several items
                                    // come back, each writes the same slot and key, so the last
                                    // one wins.
                                    if (null != view) {
                                        GlideUtil.displayLocalImage(CompleteIntroduceActivity.this, filePath, (ImageView) view);
                                        switch (view.getId()) {
                                            case R.id.imageView_uploadImage1:
                                                filePaths.put("introduction_img1", filePath);
                                                break;
                                            case R.id.imageView_uploadImage2:
                                                filePaths.put("introduction_img2", filePath);
                                                break;
                                            case R.id.imageView_uploadImage3:
                                                filePaths.put("introduction_img3", filePath);
                                                break;
                                        }

                                    }

                                }
                            }


                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.toString().length();
        // Runs after every edit, including setText, e.g. 120 characters show as 120/500.
        textView_letterCount.setText(length + "/500");
    }
}

/*
 * Edits a topic's introduction text and up to three images, then returns the topic as an OK
 * result. initView restores a topic passed as an extra, or starts a new one, and shows as many
 * image slots as the topic has images. Tapping a slot remembers it and opens a square-ratio
 * picture picker. The picked image then fills that slot, its path is stored in the topic, and the
 * next slot is revealed. Save checks the text length and, if it passes, returns the topic under
 * the same "topic" key it was read from. A text watcher keeps a character counter in step with the
 * text.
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

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class TopicContentActivity extends BaseActivity implements
        View.OnClickListener,
        TextWatcher
{
    @BindView(R.id.editText_topicContent)
    EditText editText_topicContent;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;
    @BindView(R.id.button_save)
    Button button_save;
    @BindView(R.id.imageView_uploadImage1)
    ImageView imageView_uploadImage1;
    @BindView(R.id.imageView_uploadImage2)
    ImageView imageView_uploadImage2;
    @BindView(R.id.imageView_uploadImage3)
    ImageView imageView_uploadImage3;

    /**
     * The topic being edited, never null after initView, since a missing extra is replaced by a
     * new bean.
     */
    ExpertTopicBean topicBean;
    private List<LocalMedia> selectList;
    /**
     * The image slot most recently tapped; onActivityResult writes the picked image into this
     * slot.
     */
    private View view;

    /**
     * Launches with no topic extra, so initView begins with a new, empty topic.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, TopicContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_topic_content;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑话题");

        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        button_save.setOnClickListener(this);

        // The watcher is registered before setText below, so restoring an introduction also
        // updates the counter through afterTextChanged.
        editText_topicContent.addTextChangedListener(this);

        ExpertTopicBean bean = (ExpertTopicBean) getIntent().getSerializableExtra("topic");
        topicBean = bean;
        if (bean != null){
            editText_topicContent.setText(topicBean.getIntroduction());
            String img1 = topicBean.getImg1();
            String img2 = topicBean.getImg2();
            String img3 = topicBean.getImg3();
            // Slots fill in order, so the first empty image decides what shows. No img1 shows only
            // slot 1 and hides 2 and 3. img1 alone makes slots 1 and 2 visible, with slot 2 left
            // free for the next pick. img1 and img2 show all three slots with the first two
            // loaded, and three images load into all three.
            if (TextUtil.isEmptyString(img1)){
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.GONE);
                imageView_uploadImage3.setVisibility(View.GONE);
            }else if (TextUtil.isEmptyString(img2)){
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.VISIBLE);
                // A path starting with "http" is loaded as a network URL; anything else, such as a
                // path stored from the picker, is loaded as a local file.
                if (img1.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img1, imageView_uploadImage1);
                } else {
                    GlideUtil.displayLocalImage(this, img1, imageView_uploadImage1);
                }
            }else if (TextUtil.isEmptyString(img3)){
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.VISIBLE);
                imageView_uploadImage3.setVisibility(View.VISIBLE);
                if (img1.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img1, imageView_uploadImage1);
                } else {
                    GlideUtil.displayLocalImage(this, img1, imageView_uploadImage1);
                }
                if (img2.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img2, imageView_uploadImage2);
                } else {
                    GlideUtil.displayLocalImage(this, img2, imageView_uploadImage2);
                }
            }else {
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.VISIBLE);
                imageView_uploadImage3.setVisibility(View.VISIBLE);
                if (img1.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img1, imageView_uploadImage1);
                } else {
                    GlideUtil.displayLocalImage(this, img1, imageView_uploadImage1);
                }
                if (img2.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img2, imageView_uploadImage2);
                } else {
                    GlideUtil.displayLocalImage(this, img2, imageView_uploadImage2);
                }
                if (img3.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img3, imageView_uploadImage3);
                } else {
                    GlideUtil.displayLocalImage(this, img3, imageView_uploadImage3);
                }
            }
        }else {
            topicBean = new ExpertTopicBean();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_save:
                String content = editText_topicContent.getText().toString();
                // Empty text and text shorter than 20 characters each show their own error toast
                // and keep the screen open. For example, a 19-character introduction is rejected
                // and a 20-character one is accepted.
                if (TextUtil.isEmptyString(content)){
                    Toasty.error(this, "请先填写话题详情再提交").show();
                }else if (content.length() < 20){
                    Toasty.error(this, "话题详情最少20字").show();
                }else {
                    topicBean.setIntroduction(content);

                    Intent intent = new Intent();
                    // The bean goes back as a Serializable extra under "topic", the same key and
                    // form initView reads, so an edited topic can be passed in again.
                    intent.putExtra("topic" ,topicBean);
                    setResult(RESULT_OK,intent);

                    finish();
                }
                break;
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
                // The result arrives later in onActivityResult, so remembering the tapped view is
                // how it knows which slot to fill.
                view = v;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only an OK result with request code 188 is handled; cancelled picks and other request
        // codes change nothing.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media:selectList){
                        // Only media that were both cropped and compressed are used, and their
                        // compressed path is what gets shown and stored. Other items are skipped.
                        if (media.isCut() && media.isCompressed()){
                            String filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            // Every qualifying item is written into the same remembered slot, so
                            // if several come back the last one wins.
                            if (view != null){
                                GlideUtil.displayLocalImage(this, filePath, (ImageView) view);
                                switch (view.getId()){
                                    case R.id.imageView_uploadImage1:
                                        topicBean.setImg1(filePath);
                                        // Filling a slot reveals the next one, which is how slots
                                        // 2 and 3 become reachable when starting from an empty
                                        // topic.
                                        imageView_uploadImage2.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.imageView_uploadImage2:
                                        topicBean.setImg2(filePath);
                                        imageView_uploadImage3.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.imageView_uploadImage3:
                                        topicBean.setImg3(filePath);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
            }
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
        // Shows the current length over 500; for example, 37 characters gives "37/500".
        int length = s.toString().length();
        textView_letterCount.setText(length+"/500");
    }
}

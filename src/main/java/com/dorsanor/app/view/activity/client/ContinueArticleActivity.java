/*
 * Runs the second step of publishing an article: it picks tags and an optional picture, then
 * submits the article. The article data arrives as a serializable StartArtcileBean extra. A row
 * click opens ArticleTagActivity for a result. That screen's choice is not read from the result
 * intent but from shared preferences (file ARTICLE_INFO, key "articleTags") as a JSON array. The
 * picture comes from the picture selector, and its compressed path is written into the bean. The
 * button sends everything through UploadUtil.lanchArticle with this activity as the callback, and
 * success clears the stored article data and returns to MainActivity.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ArticleTagsBean;
import com.dorsanor.app.entity.client.StartArtcileBean;
import com.dorsanor.app.presenter.client.StartArticleView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 编辑文章标签和上传思考导图
 */
public class ContinueArticleActivity extends BaseActivity implements View.OnClickListener, StartArticleView {
    Button button_startArticle;
    LinearLayout linearLayout_selectTag;
    TextView textView_tag;
    TextView textView_tagStatue;
    ImageView imageView_thinkmap;
    FrameLayout frameLayout_thinkmap;
    /**
     * Request code for the tag screen; it must differ from PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can tell the two results apart.
     */
    private final int ARTICLE_CODE = 101;
    /**
     * Stays null until the tag screen has returned RESULT_OK. While it is null, the publish button
     * does nothing.
     */
    List<ArticleTagsBean.ArticleTagBean> tags;
    private List<LocalMedia> selectList;
    /**
     * The bean from the previous screen; it is changed here only by setFilePath when a picture is
     * chosen, and then sent as is.
     */
    private StartArtcileBean startArtcileBean;
    private String filePath;

    public static void start(Context context, StartArtcileBean startArtcileBean) {
        Intent intent = new Intent(context, ContinueArticleActivity.class);
        // The key must match the one read in initView.
        intent.putExtra("startArtcileBean", startArtcileBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_continue_article;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.addArticleTag));
        startArtcileBean = (StartArtcileBean) getIntent().getSerializableExtra("startArtcileBean");
        button_startArticle.setOnClickListener(this);
        linearLayout_selectTag.setOnClickListener(this);
        frameLayout_thinkmap.setOnClickListener(this);
        textView_tag.setText("标签");
        textView_tagStatue.setText("选择标签");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearLayout_selectTag:
                Intent intent=new Intent(ContinueArticleActivity.this, ArticleTagActivity.class);
                startActivityForResult(intent,ARTICLE_CODE);
                break;
            case R.id.button_startArticle:
                // Publishing is possible only after the tags have been loaded once. An empty list
                // still publishes, with tagId "".
                if(tags!=null){
                    String tagId="";
                    if(tags.size()>0){
                        for (ArticleTagsBean.ArticleTagBean bean:tags){
                            // Ids 3 and 7 build "3,7,", and the trailing comma is cut below to
                            // give "3,7".
                            tagId+=bean.getId()+",";
                        }
                        // When the list is non-empty, each pass adds a comma, so the string always
                        // has one to cut.
                        if(!TextUtil.isEmptyString(tagId)){
                            tagId=tagId.substring(0,tagId.length()-1);
                        }
                    }
                    // The outcome comes back asynchronously through startArticleFail or
                    // startArtcileSuc, because this activity is passed as the StartArticleView.
                    UploadUtil.lanchArticle(startArtcileBean.getFilePath(),startArtcileBean.getTitle(),startArtcileBean.getContent(),
                            startArtcileBean.getIs_draft(),startArtcileBean.getArticleId(),tagId,this);
                }
                break;
            case R.id.frameLayout_thinkmap:
                // The chosen picture comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.startPictureSelector(this,PictureSelectorConfig.RECTANGLE_RATIO,false);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous tags and picture stay.
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only media that were both cut and compressed are taken. If several qualify,
                    // the last one sets the file path and the preview.
                    for (LocalMedia media : selectList) {
                        // 如果开启截图功能,则获取裁剪压缩picture data
                        if (media.isCut() && media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                            startArtcileBean.setFilePath(filePath);
                            GlideUtil.displayLocalImage(this,filePath,imageView_thinkmap);
                        }
                    }
                    break;

                case ARTICLE_CODE:
                    String tagName="";
                    // The tag screen leaves its selection in preferences. The default "" is used
                    // when nothing was saved.
                    tags= JsonConvert.parseJsonArrayWithGson(ToolSp.get(this, CommonConstan.ARTICLE_INFO,"articleTags",""),
                            new TypeToken<List<ArticleTagsBean.ArticleTagBean>>(){}.getType());
                    // If parsing gives null, the labels are left unchanged, but tags is now null,
                    // so publishing is blocked again.
                    if(tags!=null){
                        if(tags.size()>0){
                            for (ArticleTagsBean.ArticleTagBean bean:tags){
                                // The names are joined the same way as the ids, for example "a,b".
                                tagName+=bean.getName()+",";
                            }
                            if(!TextUtil.isEmptyString(tagName)){
                                tagName=tagName.substring(0,tagName.length()-1);
                            }
                            textView_tag.setText(tagName);
                            textView_tagStatue.setText("修改标签");
                        }else{
                            textView_tag.setText("");
                            textView_tagStatue.setText("选择标签");
                        }
                    }
                    break;
            }
        }
    }
    @Override
    public void startArticleFail(String failMsg) {
        Toasty.error(this,failMsg).show();

    }
    @Override
    public void startArtcileSuc(StartArtcileBean bean) {
        Toasty.success(this,"发布文章成功").show();
        // Clears the whole ARTICLE_INFO preference file, including the saved tags, so the next
        // article starts with no tags.
        ToolSp.clear(this,CommonConstan.ARTICLE_INFO);
        Intent intent=new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and removes the activities above it,
        // which include this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

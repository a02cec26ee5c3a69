/*
 * Lets a user compose a topic with a title, price, duration and content plus up to three images,
 * then submits it. Duration follows the radio group. Content and image URLs come back from
 * TopicContentActivity into the shared expertTopicBean. The title-bar right button validates the
 * fields, shows a loading dialog and hands everything to UploadUtil. The activity is passed as the
 * TopicView callback, and both startTopicSuc and onFail close that dialog.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.entity.client.TopicDetailBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.TopicView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发起讲座
 */

public class StartTopicActivity extends BaseActivity implements TitleRightClickListener,
        View.OnClickListener, RadioGroup.OnCheckedChangeListener, TopicView {
    LinearLayout linearLayout_topicContent;
    /**
     * Sent as text; the only values set are "1", "1.5", "2" and "2.5".
     */
    private String duration;//讲座时长
    /**
     * Holds the introduction and three image URLs edited in TopicContentActivity. It is created in
     * initView and updated in place by onActivityResult, so it must exist before the content row
     * is clicked.
     */
    ExpertTopicBean expertTopicBean;
    EditText editText_topicTitle;
    EditText editText_topicPrice;
    RadioGroup radioGroup_duration;
    TextView textView_topicContent;
    TextView textView_letterCount;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * 跳转编辑器的请求码
     **/
    public final int EDIT_TOPIC_CONTENT = 0x12f;

    /**
     * 启动页面
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StartTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registers this activity as the right-title listener, so tapping "添加" runs
        // rightTitleClick.
        setTitleLayout("发布话题", "添加", this);
        linearLayout_topicContent.setOnClickListener(this);
        radioGroup_duration.setOnCheckedChangeListener(this);
        // Starts at one hour, the same value onCheckedChanged assigns for radioButton_oneHour, and
        // is what gets sent until the group changes.
        duration = "1";
        expertTopicBean = new ExpertTopicBean();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_topic;
    }

    /**
     * 上传讲座相关数据
     *
     * @param title         讲座标题
     * @param duration      讲座时长
     * @param price         讲座价格
     * @param content       讲座内容
     * @param listThumbUrls 讲座缩略图列表
     */
    private void startTopic(String title, String duration, String price, String content, List<String> listThumbUrls) {
        // The dialog stays up until startTopicSuc or onFail dismisses it; this activity is handed
        // to UploadUtil as the callback.
        DialogUtil.showLoadingDialog(this);
        UploadUtil.startTopic(MyApplication.getInstance().getToken(), title, duration, price, content, listThumbUrls, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_topicContent:
                Intent intent = new Intent(this, TopicContentActivity.class);
                // The bean is sent under the key "topic", the same key onActivityResult reads
                // back, so the editor is handed whatever was already entered.
                intent.putExtra("topic", expertTopicBean);
                startActivityForResult(intent, EDIT_TOPIC_CONTENT);
                break;
            default:
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        // Only non-empty image slots are kept, in the order img1, img2, img3. For example, an
        // empty img1 with img2 and img3 set gives a two-element list. With no images the list is
        // empty but is still sent.
        List<String> listThumbUrls = new ArrayList<>();
        String img1 = expertTopicBean.getImg1();
        String img2 = expertTopicBean.getImg2();
        String img3 = expertTopicBean.getImg3();

        if (!TextUtil.isEmptyString(img1)) {
            listThumbUrls.add(img1);
        }
        if (!TextUtil.isEmptyString(img2)) {
            listThumbUrls.add(img2);
        }
        if (!TextUtil.isEmptyString(img3)) {
            listThumbUrls.add(img3);
        }
        String title = editText_topicTitle.getText().toString();
        String price = editText_topicPrice.getText().toString();
        String content = textView_topicContent.getText().toString();
        // Checks run title, then price, then content. The first empty field shows its toast and
        // returns, so later fields are not checked and nothing is submitted. The price is passed
        // on as typed, with no numeric parsing here.
        if (TextUtil.isEmptyString(title)) {
            Toasty.error(this, "请填写话题名称").show();
            return;
        }
        if (TextUtil.isEmptyString(price)) {
            Toasty.error(this, "请填写话题的价格").show();
            return;
        }
        if (TextUtil.isEmptyString(content)) {
            Toasty.error(this, "请填写话题的具体内容").show();
            return;
        }
        startTopic(title, duration, price, content, listThumbUrls);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves duration unchanged.
        switch (checkedId) {
            case R.id.radioButton_oneAndHalfHour:
                duration = "1.5";
                break;
            case R.id.radioButton_oneHour:
                duration = "1";
                break;
            case R.id.radioButton_twoAndHalfHour:
                duration = "2.5";
                break;
            case R.id.radioButton_twoHour:
                duration = "2";
                break;
            default:
                break;
        }
    }

    @Override
    public void startTopicSuc() {
        DialogUtil.dismissDialog();
        Toasty.success(this, "话题已经提交，请耐心等待系统审核，预计需要3-5个工作日").show();
        // Closing the page after the toast returns the user to the screen that started it.
        finish();
    }

    @Override
    public void getTopicDetailSuc(TopicDetailBean topicDetailBean) {

    }

    @Override
    public void onFail(String result) {
        // Only the loading dialog is closed; the form keeps its contents.
        DialogUtil.dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled editor leaves the bean and the text untouched.
        if (resultCode == RESULT_OK && requestCode == EDIT_TOPIC_CONTENT) {
            ExpertTopicBean bean = (ExpertTopicBean) data.getSerializableExtra("topic");
            if (bean != null) {
                // The fields are copied into the existing bean rather than replacing it, so the
                // same object keeps going to the editor and is read by rightTitleClick.
                expertTopicBean.setIntroduction(bean.getIntroduction());
                expertTopicBean.setImg1(bean.getImg1());
                expertTopicBean.setImg2(bean.getImg2());
                expertTopicBean.setImg3(bean.getImg3());
                textView_topicContent.setText(bean.getIntroduction());
                // Shows the introduction's character count against 500; for example, 120
                // characters gives "120/500".
                textView_letterCount.setText(bean.getIntroduction().length() + "/500");
            }
        }
    }
}

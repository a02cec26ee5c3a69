/*
 * Edits an existing expert topic. It loads the topic by id, fills the title, price, content and
 * duration controls, lets the content and up to three images be edited on TopicContentActivity,
 * and submits changes from the title bar's right button. initView requests the detail through
 * ClientPresenter, and getTopicDetailSuc stores the returned ExpertTopicBean, which later content
 * edits modify in place. rightTitleClick validates the form and sends it through
 * UploadUtil.editTopic, whose outcome arrives at editTopicSuc or editTopicFail.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.entity.client.TopicDetailBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.EditTopicView;
import com.dorsanor.app.presenter.client.TopicView;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditTopicActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, TopicView, EditTopicView {

    @BindView(R.id.editText_topicTitle)
    EditText editText_topicTitle;
    @BindView(R.id.editText_topicPrice)
    EditText editText_topicPrice;
    @BindView(R.id.radioGroup_duration)
    RadioGroup radioGroup_duration;
    @BindView(R.id.linearLayout_topicContent)
    LinearLayout linearLayout_topicContent;
    @BindView(R.id.textView_topicContent)
    TextView textView_topicContent;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;

    @Inject
    ClientPresenter clientPresenter;

    /**
     * Request code for TopicContentActivity, matched in onActivityResult.
     */
    public final int EDIT_TOPIC_CONTENT = 505;
    /**
     * Duration in hours as a string, kept in step with the checked radio button by
     * onCheckedChanged and sent as is to editTopic.
     */
    private String duration;
    private String topicId;
    /**
     * Null until the detail request succeeds; both the content screen's result and submit depend
     * on it.
     */
    ExpertTopicBean expertTopicBean;

    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, EditTopicActivity.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_topic;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("发布话题", "修改", this);
        topicId = getIntent().getStringExtra("topicId");
        linearLayout_topicContent.setOnClickListener(this);
        radioGroup_duration.setOnCheckedChangeListener(this);
        // This default matches the one-hour option and is used if no check change ever fires.
        duration = "1";

        // The listener is attached above, before this request, so the check() made in setData also
        // updates duration.
        getTopicDetail(topicId);
    }

    private void getTopicDetail(String topicId) {
        clientPresenter.getTopicDetail(MyApplication.getInstance().getToken(),topicId,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_topicContent:
                Intent intent_topicDetail = new Intent(EditTopicActivity.this, TopicContentActivity.class);
                // The bean may still be null if the detail has not loaded; the result handler then
                // ignores what comes back.
                intent_topicDetail.putExtra("topic", expertTopicBean);
                startActivityForResult(intent_topicDetail, EDIT_TOPIC_CONTENT);
                break;
        }
    }

    /**
     * Does nothing, and shows no message, while the topic detail has not loaded.
     */
    @Override
    public void rightTitleClick() {
        //请求发布接口
        if (expertTopicBean == null) {
            return;
        }
        String img1 = expertTopicBean.getImg1();
        String img2 = expertTopicBean.getImg2();
        String img3 = expertTopicBean.getImg3();
        List<String> imgs = new ArrayList<>();
        // Empty slots are skipped, so the list is compacted: with img1 empty and img2 and img3
        // set, it has two elements with img2 first.
        if (!TextUtil.isEmptyString(img1))  imgs.add(img1);
        if (!TextUtil.isEmptyString(img2))  imgs.add(img2);
        if (!TextUtil.isEmptyString(img3))  imgs.add(img3);
        String topicTitle = editText_topicTitle.getText().toString();
        String topicPrice = editText_topicPrice.getText().toString();
        String topicContent = textView_topicContent.getText().toString();

        // Validation stops at the first empty field; the price is only checked for emptiness, not
        // parsed.
        if (TextUtil.isEmptyString(topicTitle)) {
            Toasty.error(EditTopicActivity.this, "请填写话题名称").show();
            return;
        } else if (TextUtil.isEmptyString(topicPrice)) {
            Toasty.error(EditTopicActivity.this, "请填写话题的价格").show();
            return;
        } else if (TextUtil.isEmptyString(topicContent)) {
            Toasty.error(EditTopicActivity.this, "请填写话题的具体内容").show();
            return;
        }
        // Passes this activity as the EditTopicView, so the upload reports back through
        // editTopicSuc or editTopicFail.
        UploadUtil.editTopic(MyApplication.getInstance().getToken(),topicId,topicTitle,duration,topicPrice,topicContent,imgs,this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An id outside the four options leaves duration unchanged.
        switch (i) {
            case R.id.radioButton_oneHour:
                duration = "1";
                break;
            case R.id.radioButton_oneAndHalfHour:
                duration = "1.5";
                break;
            case R.id.radioButton_twoHour:
                duration = "2";
                break;
            case R.id.radioButton_twoAndHalfHour:
                duration = "2.5";
                break;
        }
    }

    /**
     * Reports failures from the presenter's topic requests; the form keeps whatever was already
     * shown.
     */
    @Override
    public void onFail(String failMsg) {
        Toasty.error(EditTopicActivity.this, failMsg).show();
    }


    /**
     * 获取话题详情的成功回调
     */
    @Override
    public void getTopicDetailSuc(TopicDetailBean data) {
        // A null payload is ignored, leaving expertTopicBean null, so submit keeps returning
        // early.
        if (data != null) {
            expertTopicBean = data.getTopic();
            setData(expertTopicBean);
        }
    }

    @Override
    public void startTopicSuc() {

    }


    private void setData(ExpertTopicBean item) {
        editText_topicTitle.setText(item.getTitle());
        editText_topicPrice.setText(item.getPrice());
        textView_topicContent.setText(item.getIntroduction());
        // The counter shows the current length against 500; for example, a 120-character
        // introduction reads 120/500.
        textView_letterCount.setText(item.getIntroduction().length()+"/500");
        // Duration is matched by label text: a stored 1.5 becomes the label 1.5小时, and the button
        // whose text equals that is checked, which through onCheckedChanged sets duration to 1.5.
        // If no label matches, the default stays.
        String date = item.getDuration()+"小时";
        for (int i = 0; i < radioGroup_duration.getChildCount(); i ++) {
            RadioButton radioButton = (RadioButton)radioGroup_duration.getChildAt(i);
            if (radioButton.getText().toString().equals(date)) {
                radioGroup_duration.check(radioGroup_duration.getChildAt(i).getId());
            }
        }
    }

    @Override
    public void editTopicSuc() {
        Toasty.success(EditTopicActivity.this,"话题修改已经提交，请耐心等待系统审核，预计需要3-5个工作日").show();
        finish();
    }

    @Override
    public void editTopicFail(String failMsg) {
        Toasty.error(EditTopicActivity.this, failMsg).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the content screen keeps the previous text and
        // images.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EDIT_TOPIC_CONTENT:
                    ExpertTopicBean expertTopicBean1 = (ExpertTopicBean) data.getSerializableExtra("topic");

                    // Only the introduction and the three image fields are copied; title, price
                    // and duration stay as edited on this screen.
                    if (expertTopicBean1 != null && expertTopicBean != null) {
                        expertTopicBean.setIntroduction(expertTopicBean1.getIntroduction());
                        expertTopicBean.setImg1(expertTopicBean1.getImg1());
                        expertTopicBean.setImg2(expertTopicBean1.getImg2());
                        expertTopicBean.setImg3(expertTopicBean1.getImg3());
                        textView_topicContent.setText(expertTopicBean1.getIntroduction());
                        textView_letterCount.setText(expertTopicBean1.getIntroduction().length()+"/500");
                    }

                    break;
            }
        }
    }
}

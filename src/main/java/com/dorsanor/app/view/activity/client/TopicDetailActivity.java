/*
 * Shows one topic's details fetched through ClientPresenter, in one of two modes chosen by the
 * launch type. start packs a topic id and a mode into the Intent. initView reads them back, sets
 * up the title bar and the expert link, and requests the detail, which returns through
 * getTopicDetailSuc or onFail. The loaded bean is kept so the expert link can later open that
 * user's page. In own-topic mode a title button opens a bottom action sheet whose choices lead to
 * editing the topic or deleting it, with deletion reporting back through deleteTopicSuc or
 * deleteTopicFail.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.entity.client.RoleInfoBean;
import com.dorsanor.app.entity.client.TopicDetailBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.listener.TopicFunctionListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DeletTopicView;
import com.dorsanor.app.presenter.client.TopicView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.SelectFunctionDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * Acts as its own listener for the title button, the presenter callbacks, the action sheet and
 * view clicks, so every result comes back to this instance.
 */
public class TopicDetailActivity extends BaseActivity implements TitleRightClickListener, TopicView,TopicFunctionListener,DeletTopicView,View.OnClickListener {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.textView_topicPrice)
    TextView textView_topicPrice;

    @BindView(R.id.textView_topicDuration)
    TextView textView_topicDuration;

    @BindView(R.id.textView_topicTitle)
    TextView textView_topicTitle;

    @BindView(R.id.textView_expertPosition)
    TextView textView_expertPosition;

    @BindView(R.id.textView_address)
    TextView textView_address;

    @BindView(R.id.textView_topic)
    TextView textView_topic;

    @BindView(R.id.textView_trueName)
    TextView textView_trueName;

    @BindView(R.id.imageView_topicImage1)
    SimpleDraweeView imageView_topicImage1;

    @BindView(R.id.imageView_topicImage2)
    SimpleDraweeView imageView_topicImage2;

    @BindView(R.id.imageView_topicImage3)
    SimpleDraweeView imageView_topicImage3;

    @BindView(R.id.linearLayout_pointExpert)
    LinearLayout linearLayout_pointExpert;

    private String topicId;//话题ID

    private int type;//用来区分是什么页面进入的

    /**
     * Holds the last non-null detail from the presenter and stays null until the first successful
     * load; onClick relies on it to find the expert's user id.
     */
    TopicDetailBean topicDetailBean;

    /**
     * These are the mode values read from the "type" extra. Any other value, including the default
     * 0 when the extra is missing, sets neither the title nor the expert link's visibility.
     */
    public static final int CHECK_SELF = 1;  //查看自己的话题详情

    public static final int OTHER_CHECK = 2; //预览其他人的话题

    /**
     * Created on the first title-button tap and reused afterwards, so its listener and window
     * settings are applied only once.
     */
    private SelectFunctionDialog selectFunctionDialog;

    //type 进入的类型，id 话题的id
    public static void start(Context context, int type, String id) {
        // The extra keys here must match the ones initView reads back.
        Intent starter = new Intent(context, TopicDetailActivity.class);
        starter.putExtra("topicId", id);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The listener is attached in both modes, but in own-topic mode the view is set GONE, so
        // taps can only arrive when viewing another person's topic.
        linearLayout_pointExpert.setOnClickListener(this);

        topicId = getIntent().getStringExtra("topicId");
        // A missing type extra yields 0, which matches neither branch below; the topic is still
        // fetched.
        type = getIntent().getIntExtra("type", 0);
        //判断类型，是自己的话题还是别人的话题
        if (type == CHECK_SELF) {
            // Own-topic mode gets a right-hand title icon with this activity as its listener, so
            // taps on it reach rightTitleClick.
            setTitleLayout("话题详情", R.mipmap.grey_three_point, this);
            linearLayout_pointExpert.setVisibility(View.GONE);
        } else if (type == OTHER_CHECK) {
            linearLayout_pointExpert.setVisibility(View.VISIBLE);
            setTitleLayout("话题详情");
        }
        // Without an id no request is made, and the screen keeps its layout defaults.
        if (topicId != null) {
            getTopicDetail(topicId);
        }
    }

    /**
     * 获取话题的详情
     *
     * @param topicId
     */
    private void getTopicDetail(String topicId) {
        // The loading dialog is shown before the request, and both getTopicDetailSuc and onFail
        // dismiss it.
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getTopicDetail(MyApplication.getInstance().getToken(), topicId, this);
    }

    /**
     * 删除话题
     *
     * @param topicId
     */
    private void deleteTopic(String topicId) {
        // No loading dialog is shown here; the result arrives at deleteTopicSuc or
        // deleteTopicFail.
        clientPresenter.deleteTopic(MyApplication.getInstance().getToken(), topicId, this);
    }

    /**
     * 弹出动作框
     */
    @Override
    public void rightTitleClick() {
        showFunctionDialog();
    }

    @Override
    public void startTopicSuc() {

    }

    @Override
    public void getTopicDetailSuc(TopicDetailBean topicDetailBean) {
        // The dialog is dismissed before the null check, so it closes even for a null bean, which
        // leaves the views and the cached field as they were.
        DialogUtil.dismissDialog();
        if (topicDetailBean != null) {
            this.topicDetailBean = topicDetailBean;
            setData(topicDetailBean);
        }
    }

    @Override
    public void onFail(String msg) {
        // This only closes the loading dialog; msg is not shown to the user.
        DialogUtil.dismissDialog();
    }

    private void showFunctionDialog() {
        if (null == selectFunctionDialog) {
            selectFunctionDialog = new SelectFunctionDialog(this);
            selectFunctionDialog.setCanceledOnTouchOutside(true); // 点击dialog外面监听
            selectFunctionDialog.setCancelable(true);// 点击返回键是否监听
            selectFunctionDialog.addListener(this); // 添加dialog点击监听
            // The dialog is shown before its window is adjusted, so the gravity, size and
            // background below are applied to the window that is already showing.
            selectFunctionDialog.show();

            // 对话框大小
            Window window = selectFunctionDialog.getWindow();
            // Anchors the sheet to the bottom edge at full width and content height, and the blank
            // BitmapDrawable replaces the default window background.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            // Later taps reuse the same instance with its earlier settings.
            selectFunctionDialog.show();
        }
    }

    /**
     * 显示话题的详情
     */
    private void setData(TopicDetailBean topicDetailBean) {
        // The topic, user and role parts are each null-checked separately, so a partial response
        // fills only the views it has data for.
        ExpertTopicBean expertTopicBean = topicDetailBean.getTopic();
        if (expertTopicBean != null) {
            textView_topicTitle.setText(expertTopicBean.getTitle());
            textView_topicPrice.setText(expertTopicBean.getPrice());
            textView_topic.setText(expertTopicBean.getIntroduction());
            // The duration gets an hours suffix, so a duration of 2 shows as "2小时".
            textView_topicDuration.setText(expertTopicBean.getDuration() + "小时");

            //设置图片
            String image1 = expertTopicBean.getImg1();
            String image2 = expertTopicBean.getImg2();
            String image3 = expertTopicBean.getImg3();
            // Each image slot is shown only when TextUtil reports its URL non-empty, and is
            // otherwise set GONE so it leaves no blank space. For example, with only img1 and img3
            // set, the second slot collapses.
            if (!TextUtil.isEmptyString(image1)) {
                imageView_topicImage1.setVisibility(View.VISIBLE);
                GlideUtil.displayNetworkImage(this, image1, imageView_topicImage1);
            } else {
                imageView_topicImage1.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(image2)) {
                imageView_topicImage2.setVisibility(View.VISIBLE);
                GlideUtil.displayNetworkImage(this, image2, imageView_topicImage2);
            } else {
                imageView_topicImage2.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(image3)) {
                imageView_topicImage3.setVisibility(View.VISIBLE);
                GlideUtil.displayNetworkImage(this, image3, imageView_topicImage3);
            } else {
                imageView_topicImage3.setVisibility(View.GONE);
            }

        }
        //用户信息
        TopicDetailBean.ExpertUserBean expertUserBean = topicDetailBean.getUser();
        if (expertUserBean != null) {
            textView_address.setText(expertUserBean.getArea());
        }

        RoleInfoBean roleInfoBean = topicDetailBean.getRoleInfo();
        if (roleInfoBean != null) {
            textView_expertPosition.setText(roleInfoBean.getPosition());
            textView_trueName.setText(roleInfoBean.getReal_name());
        }
    }


    @Override
    public void functionClicked(int function) {
        // A value of 1 opens the editor and 2 deletes; any other value is ignored. The editor
        // receives topicId even when it is null.
        if (function == 1) {
            //编辑话题
            EditTopicActivity.start(this, topicId);
        } else if (function == 2) {
            //删除话题
            if (topicId != null) {
                deleteTopic(topicId);
            }
        }
    }

    @Override
    public void deleteTopicSuc() {
        // Only a toast is shown, and the screen stays open with the old data.
        Toasty.success(this, "删除话题成功").show();
    }

    @Override
    public void deleteTopicFail(String msg) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.linearLayout_pointExpert: {
                // Taps that come before the detail loads, or when the detail has no user, are
                // ignored.
                if (topicDetailBean != null && topicDetailBean.getUser() != null) {
                    // Concatenating with an empty string turns the user id into the String that
                    // StartDajianActivity.start takes, whatever the id's type.
                    StartDajianActivity.start(this, "" + topicDetailBean.getUser().getId());
                }
                break;
            }
        }
    }
}

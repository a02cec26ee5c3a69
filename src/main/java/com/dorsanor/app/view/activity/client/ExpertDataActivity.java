/*
 * Shows the signed-in expert's own profile and a paged list of the topics they have submitted.
 * initView sets up the list and the pull-to-refresh container, then asks the presenter for the
 * profile. getExpertDataSuc fills the header views, stores the page and topic counts, and seeds
 * the list with the first topics. Pulling down clears the shared list and fetches page 1 again,
 * and pulling up asks for the next page while currentPage is below maxPage; results are appended
 * in getExpertTopics. Tapping a topic opens it or shows a review dialog, whose resubmit callback
 * edits the topic remembered in clickItem.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ExpertTopicAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ExpertDetailBean;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.entity.client.ExpertTopicsBean;
import com.dorsanor.app.listener.OnCheckListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ExpertDataView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CheckExpertDataDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description:专家个人首页
 */

public class ExpertDataActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,ExpertDataView,SpringView.OnFreshListener,OnCheckListener {
    //组件
    TextView textView_userName;
    TextView textView_userTag;
    TextView textView_fansCount;
    TextView textView_viewCount;
    TextView textView_area;
    TextView textView_aboutMe;
    TextView textView_checkIntroduce;
    SimpleDraweeView imageView_expertImage;
    ImageView imageView_expertTag;
    RecyclerView recyclerView_topics;
    SpringView springView_expertData;
    RadioButton radioButton_topic;
    LinearLayout linearLayout_startTopic;

    //资源
    ExpertDetailBean expertDetailBean;

    //适配器
    ExpertTopicAdapter expertTopicAdapter;
    /**
     * The one list instance handed to the adapter in initRecycler; it is changed in place with
     * addAll and clear and then announced with notifyDataSetChanged, because the adapter keeps
     * this reference and a reassigned list would not be shown.
     */
    List<ExpertTopicBean> topictBeans;
    /**
     * Built on the first review prompt and reused for every later one.
     */
    private CheckExpertDataDialog checkExpertDataDialog;

    @Inject
    ClientPresenter clientPresenter;

    //点击记录
    private int clickItem;
    /**
     * Comes from the profile and stays 0 until it arrives, so a load-more before then checks 1 <
     * 0, which is false, and reports that there is no more data.
     */
    private int maxPage;
    private int maxTopic;
    /**
     * 1-based; page 1's topics come with the profile in setData, so the first load-more requests
     * page 2.
     */
    private int currentPage=1;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_data;
    }

    /**
     * Carries no extras; the profile and topics are fetched with the current user's token.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExpertDataActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("个人资料");
        // Must run before initRecycler, since the adapter is built around this list.
        topictBeans=new ArrayList<>();
        initRecycler();
        initSpringView();
        //监听
        textView_checkIntroduce.setOnClickListener(this);
        linearLayout_startTopic.setOnClickListener(this);
        //数据加载
        getexpertOwnData();
    }

    //列表加载
    private void initRecycler() {
        expertTopicAdapter=new ExpertTopicAdapter(R.layout.adapter_expert_topic,topictBeans);
        expertTopicAdapter.setOnItemClickListener(this);
        recyclerView_topics.setAdapter(expertTopicAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView_topics.setLayoutManager(linearLayoutManager);
        recyclerView_topics.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }
    //刷新加载设置组件
    private void initSpringView(){
        // Routes pull-down to onRefresh and pull-up to onLoadmore.
        springView_expertData.setListener(this);
        springView_expertData.setHeader(new DefaultHeader(this));
        springView_expertData.setFooter(new DefaultFooter(this));
    }

    //审核提示
    private void showCheckDialog(Context context,int dialogType,String message){
        // The first call builds the dialog, registers this activity for its resubmit and cancel
        // callbacks, shows it, and only then sizes its window to full width with a blank
        // background; later calls just show it again.
        if (checkExpertDataDialog==null){
            checkExpertDataDialog=new CheckExpertDataDialog(context);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.addOnCheckListener(this);
            checkExpertDataDialog.show();
            Window dialogWindow = checkExpertDataDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER|Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        }else {
            checkExpertDataDialog.show();
        }
        // Runs on every call, so the reused dialog always shows the tapped topic's type and text
        // (-1 for rejected, 1 for pending, as passed from onItemClick).
        checkExpertDataDialog.updateDisplay(dialogType,message);
    }


    //获取专家信息
    private void getexpertOwnData(){
        DialogUtil.showLoadingDialog(this);
        // Answered through getExpertDataSuc or onFail, both of which dismiss the loading dialog.
        clientPresenter.getExpertOwnData(MyApplication.getInstance().getToken(),this);
    }
    //获取专家话题
    private void getTopics(){
        DialogUtil.showLoadingDialog(this);
        // Sends currentPage as a string; the reply arrives in getExpertTopics or onFail.
        clientPresenter.expertGetTopics(MyApplication.getInstance().getToken(),""+currentPage,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.textView_checkIntroduce:
                // The profile may not have arrived yet, or may have failed, so the tap is ignored
                // until roleInfo exists.
                if (expertDetailBean!=null&&expertDetailBean.getRoleInfo()!=null){
                    //跳转该专家介绍详情
                    IntroduceDetailActivity.start(this,expertDetailBean.getRoleInfo());
                }
                break;
            case R.id.linearLayout_startTopic:
                StartTopicActivity.start(this);
                break;
        }
    }

    @Override
    public void  onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Status 1 opens the topic, 2 shows the rejection reason and remembers the index, and 0
        // shows the pending notice; any other value does nothing.
        int checkStatue = topictBeans.get(i).getCheckstatus();
        //已审核
        if (checkStatue==1){
            //跳转该话题详情
            TopicDetailActivity.start(this,1,""+topictBeans.get(i).getId());
        }
        //审核未通过
        if (checkStatue==2){
            //提示拒绝理由
            clickItem=i;
            // Saving the index lets onResubmit open this same topic for editing.
            showCheckDialog(this,-1,"您提交的话题已经被系统拒绝。\n原因："+topictBeans.get(i).getCheck_content());
        }else if (checkStatue==0){
            //正在审核
            showCheckDialog(this,1,"系统正在审核您提交的话题资料，请耐心等待3-5个工作日！");
        }
    }

    @Override
    public void getExpertDataSuc(ExpertDetailBean expertDetailBean) {
        // A null profile leaves the earlier fields and views as they were; only the loading dialog
        // is closed.
        DialogUtil.dismissDialog();
        if (expertDetailBean!=null){
            this.expertDetailBean=expertDetailBean;
            setData(expertDetailBean);
        }
    }

    @Override
    public void getExpertTopics(ExpertTopicsBean expertTopicsBean) {
        DialogUtil.dismissDialog();
        // The new page is appended to what is already shown; onRefresh clears the list first when
        // starting over.
        List<ExpertTopicBean> topicList = expertTopicsBean.getTopicList();
        if (topicList!=null){
            topictBeans.addAll(topicList);
        }
            expertTopicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String error) {
        DialogUtil.dismissDialog();
        // Only a load-more request can fail with the page past 1, so that page is fetched again on the next pull.
        if (currentPage>1){
            currentPage--;
        }
    }

    //设置专家信息
    private void setData(ExpertDetailBean expertDetail) {
        //获取资源
        setTitleLayout(expertDetail.getRoleInfo().getReal_name());
        // Upper bound that onLoadmore checks before asking for another page.
        maxPage=expertDetail.getTopicMaxPage();
        maxTopic=expertDetail.getTopicCount();
        radioButton_topic.setText("我的话题("+maxTopic+")");

        textView_userName.setText(expertDetail.getRoleInfo().getReal_name());
        textView_userTag.setText(expertDetail.getRoleInfo().getPosition());
        textView_area.setText(expertDetail.getUser().getArea());
        textView_aboutMe.setText(expertDetail.getRoleInfo().getIntroduction());
        textView_fansCount.setText(""+expertDetail.getFens());
        textView_viewCount.setText(""+expertDetail.getOrderCount());
        GlideUtil.displayNetworkImage(this,expertDetail.getRoleInfo().getOccupational_photos(),imageView_expertImage);
        // Seeds the list with the first page delivered with the profile.
        List<ExpertTopicBean> topicList = expertDetail.getTopicList();
        if (topicList!=null)
        topictBeans.addAll(topicList);
        expertTopicAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        //刷新
        DialogUtil.showLoadingDialog(this);
        // After a 1-second delay it stops the spring animation, empties the list, resets
        // currentPage to 1 and refetches; the list shows empty until the reply lands.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_expertData.onFinishFreshAndLoad();
                topictBeans.clear();
                currentPage=1;
                expertTopicAdapter.notifyDataSetChanged();
                getTopics();
                //清空数据
            }
        },1000);
    }

    @Override
    public void onLoadmore() {
        //加载
        DialogUtil.showLoadingDialog(this);
        // With maxPage 3, successive pulls take currentPage from 1 to 2 to 3; at 3 the check 3 < 3
        // fails, so a no-more-data toast is shown instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_expertData.onFinishFreshAndLoad();
                if (currentPage<maxPage){
                    //可以加载
                    currentPage++;
                    getTopics();
                }else {
                    Toasty.error(ExpertDataActivity.this,getString(R.string.no_more_data)).show();
                    // No request is sent on this branch, so no callback would close the loading
                    // dialog opened above.
                    DialogUtil.dismissDialog();
                }
            }
        },1000);
    }

    @Override
    public void onResubmit() {
        //重新提交被拒绝的审核内容,跳转编辑话题页面
        EditTopicActivity.start(this,""+topictBeans.get(clickItem).getId());
    }

    @Override
    public void onCancle() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open for a request that has not yet answered.
        DialogUtil.dismissDialog();
    }
}

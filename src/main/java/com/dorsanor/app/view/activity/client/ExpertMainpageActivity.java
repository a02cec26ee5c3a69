/*
 * Shows an expert's profile: a header with name, position, area, introduction, counts and photo,
 * and a list that switches between the expert's topics and articles. initView reads the userId
 * extra and asks the injected ClientPresenter for the main data, whose callback fills the header
 * and seeds both lists with topics shown first. Pulling up loads the next page of whichever tab
 * requestType names. The paged callbacks add to the per-tab lists. entities is the one list the
 * adapter renders, and it is rebuilt from articles or topics on each tab change. Results and
 * errors return through the ExpertMainpageView and FocusView callbacks.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ExpertATAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ArticleBean;
import com.dorsanor.app.entity.client.ExpertBaseEntity;
import com.dorsanor.app.entity.client.ExpertMainpageArticlesBean;
import com.dorsanor.app.entity.client.ExpertMainpageDataBean;
import com.dorsanor.app.entity.client.ExpertMainpageTopicsBean;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.entity.client.RoleInfoBean;
import com.dorsanor.app.listener.SelectTopicListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ExpertMainpageView;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.SelectTopicDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExpertMainpageActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, ExpertMainpageView, SpringView.OnFreshListener, FocusView, SelectTopicListener {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.textView_userTag)
    TextView textView_userTag;
    @BindView(R.id.textView_fansCount)
    TextView textView_fansCount;
    @BindView(R.id.textView_viewCount)
    TextView textView_viewCount;
    @BindView(R.id.textView_area)
    TextView textView_area;
    @BindView(R.id.textView_aboutMe)
    TextView textView_aboutMe;
    @BindView(R.id.textView_focusStatue)
    TextView textView_focusStatue;
    @BindView(R.id.textView_checkIntroduce)
    TextView textView_checkIntroduce;
    @BindView(R.id.linearLayout_addFocus)
    LinearLayout linearLayout_addFocus;
    @BindView(R.id.linearLayout_chat)
    LinearLayout linearLayout_chat;
    @BindView(R.id.linearLayout_pointNow)
    LinearLayout linearLayout_pointNow;
    @BindView(R.id.linearLayout_bottomFunction)
    LinearLayout linearLayout_bottomFunction;
    @BindView(R.id.imageView_expertImage)
    ImageView imageView_expertImage;
    @BindView(R.id.imageView_expertTag)
    ImageView imageView_expertTag;
    @BindView(R.id.radioGroup_experet)
    RadioGroup radioGroup_experet;
    @BindView(R.id.recyclerView_expert)
    RecyclerView recyclerView_expert;
    @BindView(R.id.springView_expertMainpage)
    SpringView springView_expertMainpage;

    /**
     * Read from the intent; when it is empty no data is requested and the follow button does
     * nothing.
     */
    private String userid;
    /**
     * Page limits come from the main data response. The current pages start at 1 because that
     * response already holds the first page, so the first load-more asks for page 2.
     */
    private int articleMaxPage;
    private int topicMaxPage;
    private int articleCurrentPage = 1;
    private int topicCurrentPage = 1;
    /**
     * Which tab is shown, ARTICLE_REQUEST or TOPIC_REQUEST. It decides both which list entities
     * mirrors and which request getDatas sends.
     */
    private int requestType;
    /**
     * Set to ARTICLE_REQUEST while an article page request is outstanding, so onFail knows to roll
     * back articleCurrentPage; 0 means none. Only the article branch of onLoadmore sets it.
     */
    private int pendingLoadType;
    /**
     * Set by focusSuc. The loaded data still reports isfriend 0 afterwards, so this flag is what
     * stops a second tap from sending addFocus again.
     */
    private boolean focusAdded;
    private final int ARTICLE_REQUEST = 1;
    private final int TOPIC_REQUEST = 2;
    /**
     * All items loaded so far for each tab. entities holds a copy of one of them, and the adapter
     * keeps that same entities object.
     */
    private List<ArticleBean> articles;
    private List<ExpertTopicBean> topics;
    List<ExpertBaseEntity> entities;
    ExpertATAdapter expertATAdapter;
    ExpertMainpageDataBean expertMainpageDataBean;
    private SelectTopicDialog selectTopicDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_mainpage;
    }

    /**
     * The id is stored under "userId", the key initView reads back.
     */
    public static void start(Context context, String userd) {
        Intent intent = new Intent(context, ExpertMainpageActivity.class);
        intent.putExtra("userId", userd);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        // Topics are the default tab, matching getExpertMainpageDataSuc, which fills entities with
        // topics.
        requestType = TOPIC_REQUEST;
        // The lists must exist before initRecycler, which hands entities to the adapter.
        entities = new ArrayList<>();
        articles = new ArrayList<>();
        topics = new ArrayList<>();
        initRecycler();
        initSpringView();
        linearLayout_addFocus.setOnClickListener(this);
        linearLayout_chat.setOnClickListener(this);
        linearLayout_pointNow.setOnClickListener(this);
        textView_checkIntroduce.setOnClickListener(this);
        radioGroup_experet.setOnCheckedChangeListener(this);
        userid = getIntent().getStringExtra("userId");
        if (!TextUtil.isEmptyString(userid)) {
            getExpertMainpageData();
        }
    }

    private void initRecycler() {
        // The adapter keeps this reference. Every later change therefore edits entities in place
        // and calls notifyDataSetChanged rather than assigning a new list.
        expertATAdapter = new ExpertATAdapter(entities);
        expertATAdapter.setOnItemClickListener(this);
        recyclerView_expert.setAdapter(expertATAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_expert.setLayoutManager(manager);
        RecycleViewDivider divider = new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1,
                getResources().getColor(R.color.grayLight));
        recyclerView_expert.addItemDecoration(divider);

    }

    private void initSpringView() {
        // Only a footer is set, so the spring view is used for load-more. onRefresh has no body.
        springView_expertMainpage.setListener(this);
        springView_expertMainpage.setFooter(new DefaultFooter(this));
    }

    private void getExpertMainpageData() {
        // The dialog is closed in getExpertMainpageDataSuc or onFail.
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getExpertMainpageData(MyApplication.getInstance().getToken(), userid, this);
    }

    private void otherCheckExpertArticles() {
        // The page number is sent as a string; the result arrives in getExpertMainpageArticlesSuc
        // or onFail.
        clientPresenter.otherCheckExpertArticles(MyApplication.getInstance().getToken(),
                userid, articleCurrentPage + "", this);
    }

    private void otherCheckExpertTopics() {
        clientPresenter.otherCheckExpertTopics(MyApplication.getInstance().getToken(),
                userid, topicCurrentPage + "", this);
    }

    private void addFocus(String s) {
        // The result arrives in focusSuc on success or onFail on error.
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), s, "0", this);
    }


    /**
     * Sends the page request for the tab in requestType. Any other value sends nothing.
     */
    private void getDatas() {
        switch (requestType) {
            case ARTICLE_REQUEST:
                otherCheckExpertArticles();
                break;
            case TOPIC_REQUEST:
                otherCheckExpertTopics();
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // After a one-second delay the footer animation is ended first, then the tab is checked.
        // requestType is read when the Runnable runs, so a tab switch during the delay decides
        // which list pages.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_expertMainpage.onFinishFreshAndLoad();
                switch (requestType) {
                    case ARTICLE_REQUEST:
                        // Example: with articleMaxPage 3, two pulls fetch pages 2 and 3, and a
                        // third pull only toasts. The counter is raised before the request and
                        // onFail lowers it again.
                        if (articleCurrentPage < articleMaxPage) {
                            articleCurrentPage++;
                            pendingLoadType = ARTICLE_REQUEST;
                            getDatas();
                        } else {
                            Toasty.error(ExpertMainpageActivity.this, ExpertMainpageActivity.this.getString(R.string.no_more_data)).show();
                        }
                        break;
                    case TOPIC_REQUEST:
                        // This branch leaves pendingLoadType unchanged, so onFail lowers only the
                        // article counter.
                        if (topicCurrentPage < topicMaxPage) {
                            topicCurrentPage++;
                            getDatas();
                        } else {
                            Toasty.error(ExpertMainpageActivity.this, ExpertMainpageActivity.this.getString(R.string.no_more_data)).show();
                        }
                        break;
                }
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_addFocus:
                // A follow is sent only once the main data has loaded, the expert is not followed
                // (isfriend 0), and no follow has succeeded on this screen.
                if (!TextUtil.isEmptyString(userid)) {
                    if (expertMainpageDataBean != null) {
                        int focus = expertMainpageDataBean.getIsfriend();
                        if (focus == 0 && !focusAdded) {
                            //未关注
                            addFocus(userid);
                        }
                    }
                }
                break;
            case R.id.linearLayout_chat:
                if (expertMainpageDataBean != null) {
                    String userName = expertMainpageDataBean.getUser().getName();
                    // RongIM opens a private chat with userid as the target and the expert's name
                    // as the title.
                    RongIM.getInstance().startPrivateChat(this, userid, userName);

                }
                break;
            case R.id.linearLayout_pointNow:
                if (expertMainpageDataBean != null) {
                    // Passes getOtherUid from the loaded data, not userid.
                    StartDajianActivity.start(this,expertMainpageDataBean.getOtherUid() + "");
                }
                break;
            case R.id.textView_checkIntroduce:
                if (expertMainpageDataBean != null) {
                    // Nothing opens when the data or its role info is missing.
                    RoleInfoBean roleInfoBean = expertMainpageDataBean.getRoleInfo();
                    if (roleInfoBean != null) {
                        IntroduceDetailActivity.start(this, roleInfoBean);
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Rebuilds entities from the chosen tab's list. For example, with 10 topics and 5 articles
        // loaded, choosing articles leaves entities with those 5 items.
        switch (i) {
            case R.id.radioButton_topics:
                requestType = TOPIC_REQUEST;
                entities.clear();
                entities.addAll(topics);
                expertATAdapter.notifyDataSetChanged();
                break;
            case R.id.radioButton_articles:
                requestType = ARTICLE_REQUEST;
                entities.clear();
                entities.addAll(articles);
                expertATAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes entities, the same list the adapter shows, so the item's class decides
        // which detail screen opens.
        ExpertBaseEntity expertBaseEntity = entities.get(position);
        if (expertBaseEntity instanceof ArticleBean) {
            DiscoveryDetailActivity.start(this, ((ArticleBean) expertBaseEntity).getId() + "");
        } else if (expertBaseEntity instanceof ExpertTopicBean) {
            ExpertTopicBean topicBean = (ExpertTopicBean) expertBaseEntity;
            if (topicBean != null) {
                TopicDetailActivity.start(this, 2, topicBean.getId() + "");
            }
        }
    }

    @Override
    public void getExpertMainpageDataSuc(ExpertMainpageDataBean expertMainpageDataBean) {
        // Dismissed first, so the dialog closes even when the response is null.
        DialogUtil.dismissDialog();
        if (expertMainpageDataBean != null) {
            this.expertMainpageDataBean = expertMainpageDataBean;
            setTitleLayout(expertMainpageDataBean.getRoleInfo().getReal_name());
            setData(expertMainpageDataBean);
            ExpertMainpageDataBean.ArticlesBean articles = expertMainpageDataBean.getArticle();
            ExpertMainpageDataBean.TopicsBean topics = expertMainpageDataBean.getTopic();
            if (articles != null) {
                articleMaxPage = articles.getMaxPage();
                List<ArticleBean> articlesLists = articles.getArticleList();
                if (articlesLists != null) {
                    // Articles go only to their own list here, because the topics tab is shown
                    // first and the articles tab copies this list when chosen.
                    this.articles.addAll(articlesLists);
                }
            }
            if (topics != null) {
                topicMaxPage = topics.getTopicMaxPage();
                List<ExpertTopicBean> topicLists = topics.getTopicList();
                if (topicLists != null) {
                    this.topics.addAll(topicLists);
                    // entities is replaced by topics whichever tab is selected, and only when a
                    // topic list came back.
                    entities.clear();
                    entities.addAll(this.topics);
                }
                // The adapter is refreshed only when the response has a topics part.
                expertATAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void getExpertMainpageArticlesSuc(ExpertMainpageArticlesBean expertMainpageArticlesBean) {
        // Cleared on any success, even an empty one, so a later failure does not roll the page
        // back.
        pendingLoadType = 0;
        if (expertMainpageArticlesBean != null) {
            ExpertMainpageArticlesBean.ArticleBeans articlesBean = expertMainpageArticlesBean.getArticle();
            if (articlesBean != null) {
                List<ArticleBean> articleBeanList = articlesBean.getArticleList();
                if (articleBeanList != null) {
                    articles.addAll(articleBeanList);
                    LogUtil.LogDebug("entities.size=" + entities.size() + ",articleBeanList.size=" + articleBeanList.size() + ",articles.size=" + articles.size());
                    // The page is appended to entities only while the articles tab is selected.
                    if (requestType == ARTICLE_REQUEST) {
                        entities.addAll(articleBeanList);
                    }
                }
                // The adapter is refreshed only when the response has an article part.
                expertATAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void getExpertMainpageTopicsSuc(ExpertMainpageTopicsBean expertMainpageTopicsBean) {
        if (expertMainpageTopicsBean != null) {
            ExpertMainpageTopicsBean.TopicsBean topicsBean = expertMainpageTopicsBean.getTopic();
            if (topicsBean != null) {
                List<ExpertTopicBean> topicBeanList = topicsBean.getTopicList();
                if (topicBeanList != null) {
                    topics.addAll(topicBeanList);
                    // Unlike the article callback, the page is added to entities without checking
                    // requestType.
                    entities.addAll(topicBeanList);
                }
                expertATAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void focusSuc() {
        // Only the label changes here. expertMainpageDataBean keeps its old isfriend, which is why
        // onClick also checks this flag.
        focusAdded = true;
        Toasty.info(this, "关注成功").show();
        textView_focusStatue.setText("已关注");
        textView_focusStatue.setTextColor(getResources().getColor(R.color.lightgray));
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void onFail(String error) {
        // The loading dialog is closed and the error text is shown.
        DialogUtil.dismissDialog();
        // Only a pending article page is rolled back. For example, a failed load of page 3 returns
        // articleCurrentPage to 2, so the next pull asks for page 3 again.
        if (pendingLoadType == ARTICLE_REQUEST) {
            articleCurrentPage--;
        }
        // Reset so that a later unrelated failure, such as a follow request, does not lower the
        // page again.
        pendingLoadType = 0;
        Toasty.error(this, error).show();
    }

    private void setData(ExpertMainpageDataBean expertMainpageDataBean) {
        // isfriend 0 shows the yellow follow label. Any other value shows the followed label in
        // light gray.
        int focused = expertMainpageDataBean.getIsfriend();
        if (focused == 0) {
            //未关注
            textView_focusStatue.setText("+ 关注");
            textView_focusStatue.setTextColor(getResources().getColor(R.color.yellow));
        } else {
            textView_focusStatue.setText("已关注");
            textView_focusStatue.setTextColor(getResources().getColor(R.color.lightgray));
        }
        textView_userName.setText(expertMainpageDataBean.getRoleInfo().getReal_name());
        textView_userTag.setText(expertMainpageDataBean.getRoleInfo().getPosition());
        textView_area.setText(expertMainpageDataBean.getUser().getArea());
        textView_aboutMe.setText(expertMainpageDataBean.getRoleInfo().getIntroduction());
        textView_fansCount.setText(expertMainpageDataBean.getFensCount() + "");
        // The view count text is filled from getOrderCount.
        textView_viewCount.setText(expertMainpageDataBean.getOrderCount() + "");
        // The photo is loaded from the role info's occupational photo via GlideUtil.
        GlideUtil.displayNetworkImage(this, expertMainpageDataBean.getRoleInfo().getOccupational_photos(), imageView_expertImage);
    }


    /**
     * Only logs the chosen topic id.
     */
    @Override
    public void selectTopic(String s) {
        LogUtil.LogDebug("selectTopicId=" + s);
    }
}

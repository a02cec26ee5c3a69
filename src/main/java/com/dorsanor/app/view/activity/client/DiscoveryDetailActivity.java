/*
 * Shows one article with its paged comment list, and lets the user post comments, like comments or
 * the article, collect it, follow its author, share it and report it. initView reads the article
 * id from the launching intent and asks the injected ClientPresenter for the detail.
 * getArticleDetailSuc then dismisses the preloading dialog, requests the first comment page and
 * fills the views. Each request reports back through one of the view callbacks this activity
 * implements, or through the shared onFail. commentBeanList, currentPage, maxPage and the cached
 * articleDetailBean are the state shared between these callbacks and the click handlers.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ArticleCommitAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ArticleCommitsBean;
import com.dorsanor.app.entity.client.ArticleDetailBean;
import com.dorsanor.app.entity.client.CommentBean;
import com.dorsanor.app.listener.SelectPlatforListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.onekeyshare.OnekeyShare;
import com.dorsanor.app.presenter.client.ArticleDetailView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.CollectArticleView;
import com.dorsanor.app.presenter.client.DianzanArticleView;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ShareDialog;
import com.dorsanor.app.view.widget.popupwindow.BasePopupWindow;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DiscoveryDetailActivity extends BaseActivity implements SpringView.OnFreshListener, View.OnClickListener,
        TitleRightClickListener, ArticleDetailView, BaseQuickAdapter.OnItemChildClickListener, FocusView, DianzanArticleView, CollectArticleView, SelectPlatforListener {
    @BindView(R.id.textView_articleTitle)
    TextView textView_articleTitle;
    @BindView(R.id.imageView_articleImage)
    SimpleDraweeView imageView_articleImage;
    @BindView(R.id.textView_articleScanNumber)
    TextView textView_articleScanNumber;
    @BindView(R.id.textView_discussionNumber)
    TextView textView_discussionNumber;
    @BindView(R.id.textView_articleDate)
    TextView textView_articleDate;
    @BindView(R.id.textView_articleStarterName)
    TextView textView_articleStarterName;
    @BindView(R.id.circleImageView_articleStarterAvator)
    CircleImageView circleImageView_articleStarterAvator;
    @BindView(R.id.springView_discussions)
    SpringView springView_discussions;
    @BindView(R.id.editText_discussion)
    EditText editText_discussion;
    @BindView(R.id.linearLayout_collect)
    LinearLayout linearLayout_collect;
    @BindView(R.id.webview_article)
    WebView webview_article;

    @BindView(R.id.recyclerView_discussions)
    RecyclerView recyclerView_discussions;
    @BindView(R.id.textView_articleTag)
    TextView textView_articleTag;
    @BindView(R.id.textView_focus)
    TextView textView_focus;
    @BindView(R.id.imageView_collect)
    ImageView imageView_collect;

    @BindView(R.id.linearLayout_sendDiscussion)
    LinearLayout linearLayout_sendDiscussion;

    @BindView(R.id.textView_reviewThinkmap)
    TextView textView_reviewThinkmap;
    @BindView(R.id.linearLayout_share)
    LinearLayout linearLayout_share;
    @BindView(R.id.linearLayout_dianzanArticle)
    LinearLayout linearLayout_dianzanArticle;
    @BindView(R.id.textView_dainzanNumber)
    TextView textView_dainzanNumber;
    @BindView(R.id.imageView_dianzanArticle)
    ImageView imageView_dianzanArticle;
    @BindView(R.id.textView_collectCount)
    TextView textView_collectCount;
    /**
     * Read from the "articleId" extra in initView, so it is null if the activity was started
     * without it. It is passed with every article-level request.
     */
    private String articleId;
    /**
     * The same list instance is handed to the adapter in initRecycler, so it must be changed in
     * place (clear, addAll, element setters) and never reassigned; each change needs
     * notifyDataSetChanged to show.
     */
    List<CommentBean> commentBeanList;
    ArticleCommitAdapter articleCommitAdapter;
    /**
     * One-based comment page number, sent as a string. Refresh and a successful post reset it to
     * 1; load-more advances it.
     */
    private int currentPage = 1;
    /**
     * Taken from the latest comment response. It stays 0 until the first page arrives, so a
     * load-more before that only shows the "no more data" toast.
     */
    private int maxPage;
    /**
     * Index in commentBeanList of the comment whose like icon was last tapped; dianzanCommitSuc
     * reads it to know which comment to update.
     */
    private int commitClickPosition;
    /**
     * Null until getArticleDetailSuc receives a non-null detail; handlers that need the author,
     * title or body check it first.
     */
    ArticleDetailBean articleDetailBean;

    /**
     * Built on the first share tap and then reused, so its window setup runs only once.
     */
    private ShareDialog shareDialog;

    @Inject
    ClientPresenter clientPresenter;

    /**
     * Puts the id under the "articleId" key, the key initView reads back.
     */
    public static void start(Context context, String articleid) {
        Intent intent = new Intent(context, DiscoveryDetailActivity.class);
        intent.putExtra("articleId", articleid);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_discovery_detail;
    }

    /**
     * The list must exist before initRecycler passes it to the adapter, and the detail request
     * goes out last, after all click listeners are set.
     */
    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.discovery), R.mipmap.three_circle, this);
        articleId = getIntent().getStringExtra("articleId");
        commentBeanList = new ArrayList<CommentBean>();
        initRecycler();
        initSpringView();

        linearLayout_sendDiscussion.setOnClickListener(this);
        textView_focus.setOnClickListener(this);
        textView_reviewThinkmap.setOnClickListener(this);
        linearLayout_collect.setOnClickListener(this);
        linearLayout_dianzanArticle.setOnClickListener(this);
        linearLayout_share.setOnClickListener(this);
        circleImageView_articleStarterAvator.setOnClickListener(this);
        getArticleContent();
    }

    private void initRecycler() {
        articleCommitAdapter = new ArticleCommitAdapter(R.layout.adapter_article_commit, commentBeanList);
        // Inflated against the recycler's parent with attachToRoot false, so its layout params
        // resolve while the adapter decides where to show it; it appears while commentBeanList is
        // empty.
        View notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_discussions.getParent(), false);
        articleCommitAdapter.setEmptyView(notDataView);
        articleCommitAdapter.setOnItemChildClickListener(this);
        recyclerView_discussions.setAdapter(articleCommitAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_discussions.setLayoutManager(linearLayoutManager);
        recyclerView_discussions.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_discussions.setHeader(new DefaultHeader(this));
        springView_discussions.setFooter(new DefaultFooter(this));
        springView_discussions.setListener(this);
    }

    /**
     * Requests the current page for this article; the number is sent as text, so page 2 goes out
     * as "2". The result is appended by getArticleDiscussionsSuc.
     */
    private void getArticleCommits() {
        clientPresenter.getArticleDiscussions(MyApplication.getInstance().getToken(), articleId, currentPage + "", this);
    }

    /**
     * The preloading dialog opened here is closed by getArticleDetailSuc, onFail or onDestroy.
     */
    private void getArticleContent() {
        DialogUtil.showPreLoadingDialog(this, R.mipmap.article_detail_preloading);
        clientPresenter.getArticleDetail(MyApplication.getInstance().getToken(), articleId, this);
    }

    private void dianzanCommit(String commit_id) {
        clientPresenter.dianzanCommit(MyApplication.getInstance().getToken(), commit_id, this);
    }

    private void sendCommit(String content) {
        clientPresenter.sendCommit(MyApplication.getInstance().getToken(), articleId, content, this);
    }

    private void addFocus(String targetId) {
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), targetId, "0", this);
    }

    private void dianzanArticle() {
        clientPresenter.dianzanArticle(MyApplication.getInstance().getToken(), articleId, this);
    }

    private void collectArticl() {
        clientPresenter.collectArticle(MyApplication.getInstance().getToken(), articleId, this);
    }

    /**
     * Dispatches on the clicked view's id. Follow, mind map and avatar taps do nothing until
     * articleDetailBean is loaded; collect, like and share rely only on articleId or check later.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_sendDiscussion://发表评论
                String content = editText_discussion.getText().toString();
                // Blank input sends no request. The text box is cleared only in sendDiscussionSuc,
                // so a failed post keeps what was typed.
                if (!TextUtil.isEmptyString(content)) {
                    sendCommit(content);
                }
                break;
            case R.id.textView_focus://关注用户
                if (articleDetailBean != null) {
                    addFocus(articleDetailBean.getArticle().getUid() + "");
                }
                break;
            case R.id.textView_reviewThinkmap://查看思维导图
                if (articleDetailBean != null) {
                    ThinkMapActivity.start(DiscoveryDetailActivity.this, articleDetailBean.getArticle().getTitle(), articleDetailBean.getArticle().getContentHtml());
                }
                break;
            case R.id.linearLayout_collect://收藏文章
                collectArticl();
                break;
            case R.id.linearLayout_dianzanArticle://点赞文章
                dianzanArticle();
                break;
            case R.id.linearLayout_share://分享文章
                showShareDialog();
                break;
            case R.id.circleImageView_articleStarterAvator:
                if (articleDetailBean != null) {
                    // Role 1 opens the expert main page and any other role the other-user page;
                    // both receive the article's getArticleuid as a string.
                    if (articleDetailBean.getArticle().getRole() == 1) {
                        ExpertMainpageActivity.start(DiscoveryDetailActivity.this, articleDetailBean.getArticle().getArticleuid() + "");
                    } else {
                        OtherMainpageActivity.start(DiscoveryDetailActivity.this, articleDetailBean.getArticle().getArticleuid() + "");
                    }
                }
                break;
        }
    }

    /**
     * After a one-second delay, closes the pull indicator, empties the list and requests page 1
     * again; the list stays empty until that response arrives.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_discussions.onFinishFreshAndLoad();
                commentBeanList.clear();
                currentPage = 1;
                getArticleCommits();
            }
        }, 1000);

    }

    /**
     * After a one-second delay, requests the next page only while pages remain: with currentPage 2
     * and maxPage 3 it asks for page 3, and a further pull only shows the "no more data" toast.
     */
    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_discussions.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getArticleCommits();
                } else {
                    Toasty.info(DiscoveryDetailActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void rightTitleClick() {
        showPopupwindow();
    }

    /**
     * Builds a new popup on every right-title tap. Its report entry dismisses the popup first and
     * then opens ReportActivity for this article.
     */
    private void showPopupwindow() {

        BasePopupWindow popupWindow = new BasePopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_article_popupwindow, null);
        popupWindow.setContentView(view);
        TextView textView_report = (TextView) view.findViewById(R.id.textView_report);
        textView_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//举报文章
                popupWindow.dismiss();
                ReportActivity.start(DiscoveryDetailActivity.this, articleId, "2");
            }
        });
        popupWindow.setOutsideTouchable(true);
        // Anchored under the right title button, shifted down by half the title bar height; a 96
        // px bar gives a 48 px offset.
        popupWindow.showAsDropDown(findViewById(R.id.textView_rightFunction), 0, findViewById(R.id.relativLayout_title).getHeight() / 2);
    }

    /**
     * Gravity, full width and the empty BitmapDrawable background are set only when the dialog is
     * first created; later taps just show the same dialog again.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setCancelable(true);
            shareDialog.setSelectPlatforListener(this);
            shareDialog.show();
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            shareDialog.show();
        }
    }

    /**
     * Builds a one-key share for the platform picked in the dialog, using the article title in
     * both title and text. If the article has no image URL, a fixed logo URL is used instead. The
     * callbacks only log.
     */
    private void showShare(String platform, String title, String imageurl, String shareurl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle(title);
        // 分享文本
        oks.setText("分享一篇好麦通文章《" + title + "》");
        if (!TextUtil.isEmptyString(imageurl)) {
            //分享网络图片
            oks.setImageUrl(imageurl);
        } else {
            oks.setImageUrl("http://app.example/public/static/wap/images/logo.png");
        }
        oks.setUrl(shareurl);
        //回调函数
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功
                Log.i("ssss", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享失败
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消
                Log.i("ssss", "oncancel");
            }
        });
// 启动分享GUI
        oks.show(this);
    }

    /**
     * maxPage is refreshed on every response. A null response or a null comment list leaves the
     * current list untouched.
     */
    @Override
    public void getArticleDiscussionsSuc(ArticleCommitsBean commits) {
        if (commits != null) {
            maxPage = commits.getCommentMaxPage();
            List<CommentBean> commitBeanList = commits.getComment();
            if (commitBeanList != null) {
                notifyCommitList(commitBeanList);
            }
        }
    }

    /**
     * Appends rather than replaces; callers that reload from page 1 clear the list before
     * requesting.
     */
    private void notifyCommitList(List<CommentBean> commitList) {
        commentBeanList.addAll(commitList);
        articleCommitAdapter.notifyDataSetChanged();
    }

    /**
     * The comment request is made only here, after the detail response, and it is made even when
     * detailBean is null; in that case the views keep their layout defaults.
     */
    @Override
    public void getArticleDetailSuc(ArticleDetailBean detailBean) {
        DialogUtil.dismissDialog();
        getArticleCommits();
        if (detailBean != null) {
            articleDetailBean = detailBean;
            setArticleDetail(detailBean);
        }
    }

    /**
     * Redraws every article view from the bean, including reloading the HTML into the WebView. The
     * like and collect callbacks call it again to refresh their counts and icons.
     */
    private void setArticleDetail(ArticleDetailBean detailBean) {
        textView_articleTitle.setText(detailBean.getArticle().getTitle());
        textView_articleStarterName.setText(detailBean.getArticle().getName());
        textView_articleTag.setText(detailBean.getArticle().getTag());
        textView_articleScanNumber.setText(detailBean.getArticle().getView() + "");
        textView_discussionNumber.setText("全部评论(" + detailBean.getCommentCount() + ")");
        textView_dainzanNumber.setText("" + detailBean.getPointCount());
        textView_collectCount.setText("" + detailBean.getCollectionCount());
        // createtime is multiplied by 1000L as a long, so a seconds value near 2,000,000,000
        // becomes milliseconds without overflowing int.
        textView_articleDate.setText(DateUtil.transDateToString2(detailBean.getArticle().getCreatetime() * 1000L));
        GlideUtil.displayNetworkImage(this, detailBean.getArticle().getUserheadimgurl(), circleImageView_articleStarterAvator);
        //设置收藏和点赞图标
        if (detailBean.getIscollection() == 1) {
            imageView_collect.setImageResource(R.mipmap.yellow_collect);
        } else {
            imageView_collect.setImageResource(R.mipmap.lnk_collect);
        }
        if (detailBean.getIspoint() == 1) {
            imageView_dianzanArticle.setImageResource(R.mipmap.yellow_dianzan);
        } else {
            imageView_dianzanArticle.setImageResource(R.mipmap.lnk_dianzan);
        }
        // The image view is hidden when there is no map image URL, so the layout closes the gap.
        if (!TextUtil.isEmptyString(detailBean.getArticle().getMapImg())) {
            imageView_articleImage.setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(this, detailBean.getArticle().getMapImg(), imageView_articleImage);
        } else {
            imageView_articleImage.setVisibility(View.GONE);
        }
        // Loads the HTML string directly with a null base URL and utf-8 encoding; the
        // WebChromeClient lets the WebView handle page UI events.
        webview_article.loadDataWithBaseURL(null, detailBean.getArticle().getContentHtml(), "text/html", "utf-8", null);
        webview_article.getSettings().setJavaScriptEnabled(true);
        webview_article.setWebChromeClient(new WebChromeClient());
        // Hides the follow button when the article's author id equals the logged-in member's id.
        // Otherwise isfriend 1 shows the followed style, the same one focusSuc applies, and any
        // other value shows the follow prompt.
        if (detailBean.getArticle().getArticleuid() == MyApplication.getInstance().getData().getMemberInfo().getId()) {
            textView_focus.setVisibility(View.GONE);
        } else {
            textView_focus.setVisibility(View.VISIBLE);
            if (detailBean.getIsfriend() == 1) {
                textView_focus.setText("已关注");
                textView_focus.setBackgroundResource(R.color.white);
                textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
            } else {
                textView_focus.setText("+ 关注");
                textView_focus.setBackgroundResource(R.drawable.yellow_stroke_rectangle);
                textView_focus.setTextColor(getResources().getColor(R.color.lightYellow));
            }
        }
    }

    /**
     * Shared failure callback for every presenter request here. It closes the preloading dialog
     * and toasts the message only when it is not empty.
     */
    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        if (!TextUtil.isEmptyString(msg)) {
            Toasty.error(this, msg).show();
        }
    }

    /**
     * Flips the tapped comment's like flag and moves its count by one, with no refetch: flag 1
     * with count 5 becomes flag 0 with count 4, and flag 0 with count 5 becomes flag 1 with count
     * 6.
     */
    @Override
    public void dianzanCommitSuc() {
        int dianzan_status = commentBeanList.get(commitClickPosition).getIsCommentPoint();
        int dianzan_number = commentBeanList.get(commitClickPosition).getPointCount();
        if (dianzan_status == 1) {
            commentBeanList.get(commitClickPosition).setIsCommentPoint(0);
            commentBeanList.get(commitClickPosition).setPointCount(dianzan_number - 1);
        } else {
            commentBeanList.get(commitClickPosition).setIsCommentPoint(1);
            commentBeanList.get(commitClickPosition).setPointCount(dianzan_number + 1);
        }
        articleCommitAdapter.notifyDataSetChanged();
    }

    /**
     * After a successful post, clears the input, reloads comments from page 1 so the new comment
     * appears, and toggles the soft keyboard with HIDE_NOT_ALWAYS.
     */
    @Override
    public void sendDiscussionSuc() {
        Toasty.success(this, getString(R.string.sendCommitSuc)).show();
        editText_discussion.setText("");
        commentBeanList.clear();
        currentPage = 1;
        getArticleCommits();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void reportArticleSuc() {
        Toasty.success(this, getString(R.string.reportSuc)).show();
    }


    /**
     * Follow can only be sent after articleDetailBean loaded, so the author's name is read from
     * it. The button takes the same followed style as the isfriend 1 branch of setArticleDetail.
     */
    @Override
    public void focusSuc() {
        Toasty.info(this, "成功关注" + articleDetailBean.getArticle().getName()).show();
        textView_focus.setText("已关注");
        textView_focus.setBackgroundResource(R.color.white);
        textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
    }

    @Override
    public void cancleFocusSuc() {

    }

    /**
     * The position indexes commentBeanList directly, because the adapter shows that same list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentBean commentBean = commentBeanList.get(position);
        switch (view.getId()) {
            case R.id.circleImageView_commiterAvator:
                if (commentBean.getRole() == 1) {//专家
                    ExpertMainpageActivity.start(DiscoveryDetailActivity.this, commentBean.getUid());
                } else {
                    OtherMainpageActivity.start(DiscoveryDetailActivity.this, commentBean.getUid());
                }
                break;
            case R.id.imageView_dianzan:
                if (commentBean != null) {
                    // Stored before the request so dianzanCommitSuc can find the comment when the
                    // response arrives.
                    commitClickPosition = position;
                    dianzanCommit(commentBean.getId() + "");
                }
                break;
        }
    }

    /**
     * Runs when liking the article succeeds. The animation plays even if no detail has loaded;
     * otherwise the flag is flipped and the count moved by one before redrawing, so ispoint 0 with
     * count 7 becomes ispoint 1 with count 8.
     */
    @Override
    public void onSuc() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dianzan_suc_anim);
        imageView_dianzanArticle.startAnimation(animation);
        if (articleDetailBean == null) {
            return;
        }
        if (articleDetailBean.getIspoint() == 1) {
            articleDetailBean.setIspoint(0);
            articleDetailBean.setPointCount(articleDetailBean.getPointCount() - 1);
        } else {
            articleDetailBean.setIspoint(1);
            articleDetailBean.setPointCount(articleDetailBean.getPointCount() + 1);
        }
        setArticleDetail(articleDetailBean);
    }

    /**
     * Same toggle as onSuc for the collection state: iscollection 1 with count 3 becomes
     * iscollection 0 with count 2, and the views are then redrawn.
     */
    @Override
    public void collectArticlSuc() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dianzan_suc_anim);
        imageView_collect.startAnimation(animation);
        if (articleDetailBean == null) {
            return;
        }
        if (articleDetailBean.getIscollection() == 1) {
            articleDetailBean.setIscollection(0);
            articleDetailBean.setCollectionCount(articleDetailBean.getCollectionCount() - 1);
        } else {
            articleDetailBean.setIscollection(1);
            articleDetailBean.setCollectionCount(articleDetailBean.getCollectionCount() + 1);
        }
        setArticleDetail(articleDetailBean);
    }

    /**
     * On failure, plays the same animation but leaves the collection flag and count unchanged.
     */
    @Override
    public void collectArticlFail(String errorMsg) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dianzan_suc_anim);
        imageView_collect.startAnimation(animation);
    }

    /**
     * Closes the preloading dialog if the screen is destroyed before the detail request finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.dismissDialog();
    }

    /**
     * Called by the share dialog with the chosen platform name; it does nothing until the article
     * detail is loaded.
     */
    @Override
    public void selectPlatform(String platName) {
        if (articleDetailBean != null) {
            showShare(platName, articleDetailBean.getArticle().getTitle(), articleDetailBean.getArticle().getMapImg(), articleDetailBean.getArticle().getShare_url());
        }
    }
}

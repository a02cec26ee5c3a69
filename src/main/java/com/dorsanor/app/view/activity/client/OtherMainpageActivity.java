/*
 * Shows another user's profile page. It reads a user id from the launching intent, asks
 * ClientPresenter for that user's info plus one page of their articles, and fills the header views
 * and an article list from the getOtherUserinfoSuc callback. Pull-to-refresh and load-more on the
 * SpringView both go back through getOtherUserinfo and share currentPage, maxPage and
 * articleListBeanList: refresh clears the list and restarts at page 1, and load-more advances the
 * page while pages remain. The contact button opens a RongIM private chat, the follow button calls
 * addFocus, and the right title action opens OtherMainpageFunctionActivity for the same user.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.OtherArticleAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.OtherUserinfoBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.presenter.client.OtherUserView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OtherMainpageActivity extends BaseActivity implements View.OnClickListener, OtherUserView,
        BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, FocusView, TitleRightClickListener {

    /**
     * The bound views and the injected presenter are package-private rather than private because
     * the binding and injector classes in this package assign them directly.
     */
    @BindView(R.id.imageView_otherAvator)
    ImageView imageView_otherAvator;
    @BindView(R.id.textView_personName)
    TextView textView_personName;
    @BindView(R.id.textView_tag)
    TextView textView_tag;
    @BindView(R.id.textView_fansNumber)
    TextView textView_fansNumber;
    @BindView(R.id.textView_focusNumber)
    TextView textView_focusNumber;
    @BindView(R.id.textView_dajianPrice)
    TextView textView_dajianPrice;
    @BindView(R.id.textView_articleCount)
    TextView textView_articleCount;
    @BindView(R.id.textView_contactHim)
    TextView textView_contactHim;
    @BindView(R.id.textView_focus)
    TextView textView_focus;
    @BindView(R.id.recyclerView_articles)
    RecyclerView recyclerView_articles;
    @BindView(R.id.checkbox_distance)
    CheckBox checkbox_distance;
    @BindView(R.id.springView_otherUserMainpage)
    SpringView springView_otherUserMainpage;
    @BindView(R.id.imageView_wechat)
    ImageView imageView_wechat;
    @BindView(R.id.imageView_alipay)
    ImageView imageView_alipay;
    @BindView(R.id.imageView_phone)
    ImageView imageView_phone;

    @Inject
    ClientPresenter clientPresenter;
    /**
     * Id of the user whose page is shown; it is read from the "userId" extra in initView and
     * reused for the profile request, the chat, the follow call and the function screen.
     */
    private String userId;

    /**
     * initView reads the id back under the same "userId" key, so both sides must keep that key in
     * step.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OtherMainpageActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_other_mainpage;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * articleListBeanList feeds the adapter and is indexed by onItemClick, so rows are only added
     * or cleared through it, followed by a notify call. otherUserinfoBean stays null until the
     * first non-null response, and onClick checks for that before chatting or following.
     * focusAdded records a successful follow on this screen, because focusSuc does not update the
     * cached bean's isfriend value.
     */
    private OtherArticleAdapter otherArticleAdapter;
    private List<OtherUserinfoBean.ArticleBean.ArticleListBean> articleListBeanList;
    OtherUserinfoBean otherUserinfoBean;
    private boolean focusAdded;

    /**
     * The list must exist before initRecycler hands it to the adapter, and the adapter and
     * listeners are set up before the first request so the response has an adapter to notify.
     */
    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");
        articleListBeanList = new ArrayList<>();
        initRecycler();
        initSpringView();
        // Hidden because nothing on this page reads the distance checkbox.
        checkbox_distance.setVisibility(View.GONE);
        textView_contactHim.setOnClickListener(this);
        textView_focus.setOnClickListener(this);
        getOtherUserinfo();
    }


    /**
     * currentPage is the page sent with the next request and starts at 1; maxPage comes from the
     * latest response and bounds onLoadmore.
     */
    private int currentPage = 1;
    private int maxPage;

    private void initRecycler() {
        otherArticleAdapter = new OtherArticleAdapter(R.layout.adapter_other_article, articleListBeanList);
        otherArticleAdapter.setOnItemClickListener(this);
        // The empty view is inflated with the RecyclerView's parent for layout params but not
        // attached to it, and the adapter shows it while the list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_articles.getParent(), false);
        otherArticleAdapter.setEmptyView(emptyView);
        recyclerView_articles.setAdapter(otherArticleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_articles.setLayoutManager(linearLayoutManager);
        recyclerView_articles.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_otherUserMainpage.setListener(this);
        springView_otherUserMainpage.setHeader(new DefaultHeader(this));
        springView_otherUserMainpage.setFooter(new DefaultFooter(this));
    }

    private void getOtherUserinfo() {
        // The page number goes out as a string; each response to this call both rewrites the
        // header views and appends its articles.
        clientPresenter.getOtherUserinfo(MyApplication.getInstance().getToken(), userId, currentPage + "", this);
    }

    private void addFocus(String userId) {
        // Success comes back through focusSuc; failures go to onFail.
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), userId, "0", this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_contactHim:
                // user info may not have loaded yet
                if (otherUserinfoBean != null) {
                    RongIM.getInstance().startPrivateChat(this, userId, otherUserinfoBean.getUser().getName());
                }
                break;
            case R.id.textView_focus:
                // A follow is sent only when the info has loaded, isfriend is 0 and no follow has
                // succeeded yet on this screen. Without focusAdded, each tap would resend the
                // request, because the cached isfriend stays 0.
                if (userId != null && otherUserinfoBean != null && otherUserinfoBean.getIsfriend() == 0 && !focusAdded) {
                    addFocus(userId);
                }
                break;
        }
    }

    @Override
    public void getOtherUserinfoSuc(OtherUserinfoBean otherUserinfoBean) {
        // A null response leaves the page untouched, including the title.
        if (otherUserinfoBean != null) {
            // Passing this activity as the right-title listener routes the "更多" action to
            // rightTitleClick.
            setTitleLayout(otherUserinfoBean.getUser().getName() + "的主页", "更多", this);
            this.otherUserinfoBean = otherUserinfoBean;
            textView_fansNumber.setText(otherUserinfoBean.getFensCount() + "");
            textView_focusNumber.setText(otherUserinfoBean.getFriendsCount() + "");
            textView_personName.setText(otherUserinfoBean.getUser().getName());
            // Shows the price range, e.g. a min of 100 and a max of 300 display as "100至300".
            textView_dajianPrice.setText(otherUserinfoBean.getUser().getApp_minprice() + "至" + otherUserinfoBean.getUser().getApp_maxprice());
            GlideUtil.displayNetworkImage(this, otherUserinfoBean.getUser().getHeadimgurl(), imageView_otherAvator);
            // isfriend 1 gets the followed style and any other value gets the follow prompt, but
            // onClick only sends a follow when the value is exactly 0.
            if (otherUserinfoBean.getIsfriend() == 1) {
                textView_focus.setText("已关注");
                textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
                textView_focus.setBackgroundResource(R.color.white);
            } else {
                textView_focus.setText("+ 关注");
                textView_focus.setTextColor(getResources().getColor(R.color.lightYellow));
                textView_focus.setBackgroundResource(R.drawable.yellow_stroke_rectangle);
            }

            // With no article block the count shows zero and the list below is left as it is.
            if (otherUserinfoBean.getArticle() == null) {
                textView_articleCount.setText("话题(0)");
            } else {
                textView_articleCount.setText("话题(" + otherUserinfoBean.getArticle().getArticleCount() + ")");
            }
            List<String> tags = otherUserinfoBean.getUsertags();
            // Joins the tags with "、" and drops the trailing separator, e.g. [a, b] builds "a、b、"
            // and the substring cuts one character to give "a、b". An empty or missing tag list
            // hides the view instead.
            if (tags != null && tags.size() > 0) {
                String strTags = "";
                for (int i = 0; i < tags.size(); i++) {
                    strTags += (tags.get(i) + "、");
                }
                String str = strTags.substring(0, strTags.length() - 1);
                textView_tag.setText(str);
            } else {
                textView_tag.setVisibility(View.GONE);
            }
            String unionId = otherUserinfoBean.getUser().getUnionid();
            String tel = otherUserinfoBean.getUser().getTel();
            // Each contact icon appears only when its field is non-empty; the wechat icon is keyed
            // on the unionid.
            if (!TextUtil.isEmptyString(unionId)) {
                imageView_wechat.setVisibility(View.VISIBLE);
            } else {
                imageView_wechat.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(tel)) {
                imageView_phone.setVisibility(View.VISIBLE);
            } else {
                imageView_phone.setVisibility(View.GONE);
            }
            // maxPage is refreshed from every response so onLoadmore compares against the latest
            // value. Articles are appended, which is why onRefresh clears the list before
            // refetching.
            if (otherUserinfoBean != null && otherUserinfoBean.getArticle() != null) {
                maxPage = otherUserinfoBean.getArticle().getMaxPage();
                if (otherUserinfoBean.getArticle().getArticleList() != null) {
                    notifyDataChanged(otherUserinfoBean.getArticle().getArticleList());
                }

            }

        }
    }

    /**
     * Appends rather than replaces, so page 2 results land after page 1; notifyDataSetChanged then
     * redraws the whole list.
     */
    private void notifyDataChanged(List<OtherUserinfoBean.ArticleBean.ArticleListBean> list) {
        articleListBeanList.addAll(list);
        otherArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void focusSuc() {
        // Set before the UI update, so later taps on the follow button are ignored even though
        // otherUserinfoBean still reports isfriend 0.
        focusAdded = true;
        Toasty.info(OtherMainpageActivity.this, "关注成功").show();
        textView_focus.setText("已关注");
        textView_focus.setTextColor(getResources().getColor(R.color.grayLight));
        textView_focus.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes articleListBeanList directly, so that list must match the adapter's
        // rows; the article id is passed on as a string.
        DiscoveryDetailActivity.start(OtherMainpageActivity.this, articleListBeanList.get(position).getId() + "");
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onRefresh() {
        // Waits one second on the main thread, then ends the spring animation and restarts from
        // page 1. The list is cleared before the request because each response appends to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_otherUserMainpage.onFinishFreshAndLoad();
                currentPage = 1;
                articleListBeanList.clear();
                otherArticleAdapter.notifyDataSetChanged();
                getOtherUserinfo();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_otherUserMainpage.onFinishFreshAndLoad();
                // Fetches only while pages remain, e.g. with maxPage 3 the page moves from 1 to 2
                // to 3, and a pull at page 3 only ends the animation.
                if (currentPage < maxPage) {
                    currentPage++;
                    getOtherUserinfo();
                }
            }
        }, 1000);
    }

    @Override
    public void rightTitleClick() {
        // Opens the blacklist and report screen for the same user id.
        OtherMainpageFunctionActivity.start(OtherMainpageActivity.this, userId);
    }
}

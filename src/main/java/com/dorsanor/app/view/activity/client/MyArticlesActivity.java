/*
 * Shows the signed-in user's own articles as a paged list with a SpringView header for refresh and
 * a footer for loading more. Each page is fetched through the injected ClientPresenter with the
 * token from MyApplication. Results come back through getMyArticlesSuc, onFail and
 * deleteArticleSuc, which append to or remove from dajianArticleBeanList, the list the adapter
 * displays directly, and then notify the adapter. initView must run its steps in order: the list
 * exists before the adapter wraps it, and the adapter exists before onRefresh's delayed task
 * notifies it. Tapping a row opens its detail page, and tapping a child view opens a popup to
 * delete or share that article.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.DajianArticleAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientArticlesBean;
import com.dorsanor.app.onekeyshare.OnekeyShare;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DeleteArticleView;
import com.dorsanor.app.presenter.client.MyArticlesView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.popupwindow.BasePopupWindow;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MyArticlesActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener,
        MyArticlesView, BaseQuickAdapter.OnItemClickListener, DeleteArticleView {
    /**
     * Assigned by MyArticlesActivity_ViewBinding; initView dereferences them, so the binding must
     * run first.
     */
    RecyclerView recyclerView_articles;
    SpringView springView_articles;
    @Inject
    ClientPresenter clientPresenter;

    /**
     * One-based page number sent to the server as a string; it is reset to 1 on refresh and raised
     * only while it is below maxPage.
     */
    private int currentPage = 1;
    private DajianArticleAdapter dajianArticleAdapter;//大健文章
    /**
     * The adapter holds this same list reference, so every change here must be followed by a
     * notify call on the adapter.
     */
    private List<ClientArticlesBean.ArticleListBean> dajianArticleBeanList;
    /**
     * Page count from the last successful response. It stays 0 until a response arrives, so a
     * load-more before then shows the no-more-data toast because 1 < 0 is false.
     */
    private int maxPage;//大健文章最大页数


    /**
     * Launch helper that passes no extras; the screen works from the stored token alone.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyArticlesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_articles;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.myStartArticles));

        dajianArticleBeanList = new ArrayList<>();

        initSpringView();
        initRecycler();
        onRefresh();
    }

    private void initRecycler() {
        dajianArticleAdapter = new DajianArticleAdapter(R.layout.adapter_article, dajianArticleBeanList);
        dajianArticleAdapter.setOnItemChildClickListener(this);
        dajianArticleAdapter.setOnItemClickListener(this);
        // The parent is passed for layout params only and the view is not attached (false), so the
        // adapter can show it when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_articles.getParent(), false);
        dajianArticleAdapter.setEmptyView(view);
        dajianArticleAdapter.openLoadAnimation(2);
        recyclerView_articles.setAdapter(dajianArticleAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_articles.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView_articles.addItemDecoration(itemDecoration);

        recyclerView_articles.setLayoutManager(linearLayoutManager);
    }

    private void initSpringView() {
        springView_articles.setHeader(new DefaultHeader(this));
        springView_articles.setFooter(new DefaultFooter(this));
        springView_articles.setListener(this);
    }

    /**
     * Requests the page in currentPage; the answer arrives in getMyArticlesSuc or onFail, and both
     * close the loading dialog that the callers show.
     */
    private void getArticles() {
        String token = MyApplication.getInstance().getToken();
        clientPresenter.getMyArticles(token, String.valueOf(currentPage), this);
    }

    /**
     * position is passed through the presenter so that deleteArticleSuc knows which row to remove.
     */
    private void deleteArticle(String cid, int position) {
        String token = MyApplication.getInstance().getToken();
        clientPresenter.deleteArticle(token, cid, position, this);
    }

    /**
     * Also called directly from initView, so the first page is fetched after the same one-second
     * delay.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 在这里做加载数据的操作
                springView_articles.onFinishFreshAndLoad();
                // Clearing before the request keeps a refresh from adding a second copy of page 1
                // after the old rows, because getMyArticlesSuc only appends.
                dajianArticleBeanList.clear();
                dajianArticleAdapter.notifyDataSetChanged();
                currentPage = 1;
                getArticles();
            }
        }, 1000);// refresh waitting one second
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 在这里做加载数据的操作
                springView_articles.onFinishFreshAndLoad();
                // Example: with currentPage 2 and maxPage 3, page 3 is requested; with currentPage
                // 3 the toast shows instead.
                if (currentPage < maxPage) {
                    currentPage++;
                    getArticles();
                } else {
                    Toasty.error(MyArticlesActivity.this, getString(R.string.no_more_data)).show();
                    // No request is made on this path, so the dialog shown above has to be closed
                    // here.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);// refresh waitting one second
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        showPopupwindow(view, position);
    }

    /**
     * position is captured when the popup opens, so the delete and share handlers act on the row
     * that was tapped at that moment.
     */
    private void showPopupwindow(View view, final int position) {
        final BasePopupWindow popupWindow = new BasePopupWindow(this);
        View popupwindow = LayoutInflater.from(this).inflate(R.layout.layout_article_function_popupwindow, null);
        popupWindow.setContentView(popupwindow);
        TextView textView_delete = (TextView) popupwindow.findViewById(R.id.textView_delete);
        TextView textView_share = (TextView) popupwindow.findViewById(R.id.textView_share);

        textView_delete.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                // The numeric id becomes a string by joining it with "", so id 42 gives "42".
                String cid = dajianArticleBeanList.get(position).getId() + "";
                deleteArticle(cid, position);
                popupWindow.dismiss();
            }
        });

        textView_share.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View v) {
                ClientArticlesBean.ArticleListBean articleListBean = dajianArticleBeanList.get(position);
                String articleTitle = articleListBean.getTitle();
                String articleImgeUrl = articleListBean.getMapImg();
                String articleUrl = articleListBean.getShare_url();
                showShare(articleTitle, articleImgeUrl, articleUrl);
                popupWindow.dismiss();
            }
        });

        popupWindow.setOutsideTouchable(true);
        // Anchored just below the tapped child view with no offset; a touch outside the popup
        // closes it.
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Builds a one-key share whose text includes the article title, then opens it; the callback
     * only logs the result.
     */
    private void showShare(String title, String imgUrlPath, String urlPath) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 分享的标题
        oks.setTitle(title);
        oks.setText("分享一篇好麦通文章《" + title + "》");
        // Uses a fixed logo image when TextUtil reports the article's image URL as empty.
        if (!TextUtil.isEmptyString(imgUrlPath)) {
            oks.setImageUrl(imgUrlPath);
        } else {
            oks.setImageUrl("http://app.example/public/static/wap/images/logo.png");
        }

        oks.setUrl(urlPath);

        oks.setCallback(new PlatformActionListener() {
            // 分享成功后的操作或者提示
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss", "onComplete");
            }

            // 分享失败后的操作或者提示
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();
            }

            // 分享取消后的操作或者提示
            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss", "oncancel");
            }
        });
        oks.show(this);
    }

    /**
     * Appends rather than replaces, so page 1 depends on onRefresh having cleared the list first;
     * maxPage is updated on every non-null response.
     */
    @Override
    public void getMyArticlesSuc(ClientArticlesBean clientArticlesBean) {
        DialogUtil.dismissDialog();
        if (clientArticlesBean != null) {
            maxPage = clientArticlesBean.getMaxPage();
            List<ClientArticlesBean.ArticleListBean> articleLists = clientArticlesBean.getArticleList();
            if (articleLists != null) {
                dajianArticleBeanList.addAll(articleLists);
                dajianArticleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only closes the loading dialog; the list is left as it was.
     */
    @Override
    public void onFail(String text) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id string is used to open DiscoveryDetailActivity for the tapped row.
        String cid = "" + dajianArticleBeanList.get(position).getId();
        if (cid != null) {
            DiscoveryDetailActivity.start(this, cid);
        }
    }

    /**
     * Removes the row at the position given when the delete was requested, then redraws the whole
     * list.
     */
    @Override
    public void deleteArticleSuc(int position) {
        Toasty.success(this, "删除文章成功").show();
        dajianArticleBeanList.remove(position);
        dajianArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteArticleFail(String reason) {

    }
}

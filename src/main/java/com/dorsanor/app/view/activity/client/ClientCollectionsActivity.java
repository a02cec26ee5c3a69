/*
 * Pages through the user's collected articles with pull-to-refresh and pull-to-load-more.
 * currentPage and maxPage are shared by the refresh, load-more and response callbacks. Refresh
 * resets to page 1 and clears the list, load-more advances only while currentPage < maxPage, and
 * each successful reply appends its page. A loading dialog opens at each pull and is dismissed on
 * success, on failure, or when there is no more data. Tapping a row opens DiscoveryDetailActivity
 * with the article id.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ArticleCollectionAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.CollectArticlesBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.CollectionsView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientCollectionsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, CollectionsView {

    @Inject
    ClientPresenter clientPresenter;

    RecyclerView recyclerView_myCollections;
    SpringView springView_collections;

    private ArticleCollectionAdapter articleCollectionAdapter;
    private List<CollectArticlesBean.ArticleListBean> articles;

    /**
     * A 1-based page number, sent to the presenter as a string.
     */
    private int currentPage = 1;
    /**
     * Zero until the first reply arrives, so a load-more before that reports no more data because
     * 1 < 0 is false.
     */
    private int maxPage;

    public static void start(Context context) {
        Intent intent = new Intent(context, ClientCollectionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_collections;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.collection));
        articles = new ArrayList<>();
        initSpringView();
        initRecycler();

        // Loading starts here once, not on every resume as on the bank card list.
        onRefresh();
    }

    private void initRecycler() {
        articleCollectionAdapter = new ArticleCollectionAdapter(R.layout.adapter_article_collection, articles);
        articleCollectionAdapter.setOnItemClickListener(this);
        // Not attached to the parent; the adapter shows it only while articles is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_myCollections.getParent(), false);
        articleCollectionAdapter.setEmptyView(view);
        recyclerView_myCollections.setAdapter(articleCollectionAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_myCollections.setLayoutManager(linearLayoutManager);
        recyclerView_myCollections.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_collections.setHeader(new DefaultHeader(this));
        springView_collections.setFooter(new DefaultFooter(this));
        springView_collections.setListener(this);
    }

    private void getCollections() {
        // The page number is concatenated with "" to make the request string.
        clientPresenter.getCollectArticles(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The article id goes to the detail screen as a String.
        DiscoveryDetailActivity.start(this, articles.get(position).getArticleId() + "");
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_collections.onFinishFreshAndLoad();
                articles.clear();
                articleCollectionAdapter.notifyDataSetChanged();
                // Reset after the clear, so the page-1 reply lands in an empty list.
                currentPage = 1;
                getCollections();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_collections.onFinishFreshAndLoad();
                // Example: with maxPage 3 and currentPage 2, the page becomes 3 and is requested;
                // at currentPage 3 the toast shows and no request is sent.
                if (currentPage < maxPage) {
                    currentPage++;
                    getCollections();
                } else {
                    Toasty.error(ClientCollectionsActivity.this, getString(R.string.no_more_data)).show();
                    // This branch sends no request, so the dialog opened in onLoadmore has to be
                    // closed here.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getCollectArticlesSuc(CollectArticlesBean collectArticlesBean) {
        DialogUtil.dismissDialog();
        if (collectArticlesBean != null) {

            // Updated from every reply, including page 1 after a refresh.
            maxPage = collectArticlesBean.getMaxPage();
            List<CollectArticlesBean.ArticleListBean> collectArticles = collectArticlesBean.getArticleList();

            if (collectArticles != null) {
                // Appends so that pages accumulate; refresh depends on the earlier clear to start
                // fresh.
                articles.addAll(collectArticles);

                articleCollectionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getCollectArticlesFail(String msg) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore so the next pull retries the same page; page 1 is
        // never lowered. Example: a failed request for page 3 sets currentPage back to 2.
        if (currentPage > 1) {
            currentPage--;
        }
    }
}

/*
 * Shows a paged list of direct merchants for a time range, with a search keyword and
 * pull-to-refresh. start() puts the start and end times in the intent, and initView reads them,
 * sets up the list and spring views, and requests page 1. Each fetch sends the app token, the
 * range, the keyword and the page as strings through the injected presenter, and the result
 * returns in the success or failure callback. Pages are appended to one shared list the adapter
 * draws. Refresh clears it and starts over at page 1, while load-more advances only while the page
 * is below the server's last page.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.ServerDirectMerchantAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ServerDirectMerchantsBean;
import com.dorsanor.app.presenter.server.ServerDirectMerchantView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 服务中心 -直属商家列表
 */
public class ServerDirectMerchantsActivity extends BaseActivity implements SpringView.OnFreshListener, SearchView.OnQueryTextListener,
        ServerDirectMerchantView {

    /**
     * Rows the adapter renders, the same instance it was built with; pages accumulate here until a
     * refresh clears them.
     */
    private List<ServerDirectMerchantsBean.InfoBean> merchants;
    private ServerDirectMerchantAdapter merchantAdapter;
    /**
     * Bounds taken from the intent extras, 0 when missing, and sent as strings on each fetch.
     */
    private int startTime;
    private int endTime;
    /**
     * Search keyword for every fetch. It starts empty and follows the query text, so clearing the
     * box clears it.
     */
    private String keyword = "";
    /**
     * 1-based page for the next fetch; only onLoadmore raises it and only onRefresh resets it to
     * 1.
     */
    private int pageIndex = 1;
    /**
     * Last page from the newest successful response; while it is still 0, load-more only toasts
     * because 1 < 0 is false.
     */
    private int maxPage;
    private SpringView springView_servers;
    private RecyclerView recyclerView_servers;
    private SearchView searchView_servers;


    /**
     * Set in injectActivity; getData needs it, so injection must come before the first fetch.
     */
    @Inject
    ServerPresenter serverPresenter;

    /**
     * False lets the SearchView handle submit its own way; the keyword is used only at the next
     * fetch.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only stores the keyword, and no fetch is started. It applies on the next refresh or page
        // load, and an emptied box clears it.
        this.keyword = TextUtils.isEmpty(newText) ? "" : newText;
        return false;
    }


    /**
     * Keys here must match those read in initView, or both times come back as 0.
     */
    public static void start(Context context, int startTime, int endTime) {
        Intent starter = new Intent(context, ServerDirectMerchantsActivity.class);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_recommended_servers;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * View lookups come first because initRecycler and initSpringView use them, and the times are
     * read before getData sends them.
     */
    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.directSellers));
        merchants = new ArrayList<>();
        searchView_servers = findViewById(R.id.searchView_servers);
        searchView_servers.setOnQueryTextListener(this);
        // Makes the search plate's background transparent; any failure is just printed.
        diySearchView(searchView_servers);
        recyclerView_servers = findViewById(R.id.recyclerView_servers);
        springView_servers = (SpringView) findViewById(R.id.springView_servers);



        initRecycler();
        initSpringView();
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        getData();
    }

    private void initSpringView() {
        springView_servers.setHeader(new DefaultHeader(this));
        springView_servers.setFooter(new DefaultFooter(this));
        springView_servers.setListener(this);
    }

    private void initRecycler() {
        merchantAdapter = new ServerDirectMerchantAdapter(R.layout.adapter_server_direct_merchant, merchants);
        // Inflated with the recycler's parent for layout params but left unattached; the adapter
        // displays it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_servers.getParent(), false);
        merchantAdapter.setEmptyView(emptyView);
        recyclerView_servers.setAdapter(merchantAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_servers.setLayoutManager(layoutManager);
        recyclerView_servers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }



    private void diySearchView(SearchView searchView) {
        if (searchView != null) {
            try {
                // Finds the SearchView's private field by name; if it is missing, the caught
                // exception leaves the view unchanged.
                Field mSearchPlate = searchView.getClass().getDeclaredField("mSearchPlate");
                mSearchPlate.setAccessible(true);
                View mSearchPlateView = (View) mSearchPlate.get(searchView);
                mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getData() {
        // Concatenation turns the numbers into strings, e.g. page 2 is sent as "2".
        serverPresenter.getServerDirectMerchants(MyApplication.getInstance().getToken(), startTime + "", endTime + "", keyword, pageIndex + "", this);

    }

    private void notifyDataChange(List<ServerDirectMerchantsBean.InfoBean> datas) {
        // Appends, so earlier pages stay on screen below the new rows.
        merchants.addAll(datas);
        merchantAdapter.notifyDataSetChanged();
    }

    /**
     * 得到直属商家列表成功
     */
    @Override
    public void getServerDirectMerchantsSuc(ServerDirectMerchantsBean bean) {
        // A non-null response always updates maxPage, even when its page is empty; rows are added
        // only when there are any.
        if (bean != null) {
            maxPage = bean.getMaxPage();
            if (bean.getInfo().size() > 0) {
                notifyDataChange(bean.getInfo());
            }
        }
    }

    @Override
    public void getServerDirectMerchantsFail(String errorMsg) {

    }


    @Override
    public void onRefresh() {
        // After 1000 ms on a Handler bound to the calling thread's looper, the header is closed,
        // then the page is reset and the list cleared and redrawn before page 1 is fetched.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();
                pageIndex = 1;
                merchants.clear();
                merchantAdapter.notifyDataSetChanged();
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // The footer is closed whichever branch runs. With maxPage 3 and pageIndex 3 the pull only
        // toasts; with pageIndex 2 it fetches page 3.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();
                if (pageIndex < maxPage) {
                    pageIndex++;
                    getData();
                } else {
                    Toasty.info(ServerDirectMerchantsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

}

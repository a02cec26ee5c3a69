/*
 * Shows a paged list of direct channels for a time range, with a search keyword and
 * pull-to-refresh. start() packs the start and end times into the intent, and initView reads them
 * back, builds the list and spring views, and asks for page 1. Every fetch goes through the
 * injected presenter with the app token, the range, the current keyword and the page, all as
 * strings, and the answer arrives in the success or failure callback. Successful pages are
 * appended to one shared list that the adapter shows. Refresh empties that list and returns to
 * page 1, while load-more moves on only while the page is below the server's last page.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.ServerDirectChannelAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ServerDirectChannelsBean;
import com.dorsanor.app.presenter.server.ServerDirectChannelView;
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
 * @desc 服务中心 -直属渠道列表
 */
public class ServerDirectChannelsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SearchView.OnQueryTextListener, ServerDirectChannelView, SpringView.OnFreshListener {

    /**
     * List the adapter renders, the same instance it was built with; pages are appended here and
     * only a refresh empties it.
     */
    private List<ServerDirectChannelsBean.InfoBean> serverEntities;
    private ServerDirectChannelAdapter serverAdapter;
    /**
     * Range bounds from the launching intent (0 when absent), sent as decimal strings on every
     * request.
     */
    private int startTime;
    private int endTime;
    /**
     * Search keyword sent with every fetch. It starts empty and follows the query text, so
     * clearing the box clears it.
     */
    private String keyword = "";
    /**
     * 1-based page for the next request; load-more raises it before fetching and a failed fetch
     * lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Last page reported by the newest successful response. It is 0 until one arrives, so an early
     * load-more only toasts, since 1 < 0 is false.
     */
    private int maxPage;
    private SearchView searchView_servers;
    private SpringView springView_servers;
    private RecyclerView recyclerView_servers;

    /**
     * Set through injectActivity; getData uses it, so injection has to happen before the first
     * fetch.
     */
    @Inject
    ServerPresenter serverPresenter;

    /**
     * Returning false leaves submit to the SearchView's default handling; searching happens only
     * through the stored keyword.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Typing only stores the keyword and starts no request. The new keyword takes effect on
        // the next refresh or page load, and clearing the box clears it.
        this.keyword = TextUtils.isEmpty(newText) ? "" : newText;
        return false;
    }

    /**
     * Load-more driven by the adapter, with the same page rule as onLoadmore but no delay.
     * loadMoreComplete runs in both branches so the adapter leaves its loading state even when
     * nothing is sent; e.g. with maxPage 3 and pageIndex 3 it only toasts.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageIndex < maxPage) {
            pageIndex++;
            getData();
        } else {
            Toasty.info(this, getString(R.string.no_more_data)).show();
        }
        serverAdapter.loadMoreComplete();
    }

    /**
     * The extra keys must match the ones initView reads, or both times fall back to 0.
     */
    public static void start(Context context, int startTime, int endTime) {
        Intent starter = new Intent(context, ServerDirectChannelsActivity.class);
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
     * Views are looked up before initRecycler and initSpringView use them, and the times are read
     * before getData sends them.
     */
    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.directServers));
        serverEntities = new ArrayList<>();
        searchView_servers = findViewById(R.id.searchView_servers);
        searchView_servers.setOnQueryTextListener(this);
        // Clears the search plate's background; if that fails the view keeps its default look.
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
        serverAdapter = new ServerDirectChannelAdapter(R.layout.adapter_server_direct_channel, serverEntities);
        // Inflated against the recycler's parent for its layout params but not attached; the
        // adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_servers.getParent(), false);
        serverAdapter.setEmptyView(emptyView);
        recyclerView_servers.setAdapter(serverAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_servers.setLayoutManager(layoutManager);
        recyclerView_servers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }



    /**
     * 得到直属渠道列表成功
     */
    @Override
    public void getServerDirectChannlesSuc(ServerDirectChannelsBean bean) {
        // maxPage is updated from any non-null response, even an empty page, while rows are
        // appended only when the page has items.
        if (bean != null) {
            maxPage = bean.getMaxPage();
            if (bean.getInfo().size() > 0) {
                notifyDataChange(bean.getInfo());
            }
        }
    }

    @Override
    public void getServerDirectChannlesFail(String error) {
        // Rolls back the load-more increment so the same page is asked for again; e.g. a failed
        // page 3 leaves pageIndex 2, and the next load-more asks for 3. Page 1 never drops below
        // 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toasty.error(this, error).show();
    }


    private void diySearchView(SearchView searchView) {
        if (searchView != null) {
            try {
                // Reads the SearchView's private field by name; if it is missing, the exception is
                // printed and nothing else changes.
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
        // Numbers become strings by concatenation, so a startTime of 0 is sent as "0"; keyword is
        // whatever was last typed.
        serverPresenter.getServerDirectChannels(MyApplication.getInstance().getToken(), startTime + "", endTime + "", keyword, pageIndex + "", this);
    }

    private void notifyDataChange(List<ServerDirectChannelsBean.InfoBean> datas) {
        // Appends instead of replacing, so the list holds the pages in the order their answers
        // arrived.
        serverEntities.addAll(datas);
        serverAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Runs after 1000 ms on a Handler bound to the calling thread's looper. The header is
        // closed and the list cleared and redrawn before page 1 is requested, so old rows vanish
        // before new ones arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();
                serverEntities.clear();
                serverAdapter.notifyDataSetChanged();
                pageIndex = 1;
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // After the same 1000 ms the footer is closed in both branches. With maxPage 2 and
        // pageIndex 1, one pull fetches page 2 and the next only toasts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();
                if (pageIndex < maxPage) {
                    pageIndex++;
                    getData();
                } else {
                    Toasty.info(ServerDirectChannelsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }




}

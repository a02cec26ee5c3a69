/*
 * Shows a paged, pull-to-refresh list of indirect channels for the time window passed to start.
 * initView reads the window, builds the list and the spring view, then calls getData. getData asks
 * the injected ServerPresenter for one page, and the answer comes back through
 * getServerIndirectChannelsSuc or getServerIndirectChannelsFail. Success appends rows and records
 * maxPage, while failure steps pageIndex back. Pull-down and pull-up each wait one second, then
 * either restart at page 1 or advance one page, and every request carries the current search
 * keyword.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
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
import com.dorsanor.app.adapter.ServerIndirectChannelAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ServerIndirectChannlesBean;
import com.dorsanor.app.presenter.server.ServerIndirectChannelView;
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
 * 间接渠道列表
 */

public class ServerIndirectChannelsActivity extends BaseActivity implements SpringView.OnFreshListener, SearchView.OnQueryTextListener, ServerIndirectChannelView {

    /**
     * Window bounds read from the launching Intent, defaulting to 0 when the extras are missing,
     * and sent as decimal strings on every request.
     */
    private int startTime;
    private int endTime;
    //搜索框
    private SearchView searchView_servers;
    //间接渠道列表
    private RecyclerView recyclerView_servers;
    //下拉刷新
    private SpringView springView_servers;
    /**
     * Renders serverEntities; each change to that list is followed by notifyDataSetChanged so the
     * rows stay in step.
     */
    private ServerIndirectChannelAdapter serverAdapter;
    //间接渠道列表
    private List<ServerIndirectChannlesBean.ChannelListBean> serverEntities;

    /**
     * Null until injectActivity runs; getData dereferences it, so injection has to happen before
     * initView's first fetch.
     */
    @Inject
    ServerPresenter serverPresenter;

    /**
     * Search text sent with each request; it starts empty and is replaced only by non-empty input
     * from onQueryTextChange.
     */
    private String keyword = "";
    /**
     * Page count from the last non-empty success response; it stays 0 until then, so a load-more
     * before that only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * 1-based page to request next; reset to 1 by refresh, raised by load-more and lowered again
     * when a request fails.
     */
    private int pageIndex = 1;

    /**
     * Packs the time window as int extras under the same keys that initView reads back.
     */
    public static void start(Context context, int startTime, int endTime) {
        Intent intent = new Intent(context, ServerIndirectChannelsActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills serverPresenter through the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        // Same layout as the indirect merchants screen, so both look up the same view ids.
        return R.layout.activity_recommended_servers;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.indirectServers));
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        // Created before initRecycler, which hands this list to the adapter.
        serverEntities = new ArrayList<>();

        searchView_servers = (SearchView) findViewById(R.id.searchView_servers);
        searchView_servers.setOnQueryTextListener(this);
        // Only restyles the search plate; it does not touch the query or the listener set just
        // above.
        diySearchView(searchView_servers);
        recyclerView_servers = (RecyclerView) findViewById(R.id.recyclerView_servers);
        springView_servers = (SpringView) findViewById(R.id.springView_servers);

        // Both need the views found above; getData comes last so the adapter exists when a success
        // callback appends rows.
        initRecycler();
        initSpringView();

        getData();
    }

    /**
     * 初始化刷新
     */
    private void initSpringView() {
        springView_servers.setHeader(new DefaultHeader(this));
        springView_servers.setFooter(new DefaultFooter(this));
        springView_servers.setListener(this);
    }

    private void initRecycler() {
        serverAdapter = new ServerIndirectChannelAdapter(R.layout.adapter_server_indirect_channle, serverEntities);
        // Inflated against the RecyclerView's parent for layout params but not attached (false);
        // the adapter shows it through setEmptyView.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_servers.getParent(), false);
        serverAdapter.setEmptyView(emptyView);
        recyclerView_servers.setAdapter(serverAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_servers.setLayoutManager(linearLayoutManager);
        // Draws a divider between the vertically stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView_servers.addItemDecoration(dividerItemDecoration);
    }

    /**
     * 通过反射修改SearchView改变下划线的颜色
     *
     * @param mSearchView：SearchView控件
     */
    private void diySearchView(SearchView mSearchView) {
        // A null view is skipped.
        if (mSearchView != null) {
            try { //--拿到字节码
                // getDeclaredField searches only the exact runtime class, so the lookup depends on
                // that class declaring mSearchPlate itself.
                Class<?> argClass = mSearchView.getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                //--暴力反射,只有暴力反射才能拿到私有属性
                ownField.setAccessible(true);
                // The plate is read from this SearchView instance; the colour 0 set on it is fully
                // transparent.
                View mView = (View) ownField.get(mSearchView);
                //--设置背景
                mView.setBackgroundColor(0);
            } catch (Exception e) {
                // Any failure, such as a missing field, denied access or a null plate, is only
                // printed, and the default search look remains.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; no request is made here.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text is ignored, so clearing the box keeps the previous keyword; nothing is
        // fetched here, and the keyword is used on the next refresh or load-more.
        if (!TextUtils.isEmpty(newText)) {
            keyword = newText;
        }
        return false;
    }

    //获取数据
    private void getData() {
        // Ints become strings by concatenation, e.g. page 2 is sent as "2"; passing this routes
        // the result to the Suc and Fail callbacks below.
        serverPresenter.getServerIndirectChannels(MyApplication.getInstance().getToken(),
                startTime + "",
                endTime + "",
                keyword,
                pageIndex + "",
                this);
    }

    //显示数据
    private void notifyDataChange(List<ServerIndirectChannlesBean.ChannelListBean> list) {
        // Appends rather than replaces, so pages accumulate; onRefresh clears the list first.
        serverEntities.addAll(list);
        serverAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Handler() binds to the calling thread's Looper; the one-second delay keeps the spring
        // animation visible before it is closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();
                // Reset, clear and notify before fetching so the reloaded page 1 is not appended
                // after the old rows.
                pageIndex = 1;
                serverEntities.clear();
                serverAdapter.notifyDataSetChanged();
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();
                // Example: with maxPage 3 and pageIndex 2, the page becomes 3 and is fetched; at
                // pageIndex 3 the toast shows instead.
                if (pageIndex < maxPage) {
                    pageIndex++;
                    getData();
                } else {
                    Toasty.info(ServerIndirectChannelsActivity.this, (ServerIndirectChannelsActivity.this).getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getServerIndirectChannelsSuc(ServerIndirectChannlesBean serverIndirectChannlesBean) {
        // A null bean or an empty channel list changes nothing, not even maxPage.
        if (serverIndirectChannlesBean != null && serverIndirectChannlesBean.getChannel_list().size() > 0) {
            maxPage = serverIndirectChannlesBean.getMaxPage();
            notifyDataChange(serverIndirectChannlesBean.getChannel_list());
        }
    }

    @Override
    public void getServerIndirectChannelsFail(String info) {
        // Undoes the increment from onLoadmore so a retry asks for the same page; a failed page 3
        // leaves pageIndex 2, and the next load-more requests 3 again; page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }

}

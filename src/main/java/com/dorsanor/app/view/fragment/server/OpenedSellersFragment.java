/*
 * Shows the service provider's enabled merchants as a paged, pull-to-refresh list, filtered by
 * seller type and income type. initView registers with EventBus, finds the views and builds the
 * list, then doBusiness triggers the first delayed refresh. Refresh resets the page to 1 and
 * clears the list, while load-more advances the page up to maxPage. Both call ServerPresenter with
 * the current filters, and getServerSellersSuc appends the results. A FilterSellerEvent for index
 * 0 replaces both filters and refreshes. onFail steps the page back so a later load-more retries
 * the same page.
 */
package com.dorsanor.app.view.fragment.server;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.OpenedSellerAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.channel.ServerSellerBean;
import com.dorsanor.app.entity.channel.ServerSellersBean;
import com.dorsanor.app.event.FilterSellerEvent;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerSellersView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启用商家页面
 */
public class OpenedSellersFragment extends BaseFragment implements SpringView.OnFreshListener, ServerSellersView {
    RecyclerView recyclerView_sellers;

    SpringView springView_sellers;

    @Inject
    ServerPresenter serverPresenter;
    OpenedSellerAdapter openedSellerAdapter;
    List<ServerSellerBean> openedSellerBeans;
    /**
     * Starts at 1 and is reset to 1 by every refresh.
     */
    private int currentPage = 1;//当前页码
    /**
     * Sent as a string with each request and changed only by filterSellers. It starts at 0.
     */
    private int sellerType = 0;//商家类型
    /**
     * Like sellerType, it is sent as a string, changed only by filterSellers, and starts at 0.
     */
    private int incomeType = 0;//收益类型
    /**
     * Set from each non-null response. It is 0 before the first one, so an early load-more reports
     * no more data.
     */
    private int maxPage;
    /**
     * Tied to the main looper, so the delayed work can update views whichever thread creates the
     * fragment.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OpenedSellersFragment newInstance() {
        return new OpenedSellersFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // Required for filterSellers to receive filter events. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        recyclerView_sellers = rootView.findViewById(R.id.recyclerView_sellers);
        springView_sellers = rootView.findViewById(R.id.springView_sellers);

        // Created before initRecycler, which passes this same list to the adapter.
        openedSellerBeans = new ArrayList<>();

        initSpringView();
        initRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();
    }

    //获取服务商所有商家
    private void getServerSellers() {
        // The filters and the page go as strings. The answer comes to getServerSellersSuc or
        // onFail.
        serverPresenter.getServerSellers(MyApplication.getInstance().getToken(), "1", sellerType + "", incomeType + "", currentPage + "", this);
    }

    //初始化SpringView
    private void initSpringView() {
        springView_sellers.setListener(this);
        springView_sellers.setHeader(new DefaultHeader(getAttachActivity()));
        springView_sellers.setFooter(new DefaultFooter(getAttachActivity()));
    }

    //初始化RecyclerView
    private void initRecycler() {
        openedSellerAdapter = new OpenedSellerAdapter(R.layout.adapter_opened_seller, openedSellerBeans);
        // Inflated with the parent for layout params but left unattached. The adapter shows it
        // while there are no merchants.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellers.getParent(), false);
        openedSellerAdapter.setEmptyView(emptyView);
        recyclerView_sellers.setAdapter(openedSellerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_sellers.setLayoutManager(layoutManager);

        recyclerView_sellers.addItemDecoration(new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 20, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    //刷新
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //执行刷新逻辑的代码
                springView_sellers.onFinishFreshAndLoad();
                // Cleared first because the success callback appends. Otherwise old rows would
                // stay above the refreshed ones.
                openedSellerBeans.clear();
                openedSellerAdapter.notifyDataSetChanged();
                currentPage = 1;
                getServerSellers();
            }
        }, 1000);//1000是当前刷新时的延时时间
    }

    //加载更多
    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //执行加载更多逻辑的代码
                springView_sellers.onFinishFreshAndLoad();
                // Example: with maxPage 4, page 3 becomes 4 and is fetched, while page 4 shows the
                // toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getServerSellers();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    // No request is sent on this branch, so the dialog is closed here.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);//1000是当前刷新时的延时时间
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterSellers(FilterSellerEvent event) {
        // Events for other fragment indexes are ignored.
        if (event.getFragmentIndex() == 0) {
            //收益变更
            incomeType = event.getIncomeType();
            //筛选器变更
            sellerType = event.getSellerType();
            //刷新
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending runnables so they do not run against destroyed views.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_opened_sellers;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void getServerSellersSuc(ServerSellersBean serverSellersBean) {
        DialogUtil.dismissDialog();
        if (serverSellersBean == null) {
            return;
        }

        // Updated even when the page below turns out to be empty.
        maxPage = serverSellersBean.getMaxPage();

        List<ServerSellerBean> serverSellerBeans = serverSellersBean.getMerchant_list();
        if (serverSellerBeans != null && serverSellerBeans.size() > 0) {
            openedSellerBeans.addAll(serverSellerBeans);
            openedSellerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String message) {
        // Failures close the dialog and step back from a failed later page. No message is shown.
        DialogUtil.dismissDialog();
        // Example: load-more raised the page from 2 to 3 and that request failed, so the page
        // returns to 2 and the next load-more asks for 3 again. A failed page-1 request leaves the
        // page at 1.
        if (currentPage > 1) {
            currentPage--;
        }
    }


}

/*
 * Shows a paged list of sellers, filtered by seller type and income type, fetched through
 * ServerPresenter with pull-to-refresh and load-more. Filters arrive over EventBus: filterSellers
 * stores them and reloads from page 1, but only for events for fragment index 1. onRefresh and
 * onLoadmore post a one-second delayed request on handler, and getServerSellersSuc or onFail
 * maintain currentPage, maxPage and undealSellers. Tapping a row's set-fee button opens
 * SetFeeActivity for that seller. The fragment registers with EventBus in initView and unregisters
 * in onDestroy.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.UndealSellerAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.channel.ServerSellerBean;
import com.dorsanor.app.entity.channel.ServerSellersBean;
import com.dorsanor.app.event.FilterSellerEvent;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerSellersView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.server.SetFeeActivity;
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

public class UndealSellersFragment extends BaseFragment implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener,
        ServerSellersView {

    /**
     * Zero until the first success, so a load-more before any page arrives stops at the
     * no-more-data toast.
     */
    private int maxPage;
    private int currentPage = 1;
    /**
     * incomeType and sellerType start at 0 and are sent as "0" until a FilterSellerEvent for index
     * 1 replaces them.
     */
    private int incomeType;
    private int sellerType;
    /**
     * Bound to the main looper, so the delayed tasks that touch views run on the UI thread
     * whichever thread constructs the fragment.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    RecyclerView recyclerView_sellers;
    SpringView springView_sellers;

    List<ServerSellerBean> undealSellers;
    UndealSellerAdapter undealSellerAdapter;

    public static UndealSellersFragment newInstance() {
        return new UndealSellersFragment();
    }

    @Inject
    ServerPresenter serverPresenter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_opened_sellers;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Main-thread delivery cannot interrupt this method, so no event reaches filterSellers
        // before the list and adapter below are set up.
        EventBus.getDefault().register(this);
        recyclerView_sellers = view.findViewById(R.id.recyclerView_sellers);
        springView_sellers = view.findViewById(R.id.springView_sellers);
        undealSellers = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void doBusiness(Context me) {
        onRefresh();
    }

    private void initSpringView() {
        springView_sellers.setListener(this);
        springView_sellers.setHeader(new DefaultHeader(getAttachActivity()));
        springView_sellers.setFooter(new DefaultFooter(getAttachActivity()));
    }

    private void initRecycler() {
        undealSellerAdapter = new UndealSellerAdapter(R.layout.adapter_undeal_sellers, undealSellers);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellers.getParent(), false);
        undealSellerAdapter.setEmptyView(emptyView);
        undealSellerAdapter.setOnItemChildClickListener(this);
        recyclerView_sellers.setAdapter(undealSellerAdapter);
        LinearLayoutManager mLayoutmanager = new LinearLayoutManager(getAttachActivity());
        recyclerView_sellers.setLayoutManager(mLayoutmanager);
        // Same divider as the code lists, but with 20 as the thickness argument instead of 1.
        recyclerView_sellers.addItemDecoration(new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 20, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    private void getServerSellers() {
        // Arguments are sent as strings in this order: a fixed "2", seller type, income type,
        // page. For example, sellerType 1, incomeType 0 and page 2 send "1", "0", "2".
        serverPresenter.getServerSellers(MyApplication.getInstance().getToken(), "2", "" + sellerType, "" + incomeType, "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing the rows and resetting to page 1 before the request drops rows fetched
                // under the previous filter values.
                springView_sellers.onFinishFreshAndLoad();
                undealSellers.clear();
                undealSellerAdapter.notifyDataSetChanged();
                currentPage = 1;
                getServerSellers();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellers.onFinishFreshAndLoad();
                // With maxPage 4 and currentPage 4, this shows the toast and closes the dialog
                // here, because no callback follows.
                if (currentPage < maxPage) {
                    currentPage++;
                    getServerSellers();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.button_setFee:
                // Passes the tapped row's getTemMerchantId and getNormal values. The position
                // indexes undealSellers directly.
                SetFeeActivity.start(getAttachActivity(), undealSellers.get(position).getTemMerchantId(), undealSellers.get(position).getNormal());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterSellers(FilterSellerEvent filterSellerEvent) {
        // Events for any other index are ignored. A matching event replaces both filter values and
        // reloads from page 1.
        if (filterSellerEvent.getFragmentIndex() == 1) {
            incomeType = filterSellerEvent.getIncomeType();
            sellerType = filterSellerEvent.getSellerType();
            onRefresh();
        }
    }

    @Override
    public void getServerSellersSuc(ServerSellersBean serverSellersBean) {
        DialogUtil.dismissDialog();
        if (serverSellersBean != null) {
            maxPage = serverSellersBean.getMaxPage();
            List<ServerSellerBean> sellerBeanList = serverSellersBean.getMerchant_list();
            // A null or empty result leaves the rows unchanged. Pages are appended in the order
            // they arrive.
            if (sellerBeanList != null && sellerBeanList.size() > 0) {
                undealSellers.addAll(sellerBeanList);
                undealSellerAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFail(String msg) {
        // No message is shown; the dialog closes and a failed later page is stepped back.
        DialogUtil.dismissDialog();
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed requests and stops event delivery, so neither can reach the views
        // of a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lists sellers in a paged RecyclerView, requesting them from ServerPresenter with the fixed value
 * "4" and the seller and income filters from FilterSellerEvent. A refresh empties the list and
 * asks for page 1. A load-more advances the page only while it is below the last reported maxPage.
 * Each action opens a loading dialog and runs after one second on a Handler bound to the main
 * looper. Success appends rows and failure steps the page back. onDestroy clears that Handler and
 * unregisters from EventBus.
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
import com.dorsanor.app.adapter.server.DeniedSellerAdapter;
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
 * @Description: 被拒绝商户界面
 */
public class DeniedSellersFragment extends BaseFragment implements SpringView.OnFreshListener, ServerSellersView {

    @Inject
    ServerPresenter serverPresenter;

    RecyclerView recyclerView_sellers;
    SpringView springView_sellers;
    DeniedSellerAdapter deniedSellerAdapter;
    /**
     * The adapter reads this same list, so clear and addAll followed by notifyDataSetChanged
     * update the rows.
     */
    List<ServerSellerBean> deniedSellerBeans;
    private int currentPage = 1;
    /**
     * Zero until the first response, so an early load-more reports no more data.
     */
    private int maxPage;
    /**
     * Default to 0 and are sent as strings, so 0 is sent as "0".
     */
    private int incomeType, sellerType;
    /**
     * Posting on the main looper lets the delayed runnables update views; onDestroy removes
     * whatever is still queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DeniedSellersFragment newInstance() {
        return new DeniedSellersFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(DeniedSellersFragment.this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_opened_sellers;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; filter events are handled only while the view
        // is alive.
        EventBus.getDefault().register(this);
        recyclerView_sellers = (RecyclerView) view.findViewById(R.id.recyclerView_sellers);
        springView_sellers = (SpringView) view.findViewById(R.id.springView_sellers);
        // The list must exist before initRecycler builds the adapter on it.
        deniedSellerBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load reuses the refresh path, including its one-second delay.
        onRefresh();
    }

    private void initSpringView() {
        springView_sellers.setListener(this);
        springView_sellers.setHeader(new DefaultHeader(getAttachActivity()));
        springView_sellers.setFooter(new DefaultFooter(getAttachActivity()));
    }

    private void initRecycler() {
        deniedSellerAdapter = new DeniedSellerAdapter(R.layout.adapter_denied_seller, deniedSellerBeans);
        // The adapter shows this view whenever the list holds no rows, such as before the first
        // page arrives or after a filter matches nothing.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellers.getParent(), false);
        deniedSellerAdapter.setEmptyView(emptyView);
        recyclerView_sellers.setAdapter(deniedSellerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_sellers.setLayoutManager(layoutManager);
        recyclerView_sellers.addItemDecoration(new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 20,
                getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    private void getServerSellers() {
        String token = MyApplication.getInstance().getToken();
        // Sends "4", the filters and the page as strings; the result arrives through
        // getServerSellersSuc or onFail.
        serverPresenter.getServerSellers(token, "4", "" + sellerType, "" + incomeType,
                "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation immediately; the loading dialog is closed later by the
                // callback.
                springView_sellers.onFinishFreshAndLoad();
                // Clearing and resetting to page 1 happen before the request, so the response
                // fills an empty list.
                deniedSellerBeans.clear();
                deniedSellerAdapter.notifyDataSetChanged();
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
                // With maxPage 2, currentPage 1 requests page 2; at currentPage 2 the toast shows
                // and the dialog is closed here because no request follows.
                if (currentPage < maxPage) {
                    currentPage += 1;
                    getServerSellers();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterSellers(FilterSellerEvent filterSellerEvent) {
        // Only events for index 3 apply; new filters take effect through a full refresh from page
        // 1.
        if (filterSellerEvent.getFragmentIndex() == 3) {
            incomeType = filterSellerEvent.getIncomeType();
            sellerType = filterSellerEvent.getSellerType();
            onRefresh();
        }
    }

    @Override
    public void getServerSellersSuc(ServerSellersBean serverSellersBean) {
        DialogUtil.dismissDialog();
        if (serverSellersBean != null) {
            // maxPage is set even when the returned page holds no rows.
            maxPage = serverSellersBean.getMaxPage();
            List<ServerSellerBean> serverSellerBeans = serverSellersBean.getMerchant_list();
            // A null or empty page appends nothing, so the existing rows or the empty view stay as
            // they are.
            if (serverSellerBeans != null && serverSellerBeans.size() > 0) {
                deniedSellerBeans.addAll(serverSellerBeans);
                deniedSellerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // No message is shown. The list keeps its values and a failed page can be requested again.
        DialogUtil.dismissDialog();
        // If page 3 fails, currentPage drops to 2, so the next pull-up asks for page 3 again; a
        // failed first page stays at 1.
        if (currentPage > 1) {
            currentPage -= 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any runnable still pending, so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}

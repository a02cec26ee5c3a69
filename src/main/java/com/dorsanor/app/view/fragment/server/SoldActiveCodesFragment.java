/*
 * Shows a paged, pull-to-refresh list of sold activation codes, fetched through the injected
 * ServerPresenter. The base fragment's initView builds the list and wires the SpringView and
 * RecyclerView, and then doBusiness calls onRefresh for the first load. Refresh and load-more each
 * post a one-second delayed task on refreshHandler that requests a page. The presenter answers
 * through getServerActiveCodesSuc or onFail, which update the shared currentPage, maxPage and
 * soldActiveCodeBeans. onDestroy drops any task still pending.
 */
package com.dorsanor.app.view.fragment.server;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.SoldActiveCodeAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.channel.ActivecodeBean;
import com.dorsanor.app.entity.channel.ServerActiveCodesBean;
import com.dorsanor.app.presenter.server.ServerActiveCodeView;
import com.dorsanor.app.presenter.server.ServerPresenter;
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

/**
 * 已售激活码
 **/

public class SoldActiveCodesFragment extends BaseFragment implements SpringView.OnFreshListener, ServerActiveCodeView {

    /**
     * The layout is shared with UnclaimedActivecodesFragment, and this button is hidden here in
     * initView.
     */
    Button button_confirm;
    SpringView springView_activeCodes;
    RecyclerView recyclerView_activeCodes;


    /**
     * Last page number reported by the server. It stays 0 until the first success, so a load-more
     * before then ends in the no-more-data toast.
     */
    private int maxPage;
    /**
     * Page sent with the next request. A refresh resets it to 1, load-more advances it, and onFail
     * steps it back.
     */
    private int currentPage = 1;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment. The delayed tasks touch views and must run there.
     */
    private final Handler refreshHandler = new Handler();

    /**
     * Backing list handed to the adapter in initRecycler. It is cleared and appended in place, so
     * notifyDataSetChanged is enough and the adapter never needs a new list.
     */
    List<ActivecodeBean> soldActiveCodeBeans;
    SoldActiveCodeAdapter soldActiveCodeAdapter;

    public static SoldActiveCodesFragment newInstance() {
        return new SoldActiveCodesFragment();
    }

    @Inject
    ServerPresenter serverPresenter;


    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_server_active_codes;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must exist before initView(view) runs, because initRecycler passes this list to the
        // adapter.
        soldActiveCodeBeans = new ArrayList<>();
        initView(view);
    }

    @Override
    public void doBusiness(Context me) {
        onRefresh();
    }

    private void initView(View parent) {
        button_confirm = parent.findViewById(R.id.button_confirm);
        button_confirm.setVisibility(View.GONE);
        springView_activeCodes = parent.findViewById(R.id.springView_activeCodes);
        recyclerView_activeCodes = parent.findViewById(R.id.recyclerView_activeCodes);
        initSpringView();
        initRecycler();
    }

    private void initSpringView() {
        springView_activeCodes.setListener(this);
        springView_activeCodes.setHeader(new DefaultHeader(getAttachActivity()));
        springView_activeCodes.setFooter(new DefaultFooter(getAttachActivity()));
    }

    private void initRecycler() {
        soldActiveCodeAdapter = new SoldActiveCodeAdapter(R.layout.adapter_sold_activecodes, soldActiveCodeBeans);
        // Inflated against the RecyclerView's parent to get layout params, but not attached to it
        // (false); the view is handed to the adapter as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_activeCodes.getParent(), false);
        soldActiveCodeAdapter.setEmptyView(emptyView);
        recyclerView_activeCodes.setAdapter(soldActiveCodeAdapter);
        LinearLayoutManager mLayoutmanager = new LinearLayoutManager(getAttachActivity());
        recyclerView_activeCodes.setLayoutManager(mLayoutmanager);
        recyclerView_activeCodes.addItemDecoration(new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 1, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    private void getActiveCodes() {
        // The page number is sent as a string, so currentPage 3 becomes "3". The result arrives in
        // getServerActiveCodesSuc or onFail on this fragment.
        serverPresenter.getServerActiveCodes(MyApplication.getInstance().getToken(), "2", "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        // The request path closes this dialog in getServerActiveCodesSuc or onFail.
        DialogUtil.showLoadingDialog(getAttachActivity());
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation before the reload. Clearing the list and notifying first
                // removes the old rows, so the page-1 result is not appended after them.
                springView_activeCodes.onFinishFreshAndLoad();
                soldActiveCodeBeans.clear();
                soldActiveCodeAdapter.notifyDataSetChanged();
                currentPage = 1;
                getActiveCodes();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_activeCodes.onFinishFreshAndLoad();
                // With maxPage 3 and currentPage 2, the page becomes 3 and is requested. At
                // currentPage 3 no request is made, so the dialog is dismissed here because no
                // callback will close it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getActiveCodes();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getServerActiveCodesSuc(ServerActiveCodesBean serverActiveCodesBean) {
        DialogUtil.dismissDialog();
        // A null body or an empty code list still closes the dialog but leaves the rows as they
        // are. Rows are appended, so load-more pages build up in request order.
        if (serverActiveCodesBean != null) {
            maxPage = serverActiveCodesBean.getMaxPage();
            List<ActivecodeBean> activecodeBeanList = serverActiveCodesBean.getCodes();
            if (activecodeBeanList != null && activecodeBeanList.size() > 0) {
                soldActiveCodeBeans.addAll(activecodeBeanList);
                soldActiveCodeAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFail(String msg) {
        // Steps back a page advanced for the failed request, so that page can be requested again.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), msg).show();
        if (currentPage > 1) {
            currentPage -= 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any refresh or load-more task still waiting out its second, so it cannot touch
        // views or start a request after destruction. It also closes the loading dialog.
        refreshHandler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

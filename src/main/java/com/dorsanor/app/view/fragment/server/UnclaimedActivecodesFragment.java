/*
 * Lists unclaimed activation codes page by page. The user can claim one code by tapping inside its
 * row, or all codes through the layout's confirm button. Paging matches the sold-codes screen:
 * onRefresh and onLoadmore post a one-second delayed request on refreshHandler, and
 * getServerUnclaimedActiveCodesSuc or onFail update currentPage, maxPage and
 * unclaimedActivecodeBeans. Claim requests report back through drawActiveCodeSuc,
 * drawAllActiveCodeSuc or drawActiveCodeFail. Both success callbacks reload from page 1.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.UnclaimedActivecodeAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.channel.UnclaimedCodeBean;
import com.dorsanor.app.entity.channel.UnclaimedCodesBean;
import com.dorsanor.app.presenter.server.DrawActiveCodeView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerUnclaimedActiveCodeView;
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
 * 未领取激活码
 **/

public class UnclaimedActivecodesFragment extends BaseFragment implements SpringView.OnFreshListener,
        ServerUnclaimedActiveCodeView, BaseQuickAdapter.OnItemChildClickListener, DrawActiveCodeView, View.OnClickListener {

    /**
     * Used here as the claim-all button; initView sets its text and click listener.
     */
    Button button_confirm;
    SpringView springView_activeCodes;
    RecyclerView recyclerView_activeCodes;


    /**
     * Stays 0 until a page arrives, so any earlier load-more ends in the no-more-data toast.
     */
    private int maxPage;
    private int currentPage = 1;

    /**
     * Bound to the looper of the constructing thread. onDestroy clears it so delayed tasks cannot
     * outlive the views.
     */
    private final Handler refreshHandler = new Handler();

    /**
     * Owned by this fragment and shared with the adapter. Positions passed to onItemChildClick
     * index straight into it.
     */
    List<UnclaimedCodeBean> unclaimedActivecodeBeans;
    UnclaimedActivecodeAdapter unclaimedActivecodeAdapter;

    public static UnclaimedActivecodesFragment newInstance() {
        return new UnclaimedActivecodesFragment();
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
        // Created before the private initView so that initRecycler can hand it to the adapter.
        unclaimedActivecodeBeans = new ArrayList<>();
        initView(view);
    }

    @Override
    public void doBusiness(Context me) {
        onRefresh();
    }

    private void initView(View parent) {
        button_confirm = parent.findViewById(R.id.button_confirm);
        springView_activeCodes = parent.findViewById(R.id.springView_activeCodes);
        recyclerView_activeCodes = parent.findViewById(R.id.recyclerView_activeCodes);
        initSpringView();
        initRecycler();
        button_confirm.setText("一键领取激活码");
        // Clicks arrive in onClick, which matches on this button's id.
        button_confirm.setOnClickListener(this);
    }

    private void initSpringView() {
        springView_activeCodes.setListener(this);
        springView_activeCodes.setHeader(new DefaultHeader(getAttachActivity()));
        springView_activeCodes.setFooter(new DefaultFooter(getAttachActivity()));
    }

    private void initRecycler() {
        unclaimedActivecodeAdapter = new UnclaimedActivecodeAdapter(R.layout.adapter_unclaimed_activecode, unclaimedActivecodeBeans);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_activeCodes.getParent(), false);
        unclaimedActivecodeAdapter.setEmptyView(emptyView);
        // Child-view clicks inside a row are routed to onItemChildClick along with the row
        // position.
        unclaimedActivecodeAdapter.setOnItemChildClickListener(this);
        recyclerView_activeCodes.setAdapter(unclaimedActivecodeAdapter);
        LinearLayoutManager mLayoutmanager = new LinearLayoutManager(getAttachActivity());
        recyclerView_activeCodes.setLayoutManager(mLayoutmanager);
        recyclerView_activeCodes.addItemDecoration(new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 1, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    private void getActiveCodes() {
        // Same paged request as the sold list, but with type "3". The result comes back to
        // getServerUnclaimedActiveCodesSuc or onFail.
        serverPresenter.getServerUnclaimedActiveCodes(MyApplication.getInstance().getToken(), "3", "" + currentPage, this);
    }

    private void drawAllCodes() {
        // Reports to drawAllActiveCodeSuc or drawActiveCodeFail. No loading dialog is shown for
        // claims.
        serverPresenter.serverDrawAllActiveCode(MyApplication.getInstance().getToken(), this);
    }

    private void drawActiveCode(String id) {
        // Reports to drawActiveCodeSuc or drawActiveCodeFail, with the code id passed as a string.
        serverPresenter.serverDrawActiveCode(MyApplication.getInstance().getToken(), id, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list is cleared and the page reset to 1 before the request, so a reload
                // after a claim rebuilds the list from its first page.
                springView_activeCodes.onFinishFreshAndLoad();
                unclaimedActivecodeBeans.clear();
                unclaimedActivecodeAdapter.notifyDataSetChanged();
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
                // With maxPage 2 and currentPage 2, this shows the toast and dismisses the dialog
                // itself, because no request will close it.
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
    public void getServerUnclaimedActiveCodesSuc(UnclaimedCodesBean unclaimedCodesBean) {
        DialogUtil.dismissDialog();
        if (unclaimedCodesBean != null) {
            maxPage = unclaimedCodesBean.getMaxPage();
            List<UnclaimedCodeBean> activecodeBeanList = unclaimedCodesBean.getCodes();
            // A null or empty result keeps the current rows; new rows are appended after the
            // existing ones.
            if (activecodeBeanList != null && activecodeBeanList.size() > 0) {
                unclaimedActivecodeBeans.addAll(activecodeBeanList);
                unclaimedActivecodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // If load-more moved the page from 1 to 2 and failed, the page returns to 1 and the next
        // load-more asks for page 2 again. A failed page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read from the row at the clicked position, whichever child was tapped. An id
        // of 0 or below sends no request.
        int id = unclaimedActivecodeBeans.get(position).getId();
        if (id > 0) {
            drawActiveCode(id + "");
        }
    }

    @Override
    public void drawActiveCodeSuc() {
        Toasty.success(getAttachActivity(), "成功领取激活码").show();
        // The reload clears the list and resets to page 1, so pages loaded before the claim must
        // be loaded again.
        onRefresh();
    }

    @Override
    public void drawAllActiveCodeSuc() {
        Toasty.success(getAttachActivity(), "成功领取所有激活码").show();
        onRefresh();
    }

    @Override
    public void drawActiveCodeFail(String msg) {
        // Only shows a toast; the list and page stay unchanged.
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onClick(View v) {
        // This fragment is the click listener only for the confirm button here, so this is the
        // single case.
        switch (v.getId()) {
            case R.id.button_confirm:
                drawAllCodes();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshHandler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

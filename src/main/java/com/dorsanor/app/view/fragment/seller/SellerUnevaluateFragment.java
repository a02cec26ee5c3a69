/*
 * Shows a seller's customer evaluations as a paged, pull-to-refresh list and lets the seller reply
 * to one of them. Refresh and load-more both wait one second on the shared handler, then ask the
 * presenter for the current page. Results come back through getSellerEvaluationsSuc, which appends
 * to the evaluations list the adapter is bound to, or through onFail. A loading dialog opens
 * before each request and is closed by whichever callback answers. Tapping an item's reply button
 * opens a reused SellerReplyDialog that hands the row position and text back to onReply, and a
 * successful reply reloads the list from page 1.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.SellerEvaluationAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.ClientEvaluationBean;
import com.dorsanor.app.entity.merchant.SellerEvaluationsBean;
import com.dorsanor.app.listener.SellerReplyListener;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.SellerEvaluationsView;
import com.dorsanor.app.presenter.merchant.SellerReplyView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.widget.dialog.SellerReplyDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 卖家中心 - 待评价
 **/
public class SellerUnevaluateFragment extends BaseFragment implements SpringView.OnFreshListener,
        SellerEvaluationsView, BaseQuickAdapter.OnItemChildClickListener, SellerReplyView, SellerReplyListener {

    /**
     * Filled by injectFragment through the fragment component; getEvaluations and reply both call
     * it, so it must be set before doBusiness runs.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    //评价RecyclerView
    RecyclerView recyclerView_sellerEvaluations;
    //评价Adapter
    SellerEvaluationAdapter sellerEvaluationAdapter;
    //评价Layout
    SpringView springView_sellerEvaluations;
    //评价对象集合
    List<ClientEvaluationBean> evaluations;
    //评价分页数据
    //当前页
    private int currentPage = 1;
    //共页
    private int maxPage;
    //回复
    private SellerReplyDialog sellerReplyDialog;
    /**
     * One handler for every delayed refresh and load-more, so onDestroy can cancel all of them at
     * once.
     */
    private final Handler handler = new Handler();

    public static SellerUnevaluateFragment newInstance() {
        SellerUnevaluateFragment fragment = new SellerUnevaluateFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        // Assigns merchantPresenter through the component's inject method for this class.
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_evaluations;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Created before initRecycler because the adapter is built over this same list object.
        // Later steps only clear it and add to it in place, so the adapter keeps seeing the
        // changes once notified.
        evaluations = new ArrayList<>();
        springView_sellerEvaluations = (SpringView) view.findViewById(R.id.springView_sellerEvaluations);
        recyclerView_sellerEvaluations = (RecyclerView) view.findViewById(R.id.recyclerView_sellerEvaluations);
        initSpringView();
        initRecycler();
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load goes through the refresh path, so it also shows the loading dialog and
        // waits one second before requesting page 1.
        onRefresh();
    }

    private void initRecycler() {
        sellerEvaluationAdapter = new SellerEvaluationAdapter(R.layout.adapter_seller_evaluation, evaluations);
        // Inflated against the RecyclerView's parent but not attached to it, so it gets that
        // parent's layout params; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerEvaluations.getParent(), false);
        sellerEvaluationAdapter.setEmptyView(emptyView);
        sellerEvaluationAdapter.setOnItemChildClickListener(this);
        recyclerView_sellerEvaluations.setAdapter(sellerEvaluationAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_sellerEvaluations.setLayoutManager(layoutManager);
        RecycleViewDivider divider = new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 20,
                getResources().getColor(R.color.shallowWhite));
        recyclerView_sellerEvaluations.addItemDecoration(divider);
    }

    private void initSpringView() {
        springView_sellerEvaluations.setListener(this);
        springView_sellerEvaluations.setHeader(new DefaultHeader(getAttachActivity()));
        springView_sellerEvaluations.setFooter(new DefaultFooter(getAttachActivity()));
    }

    /**
     * 获取商家的评价
     */
    private void getEvaluations() {
        // The page number is sent as a decimal string, for example page 2 becomes "2". The answer
        // arrives at getSellerEvaluationsSuc or onFail on this fragment.
        merchantPresenter.getSellerEvaluations(MyApplication.getInstance().getToken(),
                "" + currentPage, 1, this);
    }

    /**
     * 回复
     */
    private void reply(String evaluationId, String content) {
        // The outcome arrives at sellerReplySuc or sellerReplyFail.
        merchantPresenter.sellerReply(MyApplication.getInstance().getToken(), evaluationId, content, this);
    }

    @Override
    public void onRefresh() {
        // The dialog appears at once, but the request is only sent when the delayed runnable runs
        // 1000 ms later.
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation before the request starts, so the header does not wait
                // for the network.
                springView_sellerEvaluations.onFinishFreshAndLoad();
                // Page 1 and an emptied list go together: the success callback appends, so without
                // the clear the new first page would be added after the old rows.
                currentPage = 1;
                evaluations.clear();
                // Notifying now makes the adapter drop the old rows, or show the empty view, while
                // the request is in flight.
                sellerEvaluationAdapter.notifyDataSetChanged();
                getEvaluations();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerEvaluations.onFinishFreshAndLoad();
                // For example, with maxPage 3 and currentPage 2, page 3 is requested; at page 3
                // the else branch runs instead. maxPage stays 0 until the first success, so a
                // load-more before then always ends in the else branch.
                if (currentPage < maxPage) {
                    currentPage++;
                    getEvaluations();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    // No request is made on this branch, so no callback will close the loading
                    // dialog; it has to be closed here.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getSellerEvaluationsSuc(SellerEvaluationsBean sellerEvaluationsBean) {
        DialogUtil.dismissDialog();
        if (sellerEvaluationsBean != null) {
            // maxPage is taken from every page's response, not only from the first.
            maxPage = sellerEvaluationsBean.getMaxPage();
            List<ClientEvaluationBean> eva = sellerEvaluationsBean.getOrder_comment();
            if (eva != null) {
                // Pages are appended in arrival order. A null comment list leaves the rows
                // unchanged, but maxPage has still been updated.
                evaluations.addAll(eva);
                sellerEvaluationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String info) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), info).show();
        // Steps back a page advanced for the failed request, so that page can be requested again.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the reply button is handled; clicks on any other child view are ignored.
        switch (view.getId()) {
            //回复
            case R.id.button_reply:
                showReplyDialog(position);
                break;
        }
    }

    private void showReplyDialog(int position) {
        // The dialog is built once and reused. Its listener and window settings are only applied
        // on the first call, and later calls just show it again.
        if (sellerReplyDialog == null) {
            sellerReplyDialog = new SellerReplyDialog(getAttachActivity());
            sellerReplyDialog.setCanceledOnTouchOutside(true);
            sellerReplyDialog.setCancelable(true);
            sellerReplyDialog.setSellerReplyListener(this);
            sellerReplyDialog.show();
            // Makes the dialog full width and as tall as its content, centered, with an empty
            // BitmapDrawable in place of the default window background.
            Window window = sellerReplyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            sellerReplyDialog.show();
        }
        // Set on every call after showing, so the dialog passes back the index of the row that was
        // tapped.
        sellerReplyDialog.setPosition(position);
    }

    @Override
    public void sellerReplySuc() {
        Toasty.success(getAttachActivity(), "评价成功").show();
        // Reloads from page 1 so the list matches the server after the reply.
        onRefresh();
    }

    @Override
    public void sellerReplyFail(String info) {
        Toasty.error(getAttachActivity(), info).show();
    }

    @Override
    public void onReply(int position, String content) {
        // The position indexes evaluations as it stands when the reply is sent. The numeric id is
        // turned into a string with "" +.
        reply("" + evaluations.get(position).getId(), content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed refresh or load-more so it cannot touch the views or the
        // presenter after destruction, and closes a loading dialog that is still open.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

/*
 * Shows the seller's evaluations in a paged, pull-to-refresh list and lets the seller reply to any
 * row. doBusiness starts with onRefresh, which waits one second, resets to page 1, clears the
 * shared evaluations list and asks MerchantPresenter for that page. getSellerEvaluationsSuc
 * appends each page it receives and records maxPage, and onLoadmore only requests another page
 * while currentPage is below maxPage. A reply button in a row opens a SellerReplyDialog that is
 * created once and then reused; its onReply callback sends the reply for the evaluation at that
 * position, and a successful reply reloads the list from page 1.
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

public class SellerAllEvaluationsFragment extends BaseFragment implements SpringView.OnFreshListener,SellerEvaluationsView,
        BaseQuickAdapter.OnItemChildClickListener,SellerReplyView,SellerReplyListener{

    /**
     * Set by injectFragment through the fragment component; getEvaluations and reply both call it.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Backing list that sellerEvaluationAdapter is built around; it is cleared and appended in
     * place, and the positions from row clicks index into it.
     */
    List<ClientEvaluationBean> evaluations;
    SellerEvaluationAdapter sellerEvaluationAdapter;
    /**
     * One-based page number sent with each request; onRefresh resets it to 1, onLoadmore
     * increments it, and onFail steps it back.
     */
    private int currentPage=1;
    /**
     * Page count from the last successful response. It stays 0 until a response arrives, so a
     * load-more before then fails the 1 < 0 test and only shows the no-more-data toast.
     */
    private int maxPage;

    /**
     * Created and configured on the first reply click, then only re-shown.
     */
    private SellerReplyDialog sellerReplyDialog;
    /**
     * Posts the delayed refresh and load-more work; onDestroy removes whatever is still pending.
     */
    private final Handler handler = new Handler();



    SpringView springView_sellerEvaluations;
    RecyclerView recyclerView_sellerEvaluations;

    public static SellerAllEvaluationsFragment newInstance(){
        SellerAllEvaluationsFragment sellerEvaluationsFragment=new SellerAllEvaluationsFragment();
        return sellerEvaluationsFragment;
    }



    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_evaluations;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Created before initRecycler so that the adapter wraps this same list instance.
        evaluations=new ArrayList<>();

        springView_sellerEvaluations=view.findViewById(R.id.springView_sellerEvaluations);
        recyclerView_sellerEvaluations=view.findViewById(R.id.recyclerView_sellerEvaluations);
        initSpringView();
        initRecycler();

    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();
    }

    @Override
    public void initParams(Bundle params) {

    }

    private void initRecycler(){
        // The adapter shows emptyView whenever evaluations has no items.
        sellerEvaluationAdapter=new SellerEvaluationAdapter(R.layout.adapter_seller_evaluation,evaluations);
        // Inflated with the RecyclerView's parent for layout parameters but not attached to it,
        // because the adapter places it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerEvaluations.getParent(), false);
        sellerEvaluationAdapter.setEmptyView(emptyView);
        sellerEvaluationAdapter.setOnItemChildClickListener(this);
        recyclerView_sellerEvaluations.setAdapter(sellerEvaluationAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getAttachActivity());
        recyclerView_sellerEvaluations.setLayoutManager(linearLayoutManager);
        recyclerView_sellerEvaluations.addItemDecoration(new RecycleViewDivider(
                getAttachActivity(), LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.shallowWhite)));
    }

    private void initSpringView(){
        springView_sellerEvaluations.setListener(this);
        springView_sellerEvaluations.setHeader(new DefaultHeader(getAttachActivity()));
        springView_sellerEvaluations.setFooter(new DefaultFooter(getAttachActivity()));

    }




    private void getEvaluations(){
        // The page number goes as a string; the result comes back to this fragment through
        // getSellerEvaluationsSuc or onFail.
        merchantPresenter.getSellerEvaluations(MyApplication.getInstance().getToken(),""+currentPage,0,this);
    }

    private void reply(String commentId,String reply){
        // The outcome arrives at sellerReplySuc or sellerReplyFail.
        merchantPresenter.sellerReply(MyApplication.getInstance().getToken(),commentId,reply,this);
    }

    @Override
    public void onRefresh() {
        // The loading dialog stays up until getSellerEvaluationsSuc or onFail dismisses it.
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the pull header and footer before the reload starts.
                springView_sellerEvaluations.onFinishFreshAndLoad();
                // Resetting the page and clearing the list before the request makes page 1 replace
                // the old rows instead of adding to them.
                currentPage = 1;
                evaluations.clear();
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

                // Example: with maxPage 3, currentPage 2 becomes 3 and is requested; at
                // currentPage 3 the toast is shown instead.
                if (currentPage < maxPage) {
                    currentPage++;
                    getEvaluations();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    // No request is made on this branch, so the loading dialog opened above has to
                    // be closed here.
                    DialogUtil.dismissDialog();
                }

            }
        }, 1000);
    }


    @Override
    public void getSellerEvaluationsSuc(SellerEvaluationsBean sellerEvaluationsBean) {
        DialogUtil.dismissDialog();
        if (sellerEvaluationsBean != null) {
            // maxPage is taken from every response, so the load-more limit follows the latest
            // count the server reports.
            maxPage=sellerEvaluationsBean.getMaxPage();
            List<ClientEvaluationBean> list = sellerEvaluationsBean.getOrder_comment();
            if (list!=null){
                // Pages are appended, so later pages build up below the earlier ones until the
                // next refresh.
                evaluations.addAll(list);
                sellerEvaluationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(),message).show();
        // Steps back a page advanced for the failed request, so that page can be requested again.
        if (currentPage > 1) {
            currentPage--;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the reply button is handled; clicks on any other child view are ignored.
        int id = view.getId();
        switch (id) {
            case R.id.button_reply:
                showReplyDialog(position);
                break;
            default:
                break;
        }

    }

    private void showReplyDialog(final int position){
        // The dialog is set up only once. Its window is given gravity, full width and a background
        // after show().
        if(null==sellerReplyDialog){
            sellerReplyDialog=new SellerReplyDialog(getAttachActivity());
            sellerReplyDialog.setCanceledOnTouchOutside(true);
            sellerReplyDialog.setCancelable(true);
            sellerReplyDialog.setSellerReplyListener(this);
            sellerReplyDialog.show();
            Window window = sellerReplyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            sellerReplyDialog.show();
        }
        // The position is set on every call, so onReply reports the row that was clicked last.
        sellerReplyDialog.setPosition(position);
    }

    @Override
    public void sellerReplySuc() {
        Toasty.success(getAttachActivity(),"评价成功").show();
        // Reloads from page 1 so that the new reply appears in the list.
        onRefresh();
    }

    @Override
    public void sellerReplyFail(String message) {
        Toasty.error(getAttachActivity(),message).show();
    }

    @Override
    public void onReply(int position, String reply) {
        // position indexes the shared evaluations list; the evaluation id is sent as a string.
        reply(evaluations.get(position).getId()+"",reply);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending refresh or load-more runnables so they cannot touch views after
        // destruction, and closes any loading dialog still showing.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

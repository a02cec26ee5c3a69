/*
 * Lists a seller's flow records page by page, with pull-to-refresh and load-more driven by a
 * SpringView. A refresh empties the shared list and requests page 1. Load-more requests the next
 * page only while currentPage is below maxPage. Each success appends the page's records to the
 * list the adapter displays, and updates maxPage and the two header counts. A failure steps the
 * page back so the next load-more asks for the same page again. initView calls onRefresh for the
 * first load.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.SellerFlowAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.SellerFlowBean;
import com.dorsanor.app.entity.merchant.SellerFlowsBean;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.SellerFlowsView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class SellerFlowsActivity extends BaseActivity implements SpringView.OnFreshListener,SellerFlowsView {

    /**
     * maxPage stays 0 until the first success. So a load-more before then finds 1 < 0 false and
     * only shows the no-more-data toast.
     */
    private int currentPage = 1, maxPage;

    @BindView(R.id.springView_flows)
    SpringView springView_flows;
    @BindView(R.id.recyclerView_flows)
    RecyclerView recyclerView_flows;
    @BindView(R.id.textView_todayAdd)
    TextView textView_todayAdd;
    @BindView(R.id.textView_flowTotal)
    TextView textView_flowTotal;
    SellerFlowAdapter sellerFlowAdapter;

    /**
     * The same list object is handed to the adapter. Rows change through clear and addAll followed
     * by notifyDataSetChanged, so the list must not be reassigned.
     */
    List<SellerFlowBean> sellerFlowBeans;
    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context){
        context.startActivity(new Intent(context,SellerFlowsActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_flows;
    }

    @Override
    protected void initView() {
        setTitleLayout("我的流量");
        // Must exist before initRecycler passes it to the adapter.
        sellerFlowBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        onRefresh();
    }

    private void initRecycler(){
        sellerFlowAdapter = new SellerFlowAdapter(R.layout.adapter_seller_flow,sellerFlowBeans);
        // Inflated against the RecyclerView's parent without being attached, so it gets layout
        // params. The adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_flows.getParent(), false);
        sellerFlowAdapter.setEmptyView(emptyView);
        recyclerView_flows.setAdapter(sellerFlowAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_flows.setLayoutManager(linearLayoutManager);
        recyclerView_flows.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView(){
        springView_flows.setListener(this);
        springView_flows.setHeader(new DefaultHeader(this));
        springView_flows.setFooter(new DefaultFooter(this));
    }

    /**
     * The page number is sent as a string. The token is passed as returned, even when it is null.
     */
    private void getFlows(){
        merchantPresenter.getSellerFlows(MyApplication.getInstance().getToken(),currentPage+"",this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // After a 1000 ms delay, the header and footer animation is closed and the old rows are
        // cleared before page 1 is requested, so the new results replace rather than extend them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                sellerFlowBeans.clear();
                sellerFlowAdapter.notifyDataSetChanged();
                currentPage = 1;
                getFlows();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                // For example, with currentPage 2 and maxPage 3, page 3 is requested. At page 3,
                // no request is made, so the loading dialog is dismissed here and a toast is
                // shown.
                if(currentPage<maxPage){
                    currentPage++;
                    getFlows();
                }else{
                    DialogUtil.dismissDialog();
                    Toasty.info(SellerFlowsActivity.this,getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }


    @Override
    public void getSellerFlowsSuc(SellerFlowsBean sellerFlowsBean) {
        // Closes the loading dialog opened by onRefresh or onLoadmore.
        DialogUtil.dismissDialog();
        if(sellerFlowsBean != null){
            maxPage = sellerFlowsBean.getMaxpage();
            textView_todayAdd.setText(sellerFlowsBean.getToday_total_num()+"");
            textView_flowTotal.setText(sellerFlowsBean.getListCount()+"");
            List<SellerFlowBean> sellerFlowBeans = sellerFlowsBean.getList();
            // A null or empty page leaves the list unchanged, but maxPage and the counts are still
            // updated.
            if(sellerFlowBeans != null && sellerFlowBeans.size()>0){
                this.sellerFlowBeans.addAll(sellerFlowBeans);
                sellerFlowAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String failInfo) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore. Page 1 is never decremented, so currentPage stays
        // at least 1.
        if(currentPage>1){
            currentPage--;
        }
    }
}

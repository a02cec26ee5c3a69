/*
 * Lists the shops and group buys in one category near the device, paged, with pull-to-refresh and
 * load-more. doBusiness reads the category id and starts a refresh only if it is non-empty.
 * Refresh and load-more show a loading dialog, then after one second call
 * ClientPresenter.getCatageryProducts with the token, category id, MyApplication's longitude and
 * latitude, and currentPage. Results return through getCatageryProductsSuc, which appends to
 * productBeans, the adapter's backing list, or through getCatageryProductsFail. A tap opens a shop
 * or group-buy detail screen depending on the row's showtype.
 */
package com.dorsanor.app.view.fragment.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.ProductAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.CatageryProductsBean;
import com.dorsanor.app.entity.client.ProductBean;
import com.dorsanor.app.presenter.client.CatageryProductView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.ClientGroupbuyDetailActivity;
import com.dorsanor.app.view.activity.client.ShopDetailActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CatageryProductFragment extends BaseFragment implements CatageryProductView, SpringView.OnFreshListener
        , BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by CatageryProductFragment_MembersInjector through injectFragment before getProducts
     * can use it.
     */
    @Inject
    ClientPresenter clientPresenter;

    SpringView springView_prodcuts;
    RecyclerView recyclerView_prodcuts;
    ProductAdapter productAdapter;
    List<ProductBean> productBeans;

    /**
     * maxPage stays 0 until a response arrives, so an early load-more compares 1 < 0 and only
     * shows the no-more-data toast.
     */
    private int maxPage;
    private int currentPage=1;
    /**
     * Only onLoadmore posts on this handler, and onDestroy clears its queued tasks.
     */
    private final Handler loadMoreHandler = new Handler();

    String catageryId;

    public static CatageryProductFragment newInstance(String catageryId) {
        CatageryProductFragment fragment = new CatageryProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catageryId", catageryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_catagery_product;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        productBeans = new ArrayList<>();
        springView_prodcuts = view.findViewById(R.id.springView_prodcuts);
        recyclerView_prodcuts = view.findViewById(R.id.recyclerView_prodcuts);
        initSpringView();
        initRecycler();
    }

    private void initRecycler(){
        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        // The view is inflated against the list's parent but not attached. The adapter shows it
        // while productBeans is empty, for example when no category id was given.
        View employView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_prodcuts.getParent(), false);
        productAdapter.setEmptyView(employView);
        productAdapter.setOnItemClickListener(this);

        recyclerView_prodcuts.setAdapter(productAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_prodcuts.setLayoutManager(linearLayoutManager);
        recyclerView_prodcuts.addItemDecoration(new RecycleViewDivider(
                getAttachActivity(), LinearLayoutManager.VERTICAL, 20, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    private void initSpringView(){
        springView_prodcuts.setHeader(new DefaultHeader(getAttachActivity()));
        springView_prodcuts.setFooter(new DefaultFooter(getAttachActivity()));
        springView_prodcuts.setListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        catageryId = getArguments().getString("catageryId");
        // With an empty id no request is ever made, so the list stays empty and maxPage stays 0.
        if(!TextUtil.isEmptyString(catageryId)){
            onRefresh();
        }

    }

    private void getProducts(){
        clientPresenter.getCatageryProducts(MyApplication.getInstance().getToken(), catageryId,
                ""+MyApplication.longitude, ""+MyApplication.latitude, ""+currentPage, this);
    }

    @Override
    public void getCatageryProductsSuc(CatageryProductsBean catageryProductsBean) {
        DialogUtil.dismissDialog();
        if(catageryProductsBean!=null){
            // New rows are appended, so a refresh shows only fresh data because onRefresh cleared
            // the list before requesting.
            maxPage=catageryProductsBean.getMaxPage();
            List<ProductBean> productBeanList = catageryProductsBean.getMerchant_list();
            if(productBeanList!=null){
                productBeans.addAll(productBeanList);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getCatageryProductsFail(String message) {
        // The list and page counter are kept, so rows already shown stay visible after a failure.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), message).show();
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_prodcuts.onFinishFreshAndLoad();
                // The list is emptied and the page reset to 1 before the request, so the response
                // fills the list from scratch.
                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage=1;
                getProducts();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_prodcuts.onFinishFreshAndLoad();
                // With maxPage 2, one load-more fetches page 2 and the next shows the toast. That
                // branch dismisses the dialog itself because no request, and so no callback,
                // follows.
                if(currentPage<maxPage){
                    currentPage++;
                    getProducts();
                }else{
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        loadMoreHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Showtype 1 opens the shop with the row's own id. Showtype 2 opens the group buy using
        // the id of the nested getPurchase() object. Any other value does nothing.
        int showType = productBeans.get(position).getShowtype();
        switch (showType){
            case 1:
                //店铺
                ShopDetailActivity.start(getAttachActivity(), ""+productBeans.get(position).getId());
                break;
            case 2:
                //团购
                ClientGroupbuyDetailActivity.start(getAttachActivity(), ""+productBeans.get(position).getPurchase().getId());
                break;
        }
    }
}

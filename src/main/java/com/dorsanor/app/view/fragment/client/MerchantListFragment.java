/*
 * Lists nearby merchants page by page, fetched through ClientPresenter for the application's
 * stored coordinates, and returns the tapped merchant to the calling activity as a result.
 * onRefresh and onLoadmore post their work to a main-looper handler with a one-second delay.
 * Refresh clears merchantBeanList and requests page 1; load-more requests the next page while
 * currentPage is below maxPage. getNearbyShopsSuc appends each page and records maxPage. onDestroy
 * drops any runnable still pending on the handler.
 */
package com.dorsanor.app.view.fragment.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dorsanor.app.adapter.client.DajianMerchantAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.NearbyShopsBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.NearbyShopsView;
import com.dorsanor.app.view.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 * Describe: 商家列表界面
 */

public class MerchantListFragment extends BaseFragment implements SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener,
        NearbyShopsView {
    private SpringView springView_merchants;
    private RecyclerView recyclerView_merchants;
    private int currentPage = 1;
    private int maxPage;
    private List<NearbyShopsBean.MerchantListBean> merchantBeanList;
    private DajianMerchantAdapter dajianMerchantAdapter;
    /**
     * Bound to the main looper so the delayed runnables touch views on the UI thread; it is kept
     * in a field so onDestroy can cancel them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Inject
    ClientPresenter clientPresenter;

    public static MerchantListFragment newInstance() {
        return new MerchantListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_merchant_list;
    }

    @Override
    protected void injectFragment(FragmentComponent mFragmentComponent) {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_merchants = (SpringView) view.findViewById(R.id.springView_merchants);
        recyclerView_merchants = (RecyclerView) view.findViewById(R.id.recyclerView_merchants);

        // Must be created before initRecycler, because the adapter keeps this list instance and
        // shows its contents.
        merchantBeanList = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    private void initRecycler() {
        dajianMerchantAdapter = new DajianMerchantAdapter(R.layout.adapter_dajian_merchant, merchantBeanList);
        dajianMerchantAdapter.setOnItemClickListener(this);
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) (recyclerView_merchants.getParent()), false);
        dajianMerchantAdapter.setEmptyView(empty);
        recyclerView_merchants.setAdapter(dajianMerchantAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_merchants.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();

    }

    private void initSpringView() {
        springView_merchants.setHeader(new DefaultHeader(getAttachActivity()));
        springView_merchants.setFooter(new DefaultFooter(getAttachActivity()));
        springView_merchants.setListener(this);
    }

    private void getNearbtShops() {
        // Longitude goes before latitude, and both, like the page, are turned into strings; the
        // answer arrives through this NearbyShopsView.
        clientPresenter.getNearbyShops(MyApplication.getInstance().getToken(), MyApplication.longitude + "", MyApplication.latitude + ""
                , currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_merchants.onFinishFreshAndLoad();
                // The list is emptied before page 1 is requested, so the response replaces the old
                // rows rather than adding to them.
                merchantBeanList.clear();
                dajianMerchantAdapter.notifyDataSetChanged();
                currentPage = 1;
                getNearbtShops();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_merchants.onFinishFreshAndLoad();
                // Example: with maxPage 2, the first load-more fetches page 2; the next one finds
                // 2 < 2 false and only shows the no-more-data toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getNearbtShops();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override//设置商家位置
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Returns the tapped merchant under the key "merchant" with RESULT_OK and closes the host
        // activity.
        intent.putExtra("merchant", merchantBeanList.get(position));
        getAttachActivity().setResult(Activity.RESULT_OK, intent);
        getAttachActivity().finish();

    }

    @Override//获取附近商户信息成功
    public void getNearbyShopsSuc(NearbyShopsBean nearbyShopsBean) {
        if (nearbyShopsBean != null) {
            // maxPage stays 0 until the first successful response, so an earlier load-more reports
            // no more data.
            maxPage = nearbyShopsBean.getMaxPage();
            List<NearbyShopsBean.MerchantListBean> merchantListBeans = nearbyShopsBean.getMerchantList();
            if (merchantListBeans != null) {
                merchantBeanList.addAll(merchantListBeans);
                dajianMerchantAdapter.notifyDataSetChanged();
            }

        }


    }

    @Override
    public void getNearbyShopsFail(String message) {
        // A failure only shows the message and steps back a page advanced for it, so that page
        // can be requested again.
        Toasty.error(getAttachActivity(), message).show();
        if (currentPage > 1) {
            currentPage -= 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so no delayed
        // refresh touches the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}

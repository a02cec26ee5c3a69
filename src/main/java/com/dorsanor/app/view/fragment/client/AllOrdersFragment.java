/*
 * Lists the client's group-buy orders of one type, taken from the arguments, with pull-to-refresh,
 * load-more and per-row actions. Refresh and load-more each show a loading dialog, then post a
 * one-second delayed task on handler. That task calls ClientPresenter.getClientOrders with the
 * token, type and currentPage. Answers come back through the ClientOrdersView callbacks:
 * getClientOrders appends rows and updates maxPage, deleteOrder removes the row, and onFail shows
 * the message. clientOrderBeans is the adapter's backing list and is changed only in place.
 * selectItem carries the tapped row from a delete click to the deleteOrder callback.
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
import com.dorsanor.app.adapter.client.ClientOrderAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.ClientOrderBean;
import com.dorsanor.app.entity.client.ClientOrdersBean;
import com.dorsanor.app.entity.client.GroupbuyPayinfoBean;
import com.dorsanor.app.presenter.client.ClientOrdersView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.ClientOrderDetailActivity;
import com.dorsanor.app.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.dorsanor.app.view.activity.client.GroupbuyPayActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//0 全部订单，1 待支付，2 待使用，3 已使用
public class AllOrdersFragment extends BaseFragment implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener, ClientOrdersView {

    /**
     * One of these values is stored by newInstance under "type", and getOrders sends it to the
     * server as a string.
     */
    public static final int ALL=0;
    public static final int UNPAY=1;
    public static final int USEABLE=2;
    public static final int USED=3;

    /**
     * Filled by AllOrdersFragment_MembersInjector through injectFragment. getOrders and
     * deleteClientOrder need it to be set.
     */
    @Inject
    ClientPresenter clientPresenter;

    SpringView springView_orders;
    RecyclerView recyclerView_orders;
    ClientOrderAdapter clientOrderAdapter;
    List<ClientOrderBean> clientOrderBeans;

    /**
     * maxPage stays 0 until the first response arrives. A load-more before then compares 1 < 0,
     * shows the no-more-data toast and sends no request.
     */
    private int maxPage;
    private int currentPage=1;
    int type;
    /**
     * One instance is reused for every pay tap, and each tap overwrites its fields with the tapped
     * row's values.
     */
    GroupbuyPayinfoBean groupbuyPayinfoBean;
    /**
     * Holds the index of the row whose delete was requested, so deleteOrder removes that row only
     * after the server confirms. A second delete tap before the answer overwrites it.
     */
    int selectItem;
    /**
     * A single handler carries both delayed tasks, so onDestroy can cancel any that are still
     * pending with one call.
     */
    private final Handler handler = new Handler();


    public static AllOrdersFragment newInstance(int type) {
        AllOrdersFragment fragment = new AllOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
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
        return R.layout.fragment_my_orders;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        clientOrderBeans = new ArrayList<>();
        springView_orders = view.findViewById(R.id.springView_orders);
        recyclerView_orders = view.findViewById(R.id.recyclerView_orders);
        initSpringView();
        initRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {
        // The type is read here rather than in initParams, and the first page is loaded right away
        // through the same path as pull-to-refresh.
        type = getArguments().getInt("type");
        LogUtil.LogDebug("doBusiness type="+type);
        onRefresh();
    }

    private void initRecycler(){
        clientOrderAdapter = new ClientOrderAdapter(R.layout.adapter_client_groupbuy_order, clientOrderBeans);
        // The view is inflated with the list's parent for layout params but not attached (false).
        // The adapter shows it whenever clientOrderBeans is empty.
        View employView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_orders.getParent(), false);
        clientOrderAdapter.setEmptyView(employView);
        clientOrderAdapter.setOnItemClickListener(this);
        clientOrderAdapter.setOnItemChildClickListener(this);


        recyclerView_orders.setAdapter(clientOrderAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_orders.setLayoutManager(linearLayoutManager);
        // Adds a 20-unit divider between rows in the shallowWhite colour.
        recyclerView_orders.addItemDecoration(new RecycleViewDivider(
                getAttachActivity(), LinearLayoutManager.VERTICAL, 20, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    private void initSpringView(){
        springView_orders.setListener(this);
        springView_orders.setHeader(new DefaultHeader(getAttachActivity()));
        springView_orders.setFooter(new DefaultFooter(getAttachActivity()));
    }

    private void getOrders(){
        // The type and page number are sent as strings, for example "2" and "1" for page 1 of the
        // USEABLE orders.
        clientPresenter.getClientOrders(MyApplication.getInstance().getToken(), ""+type, ""+currentPage, this);
    }

    private void deleteClientOrder(String orderId){
        clientPresenter.deleteClientOrder(MyApplication.getInstance().getToken(), orderId, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        // Runs one second later on the fragment's Handler. Page 1 and an empty list are
        // set before the request, so the response replaces the rows instead of adding to them.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pull animation is ended before the request goes out; the loading dialog
                // stays until a callback dismisses it.
                springView_orders.onFinishFreshAndLoad();
                currentPage=1;
                clientOrderBeans.clear();
                clientOrderAdapter.notifyDataSetChanged();
                getOrders();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_orders.onFinishFreshAndLoad();
                // With maxPage 3, pages 2 and 3 are requested in turn. On currentPage 3 the else
                // branch runs and dismisses the dialog itself, because no callback will arrive to
                // do it.
                if(currentPage<maxPage){
                    currentPage++;
                    getOrders();
                }else{
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        switch (viewId){
            case R.id.button_deleteOrder:
                //删除订单
                selectItem = position;
                // Only the request is sent here; the row stays in the list until deleteOrder runs.
                deleteClientOrder(clientOrderBeans.get(position).getOrderid());
                break;
            case R.id.button_evaluate:
                //评价
                EvaluateGroupbuyOrderActivity.start(getAttachActivity(), clientOrderBeans.get(position).getOrderid());
                break;
            case R.id.button_payNow:
                //付款
                if(groupbuyPayinfoBean==null){
                    groupbuyPayinfoBean = new GroupbuyPayinfoBean();
                }

                ClientOrderBean clientOrderBean = clientOrderBeans.get(position);
                // A null row is skipped silently, so no pay screen opens.
                if(clientOrderBean!=null){
                    groupbuyPayinfoBean.setCount(""+clientOrderBean.getNum());
                    groupbuyPayinfoBean.setGroupbuyPrice(clientOrderBean.getPlatform_price());
                    groupbuyPayinfoBean.setPurchase_id(""+clientOrderBean.getId());
                    groupbuyPayinfoBean.setGroupbuyName(clientOrderBean.getGpname());
                    groupbuyPayinfoBean.setOrderId(clientOrderBean.getOrderid());
                    // Double.parseDouble throws NumberFormatException for non-numeric coupon text
                    // and NullPointerException for null, and either ends this click handler.
                    groupbuyPayinfoBean.setCoupon(Double.parseDouble(clientOrderBean.getCoupon_money()));
                    groupbuyPayinfoBean.setDealPrice(clientOrderBean.getPrice());

                    GroupbuyPayActivity.start(getAttachActivity(), groupbuyPayinfoBean);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //订单详情
        ClientOrderDetailActivity.start(getAttachActivity(), clientOrderBeans.get(position).getOrderid());
    }

    @Override
    public void getClientOrders(ClientOrdersBean clientOrdersBean) {
        DialogUtil.dismissDialog();
        if(clientOrdersBean!=null){
            // Rows are appended, not replaced. A refresh shows only page 1 because onRefresh
            // cleared the list before the request.
            maxPage=clientOrdersBean.getMaxPage();
            List<ClientOrderBean> clientOrderBeanList = clientOrdersBean.getOrders();
            if(clientOrderBeanList!=null){
                clientOrderBeans.addAll(clientOrderBeanList);
                clientOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteOrder() {
        // Unlike the other callbacks, this one does not dismiss the loading dialog.
        Toasty.success(getAttachActivity(), "删除订单成功").show();
        // Removes the row by the index stored at the click. If the list was refreshed in between,
        // that index may point at a different order.
        clientOrderBeans.remove(selectItem);
        clientOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Dropping queued tasks keeps a delayed refresh or load-more from touching views or
        // starting a request after destruction.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onFail(String message) {
        // The rows and page counter are left as they are, so after a failed load-more currentPage
        // has already moved one page ahead.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), message).show();
    }
}

/*
 * Lists purchase plans in a two-column grid, lets the user pick one, and opens the payment screen
 * for it. initView creates the list and hands that same list to the adapter in initRecyclerView,
 * then asks the presenter for data. getShopPurchaseSystemsSuc fills the list in place and notifies
 * the adapter. selectPosition records the tapped item, so the purchase button knows which plan's
 * id to pass on. A tip row opens a web page in RongWebviewActivity.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.ShopPurchaseSystemAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.ShopPurchaseSystemsBean;
import com.dorsanor.app.entity.merchant.ShopPurchaseSystemBean;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ShopPurchaseSystemView;
import com.dorsanor.app.view.BaseActivity;

import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopPurchaseSystemActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,View.OnClickListener,ShopPurchaseSystemView{

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shop_purchase_system;
    }

    public static void start(Context context){
        Intent intent = new Intent(context,ShopPurchaseSystemActivity.class);
        context.startActivity(intent);
    }

    @Inject
    ServerPresenter serverPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @BindView(R.id.recyclerView_purchaseType)RecyclerView recyclerView_purchaseType;
    @BindView(R.id.button_purchaseNow)Button button_purchaseNow;
    @BindView(R.id.linearLayout_purchaseTip)LinearLayout linearLayout_purchaseTip;



    /**
     * This list is shared with the adapter: items are added to it and the adapter is told to
     * refresh, so it must not be swapped for a new list.
     */
    List<ShopPurchaseSystemBean> purchaseSystemBeans;
    /**
     * Starts at 0, so pressing purchase before any tap uses the first item once data has loaded.
     */
    int selectPosition;


    ShopPurchaseSystemAdapter shopPurchaseSystemAdapter;


    @Override
    protected void initView() {
        setTitleLayout("门店采购系统");
        // Must run before initRecyclerView, which passes this list to the adapter.
        purchaseSystemBeans = new ArrayList<>();
        button_purchaseNow.setOnClickListener(this);
        linearLayout_purchaseTip.setOnClickListener(this);
        initRecyclerView();
        getData();
    }



    private void getData(){
        serverPresenter.getShopPurchaseSystems(MyApplication.getInstance().getToken(),this);
    }




    private void initRecyclerView(){
        shopPurchaseSystemAdapter = new ShopPurchaseSystemAdapter(R.layout.adapter_shop_purchase_type,purchaseSystemBeans);
        shopPurchaseSystemAdapter.setOnItemClickListener(this);
        recyclerView_purchaseType.setAdapter(shopPurchaseSystemAdapter);
        // Two columns, so five items fill three rows, with a single item in the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView_purchaseType.setLayoutManager(gridLayoutManager);
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter gets the position to show the choice, and the activity keeps its own copy
        // for the purchase button.
        shopPurchaseSystemAdapter.setSelectPosition(i);
        selectPosition = i;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.button_purchaseNow:
                // nothing to buy until the purchase types have been loaded
                if (selectPosition < purchaseSystemBeans.size()){
                    PurchasePayActivity.start(this,purchaseSystemBeans.get(selectPosition).getId());
                }
                break;
            case R.id.linearLayout_purchaseTip:
                Intent intent = new Intent(this, RongWebviewActivity.class);
                // The page address is passed under the "url" key.
                intent.putExtra("url", "http://shop.example/public/index.php/wap/channel/channel_systemprofit.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getShopPurchaseSystemsSuc(ShopPurchaseSystemsBean shopPurchaseSystemsBean) {
        if (shopPurchaseSystemsBean !=null){
            List<ShopPurchaseSystemBean> shopPurchaseSystemBeans = shopPurchaseSystemsBean.getCode_rules();
            // A null bean, a null list or an empty list leaves the grid unchanged. Otherwise the
            // items are appended to the shared list.
            if (shopPurchaseSystemBeans !=null && shopPurchaseSystemBeans.size() >0){
                purchaseSystemBeans.addAll(shopPurchaseSystemBeans);
                shopPurchaseSystemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String error) {

    }
}

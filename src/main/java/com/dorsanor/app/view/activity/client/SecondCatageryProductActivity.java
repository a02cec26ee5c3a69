/*
 * Lists the products of one second-level category on the customer side, paging them in through
 * pull-to-refresh and load-more. start puts the category name and id into the intent; initView
 * reads them, sets up the SpringView and RecyclerView, and runs a first refresh only when the id
 * is non-empty. Refresh and load-more each show a loading dialog, then after a one-second delay
 * ask ClientPresenter for a page; the success or fail callback dismisses the dialog. currentPage,
 * maxPage and productBeans are the state these callbacks share, and onDestroy drops any delayed
 * task still pending.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.ProductAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.CatageryProductsBean;
import com.dorsanor.app.entity.client.ProductBean;
import com.dorsanor.app.presenter.client.CatageryProductView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 顾客端二级分类商品列表
 */

public class SecondCatageryProductActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener,
        CatageryProductView, SpringView.OnFreshListener {
    /**
     * Bound by the ViewBinding class, which assigns these fields directly, so they must stay
     * non-private.
     */
    @BindView(R.id.springView_products)
    SpringView springView_prodcuts;
    @BindView(R.id.recyclerView_products)
    RecyclerView recyclerView_products;

    /**
     * Assigned by SecondCatageryProductActivity_MembersInjector when injectActivity runs;
     * getProducts needs it set before any refresh fires.
     */
    @Inject
    ClientPresenter clientPresenter;
    ProductAdapter productAdapter;

    /**
     * When this is empty no request is ever sent and the adapter's empty view stays visible.
     */
    String catageryId;

    /**
     * One-based page sent to the server: refresh resets it to 1, load-more raises it, and a failed
     * load steps it back.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then sees 1 < 0 as false
     * and only shows the "no more data" toast.
     */
    private int maxPage;

    /**
     * The same list instance is handed to ProductAdapter, so changing it and calling
     * notifyDataSetChanged is how the screen updates; it is never reassigned after initView.
     */
    List<ProductBean> productBeans;

    /**
     * Created with the activity on the main thread, so its delayed runnables run there and may
     * touch views.
     */
    private final Handler handler = new Handler();

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void start(Context context, String catageryName, String catageryId) {
        Intent intent = new Intent(context, SecondCatageryProductActivity.class);
        intent.putExtra("catageryName", catageryName);
        intent.putExtra("catageryId", catageryId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_second_catagery_product;
    }

    @Override
    protected void initView() {
        catageryId = getIntent().getStringExtra("catageryId");
        setTitleLayout(getIntent().getStringExtra("catageryName"));
        // Must exist before initRecycler, because the adapter keeps this reference.
        productBeans = new ArrayList<>();
        initSpringView();
        initRecycler();

        if (!TextUtil.isEmptyString(catageryId)) {
            onRefresh();
        }
    }

    private void initRecycler() {
        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        // Inflated against the RecyclerView's parent for layout params without attaching it there;
        // the adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_products.getParent(),false);
        productAdapter.setEmptyView(view);
        productAdapter.setOnItemClickListener(this);
        recyclerView_products.setAdapter(productAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_products.setLayoutManager(linearLayoutManager);
        // Adds a 20-unit vertical divider in the shallowWhite colour between items.
        recyclerView_products.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.shallowWhite)));
    }

    private void initSpringView() {
        springView_prodcuts.setHeader(new DefaultHeader(this));
        springView_prodcuts.setFooter(new DefaultFooter(this));
        // Pull-down calls onRefresh and pull-up calls onLoadmore on this activity.
        springView_prodcuts.setListener(this);
    }

    /**
     * 获取二级分类商品
     */
    private void getProducts() {
        // Coordinates and page number are sent as strings; the results come back to
        // getCatageryProductsSuc or getCatageryProductsFail on this activity.
        clientPresenter.getCatageryProducts(MyApplication.getInstance().getToken(), catageryId, MyApplication.longitude + "", MyApplication.latitude + "", currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        // The dialog is dismissed by the presenter callbacks, not here.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation before the request starts.
                springView_prodcuts.onFinishFreshAndLoad();
                // Clearing before the request makes the success callback's addAll act as a replace
                // for page 1.
                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;
                getProducts();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_prodcuts.onFinishFreshAndLoad();
                // With maxPage 3: from page 2 the next request is for page 3; from page 3 no
                // request is made.
                if (currentPage < maxPage) {
                    currentPage++;
                    getProducts();
                } else {
                    Toasty.info(SecondCatageryProductActivity.this, getString(R.string.no_more_data)).show();
                    // No request will answer, so the dialog opened above has to be closed here.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A showtype of 1 opens the shop detail with the product's own id, 2 opens the group-buy
        // detail with its purchase id, and any other value does nothing.
        int showtype = productBeans.get(position).getShowtype();
        if (showtype == 1) {
            ShopDetailActivity.start(SecondCatageryProductActivity.this, productBeans.get(position).getId() + "");
        } else if (showtype == 2) {
            ClientGroupbuyDetailActivity.start(SecondCatageryProductActivity.this, productBeans.get(position).getPurchase().getId() + "");
        }
    }

    @Override
    public void getCatageryProductsSuc(CatageryProductsBean catageryProductsBean) {
        DialogUtil.dismissDialog();
        if (catageryProductsBean != null) {
            // maxPage is updated on every response, so the last page loaded sets the load-more
            // limit.
            maxPage = catageryProductsBean.getMaxPage();
            List<ProductBean> merchant_list = catageryProductsBean.getMerchant_list();
            if (merchant_list != null) {
                // Appends rather than replaces; onRefresh has already cleared the list when page 1
                // is fetched.
                productBeans.addAll(merchant_list);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Closes the loading dialog and steps back a page advanced by load-more; the list keeps its
     * values.
     */
    @Override
    public void getCatageryProductsFail(String message) {
        DialogUtil.dismissDialog();
        // For example, a failed request for page 3 puts currentPage back to 2, so the next
        // load-more asks for page 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes pending delayed refresh or load tasks so none of them runs against views or the
        // presenter after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Closes a loading dialog that is still open when the screen goes away.
        DialogUtil.dismissDialog();
    }
}

/*
 * Searches products by keyword and location, pages through the results and keeps a short search
 * history in shared preferences as a JSON list. A submitted query is added to the history, saved,
 * and starts onRefresh. After a one-second delay, onRefresh clears the list, resets to page 1 and
 * asks ClientPresenter for results. getProducts appends each page, and onLoadmore requests the
 * next page until maxPage is reached. Tapping a history entry resubmits it; tapping a product
 * opens a shop or group-buy detail screen according to its showtype.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.HistorySearchAdapter;
import com.dorsanor.app.adapter.seller.ProductAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ProductBean;
import com.dorsanor.app.entity.client.ProductListBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ProductView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchProductActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        ProductView, SpringView.OnFreshListener, SearchView.OnQueryTextListener {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.textView_cancle)
    TextView textView_cancle;

    @BindView(R.id.textView_clearHistory)
    TextView textView_clearHistory;

    @BindView(R.id.linearLayou_history)
    LinearLayout linearLayou_history;

    @BindView(R.id.recyclerView_historySearch)
    RecyclerView recyclerView_historySearch;

    @BindView(R.id.recyclerView_products)
    RecyclerView recyclerView_products;

    @BindView(R.id.springView_products)
    SpringView springView_products;

    HistorySearchAdapter historySearchAdapter;

    ProductAdapter productAdapter;

    /**
     * The last submitted query. Every page request resends it, so load-more keeps paging through
     * the same search.
     */
    String keyword = "";

    /**
     * Assigned in getHistoryData and never null after initView. It is saved back to preferences as
     * a whole on every change.
     */
    List<String> historySearch;

    /**
     * The same list object backs productAdapter, so changes here appear after
     * notifyDataSetChanged.
     */
    List<ProductBean> productBeans;

    /**
     * The page last requested, reset to 1 by each refresh.
     */
    int currentPage = 1;

    /**
     * Page count from the latest response. It is 0 until a response arrives, so an earlier
     * load-more makes no request.
     */
    int maxPage;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();

        // Must exist before initRecycler, which hands this same list to the adapter.
        productBeans = new ArrayList<>();

        initSpringView();

        initRecycler();

        getHistoryData();

        searchView.setOnQueryTextListener(this);

        textView_cancle.setOnClickListener(this);
        textView_clearHistory.setOnClickListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_product;
    }

    private void initHistoryRecyclerView() {
        // The adapter wraps historySearch itself, so getHistoryData assigns the list before
        // calling this.
        historySearchAdapter = new HistorySearchAdapter(R.layout.adapter_history_search, historySearch);
        historySearchAdapter.setOnItemClickListener(this);
        recyclerView_historySearch.setAdapter(historySearchAdapter);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        recyclerView_historySearch.setLayoutManager(gridLayoutManager);
    }

    private void getHistoryData(){
        // A missing value, a null parse result or an empty list all hide the history panel and
        // leave historySearchAdapter unset.
        String history=ToolSp.get(this,CommonConstan.APP_INFO,CommonConstan.HISTORY_SEARCH,"");
        if (!TextUtil.isEmptyString(history)){
            historySearch= JsonConvert.parseJsonArrayWithGson(history,new TypeToken<List<String>>(){}.getType());
            if (historySearch!=null&&historySearch.size()>0){
                linearLayou_history.setVisibility(View.VISIBLE);
                initHistoryRecyclerView();
                historySearchAdapter.notifyDataSetChanged();
            }else {
                historySearch=new ArrayList<>();
                linearLayou_history.setVisibility(View.GONE);
            }
        }else {
            historySearch=new ArrayList<>();
            linearLayou_history.setVisibility(View.GONE);
        }
    }

    private void initRecycler() {
        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        // Inflated against the list's parent without attaching it, so it gets layout params. The
        // adapter shows it while productBeans is empty.
        View emptyView=getLayoutInflater().inflate(R.layout.layout_emptyview2, (ViewGroup) recyclerView_products.getParent(),false);
        productAdapter.setEmptyView(emptyView);
        productAdapter.setOnItemClickListener(this);
        recyclerView_products.setAdapter(productAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_products.setLayoutManager(linearLayoutManager);
        recyclerView_products.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_products.setListener(this);

        springView_products.setHeader(new DefaultHeader(this));

        springView_products.setFooter(new DefaultFooter(this));
    }

    private void getSearchList() {
        // Coordinates are sent as strings built from MyApplication's static fields. The presenter
        // answers through getProducts or onFail.
        clientPresenter.getSearchList(MyApplication.getInstance().getToken(), MyApplication.longitude + "", MyApplication.latitude + "", keyword, currentPage + "", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancle:
                finish();
                break;
            case R.id.textView_clearHistory:
                // Cleared in place because the adapter holds this same list. Saving an empty JSON
                // array means the next visit shows no history.
                historySearch.clear();
                ToolSp.put(this,CommonConstan.APP_INFO,CommonConstan.HISTORY_SEARCH, JsonConvert.GsonString(historySearch));
                historySearchAdapter.notifyDataSetChanged();
                linearLayou_history.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HistorySearchAdapter) {
            keyword=historySearch.get(position);
            // Passing true submits the query, which runs onQueryTextSubmit: the entry is added to
            // history again and a fresh search starts.
            searchView.setQuery(keyword,true);
            searchView.clearFocus();
        } else if (adapter instanceof ProductAdapter) {
            // A showtype other than the two handled below does nothing on tap.
            int showtype = productBeans.get(position).getShowtype();
            // 1: shop, 2: group buy
            if (showtype == 1) {
                ShopDetailActivity.start(this, productBeans.get(position).getId() + "");
            } else if (showtype == 2) {
                // Group-buy rows open with the nested purchase's id, not the row's own id.
                ClientGroupbuyDetailActivity.start(this, productBeans.get(position).getPurchase().getId() + "");
            }
        }
    }

    @Override
    public void getProducts(ProductListBean productListBean) {
        // Closes the loading dialog opened by onRefresh or onLoadmore.
        DialogUtil.dismissDialog();
        if (productListBean != null) {
            // Any non-null response hides the history panel so that results take its place.
            linearLayou_history.setVisibility(View.GONE);
            maxPage = productListBean.getMaxPage();
            List<ProductBean> beans = productListBean.getMerchant_list();
            if (beans != null) {
                // Results are appended, not replaced. onRefresh empties the list first, so page 1
                // starts fresh and later pages extend it.
                productBeans.addAll(beans);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String errInfo) {
        DialogUtil.dismissDialog();
        // Undoes onLoadmore's increment so the next load-more asks for the same page again. For
        // example, a failure on page 3 leaves currentPage at 2. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errInfo).show();
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);

        // Runs on the main thread one second later. The list is emptied and the page reset before
        // the request, so page 1 results replace the old ones.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation whether or not the request below succeeds.
                springView_products.onFinishFreshAndLoad();

                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;

                getSearchList();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();

                // With maxPage 3 and currentPage 3, no request is made. The dialog opened above
                // must be dismissed here because getProducts won't be called.
                if (currentPage < maxPage) {
                    currentPage++;

                    getSearchList();
                } else {
                    DialogUtil.dismissDialog();
                    Toasty.info(SearchProductActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty query is marked as handled without touching the history or the results.
        if (TextUtil.isEmptyString(query)){
            Toasty.error(this,"请输入搜索内容").show();
            return true;
        }

        keyword=query;
        //保存历史
        if (historySearch.size()>2){
            historySearch.remove(0);
            historySearch.add(query);
        }else {
            historySearch.add(query);
        }
        // The adapter only exists if the history was non-empty when the screen opened.
        if (historySearchAdapter != null) {
            historySearchAdapter.notifyDataSetChanged();
        }

        ToolSp.put(this,CommonConstan.APP_INFO,CommonConstan.HISTORY_SEARCH,JsonConvert.GsonString(historySearch));

        searchView.clearFocus();
        // Reuses the pull-to-refresh path, so a new search also waits one second and starts again
        // from page 1.
        onRefresh();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling; searches run only on
        // submit.
        return false;
    }
}

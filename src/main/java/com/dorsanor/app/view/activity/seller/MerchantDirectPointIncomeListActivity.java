/*
 * Lists a merchant's point-trade income records between two integer times, page by page, in a
 * RecyclerView inside a SpringView that supports pull-to-refresh and load-more. initView requests
 * page 1 straight away. Refresh and load-more wait one second, close the pull animation, and then
 * request a page through MerchantPresenter, which calls back on this activity. A success appends
 * records to incomeList, the list the adapter displays, and stores maxPage. The failure callback
 * leaves all state as it was.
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

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.DirectIncomeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.BaseDirectBean;
import com.dorsanor.app.entity.MerchantDirectIncomeDetailBean;
import com.dorsanor.app.presenter.merchant.MerchantDirectPointIncomeListView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantDirectPointIncomeListActivity extends BaseActivity implements
        MerchantDirectPointIncomeListView, SpringView.OnFreshListener {


    RecyclerView recyclerView_directIncomeDetails;
    private SpringView springView_incomes;
    private DirectIncomeAdapter directIncomeAdapter;
    private List<BaseDirectBean> incomeList;
    /**
     * The times default to 0 when the extras are missing and are sent as strings.
     */
    private int startTime;
    private int endTime;
    /**
     * The page number is 1-based. onRefresh resets it and onLoadmore advances it.
     */
    private int currentPage = 1;
    /**
     * maxPage is 0 until a success arrives, and load-more compares against it.
     */
    private int maxPage;

    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context, int startTime, int endTime) {
        Intent intent = new Intent(context, MerchantDirectPointIncomeListActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        setTitleLayout(getResources().getString(R.string.pointTradeIncome));
        incomeList = new ArrayList<>();
        recyclerView_directIncomeDetails = findViewById(R.id.recyclerView_directIncomeDetails);
        springView_incomes = findViewById(R.id.springView_incomes);
        initRecycler();
        initSpringView();
        // Unlike a refresh, the first load has no one-second delay and does not clear the list,
        // which is still empty at this point.
        getIncomeList();

    }

    private void initSpringView() {
        springView_incomes.setHeader(new DefaultHeader(this));
        springView_incomes.setFooter(new DefaultFooter(this));
        springView_incomes.setListener(this);
    }

    private void getIncomeList() {
        // Passes this as the callback receiver, so the result arrives in
        // getMerchantDirectPointIncomeListSuc or getMerchantDirectPointIncomeListFail.
        merchantPresenter.getMerchantDirectPointIncomesDetail(MyApplication.getInstance().getToken(),
                startTime + "", endTime + "", currentPage + "", this);

    }

    private void initRecycler() {

        // incomeList is passed to the adapter, and notifyDataChange relies on the adapter reading
        // this same list when it is notified.
        directIncomeAdapter = new DirectIncomeAdapter(R.layout.adapter_direct_income, incomeList);
        // Inflated against the RecyclerView's parent only for layout parameters and not attached.
        // The adapter takes it as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,
                (ViewGroup) recyclerView_directIncomeDetails.getParent(), false);
        directIncomeAdapter.setEmptyView(emptyView);
        recyclerView_directIncomeDetails.setAdapter(directIncomeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_directIncomeDetails.setLayoutManager(linearLayoutManager);
        recyclerView_directIncomeDetails.addItemDecoration(new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL ));


    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_direct_income_details;
    }


    private void notifyDataChange(List<MerchantDirectIncomeDetailBean.TradeBean> tradeBeanList) {
        // Appending keeps earlier pages on screen. TradeBean must be a subtype of BaseDirectBean
        // for this line to compile.
        incomeList.addAll(tradeBeanList);
        directIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantDirectPointIncomeListSuc(MerchantDirectIncomeDetailBean directIncomeDetailBean) {
        // A null result is ignored. A result whose trade list is null or empty updates maxPage but
        // adds no rows.
        if (directIncomeDetailBean != null) {
            maxPage = directIncomeDetailBean.getMaxPage();
            List<MerchantDirectIncomeDetailBean.TradeBean> tradeBeanList = directIncomeDetailBean.getTrade();
            if (tradeBeanList != null && tradeBeanList.size() > 0) {
                notifyDataChange(tradeBeanList);

            }
        }

    }

    /**
     * Nothing is undone on failure, so currentPage keeps any increment made by onLoadmore.
     */
    @Override
    public void getMerchantDirectPointIncomeListFail(String msg) {

    }

    @Override
    public void onRefresh() {
        // Runs on the current thread's looper after 1000 ms. It stops the pull animation, clears
        // the rows, shows the list as empty, and only then asks for page 1.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                springView_incomes.onFinishFreshAndLoad();
                incomeList.clear();
                directIncomeAdapter.notifyDataSetChanged();
                currentPage = 1;
                getIncomeList();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                springView_incomes.onFinishFreshAndLoad();

                // For example, with maxPage 2 and currentPage 1, page 2 is requested. The next
                // load-more finds 2 equal to 2 and shows the toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getIncomeList();
                } else {

                    Toasty.info(MerchantDirectPointIncomeListActivity.this,
                            getString(R.string.no_more_data)).show();
                }

            }
        }, 1000);
    }
}

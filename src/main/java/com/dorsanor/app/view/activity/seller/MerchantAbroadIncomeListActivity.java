/*
 * Lists a merchant's cross-border income records between two integer times, one page at a time,
 * with pull-to-refresh and load-more. initView reads the time range, builds the list and the pull
 * container, then calls onRefresh. After one second, onRefresh clears the list and asks
 * MerchantPresenter for page 1. The presenter answers through getMerchantAbroadIncomeListSuc or
 * getMerchantAbroadIncomeListFail on this activity. A success appends the page to incomeList and
 * records maxPage. Load-more asks for the next page while currentPage is below maxPage.
 * currentPage is shared by the requests and the failure handler.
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
import com.dorsanor.app.entity.MerchantAbroadIncomeDetail;
import com.dorsanor.app.presenter.merchant.MerchantAbroadIncomeListView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantAbroadIncomeListActivity extends BaseActivity implements
        MerchantAbroadIncomeListView, SpringView.OnFreshListener {


    private RecyclerView recyclerView_directIncomeDetails;
    private SpringView springView_incomes;
    private DirectIncomeAdapter directIncomeAdapter;
    private List<BaseDirectBean> incomeList;
    /**
     * The start and end times default to 0 and are sent to the presenter as decimal strings.
     */
    private int startTime;
    private int endTime;
    /**
     * The page number is 1-based and a refresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * maxPage stays 0 until the first success, so a load-more before then only shows the
     * no-more-data toast.
     */
    private int maxPage;
    private String type;
    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context, int startTime, int endTime) {
        Intent intent = new Intent(context, MerchantAbroadIncomeListActivity.class);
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
        type = getIntent().getStringExtra("type");
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        setTitleLayout(getResources().getString(R.string.transboundaryIncome));
        incomeList = new ArrayList<>();
        recyclerView_directIncomeDetails = findViewById(R.id.recyclerView_directIncomeDetails);
        springView_incomes = findViewById(R.id.springView_incomes);
        initRecycler();
        initSpringView();
        // The first load goes through onRefresh, so the first request is sent about one second
        // after the screen opens.
        onRefresh();
    }

    private void initSpringView() {
        springView_incomes.setHeader(new DefaultHeader(this));
        springView_incomes.setFooter(new DefaultFooter(this));
        springView_incomes.setListener(this);
    }

    private void getIncomeList() {
        // The numbers are converted to strings. Passing this makes the activity the receiver of
        // the success and failure callbacks.
        merchantPresenter.getMerchantAbroadIncomesDetail(MyApplication.getInstance().getToken(),
                startTime + "", endTime + "", currentPage + "", this);


    }

    private void initRecycler() {

        // Later updates change incomeList and then call notifyDataSetChanged. This relies on the
        // adapter reading the list passed here.
        directIncomeAdapter = new DirectIncomeAdapter(R.layout.adapter_direct_income, incomeList);
        // The empty view is inflated with the RecyclerView's parent only for layout parameters and
        // is not attached (false). The adapter takes it over.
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

    @Override
    public void getMerchantAbroadIncomeListSuc(MerchantAbroadIncomeDetail abroadIncomeDetails) {
        // A null result changes nothing. A non-null result with no records still updates maxPage
        // but adds no rows.
        if (abroadIncomeDetails != null) {
            maxPage = abroadIncomeDetails.getMaxPage();
            List<MerchantAbroadIncomeDetail.AbroadBean> abroadBeanList = abroadIncomeDetails.getAbroad();
            if (abroadBeanList != null && abroadBeanList.size() > 0) {
                notifyDataChange(abroadBeanList);
            }
        }
    }

    private void notifyDataChange(List<MerchantAbroadIncomeDetail.AbroadBean> abroadBeanList) {
        // Rows are appended, so each page accumulates after the earlier ones. AbroadBean must be a
        // subtype of BaseDirectBean for this to compile.
        incomeList.addAll(abroadBeanList);
        directIncomeAdapter.notifyDataSetChanged();

    }

    @Override
    public void getMerchantAbroadIncomeListFail(String msg) {
        // Undoes the increment from a failed load-more so the same page is asked for again. For
        // example, if page 2 goes to 3 and the request fails, currentPage returns to 2, and the
        // next load-more requests 3 again. A failed refresh stays on page 1.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onRefresh() {
        // A Handler built without a Looper posts to the current thread's looper, which is the main
        // thread here, so the list is changed on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                springView_incomes.onFinishFreshAndLoad();
                // Old rows are cleared and shown as gone before page 1 is requested, so stale data
                // does not mix with the new first page.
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
                // For example, with maxPage 3, pages 2 and 3 are loaded. When currentPage is 3,
                // the toast is shown and no request is sent.
                if (currentPage < maxPage) {
                    currentPage++;
                    getIncomeList();
                } else {
                    Toasty.info(MerchantAbroadIncomeListActivity.this,
                            getString(R.string.no_more_data)).show();
                }

            }
        }, 1000);
    }
}

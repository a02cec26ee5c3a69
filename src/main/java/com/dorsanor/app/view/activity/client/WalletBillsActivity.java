/*
 * Lists the client's wallet bill records page by page in a pull-to-refresh list. A refresh clears
 * the list and loads page 1, a load-more requests the next page while pages remain, and each
 * successful response appends its records and updates the page count. Both pull actions show a
 * loading dialog and wait one second before acting. Tapping a record opens its detail screen in
 * refund, income or withdraw mode, chosen by the record type.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.DajianBillAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClienWalletBillsBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientWalletBillsView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletBillsActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, ClientWalletBillsView {
    @BindView(R.id.springView_bills)
    SpringView springView_bills;
    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;
    private DajianBillAdapter dajianBillAdapter;
    private List<ClienWalletBillsBean.RecordListBean> dajianBillBeanList;

    /**
     * currentPage is the page last requested; maxPage stays 0 until the first successful response,
     * so until then load-more takes the "no more data" branch.
     */
    private int currentPage = 1, maxPage;

    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, WalletBillsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_bill_details;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.billDetails));
        dajianBillBeanList = new ArrayList<>();
        initSpringView();
        initRecycler();
        onRefresh();
    }

    private void initRecycler() {
        dajianBillAdapter = new DajianBillAdapter(R.layout.adapter_dajian_bill, dajianBillBeanList);
        dajianBillAdapter.setOnItemClickListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        dajianBillAdapter.setEmptyView(emptyView);
        recyclerView_bills.setAdapter(dajianBillAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_bills.setLayoutManager(manager);
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
        springView_bills.setListener(this);
    }

    private void getAllBills() {
        clientPresenter.getClientWalletBills(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // The Handler binds to the calling thread's looper, so the delayed work runs on the UI
        // thread one second later; the loading dialog stays up during the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                dajianBillBeanList.clear();
                // The list is cleared and the page reset before the request, so the page-1 records
                // appended by getWalletBillsSuc replace the old ones instead of adding to them.
                currentPage = 1;
                dajianBillAdapter.notifyDataSetChanged();
                getAllBills();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // The next page is requested only while pages remain; for example, with
                // currentPage 3 and maxPage 3, a toast is shown and the dialog dismissed instead
                // of sending a request.
                if (currentPage < maxPage) {
                    currentPage++;
                    getAllBills();
                } else {
                    Toasty.error(WalletBillsActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClienWalletBillsBean.RecordListBean bean = dajianBillBeanList.get(position);
        if (bean != null) {
            int type = bean.getType();
            // Type 3 opens refund mode, 1 income and 2 withdraw; any other type does nothing on
            // tap.
            if (type == 3) {
                DajianBillDetailActivity.start(this, "refund", bean);
            } else if (type == 1) {
                DajianBillDetailActivity.start(this, "income", bean);
            } else if (type == 2) {
                DajianBillDetailActivity.start(this, "withdraw", bean);
            }
        }
    }


    @Override
    public void onFail(String failMsg) {
        DialogUtil.dismissDialog();
        // Undoes the increment made by onLoadmore so the next load-more asks for the same page
        // again; for example, a failed page 2 returns currentPage to 1. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void getWalletBillsSuc(ClienWalletBillsBean bean) {
        DialogUtil.dismissDialog();
        if (bean != null) {
            // The page count is updated on every response, so it follows the server if the number
            // of pages changes.
            maxPage = bean.getMaxPage();
            List<ClienWalletBillsBean.RecordListBean> billsBeanList = bean.getRecordList();
            if (billsBeanList != null) {
                // Records are appended in the order received; a null record list leaves the
                // current list as it is.
                dajianBillBeanList.addAll(billsBeanList);
                dajianBillAdapter.notifyDataSetChanged();
            }
        }
    }
}

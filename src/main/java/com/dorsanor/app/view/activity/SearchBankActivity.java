/*
 * Lets the user pick a bank or a branch bank from a searchable, paged list and sets the pick as
 * the activity result. The "type" extra chooses the mode. BANK loads all banks, or a keyword
 * search, through CommonPresenter. BRANCH_BANK pages branch banks by keyword. Pull-to-refresh and
 * search submit both go through onRefresh, which clears the list and reloads page 1. Load-more
 * pages forward only in branch mode, bounded by the last reported maxPage. Presenter callbacks
 * fill baseBankBeanList, which BankAdapter displays directly.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.BankAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.BankBean;
import com.dorsanor.app.entity.BaseBankBean;
import com.dorsanor.app.entity.BranchBankBean;
import com.dorsanor.app.entity.merchant.BranchBanksBean;
import com.dorsanor.app.presenter.common.BanksView;
import com.dorsanor.app.presenter.common.BranchBanksView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchBankActivity extends BaseActivity implements BanksView,
        BranchBanksView,
        BaseQuickAdapter.OnItemClickListener, SearchView.OnQueryTextListener,
        SpringView.OnFreshListener {
    @BindView(R.id.recyclerView_banks)
    RecyclerView recyclerView_banks;
    @BindView(R.id.searchView_bank)
    SearchView searchView_bank;
    @BindView(R.id.springView_banks)
    SpringView springView_banks;
    @Inject
    CommonPresenter commonPresenter;
    private BankAdapter bankAdapter;
    /**
     * This same list object backs BankAdapter, so callbacks change it in place and then notify. It
     * holds BankBean items in bank mode and BranchBankBean items in branch mode, and onItemClick's
     * casts rely on that.
     */
    private List<BaseBankBean> baseBankBeanList;
    /**
     * Set from getBranchBanksSuc and 0 until the first reply. A load-more before then compares 1 <
     * 0, finds it false and reports no more data.
     */
    private int maxPage;
    /**
     * Is 0 when the extra is missing, which matches neither mode. Then onRefresh requests nothing
     * and an item click just finishes.
     */
    private int type;
    public final static int BANK = 1;
    public final static int BRANCH_BANK = 2;
    private String provinceCode;
    private String cityCode;
    /**
     * In bank mode an empty keyword means list all banks; any other value means search.
     */
    private String keyword = "";
    private String bankId;
    /**
     * 1-based page number, sent to the presenter as a string.
     */
    private int currentPage = 1;

    /**
     * Only "type" and "bankId" are put here. The other extras read in initView are absent on this
     * path and fall back to empty strings.
     */
    public static void start(Context context, int type,
                             String bankId) {
        Intent intent = new Intent(context, SearchBankActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bankId", bankId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_bank;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Created before initRecycler because the adapter keeps this exact list reference.
        baseBankBeanList = new ArrayList<>();
        searchView_bank.setOnQueryTextListener(this);
        initRecycler();
        initSpringView();
//        根据类型获取列表
        int type = getIntent().getIntExtra("type", 0);
        this.type = type;
        if (type == BANK) {
            setTitleLayout(getResources().getString(R.string.selectBank));
        } else if (type == BRANCH_BANK) {
            setTitleLayout(getResources().getString(R.string.selectBranchBank));
            bankId = getIntent().getStringExtra("bankId");
            provinceCode = getIntent().getStringExtra("provinceCode");
            cityCode = getIntent().getStringExtra("cityCode");
            keyword = getIntent().getStringExtra("keyword");
            // Missing extras become empty strings. keyword in particular is later tested with
            // isEmptyString and sent in requests.
            if (provinceCode == null) {
                provinceCode = "";
            }
            if (cityCode == null) {
                cityCode = "";
            }
            if (keyword == null) {
                keyword = "";
            }
            // This request runs immediately and loads page 1, so the delayed onRefresh below is
            // not started in this mode.
            commonPresenter.getNewBranchBanks(MyApplication.getInstance().getToken(),
                    "", keyword, currentPage + "", this);
        }
        // Bank mode, and an unknown type, load through onRefresh, which runs after its one-second
        // delay.
        if (type != BRANCH_BANK) {
            onRefresh();
        }
    }

    private void initRecycler() {
        bankAdapter = new BankAdapter(R.layout.adapter_bank, baseBankBeanList);
        recyclerView_banks.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(this);
        // Inflated with the recycler's parent as root but not attached, so layout params resolve
        // while the adapter decides where the view goes.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_banks.getParent(), false);
        bankAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_banks.setLayoutManager(linearLayoutManager);
        recyclerView_banks.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加分割线

    }

    private void initSpringView() {
        springView_banks.setFooter(new DefaultFooter(this));
        springView_banks.setHeader(new DefaultHeader(this));
        springView_banks.setListener(this);
    }

    /**
     * 获取银行列表
     */
    private void getBanks() {
        commonPresenter.getBanks(this);
    }

    /**
     * 搜索银行
     *
     * @param text
     */
    private void searchBanks(String text) {
        commonPresenter.serchaBanks(text, this);
    }

    private void getBranchBanks() {
        // Sends the current keyword and currentPage, so onRefresh and onLoadmore set the page
        // before calling this.
        commonPresenter.getNewBranchBanks(MyApplication.getInstance().getToken(), "",
                keyword, currentPage + "", this);
    }

    @Override
    public void getBanksSuc(List<BankBean> banks) {
        DialogUtil.dismissDialog();
        // A null result leaves the list untouched. Otherwise the whole list is replaced.
        if (banks != null) {
            baseBankBeanList.clear();
            baseBankBeanList.addAll(banks);
            bankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBanksFail(String message) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void getBranchBanksSuc(BranchBanksBean branchBanksBean) {
        DialogUtil.dismissDialog();
        if (branchBanksBean != null) {
            // Pages are appended, not replaced. onRefresh clears the list first, so page 1 starts
            // clean.
            maxPage = branchBanksBean.getMaxPage();
            List<BranchBankBean> branchBanks = branchBanksBean.getBanks();
            if (branchBanks != null)
                baseBankBeanList.addAll(branchBanks);
        }
        // Notified even when the reply is null, which is harmless because nothing changed then.
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBranchBanksFail(String message) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type == BANK) {
            // The cast follows from type. The pick goes back under the "bank" extra here and under
            // "branchBankBean" in branch mode.
            BankBean bankBean = (BankBean) baseBankBeanList.get(position);
            if (bankBean != null) {
                Intent intent = new Intent();
                intent.putExtra("bank", bankBean);
                setResult(RESULT_OK, intent);
            }
        } else if (type == BRANCH_BANK) {
            BranchBankBean branchBankBean = (BranchBankBean) baseBankBeanList.get(position);
            if (branchBankBean != null) {
                Intent intent = new Intent();
                intent.putExtra("branchBankBean", branchBankBean);
                setResult(RESULT_OK, intent);
            }
        }
        // Finishes even when no result was set, and the caller then receives the default cancelled
        // result.
        finish();

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so the SearchView takes no further action.
        if (TextUtil.isEmptyString(query)) {
            Toasty.error(this, "请输入搜索内容").show();
            return true;
        }
        // Kept in the field, so later refreshes and load-more pages repeat the same search.
        keyword = query;
        onRefresh();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false keeps the default behavior while typing; searches run only on submit.
        return false;
    }


    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
//            重新加载第一页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_banks.onFinishFreshAndLoad();
                currentPage = 1;
                baseBankBeanList.clear();
                bankAdapter.notifyDataSetChanged();
                if (type == BANK) {
                    if (TextUtil.isEmptyString(keyword))
                        getBanks();
                    else
                        searchBanks(keyword);
                } else if (type == BRANCH_BANK)
                    getBranchBanks();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_banks.onFinishFreshAndLoad();
                if (type == BRANCH_BANK) {
                    // currentPage advances only when a request is actually sent. For example, with
                    // maxPage 3 and currentPage 3, no request is made, the dialog closes and a
                    // no-more-data toast appears.
                    if (currentPage < maxPage) {
                        currentPage++;
                        getBranchBanks();
                    } else {
                        DialogUtil.dismissDialog();
                        Toasty.info(SearchBankActivity.this, getString(R.string.no_more_data)).show();
                    }
                } else {
                    // Bank mode has no paging, so load-more only closes the dialog.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }
}

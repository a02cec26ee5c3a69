/*
 * Shows a paged list of a member's consumption records for one card, using the card type and
 * member id from the host activity's intent. doBusiness asks MerchantPresenter for page 1 when the
 * id is non-empty, and the presenter answers through the LeaguerDetailView callbacks on this
 * fragment. Successful pages are appended to a list that the adapter also holds. Pull-down refresh
 * empties that list and starts again at page 1, while pull-up load-more moves currentPage forward
 * until it reaches maxPage. Both gestures run after one second on a main-looper handler, and
 * onDestroy drops any callbacks still waiting on it.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguerCostAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.LeaguerCostBean;
import com.dorsanor.app.entity.merchant.LeaguerDetailBean;
import com.dorsanor.app.presenter.merchant.LeaguerDetailView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerLeaguerCostRecordsFragment extends BaseFragment implements SpringView.OnFreshListener, LeaguerDetailView {

    private RecyclerView recyclerView_leaguerCostRecords;
    private SpringView springView_leaguerCostRecords;
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * This is a 1-based page number, sent to the server as a string. It is reset to 1 on refresh
     * and only advanced while it is below maxPage; a failed page steps it back.
     */
    private int currentPage = 1;
    /**
     * Last page number reported by the most recent successful response. It stays 0 until a
     * response arrives, so a load-more before then only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Backing list shared with LeaguerCostAdapter. The success callback appends to it and refresh
     * clears it in place, so it has to stay the same instance that was passed to the adapter.
     */
    List<LeaguerCostBean> leaguerCostBeans;
    /**
     * Bound to the main looper so the delayed refresh and load-more work touches views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    LeaguerCostAdapter leaguerCostAdapter;
    /**
     * Card type and member id from the host activity's intent. cardType is 0 when the extra is
     * missing.
     */
    int cardType;
    String id;

    public static SellerLeaguerCostRecordsFragment newInstance() {
        SellerLeaguerCostRecordsFragment fragment = new SellerLeaguerCostRecordsFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_leaguer_cost_records;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        leaguerCostBeans = new ArrayList<>();
        recyclerView_leaguerCostRecords = (RecyclerView) view.findViewById(R.id.recyclerView_leaguerCostRecords);
        springView_leaguerCostRecords = (SpringView) view.findViewById(R.id.springView_leaguerCostRecords);
        initRecycler();
        initSpringView();
    }

    @Override
    public void doBusiness(Context mContext) {
        cardType = getAttachActivity().getIntent().getIntExtra("cardType", 0);
        id = getAttachActivity().getIntent().getStringExtra("id");
        LogUtil.LogDebug("doBusiness  cardType=" + cardType + ",id=" + id);
        // With no id, no request is sent, the adapter keeps showing its empty view and maxPage
        // stays 0.
        if (!TextUtil.isEmptyString(id)) {
            getData();
        }
    }

    private void initRecycler() {
        leaguerCostAdapter = new LeaguerCostAdapter(R.layout.adapter_leaguer_cost, leaguerCostBeans);
        // Inflated against the recycler's parent without attaching it, so it gets layout params
        // for that container while the adapter decides when to show it.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguerCostRecords.getParent(), false);
        leaguerCostAdapter.setEmptyView(view);
        recyclerView_leaguerCostRecords.setAdapter(leaguerCostAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        recyclerView_leaguerCostRecords.setLayoutManager(manager);
        recyclerView_leaguerCostRecords.addItemDecoration(new DividerItemDecoration(getAttachActivity(),
                DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_leaguerCostRecords.setHeader(new DefaultHeader(getAttachActivity()));
        springView_leaguerCostRecords.setFooter(new DefaultFooter(getAttachActivity()));
        springView_leaguerCostRecords.setListener(this);
    }

    private void getData() {
        // The page is sent as a string, so page 3 goes out as "3". The token is read from the
        // application singleton on each call.
        merchantPresenter.getLeaguerDetail(MyApplication.getInstance().getToken(), cardType, id,
                currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        // After one second, ends the spring animation, empties the list and asks again for page 1.
        // The new rows are then appended to the emptied list by getLeaguerDetailSuc.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_leaguerCostRecords.onFinishFreshAndLoad();
                leaguerCostBeans.clear();
                leaguerCostAdapter.notifyDataSetChanged();
                currentPage = 1;
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_leaguerCostRecords.onFinishFreshAndLoad();
                // With maxPage 3, successive pulls fetch pages 2 and 3, and once currentPage is 3
                // the toast shows instead.
                if (currentPage < maxPage) {
                    currentPage++;
                    getData();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getLeaguerDetailSuc(LeaguerDetailBean result) {
        if (result != null) {
            // maxPage is updated on every success, even when the page has no records.
            maxPage = result.getMaxPage();
            List<LeaguerCostBean> memberConsumption = result.getMemberConsumption();
            if (memberConsumption != null) {
                // Appends rather than replaces, which is how load-more builds up the list. Refresh
                // depends on the clear that runs before its request.
                leaguerCostBeans.addAll(memberConsumption);
                leaguerCostAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getLeaguerDetailFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
        // Undoes the increment made by onLoadmore so the next pull retries the same page. For
        // example, a failed page 2 sets currentPage back to 1, and page 1 never goes lower.
        if (currentPage > 1) {
            currentPage -= 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending delayed refresh and load-more runnables so they do not run after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}

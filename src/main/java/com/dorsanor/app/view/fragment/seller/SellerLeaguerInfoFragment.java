/*
 * Shows a member's profile details as a single list, reading the memberShow part of the same
 * leaguer-detail response that the cost-records fragment uses. The card type and id come from the
 * host activity's intent, and doBusiness sends one request with page "0" when the id is non-empty.
 * A successful response replaces every row, and a failure only shows a toast. There is no refresh
 * gesture and no paging.
 */
package com.dorsanor.app.view.fragment.seller;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguerInfoAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.LeaguerDetailBean;
import com.dorsanor.app.entity.merchant.LeaguerInfoBean;
import com.dorsanor.app.presenter.merchant.LeaguerDetailView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerLeaguerInfoFragment extends BaseFragment implements LeaguerDetailView {
    RecyclerView recyclerView_leaguerInfo;
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Backing list handed to LeaguerInfoAdapter. It is cleared and refilled in place so the
     * adapter keeps working on the same instance.
     */
    List<LeaguerInfoBean> infoBeans;
    LeaguerInfoAdapter leaguerInfoAdapter;
    String id;
    int cardType;

    public static SellerLeaguerInfoFragment newInstance() {
        SellerLeaguerInfoFragment fragment = new SellerLeaguerInfoFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_leaguer_info;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerView_leaguerInfo = (RecyclerView) view.findViewById(R.id.recyclerView_leaguerInfo);
        infoBeans = new ArrayList<>();
        initRecycler();

    }

    @Override
    public void doBusiness(Context mContext) {
        // cardType is 0 when the extra is missing. Without a non-empty id no request is made, so
        // the empty view stays.
        cardType = getAttachActivity().getIntent().getIntExtra("cardType", 0);
        id = getAttachActivity().getIntent().getStringExtra("id");
        if (!TextUtil.isEmptyString(id)) {
            getData();
        }
    }

    private void initRecycler() {
        leaguerInfoAdapter = new LeaguerInfoAdapter(R.layout.adapter_leaguer_info, infoBeans);
        // Inflated with the recycler's parent for layout params but not attached; the adapter
        // shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguerInfo.getParent(), false);
        leaguerInfoAdapter.setEmptyView(view);
        recyclerView_leaguerInfo.setAdapter(leaguerInfoAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        recyclerView_leaguerInfo.setLayoutManager(manager);
        recyclerView_leaguerInfo.addItemDecoration(new DividerItemDecoration(getAttachActivity(),
                DividerItemDecoration.VERTICAL));
    }

    private void getData() {
        // Always asks for page "0", because this screen uses a single response and never pages.
        merchantPresenter.getLeaguerDetail(MyApplication.getInstance().getToken(), cardType, id,
                "0", this);
    }


    @Override
    public void getLeaguerDetailSuc(LeaguerDetailBean result) {
        if (result != null) {
            List<LeaguerInfoBean> memberShow = result.getMemberShow();
            if (memberShow != null) {
                // Clearing first means a repeated success replaces the rows instead of duplicating
                // them. A null memberShow leaves the current rows untouched.
                infoBeans.clear();
                infoBeans.addAll(memberShow);
                leaguerInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getLeaguerDetailFail(String msg) {
        // No retry follows, and the list keeps whatever it showed before.
        Toasty.error(getAttachActivity(), msg).show();

    }
}

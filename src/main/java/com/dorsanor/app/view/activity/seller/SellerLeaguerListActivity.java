/*
 * Shows a paged, pull-to-refresh list of a merchant's members from one category, chosen by the
 * "type" extra given to start. initView reads the type, sets the title, builds the RecyclerView
 * and SpringView, and then requests page 1. getLeaguers picks one of four MerchantPresenter calls
 * by type and passes this activity as the callback. Each success callback stores the reported
 * maxPage and appends that page's members to sellerLeaguerBeanList, the list the adapter shows.
 * Pulling down clears the list and restarts at page 1 after one second; pulling up asks for the
 * next page until currentPage reaches maxPage.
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
import com.dorsanor.app.adapter.SellerLeaguerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ActiveMembersBean;
import com.dorsanor.app.entity.BaseLeaguer;
import com.dorsanor.app.entity.MerchantActiveLeaguersBean;
import com.dorsanor.app.entity.MerchantLatentActiveLeaguersBean;
import com.dorsanor.app.entity.MerchantLeaguerListView;
import com.dorsanor.app.entity.MerchantLoseLeaguersBean;
import com.dorsanor.app.entity.MerchantOtherLeaguersBean;
import com.dorsanor.app.entity.OtherMembers;
import com.dorsanor.app.entity.PotentialActiveMembers;
import com.dorsanor.app.entity.PotentialLoseMembers;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerLeaguerListActivity extends BaseActivity implements MerchantLeaguerListView, SpringView.OnFreshListener {
    /**
     * These are the values for the "type" extra. Each one selects a title string in initView and a
     * presenter call in getLeaguers.
     */
    public static final String ACTIVED_LEAGUER = "activedLeaguer";
    public static final String OTHER_LEAGUER = "otherLeaguer";
    public static final String LATENT_LEAGUER = "latentLeaguer";
    public static final String LATENT_LAPSED_LEAGUER = "latentLapsedLeaguer";
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Pass one of the four type constants; initView reads it back under the same "type" key.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SellerLeaguerListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private RecyclerView recyclerView_sellerLeaguers;
    private SpringView springView_sellerLeaguers;
    private SellerLeaguerAdapter sellerLeaguerAdapter;
    /**
     * This is the same list instance the adapter was built with. Pages are appended to it, so each
     * change must be followed by notifyDataSetChanged.
     */
    private List<BaseLeaguer> sellerLeaguerBeanList;
    private String type;
    /**
     * The page number, sent to the presenter as a string. It starts at 1 and goes back to 1 on
     * refresh.
     */
    int currentPage = 1;
    /**
     * The last page count reported by a success callback. It is 0 until the first response
     * arrives.
     */
    int maxPage;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_list;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // A type matching none of the constants gives a null title.
        setTitleLayout(
                type.equals(ACTIVED_LEAGUER) ? getResources().getString(R.string.activedLeaguer) :
                type.equals(OTHER_LEAGUER) ? getResources().getString(R.string.otherLeaguer) :
                type.equals(LATENT_LEAGUER) ? getResources().getString(R.string.latentLeaguer) :
                type.equals(LATENT_LAPSED_LEAGUER) ? getResources().getString(R.string.latentLapsedLeaguer) : null);
        // The list must exist before initRecycler so the adapter wraps this exact instance.
        sellerLeaguerBeanList = new ArrayList<>();
        recyclerView_sellerLeaguers = (RecyclerView) findViewById(R.id.recyclerView_sellerLeaguers);
        springView_sellerLeaguers = (SpringView) findViewById(R.id.springView_sellerLeaguers);
        initRecycler();
        initSpringView();
        // Page 1 is requested only after the adapter is built, because the callbacks write into
        // the adapter's list and notify it.
        getLeaguers();
    }

    private void initRecycler() {
        sellerLeaguerAdapter = new SellerLeaguerAdapter(R.layout.adapter_seller_leaguer, sellerLeaguerBeanList);
        // Inflated with the RecyclerView's parent for layout parameters but not attached to it.
        // The adapter displays it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerLeaguers.getParent(), false);
        sellerLeaguerAdapter.setEmptyView(emptyView);
        recyclerView_sellerLeaguers.setAdapter(sellerLeaguerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_sellerLeaguers.setLayoutManager(layoutManager);
        recyclerView_sellerLeaguers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_sellerLeaguers.setHeader(new DefaultHeader(this));
        springView_sellerLeaguers.setFooter(new DefaultFooter(this));
        springView_sellerLeaguers.setListener(this);
    }

    /**
     * The request uses the token, currentPage as text, and the type. With no token or an
     * unrecognised type, nothing is sent and no callback follows.
     */
    private void getLeaguers() {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            if (type.equals(ACTIVED_LEAGUER)) {
                merchantPresenter.getMerchantActiveLeaguerModel(token, currentPage + "", this);
            }  else if (type.equals(OTHER_LEAGUER)) {
                merchantPresenter.getMerchantOtherLeaguerModel(token, currentPage + "", this);
            } else if (type.equals(LATENT_LEAGUER)) {
                merchantPresenter.getMerchantLatentActiveLeaguerModel(token, currentPage + "", this);
            } else if (type.equals(LATENT_LAPSED_LEAGUER)) {
                merchantPresenter.getMerchantLoseLeaguerModel(token, currentPage + "", this);
            }
        }
    }

    @Override
    public void getMerchnatActiveLeaguersSuc(MerchantActiveLeaguersBean merchantActiveLeaguersBean) {
        // A null response is ignored. A null member list still updates maxPage but adds no rows.
        // The three callbacks below follow the same pattern, each with its own member list.
        if (merchantActiveLeaguersBean != null) {
            maxPage = merchantActiveLeaguersBean.getMaxPage();
            List<ActiveMembersBean> activeMembersBeans = merchantActiveLeaguersBean.getActive_members();
            if (activeMembersBeans != null) {
                sellerLeaguerBeanList.addAll(activeMembersBeans);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantOtherLeaguersSuc(MerchantOtherLeaguersBean merchantOtherLeaguersBean) {
        // Other members are appended after any rows already loaded for earlier pages.
        if (merchantOtherLeaguersBean != null) {
            maxPage = merchantOtherLeaguersBean.getMaxPage();
            List<OtherMembers> otherMembers = merchantOtherLeaguersBean.getOther_members();
            if (otherMembers != null) {
                sellerLeaguerBeanList.addAll(otherMembers);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantLatentActiveLeaguersSuc(MerchantLatentActiveLeaguersBean merchantLatentActiveLeaguersBean) {
        // Potential active members are appended to the same shared list.
        if (merchantLatentActiveLeaguersBean != null) {
            maxPage = merchantLatentActiveLeaguersBean.getMaxPage();
            List<PotentialActiveMembers> potentialActiveMembersList = merchantLatentActiveLeaguersBean.getPotential_active_members();
            if (potentialActiveMembersList != null) {
                sellerLeaguerBeanList.addAll(potentialActiveMembersList);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantLoseLeaguersSuc(MerchantLoseLeaguersBean merchantLosseLeaguersBean) {
        // Potential lapsing members are appended to the same shared list.
        if (merchantLosseLeaguersBean != null) {
            maxPage = merchantLosseLeaguersBean.getMaxPage();
            List<PotentialLoseMembers> potentialLoseMembers = merchantLosseLeaguersBean.getPotential_lose_members();
            if (potentialLoseMembers != null) {
                sellerLeaguerBeanList.addAll(potentialLoseMembers);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The failure message is discarded, and the list keeps whatever it already shows.
     */
    @Override
    public void getMerchantLeaguersFail(String msg) {
    }

    @Override
    public void onRefresh() {
        // The Handler posts to the calling thread's looper. The clear and reload run inside the
        // delayed task, so the old rows stay visible for that second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerLeaguers.onFinishFreshAndLoad();
                // Clearing first matters because the success callbacks only append; without it,
                // page 1 would appear twice.
                sellerLeaguerBeanList.clear();
                sellerLeaguerAdapter.notifyDataSetChanged();
                currentPage = 1;
                getLeaguers();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // The footer is closed immediately, whether or not another page is requested.
        springView_sellerLeaguers.onFinishFreshAndLoad();
        // Example: with maxPage 3, pulls from page 1 load pages 2 and 3, and a third pull only
        // shows the no-more-data toast. Before any response maxPage is 0, so a pull shows the
        // toast.
        if (currentPage < maxPage) {
            currentPage ++;
            getLeaguers();
        } else {
            Toasty.info(this, getString(R.string.no_more_data)).show();
        }
    }
}

/*
 * Shows one paged list of staff-side members, chosen by the "type" extra that start() puts in the
 * intent, which should be one of the four type constants. initView picks the title from that type,
 * wires the adapter and the pull-to-refresh view, then asks the presenter for page 1. getLeaguers
 * turns the same type into one of four presenter calls. Each success callback records maxPage and
 * appends its page to the shared sellerLeaguerBeanList shown by the adapter. Refresh clears that
 * list and restarts at page 1, while load-more advances currentPage until it reaches maxPage.
 */
package com.dorsanor.app.view.activity.staff;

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
import com.dorsanor.app.entity.OtherMembers;
import com.dorsanor.app.entity.PotentialActiveMembers;
import com.dorsanor.app.entity.PotentialLoseMembers;
import com.dorsanor.app.entity.staff.StaffActiveLeaguersBean;
import com.dorsanor.app.entity.staff.StaffLatentActiveLeaguersBean;
import com.dorsanor.app.entity.staff.StaffLoseLeaguersBean;
import com.dorsanor.app.entity.staff.StaffOtherLeaguersBean;
import com.dorsanor.app.presenter.staff.StaffLeaguerListView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffLeaguerListActivity extends BaseActivity implements StaffLeaguerListView, SpringView.OnFreshListener {
    //激活会员
    public static final String ACTIVED_LEAGUER = "activedLeaguer";
    //潜在活跃会员
    public static final String LATENT_LEAGUER = "latentLeaguer";
    //潜在流失会员
    public static final String LATENT_LAPSED_LEAGUER = "latentLapsedLeaguer";
    //其他会员
    public static final String OTHER_LEAGUER = "otherLeaguer";
    /**
     * Member category read from the launching intent and compared with the four constants in
     * initView and getLeaguers; it must be non-null because equals is called on it, and a value
     * matching no constant leaves the title null and sends no request.
     */
    private String type;

    private RecyclerView recyclerView_sellerLeaguers;
    private SpringView springView_sellerLeaguers;
    /**
     * Backing list handed to the adapter by reference; pages are appended to it and it is cleared
     * on refresh, each change followed by notifyDataSetChanged, and its BaseLeaguer element type
     * lets all four member entity lists be added to it.
     */
    private List<BaseLeaguer> sellerLeaguerBeanList;
    private SellerLeaguerAdapter sellerLeaguerAdapter;
    /**
     * One-based page number, sent as a string; onLoadmore increments it and getStaffLeaguersFail
     * steps it back, so a failed page is asked for again on the next load-more.
     */
    int currentPage = 1;
    /**
     * Page count from the latest success response; it is 0 until one arrives, so a load-more
     * before that shows the no-more-data toast because 1 < 0 is false.
     */
    int maxPage;
    @Inject
    StaffPresenter staffPresenter;

    /**
     * Sets the "type" extra that initView reads; pass one of the four constants.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, StaffLeaguerListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_list;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        String title = null;
        if (type.equals(ACTIVED_LEAGUER)) {
            title = getResources().getString(R.string.activedLeaguer);
        } else if (type.equals(OTHER_LEAGUER)) {
            title = getResources().getString(R.string.otherLeaguer);

        } else if (type.equals(LATENT_LEAGUER)) {
            title = getResources().getString(R.string.latentLeaguer);

        } else if (type.equals(LATENT_LAPSED_LEAGUER)) {
            title = getResources().getString(R.string.latentLapsedLeaguer);

        }
        setTitleLayout(title);
        // The list must exist before initRecycler hands it to the adapter and before getLeaguers,
        // whose callbacks append to it.
        sellerLeaguerBeanList = new ArrayList<>();
        recyclerView_sellerLeaguers = findViewById(R.id.recyclerView_sellerLeaguers);
        springView_sellerLeaguers = findViewById(R.id.springView_sellerLeaguers);
        initRecycler();
        initSpringView();
        getLeaguers();
    }

    private void initRecycler() {
        sellerLeaguerAdapter = new SellerLeaguerAdapter(R.layout.adapter_seller_leaguer, sellerLeaguerBeanList);
        // The empty view is inflated against the recycler's parent without being attached, so it
        // gets layout params for that parent; the adapter shows it while the list has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerLeaguers.getParent(), false);
        sellerLeaguerAdapter.setEmptyView(view);
        recyclerView_sellerLeaguers.setAdapter(sellerLeaguerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_sellerLeaguers.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView_sellerLeaguers.addItemDecoration(dividerItemDecoration);
    }

    private void initSpringView() {
        springView_sellerLeaguers.setHeader(new DefaultHeader(this));
        springView_sellerLeaguers.setFooter(new DefaultFooter(this));
        springView_sellerLeaguers.setListener(this);

    }

    /**
     * Requests currentPage for the current type; with no token nothing is sent and no callback
     * runs.
     */
    private void getLeaguers() {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            if (type.equals(ACTIVED_LEAGUER)) {
                //请求激活会员
                staffPresenter.getStaffActiveLeaguerModel(token, currentPage + "", this);
            } else if (type.equals(OTHER_LEAGUER)) {
                //请求其他会员
                staffPresenter.getStaffOtherLeaguerModel(token, currentPage + "", this);
            } else if (type.equals(LATENT_LEAGUER)) {
                //请求潜在活跃会员
                staffPresenter.getStaffLatentActiveLeaguerModel(token, currentPage + "", this);
            } else if (type.equals(LATENT_LAPSED_LEAGUER)) {
                //请求潜在流失会员
                staffPresenter.getStaffLoseLeaguerModel(token, currentPage + "", this);
            }
        }
    }

    @Override
    public void onRefresh() {
        // After a 1000 ms delay the header is closed, the old rows are cleared and page 1 is
        // reloaded; clearing first means the new first page replaces the rows instead of being
        // appended after them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerLeaguers.onFinishFreshAndLoad();
                sellerLeaguerBeanList.clear();
                sellerLeaguerAdapter.notifyDataSetChanged();
                currentPage = 1;
                getLeaguers();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // The footer is closed at once; with currentPage 2 and maxPage 3 page 3 is requested,
        // while at page 3 only the toast shows.
        springView_sellerLeaguers.onFinishFreshAndLoad();
        if (currentPage < maxPage) {
            currentPage++;
            getLeaguers();
        } else {
            Toasty.info(this, getString(R.string.no_more_data)).show();
        }

    }

    @Override
    public void getStaffActiveLeaguersSuc(StaffActiveLeaguersBean staffActiveLeaguersBean) {
        // A null response is ignored; maxPage is updated before the rows, so a response with a
        // null list still changes the page limit but adds nothing.
        if (staffActiveLeaguersBean != null) {
            maxPage = staffActiveLeaguersBean.getMaxPage();
            List<ActiveMembersBean> list = staffActiveLeaguersBean.getActive_members();
            if (list != null) {
                sellerLeaguerBeanList.addAll(list);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffOtherLeaguersSuc(StaffOtherLeaguersBean staffOtherLeaguersBean) {
        // Same handling as the active-member callback, for the other-member list.
        if (staffOtherLeaguersBean != null) {
            maxPage = staffOtherLeaguersBean.getMaxPage();
            List<OtherMembers> list = staffOtherLeaguersBean.getOther_members();
            if (list != null) {
                sellerLeaguerBeanList.addAll(list);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffLatentActiveLeaguersSuc(StaffLatentActiveLeaguersBean staffLatentActiveLeaguersBean) {
        // Same handling, for the potential-active list.
        if (staffLatentActiveLeaguersBean != null) {
            maxPage = staffLatentActiveLeaguersBean.getMaxPage();
            List<PotentialActiveMembers> list = staffLatentActiveLeaguersBean.getPotential_active_members();
            if (list != null) {
                sellerLeaguerBeanList.addAll(list);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffLoseLeaguersSuc(StaffLoseLeaguersBean staffLoseLeaguersBean) {
        // Same handling, for the potential-lose list.
        if (staffLoseLeaguersBean != null) {
            maxPage = staffLoseLeaguersBean.getMaxPage();
            List<PotentialLoseMembers> list = staffLoseLeaguersBean.getPotential_lose_members();
            if (list != null) {
                sellerLeaguerBeanList.addAll(list);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffLeaguersFail(String info) {
        // Undoes the increment made by onLoadmore, so if moving from page 2 to 3 fails,
        // currentPage goes back to 2; at page 1 there is nothing to undo, so refresh failures
        // leave it alone.
        if (currentPage > 1) {
            currentPage--;
        }
        // String.valueOf shows "null" as text when no message is given.
        Toasty.error(this, String.valueOf(info)).show();
    }
}

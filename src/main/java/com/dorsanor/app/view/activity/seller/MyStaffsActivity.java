/*
 * Shows the merchant's staff in a paged list with pull-to-refresh and load-more. initView builds
 * the adapter over the shared staffBeens list, wires the SpringView and asks the injected
 * presenter for page 1. The presenter answers through getMerchantStaffsSuc, which appends the page
 * and records maxPage, or through getMerchantStaffsFail. onRefresh empties the list and starts
 * again from page 1, while onLoadmore moves currentPage forward until it reaches maxPage. Tapping
 * a row opens that staff member's detail, and the permission or achievement views inside a row
 * open their own screens.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.StaffAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantStaffsBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantStaffsView;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyStaffsActivity extends BaseActivity implements TitleRightClickListener,
        BaseQuickAdapter.OnItemClickListener, MerchantStaffsView, SpringView.OnFreshListener {

    RecyclerView recyclerView_staffs;
    SpringView springView_staffs;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The adapter is built over this same list, so the list is changed in place and then
     * notifyDataSetChanged is called; it is never swapped for a new list.
     */
    private List<MerchantStaffsBean.StaffsBean> staffBeens;
    private StaffAdapter staffAdapter;
    /**
     * One-based page number sent with each request; maxPage stays 0 until the first successful
     * response sets it.
     */
    private int currentPage = 1;
    private int maxPage;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyStaffsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_staffs;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.myStaffs), R.mipmap.add_staff_icon, this);
        // The list has to exist before initRecycler passes it to the adapter.
        staffBeens = new ArrayList<>();
        initRecycler();
        initSpringView();
        //此方法可以获取所有的员工base信息
        getMerchantStaffs();

    }

    private void initSpringView() {
        springView_staffs.setHeader(new DefaultHeader(this));
        springView_staffs.setFooter(new DefaultFooter(this));
        springView_staffs.setListener(this);
    }

    private void initRecycler() {
        staffAdapter = new StaffAdapter(R.layout.adapter_staff, staffBeens);
        // Inflated with the RecyclerView's parent for layout params but not attached; the adapter
        // displays it while staffBeens is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_staffs.getParent(), false);
        staffAdapter.setEmptyView(emptyView);
        staffAdapter.setOnItemClickListener(this);
        recyclerView_staffs.setAdapter(staffAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_staffs.setLayoutManager(linearLayoutManager);
        recyclerView_staffs.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        staffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_permission) {
                    StaffAuthorityActivity.start(MyStaffsActivity.this);
                } else if (view.getId() == R.id.ll_yeji) {
                    SellerStaffAchievementActivity.start(MyStaffsActivity.this);
                }
            }
        });
    }

    /**
     * 获取所有员工信息
     */
    private void getMerchantStaffs() {
        String token = MyApplication.getInstance().getToken();
        // Without a token no request is sent and the list stays as it is.
        if (token != null) {
            // The page number is sent as a string, for example page 2 becomes "2".
            merchantPresenter.getMerchantStaffs(token, currentPage + "", this);
        }
    }

    @Override
    public void rightTitleClick() {
        //添加员工
        AddStaffActivity.start(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes staffBeens directly, which works because the adapter shows exactly that
        // list.
        StaffDetailActivity.start(this, staffBeens.get(position));
    }

    @Override
    public void getMerchantStaffsSuc(MerchantStaffsBean merchantStaffsBean) {
        if (merchantStaffsBean != null) {
            maxPage = merchantStaffsBean.getMaxPage();
            List<MerchantStaffsBean.StaffsBean> staffs = merchantStaffsBean.getStaffs();
            if (staffs != null) {
                // Pages are appended, so after pages 1 and 2 the list holds both; only onRefresh
                // clears it.
                staffBeens.addAll(staffs);
                staffAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantStaffsFail(String msg) {
        // Undoes the increment made in onLoadmore, so the next load-more asks for the same page
        // again; the page never goes below 1.
        if (currentPage > 1) {
            currentPage -= 1;
        }
    }

    @Override
    public void onRefresh() {
        // After a one-second delay the header is closed, the list is emptied, the page is reset to
        // 1 and the first page is requested again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_staffs.onFinishFreshAndLoad();
                staffBeens.clear();
                staffAdapter.notifyDataSetChanged();
                currentPage = 1;
                getMerchantStaffs();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_staffs.onFinishFreshAndLoad();
                // Example: with maxPage 3, currentPage 2 becomes 3 and page 3 is fetched; at
                // currentPage 3 the "no more data" toast is shown and nothing is requested.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMerchantStaffs();
                } else {
                    Toasty.info(MyStaffsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }
}

/*
 * Shows a finance screen with two tabs over a pager whose pages are a business-bills fragment and
 * a deal-records fragment. It fills the BaseActivity hooks for injection, the layout and view
 * setup, and initView() builds the title, looks up the tab layout and creates the fragments. The
 * tab layout is linked to the pager, and the three tab-listener callbacks are empty, so tab
 * switching comes only from that link.
 */
package com.dorsanor.app.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.staff.StaffBusinessBillsFragment;
import com.dorsanor.app.view.fragment.staff.StaffDealRecordsFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class StaffFinanceActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.noScrollViewPager)
    NoScrollViewPager noScrollViewPager;

    private TabLayout tabLayout;

    /**
     * The order of these titles must match the order in which initFragments() adds fragments,
     * because index 0 labels the first page and index 1 the second.
     */
    private String[] titles = {"营业账单", "结算记录"};

    private List<Fragment> fragmentList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffFinanceActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_finance;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.finance));

        tabLayout = findViewById(R.id.tabLayout_financePeriod);
        // The list is created fresh here, so on the first call initFragments() always passes its
        // size check and builds the pager.
        fragmentList = new ArrayList<>();
        initFragments();
    }

    private void initFragments() {
        // Returning early when fragments already exist keeps a repeated call from adding a second
        // copy of each fragment to the same list.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(StaffBusinessBillsFragment.newInstance());
        fragmentList.add(StaffDealRecordsFragment.newInstance());

        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        noScrollViewPager.setAdapter(simpleFragmentPagerAdapter);
        // A limit of 2 is at least the number of other pages, so both fragments stay in place and
        // switching tabs does not rebuild them.
        noScrollViewPager.setOffscreenPageLimit(2);

        // This must come after setAdapter(), because the tab layout creates its tabs from the
        // adapter now attached to the pager.
        tabLayout.setupWithViewPager(noScrollViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout.setOnTabSelectedListener(this);
        // These lines expect the linked pager to have produced at least two tabs, since getTabAt()
        // returns null for a missing index and setText() would then throw.
        tabLayout.getTabAt(0).setText(titles[0]);
        tabLayout.getTabAt(1).setText(titles[1]);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

/*
 * Shows the seller's finance screen as two tabs, BusinessBillsFragment and DealRecordsFragment, in
 * a NoScrollViewPager under a TabLayout. initView finds the tab bar and makes the fragment list,
 * then initFragments wires the adapter, pager and tabs in that order. noScrollViewPager comes from
 * SellerFinanceActivity_ViewBinding and must be bound before initView runs.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.seller.BusinessBillsFragment;
import com.dorsanor.app.view.fragment.seller.DealRecordsFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SellerFinanceActivity extends BaseActivity {

    NoScrollViewPager noScrollViewPager;
    private TabLayout tabLayout;
    /**
     * Tab labels by index: 0 goes with BusinessBillsFragment and 1 with DealRecordsFragment; the
     * adapter gets the same array.
     */
    private String[] titles = new String[]{"营业账单", "结算记录"};

    private List<Fragment> fragmentList;

    public static void start(Context context) {
        Intent starter = new Intent(context, SellerFinanceActivity.class);
        context.startActivity(starter);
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
        fragmentList = new ArrayList<>();
        initFragments();
    }

    private void initFragments(){
        // Stops a second call from adding a duplicate pair of fragments.
        if(fragmentList.size() > 0) return;
        fragmentList.add(BusinessBillsFragment.newInstance());
        fragmentList.add(DealRecordsFragment.newInstance());

        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), SellerFinanceActivity.this, fragmentList, titles);
        noScrollViewPager.setAdapter(simpleFragmentPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        noScrollViewPager.setOffscreenPageLimit(2);
        // Tabs are built from the pager's adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(noScrollViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(SellerFinanceActivity.this, R.color.black), ContextCompat.getColor(SellerFinanceActivity.this, R.color.lightYellow));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(SellerFinanceActivity.this, R.color.lightYellow));
        // Labels are set again after setupWithViewPager so titles decides the text; getTabAt(0)
        // and getTabAt(1) expect exactly two tabs.
        tabLayout.getTabAt(0).setText(titles[0]);
        tabLayout.getTabAt(1).setText(titles[1]);
    }
}

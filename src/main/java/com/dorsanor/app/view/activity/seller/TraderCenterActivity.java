/*
 * Hosts the merchant centre as three tabbed fragment pages (collection, revenue and merchant
 * centre) in a ViewPager linked to a TabLayout. start() records in a static field which page to
 * open, then launches the activity. initView() finds the two views, builds the pages and selects
 * the recorded page. Because the index lives in a static field rather than in the intent, every
 * instance shares it, and it keeps the last value passed to start().
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.seller.SellerCashFragment;
import com.dorsanor.app.view.fragment.seller.SellerCenterFragment;
import com.dorsanor.app.view.fragment.seller.SellerIncomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家中心
 */

public class TraderCenterActivity extends BaseActivity {
    ViewPager viewpager_traderCenter;

    TabLayout tablayout_traderCenter;

    private List<Fragment> fragmentList;
    /**
     * Defaults to 1, the revenue page, when start() has not been called in this process. The pages
     * are indexed 0 to 2 in the order they are added in initFragments().
     */
    private static int mPos = 1;

    public static void start(Context context, int pos) {
        Intent starter = new Intent(context, TraderCenterActivity.class);
        // This is set before startActivity so the value is already in place when the new
        // instance's initView() reads it.
        mPos = pos;
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_trader_center;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        viewpager_traderCenter = findViewById(R.id.viewpager_traderCenter);
        tablayout_traderCenter = findViewById(R.id.tablayout_traderCenter);

        fragmentList = new ArrayList<>();
        initFragments();
        // This must come after initFragments(), because the pager only has pages once the adapter
        // has been set there.
        viewpager_traderCenter.setCurrentItem(mPos);
    }


    /**
     * The titles are in the same order as the fragments in initFragments(), so titles[i] labels
     * page i.
     */
    private String[] titles = {"收款", "营收", "商户中心"};

    private void initFragments() {
        // This guard stops pages from being added twice. initView() creates a new list just before
        // the call, so the list is empty on that path.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(SellerCashFragment.newInstance());
        fragmentList.add(SellerIncomeFragment.newInstance());
        fragmentList.add(SellerCenterFragment.newInstance());

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                this, fragmentList, titles);
        viewpager_traderCenter.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both neighbouring pages alive, so switching between
        // any tabs does not recreate a fragment.
        viewpager_traderCenter.setOffscreenPageLimit(2);
        tablayout_traderCenter.setTabMode(TabLayout.MODE_FIXED);
        tablayout_traderCenter.setTabTextColors(ContextCompat.getColor(this, R.color.littleGray),
                ContextCompat.getColor(this, R.color.darkgrey));
        // A transparent indicator hides the underline. The selected tab is then shown only by the
        // text colours and the selector icons.
        tablayout_traderCenter.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        tablayout_traderCenter.setupWithViewPager(viewpager_traderCenter);
        // setupWithViewPager creates one tab per adapter page, so tabs 0 to 2 exist only after
        // that call. The icons and text must be set afterwards.
        tablayout_traderCenter.getTabAt(0).setIcon(R.drawable.cash_selector).setText(titles[0]);
        tablayout_traderCenter.getTabAt(1).setIcon(R.drawable.income_selector).setText(titles[1]);
        tablayout_traderCenter.getTabAt(2).setIcon(R.drawable.me_selector).setText(titles[2]);
    }
}

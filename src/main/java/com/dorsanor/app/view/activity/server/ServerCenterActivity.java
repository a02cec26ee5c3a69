/*
 * Two-tab hub screen that hides the shared title bar and pages between an income fragment and an
 * information fragment. initView finds the pager and tab views, creates an empty fragment list and
 * calls initFragments. initFragments fills the list, attaches a SimpleFragmentPagerAdapter with
 * the titles and links the tab layout to the pager.
 */
package com.dorsanor.app.view.activity.server;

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
import com.dorsanor.app.view.fragment.server.ChannelIncomesFragment;
import com.dorsanor.app.view.fragment.server.ChannelInformationFragment;

import java.util.ArrayList;
import java.util.List;

public class ServerCenterActivity extends BaseActivity {
    TabLayout tablayout_traderCenter;
    ViewPager viewpager_traderCenter;
    private List<Fragment> fragmentList;

    /**
     * Tab titles in page order. Index 0 labels the income page and index 1 the information page,
     * so this order must match fragmentList.
     */
    private String[] titles = {
            "营收", "我的"};

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ServerCenterActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();

        viewpager_traderCenter = (ViewPager) findViewById(R.id.viewpager_traderCenter);
        tablayout_traderCenter = (TabLayout) findViewById(R.id.tablayout_traderCenter);

        fragmentList = new ArrayList<>();
        initFragments();
    }

    private void initFragments() {
        // Guard so that a repeated call neither adds the two fragments again nor rebuilds the
        // adapter.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(ChannelIncomesFragment.newInstance());// 收益明细
        fragmentList.add(ChannelInformationFragment.newInstance());// 我的信息

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                this, fragmentList, titles);

        viewpager_traderCenter.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of the current page alive, so with two pages neither
        // fragment is torn down when swiping.
        viewpager_traderCenter.setOffscreenPageLimit(2);

        tablayout_traderCenter.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.colorAccent));
        tablayout_traderCenter.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // setupWithViewPager rebuilds the tabs from the adapter, so icons and text must be set
        // after it. getTabAt(0) and getTabAt(1) exist because the adapter supplies two pages.
        tablayout_traderCenter.setupWithViewPager(viewpager_traderCenter);
        tablayout_traderCenter.getTabAt(0).setIcon(R.drawable.income_selector).setText(titles[0]);
        tablayout_traderCenter.getTabAt(1).setIcon(R.drawable.me_selector).setText(titles[1]);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_trader_center;
    }
}

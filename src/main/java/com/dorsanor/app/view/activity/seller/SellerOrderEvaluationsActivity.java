/*
 * Shows a seller's evaluations in two fixed tabs over a view pager. initView creates the fragment
 * list, and initFragments wires the pager adapter and the tab layout. titles and fragmentList
 * share indices, so tab 0 pairs with the first fragment added and tab 1 with the second.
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
import com.dorsanor.app.view.fragment.seller.SellerAllEvaluationsFragment;
import com.dorsanor.app.view.fragment.seller.SellerUnevaluateFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家管理端-评价界面
 */
public class SellerOrderEvaluationsActivity extends BaseActivity {

    @BindView(R.id.noScrollViewPager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.tabLayout_evaluations)
    TabLayout tabLayout_evaluations;

    /**
     * Tab labels, matched by index to the fragments added in initFragments.
     */
    private String[] titles = new String[]{"未回复", "全部"};

    private List<Fragment> fragmentList;

    /**
     * Launches the screen without extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SellerOrderEvaluationsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("评价");

        fragmentList = new ArrayList<>();
        initFragments();
    }

    private void initFragments() {
        // Keeps a repeat call from adding duplicate fragments and rebuilding the adapter.
        if (fragmentList.size() > 0) return;

        fragmentList.add(SellerUnevaluateFragment.newInstance());
        fragmentList.add(SellerAllEvaluationsFragment.newInstance());

        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);

        noScrollViewPager.setAdapter(simpleFragmentPagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        noScrollViewPager.setOffscreenPageLimit(2);

        tabLayout_evaluations.setupWithViewPager(noScrollViewPager);
        tabLayout_evaluations.setTabMode(TabLayout.MODE_FIXED);

        tabLayout_evaluations.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout_evaluations.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
        // Labels are set again after setupWithViewPager, which builds the tabs from the adapter;
        // getTabAt returns a tab for both indices because the adapter has two pages.
        tabLayout_evaluations.getTabAt(0).setText(titles[0]);
        tabLayout_evaluations.getTabAt(1).setText(titles[1]);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_order_evaluations;
    }
}

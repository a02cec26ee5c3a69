/*
 * Shows four order-list pages in a pager with a fixed tab strip, each page an AllOrdersFragment
 * created with its index 0 to 3. initView makes the fragment list, and initFragments connects the
 * adapter, the pager and the tabs, then labels the tabs from titles. A title's position in titles,
 * the argument given to newInstance and the tab index all line up, so adding a page means changing
 * all three together.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.client.AllOrdersFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClientMyOrdersActivity extends BaseActivity {
	@BindView(R.id.noScrollViewPager)
	NoScrollViewPager noScrollViewPager;
	@BindView(R.id.tabLayout_orders)
	TabLayout tabLayout_orders;

	private List<Fragment> fragmentList;
	/**
	 * Four labels for pages 0 to 3; entry i must describe the fragment created with
	 * newInstance(i).
	 */
	private String[] titles = new String[]{"全部订单", "待付款", "可使用", "已使用"};

	public static void start(Context context) {
		Intent starter = new Intent(context, ClientMyOrdersActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected int setMainLayout() {
		return R.layout.activity_client_my_orders;
	}

	@Override
	protected void injectActivity(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}

	@Override
	protected void initView() {
		setTitleLayout("我的订单");
		fragmentList = new ArrayList<>();
		initFragments();
	}

	private void initFragments() {
		// Returns early once pages exist, so a repeat call does not add four more fragments or a
		// second adapter.
		if (fragmentList.size()>0){
			return;
		}
		// The integer is the page's position, with 0 for the first tab; what each value selects is
		// decided inside AllOrdersFragment.
		fragmentList.add(AllOrdersFragment.newInstance(0));
		fragmentList.add(AllOrdersFragment.newInstance(1));
		fragmentList.add(AllOrdersFragment.newInstance(2));
		fragmentList.add(AllOrdersFragment.newInstance(3));
		SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
		noScrollViewPager.setAdapter(simpleFragmentPagerAdapter);
		// With four pages and a limit of 2, page 0 is three away from page 3, so it may be
		// destroyed and rebuilt when revisited from there.
		noScrollViewPager.setOffscreenPageLimit(2);
		tabLayout_orders.setupWithViewPager(noScrollViewPager);
		tabLayout_orders.setTabMode(TabLayout.MODE_FIXED);
		tabLayout_orders.setTabTextColors(ContextCompat.getColor(this,R.color.black),ContextCompat.getColor(this,R.color.lightYellow));
		tabLayout_orders.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.lightYellow));

		// Labels are reapplied after setupWithViewPager rebuilds the tabs; an index of 4 or more
		// would make getTabAt return null.
		tabLayout_orders.getTabAt(0).setText(titles[0]);
		tabLayout_orders.getTabAt(1).setText(titles[1]);
		tabLayout_orders.getTabAt(2).setText(titles[2]);
		tabLayout_orders.getTabAt(3).setText(titles[3]);

	}
}

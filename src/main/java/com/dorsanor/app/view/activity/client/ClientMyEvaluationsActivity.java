/*
 * Shows a screen with two pages of evaluation lists in a pager, switched by a fixed tab strip. The
 * overrides here are BaseActivity hooks: setMainLayout gives the layout, injectActivity runs
 * injection, and initView builds the fragment list and connects the pager to the tabs. initView
 * uses the bound views, so binding must already have run. The titles array is read both by the
 * pager adapter and by the explicit tab labels, so its order must match the order in which
 * fragments are added.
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
import com.dorsanor.app.view.fragment.client.EvaluatedEvaluationsFragment;
import com.dorsanor.app.view.fragment.client.UnevaluateEvaluationsFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClientMyEvaluationsActivity extends BaseActivity {
	@BindView(R.id.noScrollViewPager)
	NoScrollViewPager noScrollViewPager;
	@BindView(R.id.tabLayout_evaluations)
	TabLayout tabLayout_evaluations;
	private List<Fragment> fragmentList;
	/**
	 * Entry i labels page i, so the two entries must stay in the same order as the fragments added
	 * in initFragments.
	 */
	private String[] titles = new String[]{"待评价", "已评价"};


	/**
	 * Launches the screen with a plain intent that carries no extras, so the screen needs no
	 * arguments.
	 */
	public static void start(Context context) {
		Intent starter = new Intent(context, ClientMyEvaluationsActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected int setMainLayout() {
		return R.layout.activity_client_my_evaluations;
	}

	@Override
	protected void injectActivity(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}

	@Override
	protected void initView() {
		setTitleLayout("我的评价");
		// A fresh list is made each time initView runs, so the guard in initFragments only skips
		// work when initFragments is called again without initView.
		fragmentList = new ArrayList<>();
		initFragments();
	}

	private void initFragments() {
		// Returns early when pages already exist, so a repeat call does not add a third and fourth
		// fragment or build a second adapter.
		if (fragmentList.size()>0){
			return;
		}
		fragmentList.add(UnevaluateEvaluationsFragment.newInstance());
		fragmentList.add(EvaluatedEvaluationsFragment.newInstance());
		SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
		noScrollViewPager.setAdapter(simpleFragmentPagerAdapter);
		// A limit of 2 keeps both evaluation pages alive once created, so switching tabs does not
		// rebuild them.
		noScrollViewPager.setOffscreenPageLimit(2);
		// setupWithViewPager rebuilds the tab list from the adapter, which is why the colors and
		// labels are applied after it.
		tabLayout_evaluations.setupWithViewPager(noScrollViewPager);
		tabLayout_evaluations.setTabMode(TabLayout.MODE_FIXED);
		tabLayout_evaluations.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.lightYellow));
		tabLayout_evaluations.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));

		// getTabAt returns null for an index past the tab count, so these indexes must stay below
		// the number of fragments.
		tabLayout_evaluations.getTabAt(0).setText(titles[0]);
		tabLayout_evaluations.getTabAt(1).setText(titles[1]);

	}
}

package com.dorsanor.app.view.activity.staff;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.staff.StaffCenterFragment;
import com.dorsanor.app.view.fragment.staff.StaffOrderFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工中心: the staff side's home, opened from the merchant and message tabs for staff users. Two
 * tabs, the staff centre (function tiles) and the staff's orders; both pages carry their own back
 * button, so the shared title is hidden.
 */
public class StaffCenterActivity extends BaseActivity {
    @BindView(R.id.viewpager_staffCenter)
    NoScrollViewPager viewpager_staffCenter;
    @BindView(R.id.tablayout_staffCenter)
    TabLayout tablayout_staffCenter;

    private List<Fragment> fragmentList;
    private String[] titles = {"员工中心", "订单"};

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, StaffCenterActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_center;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        fragmentList = new ArrayList<>();
        fragmentList.add(StaffCenterFragment.newInstance());
        fragmentList.add(StaffOrderFragment.newInstance());

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                this, fragmentList, titles);
        viewpager_staffCenter.setNoScroll(true);
        viewpager_staffCenter.setAdapter(adapter);
        viewpager_staffCenter.setOffscreenPageLimit(1);
        tablayout_staffCenter.setTabMode(TabLayout.MODE_FIXED);
        tablayout_staffCenter.setTabTextColors(ContextCompat.getColor(this, R.color.littleGray),
                ContextCompat.getColor(this, R.color.darkgrey));
        tablayout_staffCenter.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // setupWithViewPager rebuilds the tabs from the adapter, so the icons are set after it.
        tablayout_staffCenter.setupWithViewPager(viewpager_staffCenter);
        tablayout_staffCenter.getTabAt(0).setIcon(R.drawable.me_selector).setText(titles[0]);
        tablayout_staffCenter.getTabAt(1).setIcon(R.drawable.order_selector).setText(titles[1]);
    }
}

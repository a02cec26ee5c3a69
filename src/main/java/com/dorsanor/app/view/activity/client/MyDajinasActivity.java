/*
 * Shows two fragments in a pager whose swiping is turned off, so the radio group is the only way
 * to change pages, and the back image closes the screen. initView runs with the views already
 * bound. It hides the title bar, wires both listeners and builds the pager once. A checked radio
 * id maps to a page index that matches the order in which initFragments adds the fragments: the
 * start button maps to 0 and the join button maps to 1.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.client.MyJoinDajiansFragment;
import com.dorsanor.app.view.fragment.client.MyStartDajiansFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyDajinasActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.viewpager_myDajians)
    NoScrollViewPager viewpager_myDajians;
    @BindView(R.id.imageView_backup)
    ImageView imageView_backup;
    @BindView(R.id.radioGroup_dajians)
    RadioGroup radioGroup_dajians;

    /**
     * Opens the screen with no extras, so all of its state is built in initView.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDajinasActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_dajians;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Holds the pager's pages in tab order; indexes 0 and 1 are the ones onCheckedChanged selects.
     */
    private List<Fragment> fragmentList;
    /**
     * Page titles handed to the adapter, matched by index with fragmentList.
     */
    private String[] titles = new String[]{"发起好麦通", "参与好麦通"};

    @Override
    protected void initView() {
        hideTitleLayout();
        // With swiping off, the visible page changes only through the radio group, which keeps the
        // checked button and the shown page in step.
        viewpager_myDajians.setNoScroll(true);
        // Must be created before initFragments, which reads its size.
        fragmentList = new ArrayList<>();
        imageView_backup.setOnClickListener(this);
        radioGroup_dajians.setOnCheckedChangeListener(this);
        initFragments();
    }

    private void initFragments() {
        // Returns if the pages already exist, so a second call adds neither duplicate fragments
        // nor a second adapter.
        if (fragmentList.size() > 0) {
            return;
        }
        MyStartDajiansFragment startDajiansFragment = MyStartDajiansFragment.newInstance();
        MyJoinDajiansFragment joinDajiansFragment = MyJoinDajiansFragment.newInstance();
        fragmentList.add(startDajiansFragment);
        fragmentList.add(joinDajiansFragment);
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewpager_myDajians.setAdapter(pagerAdapter);
        // A limit of 2 is more than the single neighbour a two-page pager has, so neither
        // fragment's page is dropped while the other is shown.
        viewpager_myDajians.setOffscreenPageLimit(2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_backup:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the current page unchanged.
        switch (checkedId) {
            case R.id.radioButton_startDajians:
                viewpager_myDajians.setCurrentItem(0);
                break;
            case R.id.radioButton_joinDajians:
                viewpager_myDajians.setCurrentItem(1);
                break;
        }
    }
}

/*
 * Full-screen chooser with its own back image and a RadioGroup that switches a pager between a map
 * page and a merchant list page. The title bar is hidden. The radio selection maps to pager
 * indices 0 and 1, in the same order the fragments are added, and the back image finishes the
 * activity.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.client.MapFragment;
import com.dorsanor.app.view.fragment.client.MerchantListFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址：地图或商户
 */

public class ChooseDajianAddressActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {

    @BindView(R.id.viewpager_chooseAddress)
    NoScrollViewPager viewpager_chooseAddress;
    @BindView(R.id.imageView_backup)
    ImageView imageView_backup;
    @BindView(R.id.radioGroup_address)
    RadioGroup radioGroup_address;

    private List<Fragment> fragmentList;
    /**
     * Order must match fragmentList: index 0 is the map and index 1 is the merchants list. The
     * adapter receives these as page titles.
     */
    private String[] titles ={"地图", "商户"};


    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseDajianAddressActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_choose_dajian_address;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        viewpager_chooseAddress.setNoScroll(true);
        fragmentList = new ArrayList<>();
        imageView_backup.setOnClickListener(this);
        radioGroup_address.setOnCheckedChangeListener(this);
        initFragments();
    }

    /**
     * 加载fragment
     */
    private void initFragments() {
        // The guard keeps a second call from adding the two fragments again.
        if (fragmentList.size() > 0){
            return;
        }

        fragmentList.add(MapFragment.newInstance());
        fragmentList.add(MerchantListFragment.newInstance());
        SimpleFragmentPagerAdapter fragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewpager_chooseAddress.setAdapter(fragmentPagerAdapter);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches.
        viewpager_chooseAddress.setOffscreenPageLimit(2);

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
        // Radio ids map to the pager indices of the matching fragments, and any other id is
        // ignored.
        switch (checkedId) {
            case R.id.radioButton_map:
                viewpager_chooseAddress.setCurrentItem(0);
                break;
            case R.id.radioButton_merchants:
                viewpager_chooseAddress.setCurrentItem(1);
                break;
        }
    }
}

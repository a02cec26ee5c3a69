/*
 * Shows every product category as a vertical tab strip beside a vertical pager, with one
 * AllCatageryFragment per top-level category. initView asks ClientPresenter for the category tree.
 * getAllCatagerySuc passes a non-empty list to initFragments, which builds the tab and page
 * adapters once. Tab and page selection follow each other through onTabSelected and
 * onPageSelected, and transformPage scales and fades pages while they scroll.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.adapter.client.VertivalTabAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.AllCatageryBean;
import com.dorsanor.app.entity.merchant.Catagery1;
import com.dorsanor.app.presenter.client.AllCatageryView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.client.AllCatageryFragment;
import com.dorsanor.app.view.widget.VerticalViewPager;
import com.dorsanor.app.view.widget.verticaltablayout.TabView;
import com.dorsanor.app.view.widget.verticaltablayout.VerticalTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class AllProductActivity extends BaseActivity implements VerticalTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, ViewPager.PageTransformer, AllCatageryView {
    /**
     * Lower bounds for page scale and alpha in transformPage. At 0.75, a page one full position
     * away is drawn at three quarters of its size and opacity.
     */
    private static final float MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 0.75f;
    public static final int MOVABLE_COUNT = 4;
    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.tablayout)
    VerticalTabLayout tablayout;
    @BindView(R.id.verticalviewpager)
    VerticalViewPager verticalViewPager;

    private int tabCount;
    private List<Fragment> fragmentList;
    VertivalTabAdapter vertivalTabAdapter;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_catagery;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllProductActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("全部分类");
        fragmentList = new ArrayList<>();
        verticalViewPager = (VerticalViewPager) findViewById(R.id.verticalviewpager);
        tablayout = (VerticalTabLayout) findViewById(R.id.tablayout);

        getAllCatagerys();
    }

    private void getAllCatagerys() {
        clientPresenter.getAllCatagerys(MyApplication.getInstance().getToken(), this);
    }


    /**
     * Returns early once fragments exist, so a repeated success callback adds no duplicate pages.
     * Index i in the list, the fragment list and the names array all refer to the same category,
     * which keeps tab i and page i matched.
     */
    private void initFragments(List<Catagery1> list) {
        if (fragmentList.size() > 0) return;
        tabCount = list.size();
        vertivalTabAdapter = new VertivalTabAdapter(this, list);
        tablayout.setTabAdapter(vertivalTabAdapter);
        tablayout.addOnTabSelectedListener(this);

        for (int i = 0; i < list.size(); i++) {
            // Each page receives only its own category's children, serialized to JSON.
            fragmentList.add(AllCatageryFragment.newInstance(JsonConvert.GsonString(list.get(i).getChild())));
        }

        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getCate_name();
        }
        SimpleFragmentPagerAdapter itemsPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, names);

        verticalViewPager.setAdapter(itemsPagerAdapter);
        verticalViewPager.setOffscreenPageLimit(2);
        verticalViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.smallMargin));
        verticalViewPager.setOnPageChangeListener(this);
        verticalViewPager.setPageTransformer(true, this);

    }

    @Override
    public void onTabSelected(TabView tab, int position) {
        // Selecting a tab moves the pager; onPageSelected below moves the tab when the user swipes
        // instead.
        verticalViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselected(TabView tab, int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tablayout.setTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void transformPage(View page, float position) {
        final int pageWidth = page.getWidth();
        final int pageHeight = page.getHeight();

        // position is the page's offset from the current page: 0 is centred, -1 is one page before
        // and 1 is one page after.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen.
            page.setAlpha(0);

        } else if (position <= 1) { // [-1,1]

            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // The translation pulls the shrunken page toward the centre. For example, height 1000,
            // width 600 and scale 0.9 give vertMargin 50 and horzMargin 30, so a positive position
            // shifts the page by -50 + 15 = -35.
            if (position < 0) {
                page.setTranslationY(vertMargin - horzMargin / 2);
            } else {
                page.setTranslationY(-vertMargin + horzMargin / 2);
            }

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
            // This page is way off-screen.
            page.setAlpha(0);
        }

    }

    @Override
    public void getAllCatagerySuc(AllCatageryBean bean) {
        List<Catagery1> list = bean.getCategory();
        // A null or empty category list leaves the screen without tabs or pages.
        if (list != null && list.size() > 0) {
            initFragments(list);
        }
    }

    @Override
    public void onFail(String msg) {

    }
}

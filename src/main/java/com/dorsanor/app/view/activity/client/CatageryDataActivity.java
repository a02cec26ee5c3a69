/*
 * Shows one category's products as tabs, with one CatageryProductFragment per subcategory. start()
 * puts the category name and a JSON array of subcategories into the Intent. initView reads them,
 * uses the name as the title and parses the JSON with Gson. Pager and tabs are built only when
 * that list is non-empty. Tabs share the width when there are at most MOVABLE_COUNT of them, and
 * scroll when there are more.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.Catagery2;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.client.CatageryProductFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类商品界面
 */

public class CatageryDataActivity extends BaseActivity {

    /**
     * Example: 4 subcategories give fixed tabs and 5 give scrollable tabs.
     */
    public static final int MOVABLE_COUNT = 4; //阀值，决定大于几个标签项时可以滚动

    //所有参数
    String catageryJson;// 二级分类商品json
    List<Catagery2> catagerys; //二级分类
    private String catagery; //当前一级分类名

    //所有变量
    private int tabCount;
    /**
     * Pager pages in subcategory order, so fragment i belongs to tab i.
     */
    private List<Fragment> fragmentList;

    //所有控件
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;

    @BindView(R.id.tablayout_main)
    TabLayout tabLayout;



    public static void start(Context context, String catagery, String catageryJson) {
        Intent intent = new Intent(context, CatageryDataActivity.class);
        intent.putExtra("catageryJson", catageryJson);
        intent.putExtra("catagery", catagery);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_catagery_data;
    }

    @Override
    protected void initView() {

        catagery = getIntent().getStringExtra("catagery");
        catageryJson = getIntent().getStringExtra("catageryJson");
        fragmentList = new ArrayList<>();

        // An empty or missing name leaves the default title in place.
        if (!TextUtil.isEmptyString(catagery)) {
            setTitleLayout(catagery);
        }

        if (!TextUtil.isEmptyString(catageryJson)) {
            catagerys = JsonConvert.parseJsonArrayWithGson(catageryJson, new TypeToken<List<Catagery2>>() {
            }.getType());
            // A null or empty parse result leaves the pager with no adapter and no tabs.
            if (catagerys != null && catagerys.size() > 0) {
                initFragments(catagerys);
            }
        }
    }


    /**
     * 加载fragment
     */
    private void initFragments(List<Catagery2> catagerys) {
        // tabCount is set before the guard, so it always matches the list passed in.
        tabCount = catagerys.size();

        // If fragments already exist, the method returns and does not add a second set.
        if (fragmentList.size() > 0) {
            return;
        }

        for (int i = 0; i < catagerys.size(); i++) {
            // Each fragment gets its subcategory id as a string.
            fragmentList.add(CatageryProductFragment.newInstance(catagerys.get(i).getId() + ""));
        }

        String[] tabName = new String[catagerys.size()];
        for (int i = 0; i < catagerys.size(); i++) {
            tabName[i] = catagerys.get(i).getCate_name();
        }

        SimpleFragmentPagerAdapter fragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, tabName);
        viewPager.setAdapter(fragmentPagerAdapter);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(tabCount <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        //未选中与选中时文字颜色
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.lightYellow));
        //设置选中时下划线颜色
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
        // setupWithViewPager rebuilds the tabs from the adapter. The loop that follows sets each
        // tab's text from tabName.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < catagerys.size(); i++) {
            tabLayout.getTabAt(i).setText(tabName[i]);
        }
    }
}

/*
 * Shows a seller overview: three totals in text views, four tabbed fragment pages, and a bottom
 * filter dialog. initView asks the injected presenter for seller information using the app token.
 * The presenter answers through getServerSellerInformationSuc or onFail, and both paths end in
 * initFragments, which builds the pager and tabs once. The selected tab's position is kept in
 * fragmentIndex, so a filter chosen in the dialog is posted on the EventBus together with the page
 * it applies to.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.ServerSellerInformationBean;
import com.dorsanor.app.event.FilterSellerEvent;
import com.dorsanor.app.listener.SellerFilterListener;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerSellerInformationView;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.server.CheckingSellersFragment;
import com.dorsanor.app.view.fragment.server.DeniedSellersFragment;
import com.dorsanor.app.view.fragment.server.OpenedSellersFragment;
import com.dorsanor.app.view.fragment.server.UndealSellersFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;
import com.dorsanor.app.view.widget.dialog.FitSellerDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ServerSellersActivity extends BaseActivity implements SellerFilterListener,View.OnClickListener,TabLayout.OnTabSelectedListener,ServerSellerInformationView {


    /**
     * Holds the four pages in tab order. It stays empty until initFragments runs, and its size
     * serves as the "already built" check there.
     */
    private List<Fragment> fragmentList;
    /**
     * Position of the selected tab. It is 0 until a selection arrives, which matches the first
     * page, and onFilter sends it with every filter event.
     */
    private int fragmentIndex;


    /**
     * Tab titles in page order. getServerSellerInformationSuc overwrites each slot with its base
     * text plus a count, and the same array is handed to the pager adapter.
     */
    private String[] titles = {"营业中","待办理","审核中","驳回"};



    private FitSellerDialog fitSellerDialog;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_sellers;
    }

    public static void start(Context context){
        Intent intent = new Intent(context,ServerSellersActivity.class);
        context.startActivity(intent);
    }

    @Inject
    ServerPresenter serverPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @BindView(R.id.noScrollViewPager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.textView_filter)
    TextView textView_filter;
    @BindView(R.id.textView_totalSellers)
    TextView textView_totalSellers;
    @BindView(R.id.textView_directMerchantCount)
    TextView textView_directMerchantCount;
    @BindView(R.id.textView_indirectMerchantCount)
    TextView textView_indirectMerchantCount;

    @Override
    protected void initView() {
        setTitleLayout("我的商户");
        fragmentList = new ArrayList<>();
        textView_filter.setOnClickListener(this);
        tabLayout.setOnTabSelectedListener(this);
        // The tabs and fragments are built when this call succeeds with a non-null bean, or with
        // the plain titles when it fails. Until then the pager has no pages.
        getServerSellerInfo();
    }



    /**
     * The presenter reports back to this activity as a ServerSellerInformationView, so the result
     * arrives in getServerSellerInformationSuc or onFail rather than as a return value.
     */
    private void getServerSellerInfo(){
        serverPresenter.getServerSellerInformation(MyApplication.getInstance().getToken(),this);
    }


    private void initFragments(){
        // Both callbacks call this method, so the guard keeps a second call from adding four more
        // pages and a second adapter.
        if (fragmentList.size() >0){
            return;
        }
        fragmentList.add(OpenedSellersFragment.newInstance());
        fragmentList.add(UndealSellersFragment.newInstance());
        fragmentList.add(CheckingSellersFragment.newInstance());
        fragmentList.add(DeniedSellersFragment.newInstance());
        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),this,fragmentList,titles);
        noScrollViewPager.setAdapter(simpleFragmentPagerAdapter);
        // Keeps up to two pages on each side of the current one alive. From page 0 that covers
        // pages 1 and 2.
        noScrollViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager makes one tab per adapter page, so getTabAt(0) to getTabAt(3) below
        // exist only after this call.
        tabLayout.setupWithViewPager(noScrollViewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.grayLight), ContextCompat.getColor(this, R.color.lightYellow));
        // With a transparent indicator, the text colour alone marks the selected tab: light yellow
        // when selected, light gray otherwise.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // Sets each tab's text from titles, which carries the counts when
        // getServerSellerInformationSuc fills it before calling here.
        tabLayout.getTabAt(0).setText(titles[0]);
        tabLayout.getTabAt(1).setText(titles[1]);
        tabLayout.getTabAt(2).setText(titles[2]);
        tabLayout.getTabAt(3).setText(titles[3]);
    }


    private void showFilterDialog(){
        // The first call creates the dialog and sets its window to the bottom, full width and
        // wrapped height, closable by an outside touch or back. These window changes run after
        // show(), and later calls reuse the same dialog, so they are applied once.
        if (fitSellerDialog == null) {
            fitSellerDialog = new FitSellerDialog(this);
            fitSellerDialog.setCanceledOnTouchOutside(true);
            fitSellerDialog.setCancelable(true);
            fitSellerDialog.setSellerFilterListener(this);
            fitSellerDialog.show();
            Window window = fitSellerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable draws nothing, so it replaces the window's default
            // background.
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            fitSellerDialog.show();
        }

    }

    @Override
    public void onFilter(int type, int sort) {
        // The event carries the page index along with the chosen type and sort, so a receiver can
        // tell which page the filter is for.
        EventBus.getDefault().post(new FilterSellerEvent(fragmentIndex,type,sort));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.textView_filter:
                showFilterDialog();
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragmentIndex = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void getServerSellerInformationSuc(ServerSellerInformationBean serverSellerInformationBean) {
        if (serverSellerInformationBean !=null){
            textView_totalSellers.setText(serverSellerInformationBean.getAll_merchant_count()+"");
            textView_directMerchantCount.setText(serverSellerInformationBean.getDirect_merchant_count()+"");
            textView_indirectMerchantCount.setText(serverSellerInformationBean.getIndirect_merchant_count()+"");
            // Each title is rebuilt from its fixed base text, so a repeated success replaces the
            // count instead of adding a second one. A count of 5 gives the base text followed by
            // "(5)".
            titles[0] = "营业中("+serverSellerInformationBean.getMerchant_type_one_count()+")";
            titles[1] = "待办理("+serverSellerInformationBean.getMerchant_type_two_count()+")";
            titles[2] = "审核中("+serverSellerInformationBean.getMerchant_type_three_count()+")";
            titles[3] = "驳回("+serverSellerInformationBean.getMerchant_type_four_count()+")";
            initFragments();
        }
    }

    @Override
    public void onFail(String error) {
        Toasty.error(this, error).show();
        // The pages are built even on failure. The titles are used as they stand, which without an
        // earlier success are the base texts with no counts.
        initFragments();
    }


}

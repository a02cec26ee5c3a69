/*
 * Shows how many activation codes the account holds, with three tabbed fragment pages for sold,
 * unsold and pending codes. initView registers with EventBus, builds the tabs once and asks
 * ServerPresenter for the count. getServerActiveCodesSuc stores the response and shows its code
 * number. The transport button needs that stored response before it can open batch transport. A
 * RefreshActivecodeNUmberEvent of type 2 reloads the count, and onDestroy unregisters from
 * EventBus.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.ServerActiveCodesBean;
import com.dorsanor.app.event.RefreshActivecodeNUmberEvent;
import com.dorsanor.app.presenter.server.ServerActiveCodeView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.server.ForSaleActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.SoldActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.UnclaimedActivecodesFragment;
import com.dorsanor.app.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务商激活码页面
 */
public class ServerActiveCodesActivity extends BaseActivity implements View.OnClickListener, ServerActiveCodeView {
    TextView textView_activeCodeCount;
    TextView textView_checkHistory;
    TabLayout tabLayout;
    NoScrollViewPager noScrollViewPager;
    Button button_transport;

    @Inject
    ServerPresenter serverPresenter;

    private List<Fragment> fragmentList;
    /**
     * The order must match the fragments added in initFragments, because tab i shows titles[i]
     * above page i.
     */
    private String[] titles = {"已售出", "未售出", "待领取"};

    /**
     * Stays null until the first successful load, and button_transport is ignored until then.
     */
    ServerActiveCodesBean serverActiveCodesBean;

    public static void start(Context context) {
        Intent starter = new Intent(context, ServerActiveCodesActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_active_codes;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // Registering here pairs with unregistering in onDestroy. Events arriving while the
        // activity is alive trigger refreshNumber.
        EventBus.getDefault().register(this);

        setTitleLayout("激活码");
        fragmentList = new ArrayList<>();
        initFragments();
        button_transport.setOnClickListener(this);
        textView_checkHistory.setOnClickListener(this);
        //获取激活码列表数量
        getActiveCodes();
    }

    private void initFragments() {
        // Guards against a repeat call adding the three fragments and a new adapter a second time.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(SoldActiveCodesFragment.newInstance());
        fragmentList.add(ForSaleActiveCodesFragment.newInstance());
        fragmentList.add(UnclaimedActivecodesFragment.newInstance());

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        noScrollViewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages next to the current one alive, so with three pages all of
        // them stay loaded when switching tabs.
        noScrollViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager rebuilds the tabs from the adapter, so the color and text settings
        // come after it.
        tabLayout.setupWithViewPager(noScrollViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.lightgraywhite), ContextCompat.getColor(this, R.color.lightYellow));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));

        // getTabAt assumes the three tabs created from the adapter exist. With fewer pages, these
        // calls throw a NullPointerException.
        tabLayout.getTabAt(0).setText(titles[0]);
        tabLayout.getTabAt(1).setText(titles[1]);
        tabLayout.getTabAt(2).setText(titles[2]);
    }

    private void getActiveCodes() {
        // Passes this activity as the ServerActiveCodeView for the response.
        serverPresenter.getServerActiveCodes(MyApplication.getInstance().getToken(), "1", "1", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_checkHistory: {
                CheckTransportHistoryActivity.start(ServerActiveCodesActivity.this);
            }
            break;
            case R.id.button_transport: {
                if (serverActiveCodesBean == null) {
                    return;
                }
                //批量划转激活码
                ServerBatchTransportActivecodeActivity.start(ServerActiveCodesActivity.this, 2, "", serverActiveCodesBean.getCodenum());
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void getServerActiveCodesSuc(ServerActiveCodesBean bean) {
        if (bean != null) {
            this.serverActiveCodesBean = bean;
            // Appending "" turns the count into text, so setText does not treat it as a resource
            // id.
            textView_activeCodeCount.setText(bean.getCodenum() + "");
        }
    }

    /**
     * Delivered on the main thread. Only events of type 2 reload the count, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNumber(RefreshActivecodeNUmberEvent refreshActivecodeNUmberEvent) {
        if (refreshActivecodeNUmberEvent.getType() == 2) {
            getActiveCodes();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Hosts three card-type pages in a tabbed ViewPager and moves a LeaguercardBean on to
 * AddLeaguercardInfoActivity. The bean arrives as an Intent extra, and the selected tab sets
 * cardType to its position plus one. Pressing the title's right button posts an AddCardEvent with
 * that type on EventBus. When an UpdateEvent of the same type arrives with a rule, the bean is
 * filled and the next screen opens. The activity registers on EventBus in initView and unregisters
 * in onDestroy.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.entity.merchant.LeaguercardRule;
import com.dorsanor.app.event.AddCardEvent;
import com.dorsanor.app.event.UpdateEvent;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.seller.AddPrescriptionLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.AddStorevalueLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.AddTimeLeaguerCardFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNewLeaguerCardActivity extends BaseActivity implements TitleRightClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Tab labels in page order; index i maps to cardType i + 1, so this order must match the order
     * of the fragments added in initFragments.
     */
    private String[] titles = new String[]{"储值卡", "次卡", "时效卡"};
    private List<Fragment> fragmentList;
    @BindView(R.id.viewpager_leaguerCardType)
    ViewPager viewpager_leaguerCardType;
    @BindView(R.id.tablayout_leaguerCardType)
    TabLayout tablayout_leaguerCardType;
    LeaguercardBean leaguercardBean;
    /**
     * The 1-based card type of the selected tab; it stays 0 until onTabSelected first runs.
     */
    private int cardType;

    /**
     * The bean must be Serializable, because initView reads it back with getSerializableExtra.
     */
    public static void start(Context context, LeaguercardBean leaguercardBean) {
        Intent intent = new Intent(context, AddNewLeaguerCardActivity.class);
        intent.putExtra("leaguercard", leaguercardBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_add_new_leaguer_card;
    }


    @Override
    protected void injectActivity(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registration comes first so UpdateEvent replies can reach Next; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setTitleLayout("新增会员卡", "下一步", this);
        // Next writes into this same object, so the launching screen must supply the extra.
        leaguercardBean = (LeaguercardBean) getIntent().getSerializableExtra("leaguercard");
        viewpager_leaguerCardType = (ViewPager) findViewById(R.id.viewpager_leaguerCardType);
        tablayout_leaguerCardType = (TabLayout) findViewById(R.id.tablayout_leaguerCardType);
        tablayout_leaguerCardType.setOnTabSelectedListener(this);
        fragmentList = new ArrayList<>();
        initFragments();
    }

    @Override
    public void rightTitleClick() {
        // This only broadcasts the current type; nothing moves forward until an UpdateEvent with a
        // matching type arrives in Next.
        EventBus.getDefault().post(new AddCardEvent(cardType));
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        // Guard so that repeated calls never add the three fragments a second time.
        if (fragmentList.size() > 0) {
            return;
        }

        fragmentList.add(AddStorevalueLeaguerCardFragment.newInstance());
        fragmentList.add(AddTimeLeaguerCardFragment.newInstance());
        fragmentList.add(AddPrescriptionLeaguerCardFragment.newInstance());
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewpager_leaguerCardType.setAdapter(pagerAdapter);
        // With three pages and a limit of 2, every page stays alive once created, so none is
        // destroyed and rebuilt when the user switches tabs.
        viewpager_leaguerCardType.setOffscreenPageLimit(2);     //将被保留在当前页面的两侧的页面数量
        tablayout_leaguerCardType.setTabMode(TabLayout.MODE_FIXED);
        tablayout_leaguerCardType.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.white));
        // A transparent indicator hides the underline, so the selected tab is shown by text colour
        // alone.
        tablayout_leaguerCardType.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        tablayout_leaguerCardType.setupWithViewPager(viewpager_leaguerCardType);
        // Labels are set again after setupWithViewPager, which rebuilds the tabs from the adapter.
        tablayout_leaguerCardType.getTabAt(0).setText(titles[0]);
        tablayout_leaguerCardType.getTabAt(1).setText(titles[1]);
        tablayout_leaguerCardType.getTabAt(2).setText(titles[2]);
    }

    /**
     * Runs on the main thread because it starts an activity. Events of another type, or with a
     * null rule, are ignored; for example, on the second tab (cardType 2) only an UpdateEvent of
     * type 2 goes ahead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Next(UpdateEvent updateEvent) {
        if (updateEvent.getCardType() == cardType) {
            LeaguercardRule leaguercardRule = updateEvent.getLeaguercardRule();
            if (leaguercardRule != null) {
                // The type is stored as text and the rule as the string from
                // JsonConvert.GsonString, then the filled bean is passed to
                // AddLeaguercardInfoActivity.
                leaguercardBean.setCardType(cardType + "");
                leaguercardBean.setTitle(updateEvent.getCardName());
                leaguercardBean.setRule(JsonConvert.GsonString(leaguercardRule));
                leaguercardBean.setActSatrtTime(updateEvent.getStartTime());
                leaguercardBean.setActEndTime(updateEvent.getEndTime());
                AddLeaguercardInfoActivity.start(this, leaguercardBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the destroyed activity from receiving further events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions 0, 1 and 2 become card types 1, 2 and 3.
        cardType = tab.getPosition() + 1;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}

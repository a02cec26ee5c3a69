/*
 * Shows one member's profile header, a block of card-specific totals and two tabbed pages, driven
 * by the card type and id passed in through start. initView reads those extras, sends the detail
 * request through the injected presenter and then builds the pager and tabs. The presenter answers
 * through getLeaguerDetailSuc, which unwraps the member object and passes it to setData, where
 * cardType chooses which label and value pairs fill the two text columns. The titles array and
 * fragmentList are kept parallel by index.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SimpleFragmentPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguerBaseInfoBean;
import com.dorsanor.app.entity.merchant.LeaguerDetailBean;
import com.dorsanor.app.presenter.merchant.LeaguerDetailView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerCostRecordsFragment;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerInfoFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerLeaguerDetailActivity extends BaseActivity implements LeaguerDetailView {

    @BindView(R.id.tablayout_leaguerInfo)
    TabLayout tablayout_leaguerInfo;

    @BindView(R.id.viewpager_leaguerInfo)
    ViewPager viewpager_leaguerInfo;

    /**
     * Fourth label/value row; setData hides it for card types 1, 3 and 4, and only case 2 fills
     * textView_left4 and textView_right4.
     */
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    @BindView(R.id.textView_leaguerName)
    TextView textView_leaguerName;  //会员名

    @BindView(R.id.circleImageView_avator)
    CircleImageView circleImageView_avator;  //会员头像

    @BindView(R.id.imageView_background)
    SimpleDraweeView imageView_background;   //背景

    /**
     * Left views hold labels and right views hold values, paired by number; setData sets both per
     * card type.
     */
    @BindView(R.id.textView_left1)
    TextView textView_left1;

    @BindView(R.id.textView_left2)
    TextView textView_left2;

    @BindView(R.id.textView_left3)
    TextView textView_left3;

    @BindView(R.id.textView_left4)
    TextView textView_left4;

    @BindView(R.id.textView_right1)
    TextView textView_right1;

    @BindView(R.id.textView_right2)
    TextView textView_right2;

    @BindView(R.id.textView_right3)
    TextView textView_right3;

    @BindView(R.id.textView_right4)
    TextView textView_right4;

    /**
     * Package-private so SellerLeaguerDetailActivity_MembersInjector can assign it; getData
     * dereferences it, so injection must precede initView.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Pager pages in tab order; created empty in initView and filled once by initFragments.
     */
    private List<Fragment> fragmentList;

    /**
     * Tab titles indexed like fragmentList: index 0 labels the cost records page and index 1 the
     * info page.
     */
    private String[] titles = {"消费明细", "会员信息"};

    /**
     * Read from the launching intent with 0 as default; a value outside 1 to 4 matches no case in
     * setData, so the columns keep whatever text they had.
     */
    int cardType;

    /**
     * Null when the intent carries no id; passed unchanged to the detail request.
     */
    String id;

    /**
     * The two extras written here are read back under the same keys in initView, so renaming a key
     * on one side only loses the value.
     */
    public static void start(Context context, int cardType, String id) {
        Intent intent = new Intent(context, SellerLeaguerDetailActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_info;
    }

    @Override
    protected void initView() {
        setTitleLayout("会员详情");

        // Both extras must be read before getData, which sends cardType and id with the request.
        cardType = getIntent().getIntExtra("cardType", 0);
        id = getIntent().getStringExtra("id");

        getData();

        viewpager_leaguerInfo = (ViewPager) findViewById(R.id.viewpager_leaguerInfo);
        tablayout_leaguerInfo = (TabLayout) findViewById(R.id.tablayout_leaguerInfo);
        // A fresh empty list lets the size check in initFragments pass on this first call.
        fragmentList = new ArrayList<>();
        initFragments();
    }

    /**
     * Returns at once if pages already exist, so a repeated call cannot add duplicate fragments or
     * a second adapter.
     */
    private void initFragments() {
        if (fragmentList.size() > 0) {
            return;
        }

        fragmentList.add(SellerLeaguerCostRecordsFragment.newInstance());   // 消费明细
        fragmentList.add(SellerLeaguerInfoFragment.newInstance());          //  会员信息


        SimpleFragmentPagerAdapter fragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                this, fragmentList, titles);
        viewpager_leaguerInfo.setAdapter(fragmentPagerAdapter);
        viewpager_leaguerInfo.setOffscreenPageLimit(2); //设置预加载，防止重复加载
        tablayout_leaguerInfo.setTabMode(TabLayout.MODE_FIXED); //设置tab模式，当前为系统默认模式
        tablayout_leaguerInfo.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.lightblack));
        tablayout_leaguerInfo.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent)); //取消下划线
        // setupWithViewPager rebuilds the tabs from the adapter; getTabAt returns null for a
        // missing index, so the two setText calls below need exactly two pages, and adding or
        // removing a page means changing titles, fragmentList and these lines together.
        tablayout_leaguerInfo.setupWithViewPager(viewpager_leaguerInfo); //将TabLayout和ViewPager关联起来
        tablayout_leaguerInfo.getTabAt(0).setText(titles[0]);//设置tab名称
        tablayout_leaguerInfo.getTabAt(1).setText(titles[1]);

    }

    /**
     * Sends the current token together with the card type and id from the intent; the reply
     * arrives in getLeaguerDetailSuc or getLeaguerDetailFail.
     */
    private void getData() {
        merchantPresenter.getLeaguerDetail(MyApplication.getInstance().getToken(), cardType, id, "0", this);
    }

    @Override
    public void getLeaguerDetailSuc(LeaguerDetailBean leaguerDetailBean) {
        if (leaguerDetailBean != null) {
            LeaguerBaseInfoBean leaguerInfoBean = leaguerDetailBean.getMemberShop();
            if (leaguerInfoBean != null) {
                setData(leaguerInfoBean);
            }
        }
    }

    /**
     * Loads the name and both images, then lets cardType pick the rows. Example: cardType 2 with
     * recharge 500, consumption 320, shop count 6 and money 180 gives the right column "500元",
     * "320元", "6次" and "180元", and row four stays visible.
     */
    private void setData(LeaguerBaseInfoBean leaguerInfoBean) {
        textView_leaguerName.setText(leaguerInfoBean.getName());
        GlideUtil.displayNetworkImage(this, leaguerInfoBean.getHeadimgurl(), circleImageView_avator);
        GlideUtil.displayNetworkImage(this, leaguerInfoBean.getBackground(), imageView_background);
        switch (cardType) {
            case 1: // 优惠卡
                linearLayout4.setVisibility(View.GONE);
                textView_left1.setText("总消费：");
                textView_left2.setText("到店：");
                textView_left3.setText(leaguerInfoBean.getDiscount() + "折优惠");
                textView_right1.setText(leaguerInfoBean.getSumconsumptionmoney() + "元");
                textView_right2.setText(leaguerInfoBean.getShopcount() + "次");
                // The discount text on the left is the whole third line in this case, so its value
                // slot is emptied.
                textView_right3.setText("");
                break;
            case 2: // 储值卡
                textView_left1.setText("总充值：");
                textView_left2.setText("总消费：");
                textView_left3.setText("到店：");
                textView_left4.setText("储值卡剩余：");
                textView_right1.setText(leaguerInfoBean.getSumrechargemoney()+ "元");
                textView_right2.setText(leaguerInfoBean.getSumconsumptionmoney() + "元");
                textView_right3.setText(leaguerInfoBean.getShopcount() + "次");
                textView_right4.setText(leaguerInfoBean.getMoney() + "元");
                break;
            case 3: // 次卡
                linearLayout4.setVisibility(View.GONE);
                textView_left1.setText("总充值：");
                textView_left2.setText("到店：");
                textView_left3.setText("次卡剩余：");
                textView_right1.setText(leaguerInfoBean.getSumrechargemoney()+ "元");
                textView_right2.setText(leaguerInfoBean.getShopcount() + "次");
                textView_right3.setText(leaguerInfoBean.getCount() + "次");
                break;
            case 4: // 时效卡
                linearLayout4.setVisibility(View.GONE);
                textView_left1.setText("总充值：");
                textView_left2.setText("到店：");
                textView_left3.setText("时效卡剩余：");
                textView_right1.setText(leaguerInfoBean.getSumrechargemoney()+ "元");
                textView_right2.setText(leaguerInfoBean.getShopcount() + "次");
                textView_right3.setText(leaguerInfoBean.getTimedays() + "天");
                break;

        }
    }

    @Override
    public void getLeaguerDetailFail(String message) {

    }
}

/*
 * Lists a seller's members page by page, filtered by card type, above today's and total counts.
 * Choosing a spinner item stores its position as cardType and calls onRefresh. After one second,
 * onRefresh clears the list, resets to page 1 and calls getVips, which passes the token, type and
 * page to merchantPresenter. getSellerLeaguersSuc records maxPage and appends the rows through
 * setData. Load-more moves to the next page only while currentPage is below maxPage. vips is the
 * same list the adapter renders, so it is changed in place and then the adapter is notified.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.LeaguerTypeAdapter;
import com.dorsanor.app.adapter.seller.SellerVipAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.SellerLeaguersBean;
import com.dorsanor.app.entity.merchant.SellerVipBean;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.SellerVipsView;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerVipsActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, AdapterView.OnItemSelectedListener, BaseQuickAdapter.OnItemClickListener, SellerVipsView {

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.spinner_leaguerType)
    Spinner spinner_leaguerType;
    @BindView(R.id.textView_todayAdd)
    TextView textView_todayAdd;
    @BindView(R.id.textView_vipCount)
    TextView textView_vipCount;
    @BindView(R.id.frameLayout_statistics)
    FrameLayout frameLayout_statistics;
    @BindView(R.id.springView_vips)
    SpringView springView_vips;
    @BindView(R.id.recyclerView_vips)
    RecyclerView recyclerView_vips;

    private static final String [] cardTypes = new String[]{"全部","折扣卡","储值卡","次卡","时效卡"};

    /**
     * Pages are 1-based; refresh always resets to 1 before fetching.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response. A load-more before then compares 1 < 0 and
     * shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Holds the spinner position, 0 to 4, and is sent as text. The label order in initSpinner
     * therefore defines what each value means.
     */
    private int cardType;

    SellerVipAdapter sellerVipAdapter;
    /**
     * The adapter receives this exact instance in initRecycler, so clearing or adding here changes
     * the displayed rows once the adapter is notified.
     */
    List<SellerVipBean> vips;

    public static void start(Context context){
        context.startActivity(new Intent(context, SellerVipsActivity.class));
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_vips;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.leaguerList));
        // Must exist before initRecycler hands it to the adapter.
        vips = new ArrayList<>();
        initRecycler();
        initSpringView();
        // initView starts no fetch itself. The only automatic load path is onItemSelected, which
        // Spinner reports for its initial selection, running onRefresh for type 0.
        initSpinner();

        frameLayout_statistics.setOnClickListener(this);
    }

    private void initRecycler(){
        sellerVipAdapter = new SellerVipAdapter(R.layout.adapter_seller_vip,vips);
        sellerVipAdapter.setOnItemClickListener(this);
        recyclerView_vips.setAdapter(sellerVipAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_vips.setLayoutManager(linearLayoutManager);
        recyclerView_vips.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }

    private void initSpringView(){
        springView_vips.setListener(this);
        springView_vips.setHeader(new DefaultHeader(this));
        springView_vips.setFooter(new DefaultFooter(this));
    }

    private void initSpinner(){
        List<String> cardTypeList = new ArrayList<>();
        // The position of each label becomes the cardType value, so reordering these changes which
        // filter is requested.
        cardTypeList.add("全部");
        cardTypeList.add("折扣卡");
        cardTypeList.add("储值卡");
        cardTypeList.add("次卡");
        cardTypeList.add("时效卡");
        LeaguerTypeAdapter arrayAdapter = new LeaguerTypeAdapter(this, cardTypeList);
        spinner_leaguerType.setAdapter(arrayAdapter);
        spinner_leaguerType.setOnItemSelectedListener(this);
    }

    private void getVips(){
        // Numbers become strings by concatenation. For example, the third label on page 2 sends
        // "2" for both type and page.
        merchantPresenter.getSellerLeaguers(MyApplication.getInstance().getToken(),cardType+"",currentPage+"",this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.frameLayout_statistics:
                SellerLeaguersStatisticsActivity.start(this);

                break;
        }
    }

    @Override
    public void onRefresh() {
        // Handler() binds to the calling thread's looper, so the delayed work runs on the UI
        // thread after 1000 ms.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                springView_vips.onFinishFreshAndLoad();
                // Clearing before fetching page 1 is what lets setData simply append.
                vips.clear();
                sellerVipAdapter.notifyDataSetChanged();
                currentPage = 1;
                getVips();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_vips.onFinishFreshAndLoad();
                // With maxPage 3, successive pulls request pages 2 and 3. A fourth pull only shows
                // the no-more-data toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getVips();
                } else {
                    Toasty.error(SellerVipsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes vips directly because the adapter renders this same list.
        SellerVipBean vip = vips.get(position);
        if(vip != null){
            // Passes the card type along with the id as text, so the detail screen knows which
            // kind of card it shows.
            SellerLeaguerDetailActivity.start(this,vip.getCardType(),vip.getId()+"");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Changing the filter restarts from page 1 through onRefresh, so rows of different types
        // never mix.
        cardType = position;
        onRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void getSellerLeaguersSuc(SellerLeaguersBean sellerLeaguersBean) {
        if(sellerLeaguersBean != null){
            // maxPage is overwritten on every successful page, so it follows the latest server
            // total.
            maxPage = sellerLeaguersBean.getMaxPage();
            setData(sellerLeaguersBean);
        }
    }

    @Override
    public void getSellerLeaguersFail(String error) {
        // Step back so the next load-more asks for the failed page again.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(SellerVipsActivity.this, error).show();
    }

    private void setData(SellerLeaguersBean sellerLeaguersBean){
        // Counts are shown as plain numbers by concatenating them with an empty string.
        textView_todayAdd.setText(sellerLeaguersBean.getTodayCount()+"");
        textView_vipCount.setText(sellerLeaguersBean.getAllCount()+"");
        List<SellerVipBean> merchantList = sellerLeaguersBean.getMerchantList();
        if(vips != null){
            // Appends rather than replaces. Refresh has already emptied the list for page 1, and
            // later pages extend it.
            vips.addAll(merchantList);
            sellerVipAdapter.notifyDataSetChanged();;
        }

    }

}

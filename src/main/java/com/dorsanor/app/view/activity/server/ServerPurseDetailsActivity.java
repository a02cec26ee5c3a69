/*
 * Shows a paged list of wallet bill records for one of two account kinds, chosen by the "type"
 * intent extra that start() sets. MERCHANT calls MerchantPresenter with the date range plus the
 * group-buy and flow filters, while CHANNEL calls ServerPresenter with the date range only.
 * initView, pull-to-refresh, load-more and the drawer's confirm button all go through onRefresh or
 * onLoadmore, which wait one second and then call getWalletBills. Each presenter answers through a
 * success callback that stores maxPage and appends rows to the one list behind the adapter, so a
 * refresh must clear that list before asking for page 1. Filter values from the radio groups and
 * the calendar dialog are only held in fields until the next request reads them.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.PurseHistoryAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.BaseWalletBean;
import com.dorsanor.app.entity.MerchantWalletDetailBean;
import com.dorsanor.app.entity.channel.ChannelWalletBillsBean;
import com.dorsanor.app.listener.CalendarDatePickListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantWalletDetailView;
import com.dorsanor.app.presenter.server.ChannelWalletBillsView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CalendarDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家/服务机构钱包账单
 */
public class ServerPurseDetailsActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, ChannelWalletBillsView, CalendarDatePickListener, MerchantWalletDetailView, RadioGroup.OnCheckedChangeListener, TitleRightClickListener {

    /**
     * Values for the "type" extra. Any other value, including the default 0 read in initView,
     * makes getWalletBills send no request at all.
     */
    public static final int MERCHANT = 1;
    public static final int CHANNEL = 2;
    @Inject
    ServerPresenter serverPresenter;
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.textView_period)
    TextView textView_period;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.filtView)
    LinearLayout filtView;
    @BindView(R.id.radioGroup_flowSetting)
    RadioGroup radioGroup_flowSetting;
    @BindView(R.id.radioGroup_groupbuySetting)
    RadioGroup radioGroup_groupbuySetting;
    @BindView(R.id.editText_startTime)
    EditText editText_startTime;
    @BindView(R.id.editText_endTime)
    EditText editText_endTime;
    @BindView(R.id.button_confirm)
    Button button_confirm;
    @BindView(R.id.drawerLayout_main)
    DrawerLayout drawerLayout_main;
    /**
     * Shared backing list of the adapter. Merchant RecordBean rows and channel ListBean rows are
     * both added to it, so both must be BaseWalletBean types.
     */
    private List<BaseWalletBean> purseHistoryEntities;
    private RecyclerView recyclerView_details;
    private PurseHistoryAdapter purseHistoryAdapter;
    private SpringView springView_details;
    /**
     * Page last requested. onRefresh sets it to 1 and onLoadmore raises it, while maxPage comes
     * from the latest successful response and stays 0 before any response arrives.
     */
    private int currentPage;
    private int maxPage;
    private CalendarDialog calendarDialog;
    //    0不限制
    private int hasFlow = 1;

    /**
     * Group-buy filter, set to 1 or 2 by the radio group. Like hasFlow, it is sent only with
     * MERCHANT requests.
     */
    private int hasGroupbuy = 1;
    /**
     * Range bounds as ints from DateUtil, filled in by DatePickerSuc. Until a date is picked both
     * stay 0 and are sent as "0".
     */
    private int startTime;
    private int endTime;
    private int type;


    /**
     * Launch helper. type should be MERCHANT or CHANNEL, or the screen never loads data.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ServerPurseDetailsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_purse_details;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
//        筛选
        setTitleLayout(getString(R.string.my_purse_details), R.mipmap.filter, this);
        // Read before onRefresh below, because the delayed request branches on it.
        type = getIntent().getIntExtra("type", 0);
        purseHistoryEntities = new ArrayList<>();
        recyclerView_details = findViewById(R.id.recyclerView_details);
        springView_details = findViewById(R.id.springView_details);

        button_confirm.setOnClickListener(this);
        editText_startTime.setOnClickListener(this);
        editText_endTime.setOnClickListener(this);
        radioGroup_flowSetting.setOnCheckedChangeListener(this);
        radioGroup_groupbuySetting.setOnCheckedChangeListener(this);

        // The adapter and the refresh listener must be set up before onRefresh, because its
        // delayed task uses both.
        initRecycler();
        initSpringView();
        onRefresh();
    }

    private void initSpringView() {
        springView_details.setHeader(new DefaultHeader(this));
        springView_details.setFooter(new DefaultFooter(this));
        springView_details.setListener(this);
    }

    private void getWalletBills() {
        // All numeric parameters are sent as strings built by concatenation; for example,
        // currentPage 2 becomes "2".
        if (type == MERCHANT) {
//            商家钱包
            merchantPresenter.getMerchantWalletBills(MyApplication.getInstance().getToken(), startTime + "", endTime + "", hasGroupbuy + "", hasFlow + "", currentPage + "", this);
        } else if (type == CHANNEL) {
//            服务机构钱包
            serverPresenter.getChannelWalletBills(MyApplication.getInstance().getToken(), startTime + "", endTime + "", currentPage + "", this);

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
//            筛选
            case R.id.editText_startTime:
            // Both fields open the same calendar dialog, which returns start and end together
            // through DatePickerSuc.
            case R.id.editText_endTime:
                showDialog();
                break;
            case R.id.button_confirm:
                // Closing the drawer and refreshing is what applies the filters. Changing a radio
                // button or date alone does not reload the list.
                drawerLayout_main.closeDrawer(filtView);
                onRefresh();
                break;
            default:
                break;

        }
    }

    private void initRecycler() {
        purseHistoryAdapter = new PurseHistoryAdapter(R.layout.adapter_purse_details, purseHistoryEntities);
        // Inflated against the parent for layout params but not attached; the adapter shows it
        // while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_details.getParent(), false);
        purseHistoryAdapter.setEmptyView(emptyView);
        recyclerView_details.setAdapter(purseHistoryAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_details.setLayoutManager(linearLayoutManager);
        recyclerView_details.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void showDialog() {
        // The dialog is built once and then reused, so the date listener is registered only a
        // single time.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // Gravity, width and background of the window are set after the first show(), so the
            // dialog sits full-width at the bottom.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }

    }

    @Override
    public void onRefresh() {
        // After a one-second delay this stops the spinner, resets the page to 1 and clears the
        // list before requesting. Clearing first matters because the success callbacks append
        // rather than replace.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_details.onFinishFreshAndLoad();
                currentPage = 1;
                purseHistoryEntities.clear();
                purseHistoryAdapter.notifyDataSetChanged();
                getWalletBills();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_details.onFinishFreshAndLoad();
                // Fetches only while pages remain. For example, with maxPage 3 and currentPage 3
                // it shows the no-more-data toast instead, and before any response maxPage is 0,
                // so it always shows the toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getWalletBills();
                } else {
                    Toasty.info(ServerPurseDetailsActivity.this, getString(R.string.no_more_data)).show();
                }

            }
        }, 1000);
    }

    @Override
    public void getChannelWalletBillsSuc(ChannelWalletBillsBean bean) {
        if (bean != null) {
            // maxPage is updated from every non-null response; a null list leaves the rows
            // unchanged.
            maxPage = bean.getMaxPage();
            List<ChannelWalletBillsBean.ListBean> list = bean.getList();
            if (list != null) {
                purseHistoryEntities.addAll(list);
                purseHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getChannelWalletBillsFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startTime, String endTime) {
        // The converted ints feed the next request. The text fields and the period label only show
        // the picked strings, joined with "至".
        this.startTime = DateUtil.getStartTime(startTime);
        this.endTime = DateUtil.getEndTime(endTime);
        textView_period.setText(startTime + "至" + endTime);
        editText_startTime.setText(startTime);
        editText_endTime.setText(endTime);
    }

    @Override
    public void getMerchantWalletDetailSuc(MerchantWalletDetailBean bean) {
        if (bean != null) {
            // Same handling as getChannelWalletBillsSuc, but it reads the record list instead.
            maxPage = bean.getMaxPage();
            List<MerchantWalletDetailBean.RecordBean> list = bean.getRecord();
            if (list != null) {
                purseHistoryEntities.addAll(list);
                purseHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantWalletDetailFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // One listener serves both radio groups. Their button ids are distinct, so a single switch
        // sets either hasFlow (0, 1 or 2) or hasGroupbuy (1 or 2), and any other id changes
        // nothing.
        switch (id) {
//            流量
            case R.id.radioButton_noLimite:
                hasFlow = 0;
                break;
            case R.id.radioButton_limite:

                hasFlow = 1;
                break;
            case R.id.radioButton_noCondiion:

                hasFlow = 2;
                break;
//                拼团限制
//                是拼团订单
            case R.id.radioButton_isGroupbuy:
                hasGroupbuy = 1;

                break;
            case R.id.radioButton_notGroupbuy:

                hasGroupbuy = 2;
//                不是拼团订单
                break;
            default:
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        if (drawerLayout_main.isDrawerOpen(filtView)) {
            drawerLayout_main.closeDrawer(filtView);
        } else {
            drawerLayout_main.openDrawer(filtView);
        }
    }
}

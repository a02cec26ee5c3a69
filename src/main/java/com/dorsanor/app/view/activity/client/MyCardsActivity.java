/*
 * Shows a summary of the user's card wallet: a list of member cards and a list of coupons, each
 * with a view-all count. Both lists are filled by one presenter call made from initView. The three
 * LinearLayout rows send clicks through onClick to the full member-card page, the full coupon page
 * or an info dialog. getMyCards opens a loading dialog, and both getClientCardsSuc and onFail
 * close it. initView creates the lists before the adapters that wrap them.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ClientLeaguercardAdapter;
import com.dorsanor.app.adapter.client.RedpocketAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientCardsBean;
import com.dorsanor.app.entity.client.ClientLeaguercardBean;
import com.dorsanor.app.entity.client.CouponBean;
import com.dorsanor.app.presenter.client.ClientCardsView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.RedpocketInfoDialog;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCardsActivity extends BaseActivity implements View.OnClickListener, ClientCardsView {
    /**
     * Assigned by MyCardsActivity_ViewBinding before initView uses them.
     */
    LinearLayout linearLayou_myLeaguerCards;
    LinearLayout linearLayou_myRedpockets;
    LinearLayout linearLayou_redPocketInfo;
    TextView textView_checkLeaguercards;
    TextView textView_checkRedpockets;
    RecyclerView recyclerView_leaguerCards;
    RecyclerView recyclerView_redpockets;
    @Inject
    ClientPresenter clientPresenter;

    /**
     * The adapters hold these same list references, so items added here appear only after
     * notifyDataSetChanged.
     */
    RedpocketAdapter redpocketAdapter;
    List<CouponBean> redpocketBeans;
    private List<ClientLeaguercardBean> leaguerCards;
    private ClientLeaguercardAdapter clientLeaguercardAdapter;
    /**
     * Created on first use and reused afterwards.
     */
    private RedpocketInfoDialog redpocketInfoDialog;//查看卡包领取对话框

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCardsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_cards;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        setTitleLayout("我的卡包");
        leaguerCards = new ArrayList<>();
        redpocketBeans = new ArrayList<>();

        linearLayou_myLeaguerCards.setOnClickListener(this);
        linearLayou_myRedpockets.setOnClickListener(this);
        linearLayou_redPocketInfo.setOnClickListener(this);

        initLeaguercardRecycler();
        initRedpocketRecycler();
        getMyCards();
    }

    private void initLeaguercardRecycler() {
        clientLeaguercardAdapter = new ClientLeaguercardAdapter(R.layout.adapter_client_leaguercard, leaguerCards);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguerCards.getParent(), false);
        clientLeaguercardAdapter.setEmptyView(view);
        recyclerView_leaguerCards.setAdapter(clientLeaguercardAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_leaguerCards.setLayoutManager(linearLayoutManager);
        // 20 is passed as the divider size, drawn in the shallowWhite colour between items.
        RecycleViewDivider decoration = new RecycleViewDivider(MyCardsActivity.this,
                LinearLayout.VERTICAL, 20, getResources().getColor(R.color.shallowWhite));
        recyclerView_leaguerCards.addItemDecoration(decoration);
    }

    private void initRedpocketRecycler() {
        redpocketAdapter = new RedpocketAdapter(R.layout.adapter_redpocket, redpocketBeans, false);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_redpockets.getParent(), false);
        redpocketAdapter.setEmptyView(view);
        recyclerView_redpockets.setAdapter(redpocketAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_redpockets.setLayoutManager(linearLayoutManager);
        RecycleViewDivider decoration = new RecycleViewDivider(MyCardsActivity.this,
                LinearLayout.VERTICAL, 20, getResources().getColor(R.color.shallowWhite));
        recyclerView_redpockets.addItemDecoration(decoration);
    }

    /**
     * The first call creates the dialog, shows it, and then sets centred gravity, full width and a
     * background on its window. Later calls show the same instance, which keeps those window
     * settings.
     */
    private void showDialog() {
        if (redpocketInfoDialog == null) {
            redpocketInfoDialog = new RedpocketInfoDialog(this);
            redpocketInfoDialog.setCanceledOnTouchOutside(true);
            redpocketInfoDialog.setCancelable(true);
            redpocketInfoDialog.show();
            Window window = redpocketInfoDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // A BitmapDrawable with no bitmap draws nothing, so the window background is
            // transparent and only the dialog's own content shows.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            redpocketInfoDialog.show();
        }
    }

    /**
     * The result arrives in getClientCardsSuc or onFail.
     */
    private void getMyCards() {
        DialogUtil.showLoadingDialog(this);
        String token = MyApplication.getInstance().getToken();
        clientPresenter.getClientCards(token, this);
    }

    @Override
    public void onClick(View v) {
        // Only the three rows registered in initView use this listener; any other id falls through
        // and is ignored.
        switch (v.getId()) {
            case R.id.linearLayou_myLeaguerCards:
                ClientMyLeaguercardActivity.start(this);
                break;
            case R.id.linearLayou_myRedpockets:
                MyRedpocketActivity.start(this, false);
                break;
            case R.id.linearLayou_redPocketInfo:
                showDialog();
                break;
        }
    }

    @Override
    public void getClientCardsSuc(ClientCardsBean clientCardsBean) {
        DialogUtil.dismissDialog();
        if (clientCardsBean != null) {
            List<CouponBean> couponBeanList = clientCardsBean.getCoupon_list();
            List<ClientLeaguercardBean> leaguerCardBeanList = clientCardsBean.getCard_list();
            textView_checkRedpockets.setText("查看全部(" + clientCardsBean.getCoupon_count() + ")");
            textView_checkLeaguercards.setText("查看全部(" + clientCardsBean.getCard_count() + ")");

            if (couponBeanList != null && couponBeanList.size() > 0) {
                recyclerView_redpockets.setVisibility(View.VISIBLE);
                // Appends to the existing rows; getMyCards is called only from initView, so the
                // lists start empty.
                redpocketBeans.addAll(couponBeanList);
                redpocketAdapter.notifyDataSetChanged();
            } else {
                recyclerView_redpockets.setVisibility(View.GONE);
            }

            if (leaguerCardBeanList != null && leaguerCardBeanList.size() > 0) {
                recyclerView_leaguerCards.setVisibility(View.VISIBLE);
                leaguerCards.addAll(leaguerCardBeanList);
                clientLeaguercardAdapter.notifyDataSetChanged();
            } else {
                recyclerView_leaguerCards.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(String text) {
        DialogUtil.dismissDialog();
    }
}

/*
 * Shows the merchant's bound QR codes in a pull-to-refresh list and lets the user bind another
 * one. initView registers with EventBus, wires the list and SpringView, then asks
 * MerchantPresenter for the codes. The presenter answers through the MerchantQrcodesView and
 * BindMerchantQrcodeView callbacks, which fill or reset qrcodeBeanList, the list shared with the
 * adapter. Binding runs from the dialog's confirm, to the presenter call, to a success toast, to a
 * full reload. A QrcodeRefreshEvent or a pull-down also clears and reloads, and tapping a row
 * opens UnbindQrcodeActivity with that row's bean.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.QrcodeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantQrcodesBean;
import com.dorsanor.app.event.QrcodeRefreshEvent;
import com.dorsanor.app.listener.OnConfirmListener;
import com.dorsanor.app.presenter.merchant.BindMerchantQrcodeView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantQrcodesView;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.BindQrcodeDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellerQrcodeListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, MerchantQrcodesView, OnConfirmListener, BindMerchantQrcodeView, SpringView.OnFreshListener {

    @BindView(R.id.recyclerView_sellerQrcodeList)
    RecyclerView recyclerView_sellerQrcodeList;
    @BindView(R.id.button_continueBind)
    Button button_continueBind;
    @BindView(R.id.springView_sellerQrcodeList)
    SpringView springView_sellerQrcodeList;

    /**
     * Owned here and handed by reference to QrcodeAdapter, so the view is updated by changing this
     * list and then calling notifyDataSetChanged.
     */
    private List<MerchantQrcodesBean.MyQrcodesBean> qrcodeBeanList;
    private QrcodeAdapter qrcodeAdapter;
    /**
     * Built on first use and reused after that, so its listener and window setup happen once.
     */
    private BindQrcodeDialog bindQrcodeDialog;

    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerQrcodeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_qrcode_list;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without this call refreshQrcodesEvent is never
        // delivered.
        EventBus.getDefault().register(this);
        setTitleLayout(getResources().getString(R.string.seller_qrcode));
        button_continueBind.setOnClickListener(this);

        // Order matters: the list must exist before initRecycler gives it to the adapter, and the
        // adapter must exist before getMerchantQrcodes can deliver results into it.
        qrcodeBeanList = new ArrayList<>();
        recyclerView_sellerQrcodeList = findViewById(R.id.recyclerView_sellerQrcodeList);
        initRecycler();
        initSpringView();
        getMerchantQrcodes();
    }

    private void initSpringView() {
        springView_sellerQrcodeList.setHeader(new DefaultHeader(this));
        springView_sellerQrcodeList.setFooter(new DefaultFooter(this));
        springView_sellerQrcodeList.setListener(this);
    }

    /**
     * With no token the request is silently skipped, and the list stays as it is.
     */
    private void getMerchantQrcodes() {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            merchantPresenter.getMerchantQrcodes(token, this);
        }
    }

    private void initRecycler() {
        qrcodeAdapter = new QrcodeAdapter(R.layout.adapter_qrcode, qrcodeBeanList);
        // Inflated against the RecyclerView's parent for its layout params but left unattached;
        // the adapter shows it while the list has no items.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerQrcodeList.getParent(), false);
        qrcodeAdapter.setEmptyView(view);
        qrcodeAdapter.setOnItemClickListener(this);
        qrcodeAdapter.disableLoadMoreIfNotFullPage(recyclerView_sellerQrcodeList);
        recyclerView_sellerQrcodeList.setAdapter(qrcodeAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView_sellerQrcodeList.setLayoutManager(manager);
        recyclerView_sellerQrcodeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void showBindQrcodeDialog() {
        if (bindQrcodeDialog == null) {
            bindQrcodeDialog = new BindQrcodeDialog(this);
            bindQrcodeDialog.setCanceledOnTouchOutside(true);
            bindQrcodeDialog.setCancelable(true);
            bindQrcodeDialog.addConfirmListener(this);
            // The window is adjusted after show: centred, full screen width, content height, and
            // an empty BitmapDrawable as its background.
            bindQrcodeDialog.show();
            Window window = bindQrcodeDialog.getWindow();
            window.setGravity(Gravity.CENTER
            );
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            bindQrcodeDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_continueBind:
                showBindQrcodeDialog();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes qrcodeBeanList directly, which works because the adapter renders
        // that same list.
        UnbindQrcodeActivity.start(this, qrcodeBeanList.get(position));
    }

    @Override
    public void getMerchantQrcodesSuc(MerchantQrcodesBean bean) {
        // Results are appended, not swapped in, so callers that want a fresh list clear
        // qrcodeBeanList first, as bindQrcodeSuc and onRefresh do. A null bean or null code list
        // leaves the list untouched.
        if (bean != null) {
            List<MerchantQrcodesBean.MyQrcodesBean> qrcodes = bean.getMy_qrcodes();
            if (qrcodes != null) {
                qrcodeBeanList.addAll(qrcodes);
                qrcodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantQrcodesFail(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void confirmBindQrcode(String qrcode) {
        bindQrcode(qrcode);
    }

    private void bindQrcode(String qrcode) {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            merchantPresenter.bindMerchantQrcode(token, qrcode, this);
        }
    }

    @Override
    public void bindQrcodeSuc() {
        Toasty.success(this, "绑定二维码成功").show();
        // Clearing before the reload stops the appending success callback from showing each code
        // twice.
        qrcodeBeanList.clear();
        qrcodeAdapter.notifyDataSetChanged();
        getMerchantQrcodes();
    }

    @Override
    public void bindQrcodeFail(String message) {
        Toasty.error(this, message).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQrcodesEvent(QrcodeRefreshEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // After 1000 ms the spinner is closed, the list is emptied and the codes are fetched
        // again. new Handler() binds to the looper of the thread that calls onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerQrcodeList.onFinishFreshAndLoad();
                qrcodeBeanList.clear();
                qrcodeAdapter.notifyDataSetChanged();
                getMerchantQrcodes();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        springView_sellerQrcodeList.onFinishFreshAndLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unregistered, EventBus no longer calls into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

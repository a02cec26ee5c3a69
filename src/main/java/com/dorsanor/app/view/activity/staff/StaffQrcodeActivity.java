/*
 * Lists the QR code bound to the current staff user and lets them bind one when there is none.
 * initView registers with EventBus, builds the RecyclerView over qrcodeBeanList and the
 * SpringView, then asks StaffPresenter for the code. getQrcodesListSuc adds at most one item and
 * hides the bind button whenever the list is non-empty. The bind button opens a BindQrcodeDialog
 * whose confirm callback sends the entered code to the presenter; on success the list is cleared
 * and fetched again. A QrcodeRefreshEvent or a pull-down schedules a delayed reload on
 * refreshHandler, and onDestroy drops both the pending posts and the EventBus registration.
 */
package com.dorsanor.app.view.activity.staff;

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
import com.dorsanor.app.adapter.staff.StaffQrcodeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.staff.StaffQrcodeBean;
import com.dorsanor.app.entity.staff.StaffQrcodesBean;
import com.dorsanor.app.event.QrcodeRefreshEvent;
import com.dorsanor.app.listener.OnConfirmListener;
import com.dorsanor.app.presenter.merchant.BindMerchantQrcodeView;
import com.dorsanor.app.presenter.staff.BindQrcodeView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.presenter.staff.StaffQrcodesView;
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

/**
 * 收银的二维码信息
 **/
public class StaffQrcodeActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, StaffQrcodesView, OnConfirmListener, BindMerchantQrcodeView, SpringView.OnFreshListener, BindQrcodeView {

    @Inject
    StaffPresenter staffPresenter;

    @BindView(R.id.recyclerView_sellerQrcodeList)
    RecyclerView recyclerView_sellerQrcodeList;

    @BindView(R.id.button_continueBind)
    Button button_continueBind;
    @BindView(R.id.springView_sellerQrcodeList)
    SpringView springView_sellerQrcodeList;

    /**
     * Backs the adapter. Each successful reply adds at most one entry, and the refresh and
     * bind-success paths clear the list before they fetch.
     */
    private List<StaffQrcodeBean> qrcodeBeanList;
    private StaffQrcodeAdapter qrcodeAdapter;

    /**
     * Created lazily on the first button tap and kept, so its window setup and confirm listener
     * are applied only once.
     */
    private BindQrcodeDialog bindQrcodeDialog;

    /**
     * Kept as a field so onDestroy can cancel the runnables it has queued.
     */
    private final Handler refreshHandler = new Handler();

    public static void start(Context context) {
        Intent starter = new Intent(context, StaffQrcodeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_qrcode;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registers with EventBus so refreshQrcodesEvent can be called; this must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitleLayout(getResources().getString(R.string.seller_qrcode));
        button_continueBind.setOnClickListener(this);
        qrcodeBeanList = new ArrayList<>();
        recyclerView_sellerQrcodeList = findViewById(R.id.recyclerView_sellerQrcodeList);
        initRecycler();
        initSpringView();
        getQrcodes();
    }

    private void initSpringView() {
        springView_sellerQrcodeList.setHeader(new DefaultHeader(this));
        springView_sellerQrcodeList.setFooter(new DefaultFooter(this));
        springView_sellerQrcodeList.setListener(this);
    }

    private void getQrcodes() {
        String token = MyApplication.getInstance().getToken();
        // Without a token no request is sent, so the list and the button keep their current state.
        if (token != null) {
            staffPresenter.getStaffQrcodes(token, this);
        }
    }

    private void initRecycler() {
        qrcodeAdapter = new StaffQrcodeAdapter(R.layout.adapter_qrcode, qrcodeBeanList);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerQrcodeList.getParent(), false);
        qrcodeAdapter.setEmptyView(emptyView);
        qrcodeAdapter.setOnItemClickListener(this);
        qrcodeAdapter.disableLoadMoreIfNotFullPage(recyclerView_sellerQrcodeList);
        recyclerView_sellerQrcodeList.setAdapter(qrcodeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_sellerQrcodeList.setLayoutManager(layoutManager);
        recyclerView_sellerQrcodeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void showBindQrcodeDialog() {
        //绑定收银员二维码对话框

        if (bindQrcodeDialog == null) {
            bindQrcodeDialog = new BindQrcodeDialog(this);
            bindQrcodeDialog.setCanceledOnTouchOutside(true);
            bindQrcodeDialog.setCancelable(true);
            bindQrcodeDialog.addConfirmListener(this);
            bindQrcodeDialog.show();

            Window dialogWindow = bindQrcodeDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置对话框大小
            // A BitmapDrawable with no bitmap draws nothing, so nothing of the window's own
            // background shows behind the dialog content.
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            bindQrcodeDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.button_continueBind:
                showBindQrcodeDialog();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes qrcodeBeanList directly because the adapter was built on that same
        // list.
        StaffUnbindQrcodeActivity.start(this, qrcodeBeanList.get(position));
    }

    @Override
    public void getQrcodesListSuc(StaffQrcodesBean staffQrcodesBean) {
        if (staffQrcodesBean != null) {
            StaffQrcodeBean qrcodeBean = staffQrcodesBean.getQrcodeInfo();
            // An entry whose qr code is null is skipped, so such a reply leaves the list empty and
            // shows the bind button.
            if (qrcodeBean != null && qrcodeBean.getQr_code() != null) {
                qrcodeBeanList.add(qrcodeBean);
                qrcodeAdapter.notifyDataSetChanged();
            }
        }

        // Runs even when the reply is null, so the button visibility always follows the current
        // list: hidden with one code, shown with none.
        if (qrcodeBeanList != null && qrcodeBeanList.size() > 0) {
            button_continueBind.setVisibility(View.GONE);
        } else {
            button_continueBind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void confirmBindQrcode(String qrcode) {

        bindQrcode(qrcode);
    }

    private void bindQrcode(String qrcodeStr) {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            staffPresenter.bindStaffQrcode(token, qrcodeStr, this);
        }
    }

    @Override
    public void bindQrcodeSuc() {
        Toasty.success(this, "绑定二维码成功").show();
        // Clears before fetching, so the bound code that comes back is not added next to an old
        // copy.
        qrcodeBeanList.clear();
        getQrcodes();
    }

    @Override
    public void bindQrcodeFail(String msg) {

    }

    /**
     * MAIN delivery is needed because onRefresh and the runnable it posts touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQrcodesEvent(QrcodeRefreshEvent qrcodeRefreshEvent) {
        //刷新二维码
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Runs 1 s later on refreshHandler: it closes the header, empties the list and redraws,
        // then fetches again. The event path lands here as well.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerQrcodeList.onFinishFreshAndLoad();
                qrcodeBeanList.clear();
                qrcodeAdapter.notifyDataSetChanged();
                getQrcodes();
            }
        }, 1000); //延时1s
    }

    @Override
    public void onLoadmore() {

        // Pull-up only closes the footer, because this screen has no further pages to load.
        springView_sellerQrcodeList.onFinishFreshAndLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued refresh runnables so none run against this activity's views after it is
        // destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}

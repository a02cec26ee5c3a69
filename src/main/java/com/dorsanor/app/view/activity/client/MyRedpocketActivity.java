/*
 * Lists the user's coupons. When started with selectable true, it loads only usable coupons and
 * lets the user pick one and return it as a result; otherwise it shows all coupons and taps do
 * nothing. The selectable extra, read once in initView, decides whether the selection layout is
 * visible, which mode the adapter uses and which presenter request loads the list. Both requests
 * report back through getAllCouponsSuc or onFail. checkedPosition holds the picked row until the
 * confirm button reads it, and the rule text opens an info dialog.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.RedpocketAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.CouponBean;
import com.dorsanor.app.entity.client.UseableCouponsBean;
import com.dorsanor.app.presenter.client.AllCouponsView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.RedpocketInfoDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyRedpocketActivity extends BaseActivity implements SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener, AllCouponsView, View.OnClickListener {

    @BindView(R.id.springView_redPockets)
    SpringView springView_redPockets;
    @BindView(R.id.recyclerView_redPockets)
    RecyclerView recyclerView_redPockets;
    @BindView(R.id.textView_msg)
    TextView textView_msg;
    @BindView(R.id.textView_redpocketDiscount)
    TextView textView_redpocketDiscount;
    @BindView(R.id.textView_redpocketRule)
    TextView textView_redpocketRule;
    @BindView(R.id.button_confirm)
    Button button_confirm;
    @BindView(R.id.linearLayou_selectCoupon)
    LinearLayout linearLayou_selectCoupon;
    private boolean selectable;

    /**
     * Sends selectable as a boolean extra under the "selectable" key, which initView reads with a
     * default of false.
     */
    public static void start(Context context, boolean selectable) {
        Intent intent = new Intent(context, MyRedpocketActivity.class);
        intent.putExtra("selectable", selectable);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_redpockets;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    List<CouponBean> redpocketBeans;
    RedpocketAdapter redpocketAdapter;

    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected void initView() {
        setTitleLayout("消费红包");
        // Read before initRecycler and getRedPockets, which both depend on it; a missing extra
        // means read-only mode.
        selectable = getIntent().getBooleanExtra("selectable", false);
        redpocketBeans = new ArrayList<>();
        button_confirm.setOnClickListener(this);
        textView_redpocketRule.setOnClickListener(this);
        // The selection layout is visible only in select mode and is removed from layout
        // otherwise.
        if (selectable) {
            linearLayou_selectCoupon.setVisibility(View.VISIBLE);
        } else {
            linearLayou_selectCoupon.setVisibility(View.GONE);
        }

        initSpringView();
        initRecycler();
        getRedPockets();
    }

    private void initSpringView() {
        springView_redPockets.setListener(this);
        springView_redPockets.setHeader(new DefaultHeader(this));
        springView_redPockets.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        // Passes selectable on, so the adapter knows whether rows can be checked.
        redpocketAdapter = new RedpocketAdapter(R.layout.adapter_redpocket, redpocketBeans, selectable);
        redpocketAdapter.setOnItemClickListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) (recyclerView_redPockets.getParent()), false);
        redpocketAdapter.setEmptyView(emptyView);
        recyclerView_redPockets.setAdapter(redpocketAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_redPockets.setLayoutManager(manager);
        recyclerView_redPockets.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                20, getResources().getColor(R.color.shallowWhite)));
    }

    /**
     * Both branches report through getAllCouponsSuc or onFail, and each of those closes the
     * loading dialog.
     */
    private void getRedPockets() {
        DialogUtil.showLoadingDialog(this);
        if (selectable) {
            clientPresenter.getUseableCoupons(MyApplication.getInstance().getToken(), this);
        } else {
            clientPresenter.getAllCoupons(MyApplication.getInstance().getToken(), this);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }

    /**
     * -1 means nothing has been picked, and the confirm button does nothing while it is negative.
     */
    private int checkedPosition = -1;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Outside select mode taps are ignored. Otherwise the adapter marks the row, and the
        // discount text shows the coupon's money after a ¥ sign, so money 5 shows "¥5". The index
        // is kept for confirm.
        if (selectable) {
            redpocketAdapter.setChecked(position);
            redpocketAdapter.notifyDataSetChanged();
            textView_msg.setText("已选一张，可抵扣");
            textView_redpocketDiscount.setText("¥" + redpocketBeans.get(position).getMoney());
            checkedPosition = position;
        }
    }

    @Override
    public void getAllCouponsSuc(UseableCouponsBean bean) {
        DialogUtil.dismissDialog();
        if (bean != null) {
            List<CouponBean> innerCoupons = bean.getCoupon_list();
            if (innerCoupons != null) {
                redpocketBeans.addAll(innerCoupons);
                redpocketAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String errorMessage) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // nothing selected yet
                if (checkedPosition < 0) {
                    break;
                }
                Intent intent = new Intent();
                // The chosen coupon goes under "redpocketBean"; this putExtra compiles only
                // because CouponBean is Parcelable or Serializable.
                intent.putExtra("redpocketBean", redpocketBeans.get(checkedPosition));
                // RESULT_OK with this intent reaches a caller that started the screen for a
                // result.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.textView_redpocketRule:
                showDialog();
                break;
        }
    }

    private RedpocketInfoDialog redpocketInfoDialog;

    /**
     * Builds the dialog once. Window gravity, width and background are set only on first creation,
     * after show(); later calls just show it again.
     */
    private void showDialog() {
        if (redpocketInfoDialog == null) {
            redpocketInfoDialog = new RedpocketInfoDialog(this);
            redpocketInfoDialog.setCanceledOnTouchOutside(true);
            redpocketInfoDialog.setCancelable(true);
            redpocketInfoDialog.show();
            Window window = redpocketInfoDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            redpocketInfoDialog.show();
        }
    }
}

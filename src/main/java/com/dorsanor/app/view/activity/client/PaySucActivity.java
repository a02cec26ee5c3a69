/*
 * Shows the result of a paid group-buy order. It reads an order id from the launching intent,
 * requests that order's detail through ClientPresenter, and fills in the product line and the
 * first purchase code with its image from the getGroupbuyOrderDetail callback. The title action
 * takes the user back to MainActivity instead of the previous screen.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.GroupbuyOrderBean;
import com.dorsanor.app.entity.client.GroupbuyOrderQrcodeBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.GroupbuyOrderDetailView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.MainActivity;

import java.util.List;

import javax.inject.Inject;

public class PaySucActivity extends BaseActivity implements GroupbuyOrderDetailView {
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PaySucActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.textView_qrcode)
    TextView textView_qrcode;
    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;
    @Inject
    ClientPresenter clientPresenter;
    String orderId;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pay_suc;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The listener starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing
        // MainActivity in the task has the activities above it removed. Finishing this screen as
        // well keeps it off the stack.
        setTitleFunction("支付成功", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PaySucActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, null);
        orderId = getIntent().getStringExtra("orderId");
        // An empty or missing id skips the request, leaving the views with their layout defaults.
        if (!TextUtil.isEmptyString(orderId)) {
            getGroupOrder(orderId);
        }
    }

    private void getGroupOrder(String orderId) {
        clientPresenter.getGroupbuyOrderDetail(MyApplication.getInstance().getToken(), orderId, this);
    }


    @Override
    public void getGroupbuyOrderDetail(GroupbuyOrderBean groupbuyOrderBean) {
        // A null order, missing orderinfo or missing purchase list each leave the related views
        // unchanged, with no error shown.
        if (groupbuyOrderBean != null) {
            GroupbuyOrderBean.OrderinfoBean orderinfoBean = groupbuyOrderBean.getOrderinfo();
            List<GroupbuyOrderQrcodeBean> groupbuyOrderQrcodeBeanList = groupbuyOrderBean.getUserpurchase();
            if (orderinfoBean != null) {
                // Joins name and quantity with "X", e.g. gpname "Tea" and num 2 show "TeaX2".
                textView_groupbuyName.setText(orderinfoBean.getGpname() + "X" + orderinfoBean.getNum());
            }
            // Only the first purchase entry is shown; its code text and QR image URL come from
            // that same element, and an empty list leaves both views unchanged.
            if (groupbuyOrderQrcodeBeanList != null && groupbuyOrderQrcodeBeanList.size() > 0) {
                textView_qrcode.setText(groupbuyOrderQrcodeBeanList.get(0).getPurchase_sn());
                GlideUtil.displayNetworkImage(this, groupbuyOrderQrcodeBeanList.get(0).getImg_qrcode(), imageView_qrcode);
            }
        }
    }

    @Override
    public void onFail(String msg) {

    }

}

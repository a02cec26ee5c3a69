/*
 * Shows one group-buy package, lets the user pick a quantity and optionally apply a red packet,
 * then creates the order and opens the payment screen. initView reads groupbuyId from the intent;
 * if it is present, it asks ClientPresenter for the package, and the result fills the views
 * through setData. The quantity buttons, the red-packet checkbox and the picker result all lead to
 * dealPrice, which recomputes the shown totals from unitPrice and couponPrice. Submitting sends
 * the count and couponId, and createOrderSuc packs the server's answer into GroupbuyPayinfoBean
 * for GroupbuyPayActivity.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.CouponBean;
import com.dorsanor.app.entity.client.CreateOrderBean;
import com.dorsanor.app.entity.client.GroupbuyInformationBean;
import com.dorsanor.app.entity.client.GroupbuyPayinfoBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.CreateOrderView;
import com.dorsanor.app.presenter.client.GroupbuyInformationView;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 提交订单页面
 */

public class SubmitOrderActivity extends BaseActivity implements View.OnClickListener,
        CreateOrderView, GroupbuyInformationView, CompoundButton.OnCheckedChangeListener {
    @Inject
    ClientPresenter clientPresenter;//真正做业务的

    private String groupbuyId;//套餐id
    TextView textView_count;//购买数量
    TextView textView_groupbuyName;//套餐名称
    TextView textView_groupbuyUnitPrice;//套餐单价
    TextView textView_productPrice;//商品总价（没有优惠券时）
    TextView textView_telNum;//客服电话
    TextView textView_totalPrice;//最终的总价
    ImageView imageView_add;//添加数量按钮
    ImageView imageView_reduce;//减少数量按钮
    Button button_submitOrder;//提交订单按钮
    LinearLayout linearLayou_redPocket;//红包布局
    TextView textView_redPocket;//红包文本框
    CheckBox checkbox_useRedpocket;//是否使用红包
    double unitPrice;//套餐单价
    /**
     * This is the amount currently subtracted: it equals redpocketPrice while the packet is in use
     * and is 0 otherwise.
     */
    double couponPrice;///红包价格（选中使用后再赋值）
    /**
     * Face value of the last known packet. It is kept even when the checkbox is unticked, so
     * ticking it again can restore the amount.
     */
    double redpocketPrice;//红包面额
    GroupbuyPayinfoBean groupbuyPayinfoBean;//套餐支付信息的bean，用于套餐支付界面的初始化
    private final int REDPOCKET_REQUEST = 1010;//跳转选择红包界面的请求码

    /**
     * couponId is what createOrder sends, with empty meaning no coupon; redpocketId keeps the
     * known packet's id so the checkbox can restore it.
     */
    private String couponId = "";
    private String redpocketId = "";

    public static void start(Context context, String groupbuyId) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("groupbuyId", groupbuyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initView() {
        setTitleLayout("提交订单");
        groupbuyId = getIntent().getStringExtra("groupbuyId");
        imageView_reduce.setOnClickListener(this);
        imageView_add.setOnClickListener(this);
        button_submitOrder.setOnClickListener(this);
        linearLayou_redPocket.setOnClickListener(this);
        checkbox_useRedpocket.setOnCheckedChangeListener(this);
        // Without an id nothing is loaded, and unitPrice stays 0.
        if (groupbuyId != null) {
            getGroupbuyInformation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取套餐相关信息
     */
    private void getGroupbuyInformation() {
        // The result returns through getGroupbuyInformationSuc, because this activity is passed as
        // the view.
        clientPresenter.getGroupbuyInformation(MyApplication.getInstance().getToken(), groupbuyId, this);
    }

    /**
     * 创建套餐订单
     *
     * @param count 订单数量
     */
    private void createOrder(String count) {
        clientPresenter.createOrder(MyApplication.getInstance().getToken(), groupbuyId, count, couponId, this);
    }

    @Override
    public void onClick(View v) {
        // The count is parsed before the switch on every click, so textView_count must hold an
        // integer text; setData sets it to "1".
        int count = Integer.parseInt(textView_count.getText().toString());//获取当前的套餐数量
        switch (v.getId()) {
            case R.id.button_submitOrder:
                String groupbuyCount = textView_count.getText().toString();
                // An order is created only when both the count and the package id are non-empty;
                // otherwise the tap does nothing.
                if (!TextUtil.isEmptyString(groupbuyCount) && !TextUtil.isEmptyString(groupbuyId)) {
                    createOrder(groupbuyCount);
                }
                break;
            case R.id.imageView_add:
                count++;
                textView_count.setText("" + count);
                dealPrice(count);
                break;
            case R.id.imageView_reduce:
                // The count cannot go below 1: at 1 a toast is shown and the method returns before
                // the text changes.
                if (count == 1) {
                    Toasty.error(this, "套餐数量不能少于1").show();
                    return;
                }
                count--;
                textView_count.setText("" + count);
                dealPrice(count);
                break;
            case R.id.linearLayou_redPocket://跳转到红包列表界面
                Intent intent = new Intent(this, MyRedpocketActivity.class);
                intent.putExtra("selectable", true);
                // The chosen packet comes back in onActivityResult under the key "redpocketBean".
                startActivityForResult(intent, REDPOCKET_REQUEST);
                break;
            default:
                break;
        }
    }

    /**
     * 更新总价、面额等数据
     *
     * @param count 数量
     */
    private void dealPrice(int count) {
        // Example: a count of 3 at a unitPrice of 19.9 gives a product price of 59.7. With a
        // couponPrice of 5 the total is 54.7. With a couponPrice of 100 the result would be -40.3,
        // which becomes 0.01.
        double price = count * unitPrice;
        // Rounding to two decimals half-up removes binary fraction noise, such as
        // 59.699999999999996 turning into 59.7, before the value is shown.
        price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//商品总价
        textView_productPrice.setText("¥" + price);
        price = price - couponPrice;//减去优惠价
        price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//最终支付的总价
        // The payable total never falls below 0.01, even when the packet exceeds the product
        // price.
        price = price <= 0 ? 0.01 : price;//如果真实支付价格小于0，按照0.01算
        textView_totalPrice.setText("¥" + price);
    }

    @Override
    public void onFail(String result) {

    }

    @Override
    public void createOrderSuc(CreateOrderBean bean) {
        if (bean != null) {
            // The pay-info bean is created once and reused, so a later order overwrites its
            // fields.
            if (groupbuyPayinfoBean == null) {
                groupbuyPayinfoBean = new GroupbuyPayinfoBean();
            }
            String orderId = bean.getOrderid();
            groupbuyPayinfoBean.setOrderId(orderId);
            groupbuyPayinfoBean.setCount(textView_count.getText().toString());
            groupbuyPayinfoBean.setPurchase_id(groupbuyId);
            groupbuyPayinfoBean.setGroupbuyName(bean.getGpname());
            // The price stored here is the displayed total text including the "¥" sign, while
            // setDealPrice takes the server's price.
            groupbuyPayinfoBean.setGroupbuyPrice(textView_totalPrice.getText().toString());
            groupbuyPayinfoBean.setCoupon(bean.getCoupon_money());
            groupbuyPayinfoBean.setDealPrice(bean.getPrice() + "");
            GroupbuyPayActivity.start(this, groupbuyPayinfoBean);
        }
    }

    @Override
    public void getGroupbuyInformationSuc(GroupbuyInformationBean bean) {
        if (bean != null) {
            setData(bean);
        }
    }

    /**
     * 根据获取的套餐相关信息设置相应的控件
     *
     * @param groubuybean 套餐信息
     */
    private void setData(GroupbuyInformationBean groubuybean) {
        // The platform price must parse as a double. groupbuyId is replaced by the server's id,
        // and the count resets to "1" before dealPrice(1) fills in the totals.
        unitPrice = Double.parseDouble(groubuybean.getPlatform_price());
        groupbuyId = groubuybean.getId() + "";
        unitPrice = Double.parseDouble(groubuybean.getPlatform_price());
        textView_count.setText("1");
        textView_groupbuyName.setText(groubuybean.getGpname());
        textView_groupbuyUnitPrice.setText(groubuybean.getPlatform_price() + "元");
        textView_telNum.setText(groubuybean.getTel());
        // A coupon that comes with the package is applied at once: couponPrice and redpocketPrice
        // both take its amount rounded to two decimals, and both ids take its id. Without a
        // coupon, the label says none is available and couponPrice keeps its previous value.
        if (groubuybean.getCoupon() != null && !TextUtil.isEmptyString(groubuybean.getCoupon().getMoney())) {
            BigDecimal bigDecimalPrice = new BigDecimal(groubuybean.getCoupon().getMoney());
            couponPrice = bigDecimalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            redpocketPrice = bigDecimalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            textView_redPocket.setText("¥-" + couponPrice);
            textView_redPocket.setTextColor(getResources().getColor(R.color.lightYellow));
            couponId = groubuybean.getCoupon().getId() + "";
            redpocketId = groubuybean.getCoupon().getId() + "";
        } else {
            textView_redPocket.setText("无可用红包");
            textView_redPocket.setTextColor(getResources().getColor(R.color.grayLight));
        }
        dealPrice(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the red-packet request is handled.
        if (resultCode == RESULT_OK && requestCode == REDPOCKET_REQUEST) {
            CouponBean couponBean = (CouponBean) data.getSerializableExtra("redpocketBean");
            if (couponBean != null) {
                BigDecimal bigDecimalPrice = new BigDecimal(couponBean.getMoney());
                redpocketPrice = bigDecimalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The new packet is always remembered, but it only counts toward the price and is
                // sent as couponId while the checkbox is ticked. When the box is unticked the
                // totals are left as they are.
                couponPrice = checkbox_useRedpocket.isChecked() ? redpocketPrice : 0;
                textView_redPocket.setText("¥" + couponBean.getMoney());
                textView_redPocket.setTextColor(getResources().getColor(R.color.lightYellow));
                couponId = checkbox_useRedpocket.isChecked() ? couponBean.getId() + "" : "";
                redpocketId = couponBean.getId() + "";
                if (checkbox_useRedpocket.isChecked()) {
                    dealPrice(Integer.parseInt(textView_count.getText().toString()));
                }

            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking restores the remembered packet, and unticking clears the id and amount; either
        // way the totals are recomputed for the current count.
        if (isChecked) {
            couponId = redpocketId;
            couponPrice = redpocketPrice;
        } else {
            couponId = "";
            couponPrice = 0;
        }
        dealPrice(Integer.parseInt(textView_count.getText().toString()));
    }
}

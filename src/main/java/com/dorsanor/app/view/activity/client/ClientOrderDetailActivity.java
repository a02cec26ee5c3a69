/*
 * Shows one group-buy order. initView reads the order id from the Intent and asks ClientPresenter
 * for that order, passing the stored login token and this activity as the GroupbuyOrderDetailView.
 * The result arrives in getGroupbuyOrderDetail, which fills the text views and picks which
 * sections and the pay button are visible from the order status. It also copies the redeem codes
 * into the list the adapter shows. Tapping a code row opens a reused dialog with that code's image
 * and purchase number. Both click paths that navigate need orderinfoBean, so before the callback
 * has run neither one opens a screen.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.GroupbuyQrcodeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.GroupbuyOrderBean;
import com.dorsanor.app.entity.client.GroupbuyOrderQrcodeBean;
import com.dorsanor.app.entity.client.GroupbuyPayinfoBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.GroupbuyOrderDetailView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.GroupbuyQrcodeDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientOrderDetailActivity extends BaseActivity implements GroupbuyOrderDetailView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    /**
     * Assigned from its provider by ClientOrderDetailActivity_MembersInjector; getOrderDetail
     * dereferences it.
     */
    @Inject
    ClientPresenter clientPresenter;

    /**
     * These view fields are assigned from the layout by ClientOrderDetailActivity_ViewBinding and
     * set back to null by its unbind.
     */
    TextView textView_orderSn;      // 订单号
    TextView textView_orderCreateDate;      // 订单创建时间
    TextView textView_number;       // 数量
    TextView textView_totalPrice;       //付款金额
    TextView textView_orderState;
    TextView textView_orderStateStr;
    TextView textView_shopName;     // 商家名称

    TextView textView_groupbuyName;     // 商品名称
    TextView textView_groupbuyPrice;    //团购券价格（实付款）
    TextView textView_endline;      // 有效截至日期

    TextView textView_buyerPhone;       //买家手机号
    ImageView imageView_groupbuyImage;
    LinearLayout linearLayou_orderState;    //消费码状态
    LinearLayout linearLayou_qrcodeList;    //消费码列表
    LinearLayout linearLayou_groupbuyInfo;      //团购券信息
    RelativeLayout relativeLayout_qrcodes;      //二维码信息列表
    RecyclerView recyclerView_qrcodes;
    Button button_pay;

    /**
     * Built on the first code tap and reused for every later tap.
     */
    private GroupbuyQrcodeDialog groupbuyQrcodeDialog;
    GroupbuyQrcodeAdapter groupbuyQrcodeAdapter;


    /**
     * Read from the "orderid" extra that start puts in.
     */
    String orderid;
    /**
     * Handed to the adapter in initRecycler, so the callback clears and refills this same list
     * instead of assigning a new one, and click positions index into it directly.
     */
    List<GroupbuyOrderQrcodeBean> qrcodeBeans;
    /**
     * Created on the first pay tap and reused, with its fields overwritten on each tap.
     */
    GroupbuyPayinfoBean groupbuyPayinfoBean;
    /**
     * Null until an order detail arrives; both click handlers check it before navigating.
     */
    GroupbuyOrderBean.OrderinfoBean orderinfoBean;

    /**
     * Puts the id under the key "orderid", the same key initView reads back.
     */
    public static void start(Context context, String orderid) {
        Intent intent = new Intent(context, ClientOrderDetailActivity.class);
        intent.putExtra("orderid", orderid);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_order_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {

        setTitleLayout("订单详情");
        // Must exist before initRecycler gives it to the adapter.
        qrcodeBeans = new ArrayList<>();
        initRecycler();
        button_pay.setOnClickListener(this);
        linearLayou_groupbuyInfo.setOnClickListener(this);
        orderid = getIntent().getStringExtra("orderid");
        // If TextUtil.isEmptyString reports the id empty, no request is made and the views keep
        // their layout defaults.
        if (!TextUtil.isEmptyString(orderid)) {
            getOrderDetail(orderid);
        }

    }

    private void initRecycler() {
        groupbuyQrcodeAdapter = new GroupbuyQrcodeAdapter(R.layout.adapter_groupbuy_qrcode, qrcodeBeans);
        // Row child-view clicks come back to onItemChildClick with the row position.
        groupbuyQrcodeAdapter.setOnItemChildClickListener(this);
        recyclerView_qrcodes.setAdapter(groupbuyQrcodeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_qrcodes.setLayoutManager(linearLayoutManager);
    }

    private void getOrderDetail(String id) {
        // The presenter reports back to this activity through the GroupbuyOrderDetailView
        // callbacks (getGroupbuyOrderDetail or onFail).
        clientPresenter.getGroupbuyOrderDetail(MyApplication.getInstance().getToken(), id, this);
    }

    private void showQrcodeDialog(String image, String content) {
        // The first call creates the dialog, shows it and then sets its window to centred, full
        // width and content height. Later calls only show the same dialog again.
        if (groupbuyQrcodeDialog == null) {
            groupbuyQrcodeDialog = new GroupbuyQrcodeDialog(this);
            groupbuyQrcodeDialog.setCanceledOnTouchOutside(true);
            groupbuyQrcodeDialog.setCancelable(true);
            groupbuyQrcodeDialog.show();
            Window dialogWindow = groupbuyQrcodeDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Replaces the window's default background with an empty BitmapDrawable.
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            groupbuyQrcodeDialog.show();
        }
        // Runs on every call, after show, so the dialog always carries the values of the row just
        // tapped.
        groupbuyQrcodeDialog.setData(image, content);
    }


    @Override
    public void onFail(String msg) {

    }

    @Override
    public void getGroupbuyOrderDetail(GroupbuyOrderBean groupbuyOrderBean) {
        if (groupbuyOrderBean != null) {
            orderinfoBean = groupbuyOrderBean.getOrderinfo();
            // Only the first image URL of the order is displayed.
            GlideUtil.displayNetworkImage(this, groupbuyOrderBean.getOrderinfo().getImg().get(0), imageView_groupbuyImage);
            textView_groupbuyName.setText(groupbuyOrderBean.getOrderinfo().getGpname());
            textView_buyerPhone.setText(groupbuyOrderBean.getOrderinfo().getTel());
            // Treats sale_time as seconds. The long literal 1000l makes the product a long, so
            // 1500000000 becomes 1500000000000 ms without int overflow.
            textView_endline.setText(DateUtil.transDateToString2(groupbuyOrderBean.getOrderinfo().getSale_time() * 1000l));
            textView_groupbuyPrice.setText(groupbuyOrderBean.getOrderinfo().getPlatform_price());
            // The "" + turns the count into text, because setText with a bare int would be read as
            // a string resource id.
            textView_number.setText("" + groupbuyOrderBean.getOrderinfo().getNum());
            textView_orderCreateDate.setText(DateUtil.transDateToString2(groupbuyOrderBean.getOrderinfo().getTime() * 1000l));
            textView_orderSn.setText(groupbuyOrderBean.getOrderinfo().getOrderid());
            textView_totalPrice.setText(groupbuyOrderBean.getOrderinfo().getPrice());
            // Status 1 shows only the pay button and hides the state row and code list. Statuses
            // 3, 4 and 5 show the state row and the code rows with a label. Any other value
            // changes no visibility and keeps the previous state.
            int orderstatus = groupbuyOrderBean.getOrderinfo().getOrderstatus();
            if (orderstatus == 1) {  //待付款
                linearLayou_orderState.setVisibility(View.GONE);
                linearLayou_qrcodeList.setVisibility(View.GONE);
                button_pay.setVisibility(View.VISIBLE);
            }else if(orderstatus==2){
                linearLayou_orderState.setVisibility(View.GONE);
                linearLayou_qrcodeList.setVisibility(View.VISIBLE);
                relativeLayout_qrcodes.setVisibility(View.GONE);
                textView_orderStateStr.setVisibility(View.VISIBLE);
                button_pay.setVisibility(View.VISIBLE);
                button_pay.setVisibility(View.GONE);
            } else if (orderstatus == 3) {  //待消费
                linearLayou_orderState.setVisibility(View.VISIBLE);
                linearLayou_qrcodeList.setVisibility(View.VISIBLE);
                relativeLayout_qrcodes.setVisibility(View.VISIBLE);
                textView_orderStateStr.setVisibility(View.GONE);
                button_pay.setVisibility(View.GONE);
                textView_orderState.setText("待消费");
            } else if (orderstatus == 4 || orderstatus == 5) {  //已使用
                linearLayou_orderState.setVisibility(View.VISIBLE);
                linearLayou_qrcodeList.setVisibility(View.VISIBLE);
                relativeLayout_qrcodes.setVisibility(View.VISIBLE);
                textView_orderStateStr.setVisibility(View.GONE);
                button_pay.setVisibility(View.GONE);
                textView_orderState.setText("已使用");
            }
            List<GroupbuyOrderQrcodeBean> userpurchase = groupbuyOrderBean.getUserpurchase();
            // A null code list keeps whatever codes are already shown; a non-null one replaces
            // them completely.
            if (userpurchase != null) {
                qrcodeBeans.clear();
                qrcodeBeans.addAll(userpurchase);
                groupbuyQrcodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps straight into qrcodeBeans because the adapter was built over that same
        // list.
        showQrcodeDialog(qrcodeBeans.get(position).getImg_qrcode(), qrcodeBeans.get(position).getPurchase_sn());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayou_groupbuyInfo:
                if (orderinfoBean != null) {
                    // The numeric group-buy id is passed as a string built with "" +.
                    ClientGroupbuyDetailActivity.start(this, ""+orderinfoBean.getId());
                }
                break;
            case R.id.button_pay:
                // Without orderinfoBean the bean is still created, but nothing is filled and the
                // pay screen does not open.
                if (groupbuyPayinfoBean == null) {
                    groupbuyPayinfoBean = new GroupbuyPayinfoBean();
                }
                if (orderinfoBean != null) {
                    groupbuyPayinfoBean.setGroupbuyName(orderinfoBean.getGpname());
                    groupbuyPayinfoBean.setOrderId(orderinfoBean.getOrderid());
                    groupbuyPayinfoBean.setGroupbuyPrice(orderinfoBean.getPlatform_price());
                    // The count is carried as text, for example 2 becomes "2".
                    groupbuyPayinfoBean.setCount("" + orderinfoBean.getNum());
                    GroupbuyPayActivity.start(this, groupbuyPayinfoBean);
                }
                break;
        }
    }
}

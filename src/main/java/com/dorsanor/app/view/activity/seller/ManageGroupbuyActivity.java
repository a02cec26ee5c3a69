/*
 * Merchant screen that lists group-buy entries page by page, with pull-to-refresh, load-more, add,
 * edit and delete. Pages are fetched through MerchantPresenter using currentPage. Results arrive
 * in getGroupbuyList, which appends them to groupbuyBeans, the list the adapter displays, and
 * records maxPage for later load-more checks. onResume triggers a full refresh, so coming back to
 * this screen reloads from page one. A delete stores the row position in deleteIndex and removes
 * that row only when deleteGroupbuySuc arrives. A loading dialog is shown before each request and
 * dismissed in the matching success or failure callback.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.GroupbuyAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.GroupbuyListBean;
import com.dorsanor.app.entity.merchant.GroupbuySimpleDataBean;
import com.dorsanor.app.presenter.merchant.DeleteGroupbuyView;
import com.dorsanor.app.presenter.merchant.GroupbuyListView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.CheckExpertDataDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageGroupbuyActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, GroupbuyListView, DeleteGroupbuyView {
    RecyclerView recyclerView_groupbuy;
    SpringView springView_groupbuy;
    Button button_addGroupbuy;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * One-based page number sent to the server; refresh resets it to 1, load-more raises it, and
     * onFail lowers it again when it is above 1.
     */
    private int currentPage = 1;

    List<GroupbuySimpleDataBean> groupbuyBeans;
    GroupbuyAdapter groupbuyAdapter;
    /**
     * Position saved when delete is tapped; deleteGroupbuySuc removes the row at this index, so
     * the list must not change between the tap and that callback.
     */
    int deleteIndex; // 要删除的位置

    /**
     * Page count from the last list response; it stays 0 until one arrives, so load-more before
     * then takes the "no more data" branch (1 < 0 is false).
     */
    private int maxPage;

    public static void start(Context context){
        Intent intent = new Intent(context, ManageGroupbuyActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_groupbuy;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("团购管理");

        // Must exist before initRecycler, because the adapter is built on this same list object
        // and only sees changes made to it.
        groupbuyBeans = new ArrayList<>();

        initRecycler();

        initSpringView();

        button_addGroupbuy.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from GroupbuyDetailActivity, reloads from page one
        // through the same path as a pull-down.
        onRefresh();
    }

    private void initRecycler(){

        groupbuyAdapter = new GroupbuyAdapter(R.layout.adapter_groupbuy, groupbuyBeans);
        groupbuyAdapter.setOnItemClickListener(this);
        groupbuyAdapter.setOnItemChildClickListener(this);

        // Inflated against the RecyclerView's parent without being attached, so its layout params
        // come from that parent; the adapter shows it while the list is empty.
        View emView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_groupbuy.getParent(), false);
        groupbuyAdapter.setEmptyView(emView);

        recyclerView_groupbuy.setAdapter(groupbuyAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_groupbuy.setLayoutManager(linearLayoutManager);
        recyclerView_groupbuy.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.grayLight)));

    }

    private void initSpringView(){
        springView_groupbuy.setListener(this);
        springView_groupbuy.setHeader(new DefaultHeader(this));
        springView_groupbuy.setFooter(new DefaultFooter(this));
    }

    private void getGroupbuys(){
        // The page number is sent as a string; for example, page 3 becomes "3".
        merchantPresenter.getGroupbuys(MyApplication.getInstance().getToken(), "" + currentPage, this);
    }

    private void deleteGroupbuy(String groupbuyId){
        DialogUtil.showLoadingDialog(ManageGroupbuyActivity.this);
        // The loading dialog opened here is closed by deleteGroupbuySuc or deleteGroupbuyFail.
        merchantPresenter.deleteGroupbuy(MyApplication.getInstance().getToken(), groupbuyId, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.button_editGroupbuy: // 修改
                // Edit opens the detail screen with this entry's id as a string; add passes null
                // in its place.
                GroupbuyDetailActivity.start(ManageGroupbuyActivity.this ,  "" + groupbuyBeans.get(position).getId());
                break;
            case R.id.button_deleteGroupbuy: // 删除
                // 请求接口删除,然后移除 并刷新
                deleteIndex = position;
                // The row stays visible until the server confirms; it is removed in
                // deleteGroupbuySuc.
                deleteGroupbuy( "" + groupbuyBeans.get(position).getId());

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Routing by check value: 0 shows the review dialog, 1 and 2 open the detail screen, and
        // any other value does nothing.
        int check_status = groupbuyBeans.get(position).getCheck();
        if(check_status == 0){ // 审核中

            showCheckDialog(ManageGroupbuyActivity.this, 1, "审核中，需要24小时审核");

        }else if(check_status == 2){

            GroupbuyDetailActivity.start(ManageGroupbuyActivity.this ,  "" + groupbuyBeans.get(position).getId());

        }else if(check_status == 1){
            GroupbuyDetailActivity.start(ManageGroupbuyActivity.this ,  "" + groupbuyBeans.get(position).getId());
        }
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(ManageGroupbuyActivity.this);

        // Waits 1000 ms before clearing and requesting, so the old rows stay visible during the
        // pull animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the header and footer animation before the request is sent, not when it
                // returns.
                springView_groupbuy.onFinishFreshAndLoad();
                // Clearing is needed because getGroupbuyList appends; without it, page one would
                // be added after the old rows.
                groupbuyBeans.clear();
                groupbuyAdapter.notifyDataSetChanged();

                currentPage = 1;
                getGroupbuys();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(ManageGroupbuyActivity.this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_groupbuy.onFinishFreshAndLoad();
                // Example: with maxPage 3 and currentPage 3, no request is made, so the dialog
                // opened above is dismissed here because no callback will do it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getGroupbuys();
                } else {
                    DialogUtil.dismissDialog();
                    Toasty.info(ManageGroupbuyActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_addGroupbuy: // 添加
                GroupbuyDetailActivity.start(ManageGroupbuyActivity.this, null);
                break;
        }
    }

    /**
     * Created on first use and kept; later calls only show it again.
     */
    private CheckExpertDataDialog checkExpertDataDialog;

    /**
     * 审核提示框
     *
     * @param ConText
     * @param check_status
     * @param checkMsg
     */
    private void showCheckDialog(Context ConText, int check_status, String checkMsg) {
        // Window gravity, size and background are set only once, after the first show; later shows
        // reuse that window setup.
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(ConText);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.show();
            //获得窗体对象
            Window window = checkExpertDataDialog.getWindow();
            //设置显示在中心
            window.setGravity(Gravity.CENTER);
            //WindowManager.LayoutParams.WRAP_CONTENT   按照控件的内容的大小自适应
            //WindowManager.LayoutParams.MATCH_PARENT    按照父控件的大小适配
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            //去除框
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }
        // The status and message are updated on every call, first and repeat alike.
        checkExpertDataDialog.updateDisplay(check_status, checkMsg);
    }

    @Override
    public void getGroupbuyList(GroupbuyListBean groupbuyListBean) {

        // The dialog is closed first so it goes away even when the response is null or has no
        // list.
        DialogUtil.dismissDialog();
        if(groupbuyListBean == null){
            return;
        }
        // maxPage and rate are stored before the list null check, so they update even when the
        // response carries no entries.
        maxPage = groupbuyListBean.getMaxPage();
        // Stores the response's rate in the application-wide static field, where any code can read
        // it.
        MyApplication.rate = groupbuyListBean.getRate();
        List<GroupbuySimpleDataBean> groupbuyBeans1 = groupbuyListBean.getPurchase_list();
        if(groupbuyBeans1==null){
            return;
        }

        // Appends, so entries from page n follow those already loaded from pages 1 to n-1.
        groupbuyBeans.addAll(groupbuyBeans1);
        groupbuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String errorMessage) {
        DialogUtil.dismissDialog();
        // Undoes onLoadmore's increment so a retry asks for the same page; for example, a failure
        // while on page 3 sets currentPage back to 2.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void deleteGroupbuySuc() {
        DialogUtil.dismissDialog();
        Toasty.success(ManageGroupbuyActivity.this, "删除成功").show();
        // Removes by index using the position saved when delete was tapped, then redraws the whole
        // list.
        groupbuyBeans.remove(deleteIndex);
        groupbuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteGroupbuyFail(String errorMessage) {
        // When the delete fails, the row stays in the list.
        DialogUtil.dismissDialog();
    }
}

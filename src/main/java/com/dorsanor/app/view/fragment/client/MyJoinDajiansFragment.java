/*
 * Shows a paged list of the user's joined Dajian orders, fetched through ClientPresenter, with
 * pull-to-refresh and load-more from a SpringView. Refresh and load-more wait one second on
 * delayHandler before calling the presenter. The matching success callback appends rows and stores
 * maxPage and the cancel reasons. Row buttons open a chat, cancel through the reason dialog, agree
 * or delete. selectItemPosition records the tapped row so the async success callbacks can read
 * that order again, send a RongyunUtil message and refresh.
 */
package com.dorsanor.app.view.fragment.client;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.JoinDajianAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.client.JoinDajiansBean;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.client.AgreeDajianView;
import com.dorsanor.app.presenter.client.CancleDajianView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DeleteDajianView;
import com.dorsanor.app.presenter.client.MyJoinDajiansView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.DajianDetailActivity;
import com.dorsanor.app.view.widget.dialog.SelectDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyJoinDajiansFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, SpringView.OnFreshListener, MyJoinDajiansView, BaseQuickAdapter.OnItemClickListener, SelectItemClickListener, DeleteDajianView, CancleDajianView, AgreeDajianView {

    private SpringView springView_myJoinDajians;
    private RecyclerView recyclerView_joinDajians;
    @Inject
    ClientPresenter clientPresenter;
    private JoinDajianAdapter joinDajianAdapter;
    private SelectDialog selectDialog;
    /**
     * Page numbers start at 1, and each request sends the page as a string; onRefresh resets it to
     * 1 before fetching.
     */
    private int currentPage = 1;
    /**
     * Taken from every successful response, so load-more compares against the latest total page
     * count.
     */
    private int maxPage;

    /**
     * Cancel-reason choices rebuilt from each response that carries a non-empty reason list; while
     * it is empty the refuse button does nothing.
     */
    List<SelectItem> itemList;
    /**
     * Index of the row the pending cancel, agree or delete acts on; the success callbacks read
     * joinDajianBeanList at this index, so the list must not shrink before they run.
     */
    private int selectItemPosition;
    private List<JoinDajiansBean.ListBean> joinDajianBeanList;
    /**
     * Reason text picked in the dialog, kept until cancleDajianSuc puts it into the chat message.
     */
    private String cancleStr;
    /**
     * Posts the delayed refresh and load-more work; onDestroyView clears it so no queued runnable
     * touches views that are gone.
     */
    private final Handler delayHandler = new Handler();

    public static MyJoinDajiansFragment newInstance() {
        return new MyJoinDajiansFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_join_dajians;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_myJoinDajians = (SpringView) view.findViewById(R.id.springView_myJoinDajians);
        recyclerView_joinDajians = (RecyclerView) view.findViewById(R.id.recyclerView_joinDajians);

        joinDajianBeanList = new ArrayList<>();
        itemList = new ArrayList<>();

        initSpringView();
        initRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * 初始化Recycler相关操作
     */
    private void initRecycler() {
        // The adapter wraps joinDajianBeanList itself, so later changes to that list only show
        // after a notifyDataSetChanged call.
        joinDajianAdapter = new JoinDajianAdapter(R.layout.adapter_myjoin_dajian, joinDajianBeanList);
        // Inflated against the RecyclerView's parent without attaching; the adapter shows it
        // whenever the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_joinDajians.getParent(), false);
        joinDajianAdapter.setEmptyView(emptyView);
        joinDajianAdapter.setOnItemChildClickListener(this);
        joinDajianAdapter.setOnItemClickListener(this);
        recyclerView_joinDajians.setAdapter(joinDajianAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_joinDajians.setLayoutManager(linearLayoutManager);
        recyclerView_joinDajians.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * 初始化SpringView相关操作
     */
    private void initSpringView() {
        springView_myJoinDajians.setHeader(new DefaultHeader(getAttachActivity()));
        springView_myJoinDajians.setFooter(new DefaultFooter(getAttachActivity()));
        springView_myJoinDajians.setListener(this);
    }

    /**
     * 获取我参与的好麦同列表
     */
    private void getMyJoinDajians() {
        clientPresenter.getMyJoinDajians(MyApplication.getInstance().getToken(), "" + currentPage, this);
    }

    /**
     * 显示选择对话框
     *
     * @param des         描述信息
     * @param selectItems 选择项列表
     */
    private void showSelectDialog(String url, String des, List<SelectItem> selectItems) {
        // The dialog is built once and reused; later calls just show it again and swap in the new
        // content.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(getAttachActivity());
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            // Shown before the window is styled, so the bottom gravity, full-width layout and
            // background below apply to the window as shown.
            selectDialog.show();

            Window dialogWindow = selectDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }

        // Content is set on every call, so the reused dialog always lists the current reasons.
        selectDialog.notifyDataChanged(url, des, selectItems);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.textView_contactOther:     //联系对方
                // Opens a private chat with the row's uid as the target id and the row owner's
                // name as the title.
                RongIM.getInstance().startPrivateChat(getAttachActivity(), joinDajianBeanList.get(position).getUid() + "", joinDajianBeanList.get(position).getUserinfo().getName());

                break;

            case R.id.textView_refuseDajian:     //拒绝好麦同
                // Without any loaded cancel reasons there is nothing to pick, so no dialog is
                // shown and no position is recorded.
                if (itemList != null && itemList.size() > 0) {

                    selectItemPosition = position;
                    showSelectDialog("", "请选择取消好麦通原因", itemList);
                }
                break;

            case R.id.textView_agreeDajian:      //同意好麦同
                // Recorded before the request so agreeDajianSuc knows which order it confirmed.
                selectItemPosition = position;
                clientPresenter.agreeDajian(MyApplication.getInstance().getToken(), joinDajianBeanList.get(position).getOrderid(), this);

                break;

            case R.id.textView_deleteDajian:    //删除好麦同
                // deleteDajianOrderSuc removes the row at this index instead of reloading the
                // list.
                selectItemPosition = position;
                clientPresenter.deleteDajianOrder(MyApplication.getInstance().getToken(), joinDajianBeanList.get(position).getOrderid(), this);
                break;
        }
    }

    /**
     * Also runs from doBusiness and onResume, so each visit reloads page 1.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the SpringView header or footer animation before the list changes.
                springView_myJoinDajians.onFinishFreshAndLoad();
                // Cleared before fetching page 1, because getMyJoinDajiansSuc only appends.
                joinDajianBeanList.clear();
                joinDajianAdapter.notifyDataSetChanged();
                currentPage = 1;
                getMyJoinDajians();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myJoinDajians.onFinishFreshAndLoad();
                // Example: with currentPage 2 and maxPage 3 page 3 is requested; with both at 3
                // the toast shows and the loading dialog opened above is closed here, since no
                // response will close it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMyJoinDajians();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getMyJoinDajiansSuc(JoinDajiansBean joinDajiansBean) {
        // Closes the loading dialog opened by onRefresh or onLoadmore.
        DialogUtil.dismissDialog();
        if (joinDajiansBean != null) {

            maxPage = joinDajiansBean.getMaxPage();

            List<JoinDajiansBean.ListBean> tempListBeanList = joinDajiansBean.getList();
            if (tempListBeanList != null) {
                // Appends rather than replaces, so load-more pages stack after the rows already
                // shown.
                joinDajianBeanList.addAll(tempListBeanList);
                joinDajianAdapter.notifyDataSetChanged();
            }

            List<JoinDajiansBean.CancelReason> temCancelReasonList = joinDajiansBean.getAll_cancel_reason();
            // A response without reasons keeps the earlier list, so refusing still works after
            // pages that leave them out.
            if (temCancelReasonList != null && temCancelReasonList.size() > 0) {
                itemList.clear();
                for (int i = 0; i < temCancelReasonList.size(); i++) {
                    // Each reason becomes a SelectItem of its content text and id; selectItemClick
                    // later sends that id as the cancel reason.
                    SelectItem selectItem = new SelectItem(temCancelReasonList.get(i).getContent(), temCancelReasonList.get(i).getId());
                    itemList.add(selectItem);
                }
            }
        }
    }

    @Override
    public void getMyJoinDajiansFail(String errMsg) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), errMsg).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's step and order id go to the detail screen.
        int step = joinDajianBeanList.get(position).getStep();
        String orderId = joinDajianBeanList.get(position).getOrderid();
        DajianDetailActivity.start(getAttachActivity(), orderId, step);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void selectItemClick(String tag, SelectItem selectItem) {
        // The order comes from the row saved when the refuse button was tapped.
        String orderId = joinDajianBeanList.get(selectItemPosition).getOrderid();
        // The reason id is sent as a string.
        String cancel_reason = selectItem.getId() + "";
        cancleStr = selectItem.getItemName();
        clientPresenter.cancleDajian(MyApplication.getInstance().getToken(), orderId, cancel_reason, this);
    }

    @Override
    public void cancleDajianSuc() {
        Toasty.success(getAttachActivity(), "取消好麦通成功").show();

        // All message fields are read before onRefresh clears the list, because the refresh would
        // empty it and selectItemPosition would then point nowhere.
        String uid = "" + joinDajianBeanList.get(selectItemPosition).getUid();
        String sendStep = "" + joinDajianBeanList.get(selectItemPosition).getStep();
        String sendOrderId = joinDajianBeanList.get(selectItemPosition).getOrderid();
        String sendPurpose = joinDajianBeanList.get(selectItemPosition).getPurpose();
        String content = "我取消了你的好麦通。\n取消原因:" + cancleStr + "。";
        // The chat message to the other party carries the order id, step, purpose and a status
        // label next to the text.
        RongyunUtil.sendMsg(content, sendOrderId, sendStep, sendPurpose, "已取消", uid);
        onRefresh();
    }

    @Override
    public void agreeDajianSuc() {
        Toasty.success(getAttachActivity(), "已同意好麦通").show();

        String opseateUid = "" + joinDajianBeanList.get(selectItemPosition).getUid();
        // The step is sent as the fixed value "3" with a pending-payment label, not the row's
        // current step.
        RongyunUtil.sendMsg("我同意了您的约见，请尽快完成付款", joinDajianBeanList.get(selectItemPosition).getOrderid(), "3", joinDajianBeanList.get(selectItemPosition).getPurpose(), "待付款", opseateUid);

        // Reloads so the row shows its new state from the server.
        onRefresh();
    }

    /**
     * Failure callback: only shows the error, leaving the list and selected position as they were.
     */
    @Override
    public void onFail(String errMsg) {
        Toasty.error(getAttachActivity(), errMsg).show();
    }

    @Override
    public void deleteDajianOrderSuc() {
        // Removes the row locally without a new fetch; the index must still match the deleted
        // order.
        joinDajianBeanList.remove(selectItemPosition);
        joinDajianAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteDajianOrderFail(String errMsg) {
        Toasty.error(getAttachActivity(), errMsg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, both refresh
        // and load-more.
        delayHandler.removeCallbacksAndMessages(null);
        // Closes a loading dialog that a cancelled runnable or an unanswered request would
        // otherwise leave open.
        DialogUtil.dismissDialog();
    }
}

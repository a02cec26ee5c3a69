/*
 * Shows the user's own started orders in a pull-to-refresh, paged list and lets each row be
 * cancelled, completed, deleted, paid, evaluated, refunded or used to open a chat. On resume or
 * pull, page 1 is reloaded through the injected presenter after a one-second delay. The success
 * callback appends rows, stores the page count and refills the cancel and refund reason lists. Row
 * buttons save the tapped index in selectItemPosition, and the reason dialog and later presenter
 * callbacks read the row back by that index. Cancel, complete and refund successes send a chat
 * message to the other user and then reload.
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
import com.dorsanor.app.adapter.client.StartDajianAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.client.StartDajinsBean;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.client.CancleDajianView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.CompleteOrderView;
import com.dorsanor.app.presenter.client.DeleteDajianView;
import com.dorsanor.app.presenter.client.MyStartDajiansView;
import com.dorsanor.app.presenter.client.RefundView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.DajianDetailActivity;
import com.dorsanor.app.view.activity.client.DajianPayActivity;
import com.dorsanor.app.view.activity.client.EvaluateDajianActivity;
import com.dorsanor.app.view.widget.dialog.SelectDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for the presenter's callback interfaces and as the listener for the list, the
 * refresh widget and the reason dialog, so every result comes back to this one instance.
 */
public class MyStartDajiansFragment extends BaseFragment
        implements BaseQuickAdapter.OnItemChildClickListener,
        SpringView.OnFreshListener, MyStartDajiansView,
        BaseQuickAdapter.OnItemClickListener, DeleteDajianView, CancleDajianView,
        SelectItemClickListener, CompleteOrderView, RefundView {

    private SpringView springView_myStartDajians;
    private RecyclerView recyclerView_startDajians;
    private StartDajianAdapter startDajianAdapter;
    /**
     * currentPage is the 1-based page last requested. maxPage comes from the last successful
     * response and starts at 0, so a load-more before any page has loaded only shows the
     * no-more-data toast (1 < 0 is false). selectItemPosition is the adapter index of the row
     * whose action is in flight.
     */
    private int currentPage = 1, maxPage, selectItemPosition;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place rather than
     * replaced, so the adapter keeps reading the same instance.
     */
    private List<StartDajinsBean.ListBean> startDajianBeanList;
    /**
     * Name of the chosen cancel reason, kept so cancleDajianSuc can quote it in the chat message.
     */
    private String cancleStr;
    /**
     * Cancel reasons in dialog form, rebuilt from any successful response that carries a non-empty
     * reason list; the cancel button does nothing while this list is empty.
     */
    List<SelectItem> itemList;
    List<SelectItem> refundReasons;
    /**
     * Created on first use and then reused for both the cancel and the refund choice.
     */
    SelectDialog selectDialog;
    /**
     * Name of the chosen refund reason, quoted later by refundSuc.
     */
    private String refundStr;

    public MyStartDajiansFragment() {
        // Required empty public constructor
    }

    /**
     * Set through injectFragment; every request goes through it, so it must be in place before
     * onResume starts the first load.
     */
    @Inject
    ClientPresenter clientPresenter;

    public static MyStartDajiansFragment newInstance() {
        MyStartDajiansFragment fragment = new MyStartDajiansFragment();

        return fragment;
    }

    /**
     * The lists are created before initRecycler so that the adapter wraps the same instance the
     * callbacks later fill.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_myStartDajians = view.findViewById(R.id.springView_myStartDajians);
        recyclerView_startDajians = view.findViewById(R.id.recyclerView_startDajians);
        startDajianBeanList = new ArrayList<>();
        itemList = new ArrayList<>();
        refundReasons = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_start_dajians;
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The empty view is inflated against the RecyclerView's parent without being attached; the
     * adapter shows it while the list has no rows.
     */
    private void initRecycler() {
        startDajianAdapter = new StartDajianAdapter(R.layout.adapter_mystart_dajian, startDajianBeanList);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_startDajians.getParent(), false);
        startDajianAdapter.setEmptyView(emptyView);
        startDajianAdapter.setOnItemChildClickListener(this);
        startDajianAdapter.setOnItemClickListener(this);
        recyclerView_startDajians.setAdapter(startDajianAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_startDajians.setLayoutManager(layoutManager);
        recyclerView_startDajians.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_myStartDajians.setHeader(new DefaultHeader(getAttachActivity()));
        springView_myStartDajians.setFooter(new DefaultFooter(getAttachActivity()));
        springView_myStartDajians.setListener(this);
    }

    /**
     * Sends the token and the page number as a string; the result arrives in getMyStartDajiansSuc
     * or getMyStartDajiansFail.
     */
    private void getStartDajians() {
        clientPresenter.getMyStartDajians(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.textView_cancleDajian:
                // Cancelling only opens the dialog once cancel reasons have arrived with a load;
                // before that the tap is ignored.
                if (itemList != null && itemList.size() > 0) {
                    selectItemPosition = position;
                    showSelectDialog("cancle", "请选择取消好麦通原因", itemList);
                }
                break;
            case R.id.textView_completeService:
                // The position is saved before the request so that completeOrderSuc can find the
                // row again.
                selectItemPosition = position;
                clientPresenter.completeDajianOrder(MyApplication.getInstance().getToken(), startDajianBeanList.get(position).getOrderid(), this);
                break;
            case R.id.textView_contactOther:
                // The chat peer id is the row's join_uid turned into a string, and the title is
                // the name from the row's userinfo.
                RongIM.getInstance().startPrivateChat(getAttachActivity(), startDajianBeanList.get(position).getJoin_uid() + "", startDajianBeanList.get(position).getUserinfo().getName());
                break;
            case R.id.textView_deleteDajian:
                selectItemPosition = position;
                clientPresenter.deleteDajianOrder(MyApplication.getInstance().getToken(), startDajianBeanList.get(position).getOrderid(), this);
                break;
            case R.id.textView_evaluate:
                EvaluateDajianActivity.start(getAttachActivity(), startDajianBeanList.get(position).getOrderid(), startDajianBeanList.get(position).getJoin_uid() + "", startDajianBeanList.get(position).getPurpose());
                break;
            case R.id.textView_pay:
                DajianPayActivity.start(getAttachActivity(), startDajianBeanList.get(position).getOrderid());
                break;
            case R.id.textView_refund:
                // Unlike cancel, refund opens the dialog even when no refund reasons have been
                // loaded.
                selectItemPosition = position;
                showSelectDialog("refund", "请选择退款原因", refundReasons);
                break;
        }
    }

    /**
     * The first call builds the dialog, shows it and then sets its window to bottom gravity, full
     * width, wrap-content height and a plain background. Later calls only show the reused dialog.
     * The type tag given to notifyDataChanged comes back in selectItemClick and tells a cancel
     * apart from a refund.
     */
    private void showSelectDialog(String type, String title, List<SelectItem> itemList) {
        if (selectDialog == null) {
            selectDialog = new SelectDialog(getAttachActivity());
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window dialogWindow = selectDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        selectDialog.notifyDataChanged(type, title, itemList);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myStartDajians.onFinishFreshAndLoad();
                // The list is cleared inside the delayed run, not at pull time, so the old rows
                // stay in the list during the delay.
                startDajianBeanList.clear();
                currentPage = 1;
                getStartDajians();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myStartDajians.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage += 1;
                    getStartDajians();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getMyStartDajiansSuc(StartDajinsBean startDajinsBean) {
        DialogUtil.dismissDialog();
        if (startDajinsBean != null) {
            maxPage = startDajinsBean.getMaxPage();
            List<StartDajinsBean.ListBean> bean = startDajinsBean.getList();
            if (bean != null) {
                startDajianBeanList.addAll(bean);
                startDajianAdapter.notifyDataSetChanged();
            }
            List<StartDajinsBean.CancelReason> cancelReasons = startDajinsBean.getAll_cancel_reason();
            if (cancelReasons != null && cancelReasons.size() > 0) {
                itemList.clear();
                for (int i = 0; i < cancelReasons.size(); i++) {
                    // Each reason becomes a SelectItem of its content and id; the id is later sent
                    // as the reason in selectItemClick.
                    SelectItem selectItem = new SelectItem(cancelReasons.get(i).getContent(), cancelReasons.get(i).getId());
                    itemList.add(selectItem);
                }
            }
            List<StartDajinsBean.RefundReason> refundReasonsL = startDajinsBean.getAll_refund_reason();
            if (refundReasonsL != null && refundReasonsL.size() > 0) {
                refundReasons.clear();
                for (int i = 0; i < refundReasonsL.size(); i++) {
                    SelectItem selectItem = new SelectItem(refundReasonsL.get(i).getContent(), refundReasonsL.get(i).getId());
                    refundReasons.add(selectItem);
                }
            }
        }
    }

    @Override
    public void getMyStartDajiansFail(String error) {
        DialogUtil.dismissDialog();
        if (currentPage > 1) {
            currentPage -= 1;
        }
        Toasty.error(getAttachActivity(), error).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int step = startDajianBeanList.get(position).getStep();
        String orderId = startDajianBeanList.get(position).getOrderid();
        DajianDetailActivity.start(getAttachActivity(), orderId, step);
    }

    @Override
    public void deleteDajianOrderSuc() {
        startDajianBeanList.remove(selectItemPosition);
        startDajianAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteDajianOrderFail(String error) {
        Toasty.error(getAttachActivity(), error).show();
    }

    @Override
    public void cancleDajianSuc() {
        Toasty.success(getAttachActivity(), "取消好麦通成功").show();
        String joinUid = startDajianBeanList.get(selectItemPosition).getJoin_uid() + "";
        String step = startDajianBeanList.get(selectItemPosition).getStep() + "";
        String orderId = startDajianBeanList.get(selectItemPosition).getOrderid();
        String purpose = startDajianBeanList.get(selectItemPosition).getPurpose();
        RongyunUtil.sendMsg("我已取消了好麦通。\n取消原因:" + cancleStr + "。", orderId, step, purpose, "已取消", joinUid);
        onRefresh();
    }

    @Override
    public void completeOrderSuc() {
        Toasty.success(getAttachActivity(), "服务已完成").show();
        String title = startDajianBeanList.get(selectItemPosition).getPurpose();
        String toUid = startDajianBeanList.get(selectItemPosition).getJoin_uid() + "";
        RongyunUtil.sendMsg("我已确认服务完成。", startDajianBeanList.get(selectItemPosition).getOrderid(), "5", title, "待评价", toUid);
        onRefresh();
    }

    @Override
    public void onFail(String error) {
        Toasty.error(getAttachActivity(), error).show();
    }

    @Override
    public void selectItemClick(String type, SelectItem selectItem) {
        if (type.equals("cancle")) {
            String dajianId = startDajianBeanList.get(selectItemPosition).getOrderid();
            String reason = selectItem.getId() + "";
            cancleStr = selectItem.getItemName();
            clientPresenter.cancleDajian(MyApplication.getInstance().getToken(), dajianId, reason, this);
        } else if (type.equals("refund")) {
            String dajianId = startDajianBeanList.get(selectItemPosition).getOrderid();
            String reason = selectItem.getId() + "";
            refundStr = selectItem.getItemName();
            clientPresenter.applyRefund(MyApplication.getInstance().getToken(), dajianId, reason, this);
        }
    }

    @Override
    public void refundSuc() {
        Toasty.success(getAttachActivity(), "已申请退款").show();
        String toUid = startDajianBeanList.get(selectItemPosition).getJoin_uid() + "";
        String orderId = startDajianBeanList.get(selectItemPosition).getOrderid();
        String purpose = startDajianBeanList.get(selectItemPosition).getPurpose();
        RongyunUtil.sendMsg("我取消了此次好麦通。\n取消原因:" + refundStr + "。", orderId, "4", purpose, "申请退款", toUid);
        onRefresh();
    }

    @Override
    public void refundFail(String error) {
        Toasty.error(getAttachActivity(), error).show();
    }
}

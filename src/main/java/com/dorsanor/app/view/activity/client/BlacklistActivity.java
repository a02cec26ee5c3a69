/*
 * Shows the user's blacklist as a paged list and lets a long-press remove an entry after the user
 * confirms. Rows are fetched through ClientPresenter with the application token. Pull-to-refresh
 * and pull-up load-more from the SpringView both wait one second on a Handler. Refresh then goes
 * back to page 1, and load-more moves currentPage forward while it is below maxPage. The presenter
 * calls back getBlacklistSuc, removeBlacklistSuc or onFail on this activity, which then appends
 * rows, drops one row, or steps the page counter back. The long-pressed index is held in position
 * from the moment the dialog opens until confirm() runs.
 */
package com.dorsanor.app.view.activity.client;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.BlacklistAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.BlacklistBean;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.presenter.client.BlacklistView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 黑名单
 */

public class BlacklistActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemLongClickListener,
        BlacklistView, ConfirmListener {

    /**
     * Set by activityComponent.inject(this) in injectActivity, and used for both the page fetch
     * and the removal request.
     */
    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.springView_blackList)
    SpringView springView_blackList;

    @BindView(R.id.recyclerView_blackList)
    RecyclerView recyclerView_blackList;

    /**
     * The adapter holds this same list by reference, so every add, clear or remove here must be
     * followed by notifyDataSetChanged for the screen to redraw.
     */
    List<BlacklistBean.ListBean> blackList;
    BlacklistAdapter blacklistAdapter;

    /**
     * Page number sent to the server, starting at 1. Refresh resets it to 1, load-more raises it
     * only while it is below maxPage, and onFail lowers it after a failed load-more.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest getBlacklistSuc. It is 0 until the first response arrives, so a
     * load-more before then takes the no-more-data branch.
     */
    private int maxPage;
    /**
     * True while a load-more request is pending, so a failure can step currentPage back.
     */
    private boolean loadingMore;

    /**
     * Built on the first long-press and reused after that.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Index of the row waiting for confirmation. onItemLongClick writes it and confirm() reads it.
     */
    private int position;


    public static void start(Context context) {
        context.startActivity(new Intent(context, BlacklistActivity.class));
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_blacklist;
    }

    /**
     * The first fetch comes from onRefresh, so rows appear only after its one-second delay.
     */
    @Override
    protected void initView() {
        setTitleLayout("黑名单");
        blackList = new ArrayList<>();
        initRecycler();
        initSpringView();
        onRefresh();
    }

    private void initRecycler() {
        blacklistAdapter = new BlacklistAdapter(R.layout.adapter_blacklist, blackList);
        blacklistAdapter.setOnItemLongClickListener(this);
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without adding the view there. The adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_blackList.getParent(), false);
        blacklistAdapter.setEmptyView(emptyView);
        recyclerView_blackList.setAdapter(blacklistAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_blackList.setLayoutManager(layoutManager);
        recyclerView_blackList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_blackList.setHeader(new DefaultHeader(this));
        springView_blackList.setFooter(new DefaultFooter(this));
        springView_blackList.setListener(this);
    }

    /**
     * The first call builds the dialog, shows it, and only then sets the window's gravity, size
     * and background; later calls just show it again. In both paths the message text is set after
     * show().
     */
    private void showConfimrDialog(String msg) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        confirmDialog.setText("移出黑名单", msg);

    }

    /**
     * 获取黑名单
     */
    private void getBlacklist() {
        // The page number is sent as a string, and this activity receives the success or failure
        // callback.
        clientPresenter.getBlacklist(MyApplication.getInstance().getToken(), currentPage + "", this);
    }


    /**
     * 移出黑名单
     *
     * @param id
     */
    private void removeBlacklist(String id, int position) {
        // The position travels through the presenter and comes back in removeBlacklistSuc, so the
        // row dropped is the one chosen when the request was made.
        clientPresenter.removeBlacklist(MyApplication.getInstance().getToken(), id, position, this);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Saves the index for confirm() and asks the user, using the row's name in the message.
        // Returning false leaves the long-press unconsumed.
        BlacklistBean.ListBean listBean = blackList.get(position);
        if (listBean != null) {
            this.position = position;
            showConfimrDialog("确定将" + blackList.get(position).getName() + "移出黑名单吗?");
        }

        return false;
    }

    @Override
    public void onRefresh() {
        // The loading dialog opens at once; getBlacklistSuc, onFail or onDestroy closes it.
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list is cleared and the page reset before the fetch, so page 1 replaces the
                // old rows instead of being appended to them. Setting loadingMore to false keeps a
                // failed refresh from lowering the page to 0.
                springView_blackList.onFinishFreshAndLoad();
                blackList.clear();
                blacklistAdapter.notifyDataSetChanged();
                currentPage = 1;
                loadingMore = false;
                getBlacklist();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_blackList.onFinishFreshAndLoad();
                // With currentPage 2 and maxPage 3, page 3 is requested. At 3 of 3, no request is
                // made, so the loading dialog is dismissed here, since no callback will close it.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getBlacklist();
                } else {
                    Toasty.error(BlacklistActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getBlacklistSuc(BlacklistBean blacklistBean) {
        DialogUtil.dismissDialog();
        // A success clears loadingMore, so a later failure is not counted against this page.
        loadingMore = false;
        if (blacklistBean != null) {
            // maxPage is taken from every response, so the limit follows whatever the server last
            // reported.
            maxPage = blacklistBean.getMaxPage();
            List<BlacklistBean.ListBean> lists = blacklistBean.getList();
            if (lists != null) {
                blackList.addAll(lists);
                blacklistAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void removeBlacklistSuc(int position) {
        // The name is read before remove(), because afterwards the same index points at the next
        // row.
        Toasty.success(this, "成功将" + blackList.get(position).getName() + "移出黑名单").show();
        blackList.remove(position);
        blacklistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // Example: a load-more moved currentPage from 2 to 3 and failed, so it goes back to 2 and
        // the next pull asks for page 3 again.
        if (loadingMore) {
            currentPage--;
            loadingMore = false;
        }
    }


    @Override
    public void confirm() {
        // Uses the index saved in onItemLongClick and sends the row's id as a string.
        removeBlacklist(blackList.get(position).getId() + "", position);
    }

    @Override
    public void canlce() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open when the activity is destroyed.
        DialogUtil.dismissDialog();
    }
}

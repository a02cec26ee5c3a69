/*
 * Shows the signed-in user's followed accounts as a paged list with pull-to-refresh and load-more,
 * and lets the user unfollow from a row. Refresh and load-more wait one second on a shared
 * handler, then set currentPage and ask the injected presenter for that page. The presenter
 * answers through getMyFocus(bean), which appends rows and stores maxPage, or through onFail,
 * which undoes a failed page step. Tapping a row's child view stores its index in
 * clickItemPosition. The dialog, confirm and cancleFocusSuc read that index later, so it must
 * still point at the same row when the server replies.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.FocusFriendAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.FocusFriendsBean;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.MyFocusView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FocusActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, MyFocusView, SpringView.OnFreshListener, ConfirmListener {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.recyclerView_myFocus)
    RecyclerView recyclerView_myFocus;
    @BindView(R.id.springView_myFocus)
    SpringView springView_myFocus;

    FocusFriendAdapter focusFriendAdapter;
    List<FocusFriendsBean.FocusFriendBean> friends;

    private ConfirmDialog confirmDialog;

    /**
     * 1-based page index, sent to the server as text and reset to 1 on each refresh.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response. It stays 0 until one arrives, so a load-more
     * before then takes the no-more-data branch, because 1 < 0 is false.
     */
    private int maxPage;
    /**
     * True only while a load-more request is pending, so onFail knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;

    /**
     * One handler holds both the delayed refresh and load-more tasks, so onDestroy can cancel them
     * together.
     */
    private final Handler handler = new Handler();

    public static void start(Context context) {
        Intent intent = new Intent(context, FocusActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_focus;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.focus));

        friends = new ArrayList<>();

        initRecycler();
        initSpringView();

        onRefresh();
    }

    private void initRecycler() {
        focusFriendAdapter = new FocusFriendAdapter(R.layout.adapter_focus_friend, friends);
        // Inflated against the recycler's parent without attaching, so its layout params come from
        // that parent. The adapter shows it while friends is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.focus_empty_view, (ViewGroup) recyclerView_myFocus.getParent(), false);
        focusFriendAdapter.setEmptyView(emptyView);
        recyclerView_myFocus.setAdapter(focusFriendAdapter);
        focusFriendAdapter.setOnItemChildClickListener(this);
        focusFriendAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_myFocus.setLayoutManager(manager);
        recyclerView_myFocus.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    private void initSpringView() {
        springView_myFocus.setHeader(new DefaultHeader(this));
        springView_myFocus.setFooter(new DefaultFooter(this));
        springView_myFocus.setListener(this);
    }

    private void getMyFocus() {
        DialogUtil.showLoadingDialog(this);
        // The page goes out as a string, so page 2 becomes "2". The reply arrives through this
        // activity's MyFocusView callbacks.
        clientPresenter.getMyFocus(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    private void cancleFocus(String userId) {
        clientPresenter.cancleFocus(MyApplication.getInstance().getToken(), userId, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int status = friends.get(position).getStatus();
        // Only rows with status 1 or 3 open the unfollow prompt. Other statuses ignore the child
        // click.
        if (status == 1 || status == 3) {
            clickItemPosition = position;
            showConfimrDialog();
        }
    }

    private void showConfimrDialog() {
        // The dialog is built once and reused. Gravity, full-width layout and transparent
        // background are set right after the first show and stay for later shows.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            //设置Dialog的宽高
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);       //可以设置显示的位置
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置透明背景
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        // The message is set on every call, after show, so it names the row currently held in
        // clickItemPosition.
        confirmDialog.setText(getString(R.string.cancleFocus), "确定不再关注" + friends.get(clickItemPosition).getName() + "吗？");
    }

    /**
     * Index of the row last picked for unfollowing, shared by showConfimrDialog, confirm and
     * cancleFocusSuc.
     */
    private int clickItemPosition;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Role 1 opens the expert page and any other role opens the general profile page. Both are
        // keyed by the row id as a string.
        if (friends.get(position).getRole() == 1) { //专家
            ExpertMainpageActivity.start(FocusActivity.this, friends.get(position).getId() + "");
        } else {
            OtherMainpageActivity.start(FocusActivity.this, friends.get(position).getId() + "");
        }
    }

    @Override
    public void cancleFocusSuc() {
        // The name is read before the row is removed below, because removal shifts later rows up
        // one place.
        Toasty.info(this, "取消关注" + friends.get(clickItemPosition).getName() + "成功").show();
        // Drops the row locally, then reloads from page 1 so later pages line up with the server.
        friends.remove(clickItemPosition);
        focusFriendAdapter.notifyDataSetChanged();
        onRefresh();
    }

    @Override
    public void focusSuc() {

    }

    @Override
    public void getMyFocus(FocusFriendsBean bean) {
        DialogUtil.dismissDialog();
        // Clearing this on success too means a later failure is not taken for a failed load-more.
        loadingMore = false;
        // A null response leaves the rows and maxPage as they were.
        if (bean == null) return;
        maxPage = bean.getMaxPage();
        List<FocusFriendsBean.FocusFriendBean> list = bean.getList();
        if (list != null) {
            // Rows are appended, not replaced. Refresh clears friends first, so page 1 starts
            // fresh and later pages stack under it.
            friends.addAll(list);
            focusFriendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        // Example: with currentPage 2 and maxPage 3, load-more raises currentPage to 3. If that
        // request fails it drops back to 2, so the next load-more asks for page 3 again. A failed
        // refresh leaves currentPage at 1.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // After one second this ends the spring animation, then resets to page 1 and clears rows
        // before requesting, so new results never mix with the old list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myFocus.onFinishFreshAndLoad();
                currentPage = 1;
                loadingMore = false;
                friends.clear();
                getMyFocus();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myFocus.onFinishFreshAndLoad();
                // Example: with maxPage 3, pages 2 and 3 are fetched. At page 3 the toast shows
                // instead, and the loader opened above is closed here because no request follows.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getMyFocus();
                } else {
                    Toasty.error(FocusActivity.this, FocusActivity.this.getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void confirm() {
        // Sends the id of the stored row. The confirm dialog's listener calls this method.
        cancleFocus(friends.get(clickItemPosition).getId() + "");
    }

    @Override
    public void canlce() {

    }

    @Override
    protected void onDestroy() {
        // Cancels pending refresh or load-more tasks so they cannot touch views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        DialogUtil.dismissDialog();
    }
}

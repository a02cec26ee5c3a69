/*
 * Lists the user's fans in a paged list with pull-to-refresh and load-more, and lets the user
 * follow a fan back or stop following one. Requests go through the injected ClientPresenter, which
 * reports back through this activity's MyFansView and FocusView callbacks. The fans list is shared
 * by the adapter, the paging code and those callbacks. clickItem records which row a follow action
 * targets, and the success callbacks and the confirm dialog read it later, so it is set before
 * each request goes out. Tapping a row opens an expert or an ordinary profile page, chosen by the
 * fan's role.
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
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.FanAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.FansBean;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.presenter.client.MyFansView;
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

public class MyFansActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, MyFansView, FocusView, ConfirmListener {

    @BindView(R.id.recyclerView_myFans)
    RecyclerView recyclerView_myFans;
    @BindView(R.id.springView_myFnas)
    SpringView springView_myFnas;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFansActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_fans;
    }

    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The adapter holds this list by reference, so it is changed in place and then
     * notifyDataSetChanged is called; the list is never replaced.
     */
    List<FansBean.FanBean> fans;
    FanAdapter fanAdapter;

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.fans));
        // Must exist before initRecycler hands it to FanAdapter.
        fans = new ArrayList<>();
        initRecycler();
        initSpringView();
        // The first load takes the refresh path, so page 1 is fetched after the same one-second
        // delay.
        onRefresh();
    }

    private void initSpringView() {
        springView_myFnas.setHeader(new DefaultHeader(this));
        springView_myFnas.setFooter(new DefaultFooter(this));
        springView_myFnas.setListener(this);
    }

    private void initRecycler() {
        fanAdapter = new FanAdapter(R.layout.adapter_fan, fans);
        // Inflated against the recycler's parent without attaching, so it takes that parent's
        // layout params; the adapter shows it while fans is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.fans_empty_view, (ViewGroup) (recyclerView_myFans.getParent()), false);
        fanAdapter.setEmptyView(emptyView);
        recyclerView_myFans.setAdapter(fanAdapter);
        fanAdapter.setOnItemClickListener(this);
        fanAdapter.setOnItemChildClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_myFans.setLayoutManager(manager);
        recyclerView_myFans.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private ConfirmDialog confirmDialog;

    /**
     * Builds the dialog once and reuses it. Window gravity, width and background are applied only
     * on first creation, after show(); later calls just show it again.
     */
    private void showConfimrDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }

        // The text is reset on every call from clickItem, so a reused dialog names the fan chosen
        // this time.
        confirmDialog.setText(getString(R.string.cancleFocus), "确定不再关注" + fans.get(clickItem).getName() + "吗？");
    }

    /**
     * 获取我的粉丝
     */
    private void getMyFans() {
        // currentPage goes out as a string, and getMyFansSuc appends the result to fans.
        clientPresenter.getMyFans(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    /**
     * 关注粉丝
     *
     * @param fanId
     */
    private void focusFan(String fanId) {
        // On success addFocusSuc runs, which marks the row at clickItem as followed.
        clientPresenter.focusFan(MyApplication.getInstance().getToken(), fanId, 0 + "", this);
    }

    /**
     * 取消关注粉丝
     *
     * @param fanId
     */
    private void cancleFucos(String fanId) {
        // On success cancleFocusSuc runs, which sets the row at clickItem back to status 2.
        clientPresenter.cancleFocus(MyApplication.getInstance().getToken(), fanId, this);
    }

    /**
     * Index in fans of the row whose button was tapped last.
     */
    private int clickItem;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The button toggles between two states. Status 2 follows the fan at once, and addFocusSuc
        // then sets it to 3. Status 3 first asks for confirmation, and confirm() unfollows, after
        // which cancleFocusSuc sets it back to 2. Any other status does nothing.
        if (fans.get(position).getStatus() == 2) {
            clickItem = position;
            focusFan(fans.get(position).getId() + "");
        }
        if (fans.get(position).getStatus() == 3) {
            clickItem = position;
            showConfimrDialog();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Role 1 opens the expert page; every other role opens the ordinary page. Both are keyed
        // by the fan id as a string.
        if (fans.get(position).getRole() == 1) {
            //是专家
            ExpertMainpageActivity.start(this, fans.get(position).getId() + "");
        } else {
            //是普通好麦通者
            OtherMainpageActivity.start(this, fans.get(position).getId() + "");
        }
    }

    /**
     * Pages start at 1. maxPage comes from the latest getMyFansSuc and bounds onLoadmore.
     */
    private int currentPage = 1;
    private int maxPage;

    @Override
    public void onRefresh() {
        // The loading dialog is closed in getMyFansSuc or onFail.
        DialogUtil.showLoadingDialog(this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Order matters: the page goes back to 1 and the list is cleared and redrawn
                // before the request, so old rows are not shown and the fresh page is not appended
                // to them.
                springView_myFnas.onFinishFreshAndLoad();
                currentPage = 1;
                fans.clear();
                fanAdapter.notifyDataSetChanged();
                getMyFans();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myFnas.onFinishFreshAndLoad();
                // Example: with maxPage 3 and currentPage 2, the page becomes 3 and is fetched.
                // With currentPage 3, no request goes out, so the dialog is closed here because no
                // callback will close it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMyFans();
                } else {
                    Toasty.error(MyFansActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getMyFansSuc(FansBean bean) {
        DialogUtil.dismissDialog();
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<FansBean.FanBean> innerFans = bean.getList();
            if (innerFans != null) {
                fans.addAll(innerFans);
                fanAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void focusSuc() {

    }

    @Override
    public void addFocusSuc() {
        Toasty.success(this, "成功关注" + fans.get(clickItem).getName()).show();
        // Setting status 3 makes the row show as followed once the adapter redraws it.
        fans.get(clickItem).setStatus(3);
        fanAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleFocusSuc() {
        Toasty.success(this, "成功取消关注" + fans.get(clickItem).getName()).show();
        fans.get(clickItem).setStatus(2);
        fanAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String errorMessage) {
        // Only closes the loading dialog; the message is not shown.
        DialogUtil.dismissDialog();
    }

    @Override
    public void confirm() {
        // Runs when the confirm dialog is accepted and unfollows the fan at clickItem.
        cancleFucos(fans.get(clickItem).getId() + "");
    }

    @Override
    public void canlce() {

    }
}

/*
 * Shows the service provider's for-sale activation codes as a paged, pull-to-refresh list, and
 * lets the user generate a new code, ship a code or copy it. initView registers with EventBus and
 * builds the views, then doBusiness starts the first load through onRefresh. Refresh and load-more
 * post delayed work that resets or advances currentPage and asks ServerPresenter for that page.
 * The results come back to getServerActiveCodesSuc, which appends them and records maxPage, or to
 * onFail. Generating a code posts a count-change event and reloads. Type 1 events from elsewhere
 * also reload. onDestroy undoes the registration and the pending posts.
 */
package com.dorsanor.app.view.fragment.server;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.server.FosaleActivecodeAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.channel.ActivecodeBean;
import com.dorsanor.app.entity.channel.CreateActivecodeBean;
import com.dorsanor.app.entity.channel.ServerActiveCodesBean;
import com.dorsanor.app.event.RefreshActivecodeNUmberEvent;
import com.dorsanor.app.presenter.server.ServerActiveCodeView;
import com.dorsanor.app.presenter.server.ServerCreateCodeView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.server.ServerBatchTransportActivecodeActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务商端在售激活码页面
 */
public class ForSaleActiveCodesFragment extends BaseFragment implements SpringView.OnFreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, ServerActiveCodeView, ServerCreateCodeView {
    /**
     * Looked up in initView, which also sets its label, so it is null before that.
     */
    Button button_confirm;//生成激活码

    SpringView springView_activeCodes;

    RecyclerView recyclerView_activeCodes;

    @Inject
    ServerPresenter serverPresenter;
    FosaleActivecodeAdapter fosaleActivecodeAdapter;
    /**
     * The same list object is handed to the adapter, so changes to it only show after
     * notifyDataSetChanged.
     */
    List<ActivecodeBean> forsaleActiveCodes;

    /**
     * The last non-null list response. Item clicks are ignored while it is null, and its code
     * count is passed on when shipping a code.
     */
    ServerActiveCodesBean serverActiveCodesBean;

    /**
     * Page numbers start at 1, and every refresh resets this to 1.
     */
    private int currentPage = 1;
    /**
     * Taken from the latest response. It stays 0 until one arrives, so a load-more before then
     * finds 1 < 0 false and reports no more data.
     */
    private int maxPage;

    /**
     * Bound to the looper of the thread that creates the fragment. It runs the delayed refresh and
     * load-more work.
     */
    private final Handler refreshHandler = new Handler();

    public static ForSaleActiveCodesFragment newInstance() {
        return new ForSaleActiveCodesFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // Needed for refreshNumber to receive events. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // Must exist before initView(rootView), because initRecycler gives this list to the
        // adapter.
        forsaleActiveCodes = new ArrayList<>();

        initView(rootView);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load goes through the same delayed path as a pull-to-refresh, so it shows the
        // loading dialog as well.
        onRefresh();
    }

    //初始化全部视图
    private void initView(View view) {

        button_confirm = view.findViewById(R.id.button_confirm);
        button_confirm.setText("生成激活码");

        springView_activeCodes = view.findViewById(R.id.springView_activeCodes);
        recyclerView_activeCodes = view.findViewById(R.id.recyclerView_activeCodes);

        button_confirm.setOnClickListener(this);
        // initSpringView uses the springView_activeCodes reference looked up above, so it must
        // come after the findViewById calls.
        initSpringView();

        initRecycler();
    }

    //初始化SpringView
    private void initSpringView() {
        springView_activeCodes.setListener(this);
        springView_activeCodes.setHeader(new DefaultHeader(getAttachActivity()));
        springView_activeCodes.setFooter(new DefaultFooter(getAttachActivity()));
    }

    //初始化RecyclerView
    private void initRecycler() {
        fosaleActivecodeAdapter = new FosaleActivecodeAdapter(R.layout.adapter_forsale_active_code, forsaleActiveCodes);
        // Inflated with the parent for layout params but not attached to it. The adapter shows it
        // while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_activeCodes.getParent(), false);
        fosaleActivecodeAdapter.setEmptyView(emptyView);
        fosaleActivecodeAdapter.setOnItemChildClickListener(this);
        recyclerView_activeCodes.setAdapter(fosaleActivecodeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_activeCodes.setLayoutManager(layoutManager);

        recyclerView_activeCodes.addItemDecoration(new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 1, getAttachActivity().getResources().getColor(R.color.shallowWhite)));
    }

    //获取激活码列表
    private void getActiveCodes() {
        // The page is sent as a string. The answer arrives in getServerActiveCodesSuc or onFail,
        // because this fragment is the ServerActiveCodeView.
        serverPresenter.getServerActiveCodes(MyApplication.getInstance().getToken(), "1", currentPage + "", this);
    }

    //生成激活码
    private void createActiveCode() {
        // The result arrives in createActiveCodeSuc or onFail.
        serverPresenter.serverCreateActiveCode(MyApplication.getInstance().getToken(), this);
    }

    //刷新
    @Override
    public void onRefresh() {
        // Shown at once and dismissed only by a presenter callback, after the one-second delay and
        // the request.
        DialogUtil.showLoadingDialog(getAttachActivity());

        // Each call posts its own runnable, so two refreshes within the delay send two page-1
        // requests.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //执行刷新逻辑的代码
                springView_activeCodes.onFinishFreshAndLoad();
                // Cleared before page 1 is requested because the success callback appends. Without
                // this, refreshed codes would be added after the old ones.
                forsaleActiveCodes.clear();
                fosaleActivecodeAdapter.notifyDataSetChanged();
                currentPage = 1;
                getActiveCodes();
            }
        }, 1000);//1000是当前刷新时的延时时间
    }

    //加载更多
    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());

        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //执行加载更多逻辑的代码
                springView_activeCodes.onFinishFreshAndLoad();
                // Example: with maxPage 3, page 2 becomes 3 and is fetched, while page 3 stays and
                // shows the toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getActiveCodes();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    // No request is sent on this branch, so no callback would close the dialog.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);//1000是当前刷新时的延时时间
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_server_active_codes;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm://生成激活码
                //提交激活码生成申请
                createActiveCode();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.textView_transport://激活码发货
                // Null until the first successful load, so a tap before then does nothing.
                if (serverActiveCodesBean == null) {
                    return;
                }

                // position indexes forsaleActiveCodes, the same list the adapter displays.
                ServerBatchTransportActivecodeActivity.start(getAttachActivity(), 1, forsaleActiveCodes.get(position).getActiveCode(), serverActiveCodesBean.getCodenum());

                break;
            case R.id.tv_copy://复制
                if (serverActiveCodesBean == null) {
                    return;
                }

                String code = forsaleActiveCodes.get(position).getActiveCode();

                // A null or empty code is skipped, so the clipboard keeps its old content.
                if (!TextUtil.isEmptyString(code)) {
                    copyText(code);
                }


                break;
        }
    }

    /**
     * 复制内容
     */
    private void copyText(String code) {
        //赋值到剪切板
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Replaces the clipboard content with the code, and the toast below confirms it.
        clipboard.setText(code);
        Toasty.success(mActivity, "已成功复制").show();
    }

    //获取激活码列表成功
    @Override
    public void getServerActiveCodesSuc(ServerActiveCodesBean serverActiveCodesBean) {
        // Dismissed before the null check, so even a null response closes the loading dialog.
        DialogUtil.dismissDialog();
        if (serverActiveCodesBean == null) {
            return;
        }

        // Kept so the item-click handlers can read its code count.
        this.serverActiveCodesBean = serverActiveCodesBean;

        maxPage = serverActiveCodesBean.getMaxPage();

        List<ActivecodeBean> activecodeBeans = serverActiveCodesBean.getCodes();

        // An empty or null page leaves the list unchanged, but maxPage has already been updated.
        if (activecodeBeans != null && activecodeBeans.size() > 0) {
            forsaleActiveCodes.addAll(activecodeBeans);
            fosaleActivecodeAdapter.notifyDataSetChanged();
        }
    }

    //生成激活码成功
    @Override
    public void createActiveCodeSuc(CreateActivecodeBean createActivecodeBean) {
        //通知激活码数量变更
        EventBus.getDefault().post(new RefreshActivecodeNUmberEvent(2));
        // Reloads from page 1 so the newly generated code shows up.
        onRefresh();
    }

    @Override
    public void onFail(String message) {
        // Closes the dialog opened by refresh or load-more and shows the server message as a
        // toast.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), message).show();
    }

    /**
     * Delivered on the main thread. This fragment itself posts type 2 and refreshes directly, so
     * reacting only to type 1 avoids a second refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNumber(RefreshActivecodeNUmberEvent event) {
        //类型为1时刷新页面
        if (event.getType() == 1) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending refresh and load-more runnables so they do not touch views after
        // destruction.
        refreshHandler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

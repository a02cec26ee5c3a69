/*
 * Shows a paged list of articles and lets the user follow an article's author. doBusiness loads
 * page one behind a pre-loading dialog. A pull-down resets to page one and clears the list, and a
 * pull-up asks for the next page until maxPage is reached. getArticlesSuc appends each page and
 * dismisses the dialog. The adapter holds the same list object that these callbacks change, so the
 * list plus notifyDataSetChanged is what the screen shows. A follow tap stores clickPosition, and
 * focusSuc reads that position back.
 */
package com.dorsanor.app.view.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.DiscoveryAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.ArticlesBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DiscoveryView;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.DiscoveryDetailActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverFragment extends BaseFragment implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener,
        DiscoveryView, BaseQuickAdapter.OnItemChildClickListener, FocusView {

    private SpringView springView_discoverys;
    private RecyclerView recyclerView_discoverys;
    private DiscoveryAdapter discoveryAdapter;
    /**
     * This same instance is handed to the adapter, so it is only cleared or appended to; if it
     * were reassigned, the adapter would keep showing the old list.
     */
    private List<ArticlesBean.ArticleListBean> discoveryBeanList;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * currentPage is the page number sent, starting at 1. maxPage comes from the last non-null
     * response and is 0 before any, so an early pull-up just reports no more data. clickPosition
     * is the row awaiting a follow result.
     */
    private int currentPage = 1, maxPage, clickPosition;

    public DiscoverFragment() {
    }

    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_discover;
    }

    /**
     * Loads the first page; the pre-loading dialog is closed by getArticlesSuc or getArticlesFail.
     */
    @Override
    public void doBusiness(Context mContext) {
        DialogUtil.showPreLoadingDialog(getAttachActivity(), R.mipmap.preloading);
        getArticles();
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        // A denied permission only produces a toast. Loading continues either way, and getArticles
        // picks the coordinates to send.
        requestPermissions();
        springView_discoverys = (SpringView) view.findViewById(R.id.springView_discoverys);
        recyclerView_discoverys = (RecyclerView) view.findViewById(R.id.recyclerView_discoverys);
        // The list is created before initRecycler because the adapter wraps this exact instance.
        discoveryBeanList = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getAttachActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {
                if (!b) {
                    Toasty.info(getAttachActivity(), "您没有授权该权限，请在设置中打开授权").show();
                }
            }
        });
    }

    private void initRecycler() {
        discoveryAdapter = new DiscoveryAdapter(R.layout.adapter_discovery, discoveryBeanList);
        // Inflated against the RecyclerView's parent for layout params but left unattached; the
        // adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_discoverys.getParent(), false);
        discoveryAdapter.setEmptyView(emptyView);
        discoveryAdapter.setOnItemClickListener(this);
        discoveryAdapter.setOnItemChildClickListener(this);
        recyclerView_discoverys.setAdapter(discoveryAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        recyclerView_discoverys.setLayoutManager(manager);
        recyclerView_discoverys.addItemDecoration(new RecycleViewDivider(getAttachActivity(),
                LinearLayoutManager.VERTICAL, 10, getAttachActivity().getResources().getColor(R.color.grayLight)));
    }

    private void initSpringView() {
        springView_discoverys.setHeader(new DefaultHeader(getAttachActivity()));
        springView_discoverys.setFooter(new DefaultFooter(getAttachActivity()));
        springView_discoverys.setListener(this);
    }

    /**
     * The result arrives through the FocusView callbacks focusSuc or onFail; no loading dialog is
     * involved.
     */
    private void addFocus(String uid) {
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), uid, "0", this);
    }

    /**
     * The location flag is read from shared preferences and defaults to true. When it is on, the
     * app-wide latitude and longitude are sent as strings; otherwise both are sent as "0". Every
     * argument is a string, so page 3 becomes "3".
     */
    private void getArticles() {
        Boolean isLocationOpen = (Boolean) ToolSp.get(getAttachActivity(), CommonConstan.APP_INFO, "locationFunction", true);
        if (isLocationOpen) {
            clientPresenter.getArticles(MyApplication.getInstance().getToken(), "" + MyApplication.latitude, "" + MyApplication.longitude, "" + currentPage, this);
        } else {
            clientPresenter.getArticles(MyApplication.getInstance().getToken(), "" + 0, "" + 0, "" + currentPage, this);
        }
    }

    /**
     * The reset happens inside the delayed runnable. The page is set to 1 and the list is cleared
     * and notified before the request, so the fresh first page is not appended after the old rows.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_discoverys.onFinishFreshAndLoad();
                currentPage = 1;
                discoveryBeanList.clear();
                discoveryAdapter.notifyDataSetChanged();
                getArticles();
            }
        }, 1000);
    }

    /**
     * Uses the same one-second delay. With maxPage 3 and currentPage 1, the next two pulls load
     * pages 2 and 3, and the third shows the no-more-data toast.
     */
    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_discoverys.onFinishFreshAndLoad();
                // Requests another page while currentPage is below maxPage. Otherwise no
                // request runs, so the dialog must be closed here.
                if (currentPage < maxPage) {
                    currentPage++;
                    getArticles();
                    return;
                }
                Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                DialogUtil.dismissDialog();
            }
        }, 1000);
    }

    /**
     * The tapped position indexes discoveryBeanList directly, and the article id is passed on as a
     * string.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DiscoveryDetailActivity.start(getAttachActivity(), "" + discoveryBeanList.get(position).getId());
    }

    /**
     * maxPage changes only when the response is non-null. A null response or list adds nothing but
     * still notifies the adapter and closes the dialog.
     */
    @Override
    public void getArticlesSuc(ArticlesBean articlesBeansBean) {
        if (articlesBeansBean != null) {
            maxPage = articlesBeansBean.getMaxPage();
            List<ArticlesBean.ArticleListBean> articleList = articlesBeansBean.getArticleList();
            if (articleList != null) {
                discoveryBeanList.addAll(articleList);
            }
        }
        discoveryAdapter.notifyDataSetChanged();
        DialogUtil.dismissDialog();
    }

    @Override
    public void getArticlesFail(String msg) {
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), msg).show();
    }

    /**
     * A follow request is sent only when isfriend is "0"; other values ignore the tap. Each
     * qualifying tap overwrites clickPosition, so a second tap before the first result makes
     * focusSuc name and mark the later row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if ("0".equals(discoveryBeanList.get(position).getIsfriend())) {
            clickPosition = position;
            addFocus("" + discoveryBeanList.get(position).getUid());
        }
    }

    /**
     * Follow failures only show a toast, because addFocus shows no dialog that would need
     * dismissing.
     */
    @Override
    public void onFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    /**
     * Marks the row "1" locally instead of reloading; the check in onItemChildClick then blocks
     * further follow requests for it.
     */
    @Override
    public void focusSuc() {
        Toasty.info(getAttachActivity(), "成功关注" + discoveryBeanList.get(clickPosition).getName()).show();
        discoveryBeanList.get(clickPosition).setIsfriend("1");
        discoveryAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleFocusSuc() {
        //不实现
    }

    /**
     * Closes any loading dialog left open by a load still in progress.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DialogUtil.dismissDialog();
    }


}

/*
 * Lists all evaluations for one group-buy, named by the "groupbuyId" extra, as a paged list with
 * pull-to-refresh and load-more. Each gesture waits one second on a new handler, then adjusts
 * currentPage and asks the injected presenter for that page. The presenter replies through
 * getGroupbuyEvaluationsSuc, which appends rows and stores maxPage, or through onFail, which steps
 * the page back. Without an id no first request is made.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.GroupbuyEvaluationAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.GroupbuyEvaluationBean;
import com.dorsanor.app.entity.client.GroupbuyEvaluationsBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.GroupbuyEvaluationsView;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupbuyEvaluationsActivity extends BaseActivity implements SpringView.OnFreshListener, GroupbuyEvaluationsView {
    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.springView_groupbuyEvaluations)
    SpringView springView_groupbuyEvaluations;
    @BindView(R.id.recyclerView_groupbuyEvaluations)
    RecyclerView recyclerView_groupbuyEvaluations;

    private GroupbuyEvaluationAdapter groupbuyEvaluationAdapter;
    /**
     * The adapter reads this list directly, so it is only cleared or appended to, never replaced.
     */
    List<GroupbuyEvaluationBean> commits;

    /**
     * 1-based page index. Refresh resets it and load-more raises it.
     */
    private int currentPage = 1;
    /**
     * Set from each successful response. It stays 0 until the first one, so a load-more before
     * then reports no more data.
     */
    private int maxPage;

    String groupbuyId;

    public static void start(Context context, String groupbuyId) {
        Intent intent = new Intent(context, GroupbuyEvaluationsActivity.class);
        // Read back in initView under the same key.
        intent.putExtra("groupbuyId", groupbuyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_evaluations;
    }

    @Override
    protected void initView() {
        setTitleLayout("全部评价");

        commits = new ArrayList<>();

        initSpringView();
        initEvaluationRecycler();

        groupbuyId = getIntent().getStringExtra("groupbuyId");
        // An empty or missing id skips the first load, and the list keeps its empty view.
        if (!TextUtil.isEmptyString(groupbuyId)) {
            onRefresh();
        }
    }

    private void initSpringView() {
        springView_groupbuyEvaluations.setListener(GroupbuyEvaluationsActivity.this);
        springView_groupbuyEvaluations.setHeader(new DefaultHeader(this));
        springView_groupbuyEvaluations.setFooter(new DefaultFooter(this));
    }

    private void initEvaluationRecycler() {
        groupbuyEvaluationAdapter = new GroupbuyEvaluationAdapter(R.layout.adapter_groupbuy_evaluation, commits);
        // Inflated against the recycler's parent without attaching. The adapter shows it while
        // commits is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_groupbuyEvaluations.getParent(), false);
        groupbuyEvaluationAdapter.setEmptyView(emptyView);
        recyclerView_groupbuyEvaluations.setAdapter(groupbuyEvaluationAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_groupbuyEvaluations.setLayoutManager(manager);
        recyclerView_groupbuyEvaluations.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    private void getGroupbuyEvaluations() {
        clientPresenter.getGroupbuyEvaluations(MyApplication.getInstance().getToken(), groupbuyId, currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // After one second this ends the spring animation, resets to page 1, then clears and
        // redraws the list before requesting, so old rows are gone while the new page loads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_groupbuyEvaluations.onFinishFreshAndLoad();
                currentPage = 1;
                commits.clear();
                groupbuyEvaluationAdapter.notifyDataSetChanged();
                getGroupbuyEvaluations();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_groupbuyEvaluations.onFinishFreshAndLoad();
                // Example: with maxPage 4 and currentPage 4, the toast shows and the loader opened
                // above is closed here, because no request follows.
                if (currentPage < maxPage) {
                    currentPage++;
                    getGroupbuyEvaluations();

                } else {
                    Toasty.error(GroupbuyEvaluationsActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getGroupbuyEvaluationsSuc(GroupbuyEvaluationsBean bean) {
        DialogUtil.dismissDialog();
        // A null bean keeps the rows and maxPage. The loader is already closed above.
        if (bean == null) return;
        maxPage = bean.getMaxPage();
        List<GroupbuyEvaluationBean> list = bean.getOrder_comment();
        if (list != null) {
            // Each page is appended in arrival order. Refresh empties the list beforehand.
            commits.addAll(list);
            groupbuyEvaluationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String message) {
        // The message is not shown. A failure closes the loader and steps back a page that failed to load.
        DialogUtil.dismissDialog();
        // Example: a failed load-more at page 3 drops currentPage to 2. At page 1 it stays, since
        // refresh always requests page 1.
        if (currentPage > 1) {
            currentPage--;
        }
    }
}

/*
 * Lets the user pick one person from their focus list and returns that person to the calling
 * activity. Pages come from ClientPresenter.getMyFocus with the application token, and the
 * presenter calls back getMyFocus(FocusFriendsBean) or onFail. Pull-to-refresh and pull-up
 * load-more each wait one second on a Handler. Refresh then resets to page 1, and load-more moves
 * forward while below maxPage. Tapping a row returns that row's bean with RESULT_OK and closes the
 * screen.
 */
package com.dorsanor.app.view.activity.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.InviteFriendAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.FocusFriendsBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.MyFocusView;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 从关注列表中选择好友
 */

public class ChooseDajianFriendActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener,
        TitleRightClickListener,MyFocusView {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.springView_dajianFriends)
    SpringView springView_dajianFriends;
    @BindView(R.id.recyclerView_dajianFriends)
    RecyclerView recyclerView_dajianFriends;

    /**
     * The adapter holds this same list by reference, so changes here need notifyDataSetChanged.
     */
    List<FocusFriendsBean.FocusFriendBean> dajianFriendBeanList;
    InviteFriendAdapter inviteFriendAdapter;


    /**
     * Page number sent to the server, starting at 1. Refresh resets it and load-more raises it
     * only while it is below maxPage.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest response; it is 0 until the first one arrives, so load-more does
     * nothing before then.
     */
    private int maxPage;


    public void start(Context context) {
        context.startActivity(new Intent(context, ChooseDajianFriendActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_choose_dajian;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.focus));
        dajianFriendBeanList = new ArrayList<>();
        initRecycler();
        initSpringView();
        onRefresh();
    }

    private void initRecycler() {
        inviteFriendAdapter = new InviteFriendAdapter(R.layout.adapter_invite_friend, dajianFriendBeanList);
        inviteFriendAdapter.setOnItemClickListener(this);
        // Inflated against the RecyclerView's parent without attaching; the adapter shows it while
        // the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_dajianFriends.getParent(), false);
        inviteFriendAdapter.setEmptyView(emptyView);
        recyclerView_dajianFriends.setAdapter(inviteFriendAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_dajianFriends.setLayoutManager(layoutManager);
        recyclerView_dajianFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_dajianFriends.setHeader(new DefaultHeader(this));
        springView_dajianFriends.setFooter(new DefaultFooter(this));
        springView_dajianFriends.setListener(this);
    }

    /**
     * 获取关注列表
     */
    private void getMyFocus() {
        clientPresenter.getMyFocus(MyApplication.getInstance().getToken(), currentPage + "", this);
    }




    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is reset and the list cleared before the fetch, so page 1 replaces the
                // old rows instead of being appended.
                springView_dajianFriends.onFinishFreshAndLoad();
                currentPage = 1;
                dajianFriendBeanList.clear();
                inviteFriendAdapter.notifyDataSetChanged();
                getMyFocus();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_dajianFriends.onFinishFreshAndLoad();
                // With currentPage 1 and maxPage 2, page 2 is requested. At the last page, nothing
                // happens and no message is shown.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMyFocus();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The chosen row goes into the result under key "friend". Calling setResult with RESULT_OK
        // and then finish delivers it to an activity that started this one for a result.
        intent.putExtra("friend", dajianFriendBeanList.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }



    @Override
    public void rightTitleClick() {

    }

    /**
     * These MyFocusView and TitleRightClickListener callbacks have no action on this screen.
     */
    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void focusSuc() {

    }

    @Override
    public void getMyFocus(FocusFriendsBean focusFriendsBean) {
        // Each response updates maxPage and appends its rows; a null bean or a null list changes
        // nothing.
        if (focusFriendsBean != null) {
            maxPage = focusFriendsBean.getMaxPage();
            List<FocusFriendsBean.FocusFriendBean> lists = focusFriendsBean.getList();
            if (lists != null) {
                dajianFriendBeanList.addAll(lists);
                inviteFriendAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed request leaves the list and currentPage as they are.
     */
    @Override
    public void onFail(String msg) {

    }
}

/*
 * Shows a paged list of nearby users with follow buttons, plus links to the add-friend, following
 * and fans screens. initView binds the views and builds the adapter over the shared persons list.
 * doBusiness then loads the first page through the injected ClientPresenter, which answers through
 * the FocusView and NearbyUserView callbacks. Each reload empties persons and then appends the
 * returned page; the refresh button moves currentPage forward by one, while pull-to-refresh sets
 * it back to 0. A follow tap stores the tapped row so the success callbacks can update it.
 */
package com.dorsanor.app.view.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.IntrestingPersonAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.client.NearbyUsersBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.presenter.client.NearbyUserView;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.AddFriendsActivity;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity;
import com.dorsanor.app.view.activity.client.FocusActivity;
import com.dorsanor.app.view.activity.client.MyFansActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：好友列表界面
 */

public class FriendFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, FocusView, BaseQuickAdapter.OnItemClickListener, NearbyUserView, SpringView.OnFreshListener {

    private ImageView imageView_refresh;

    /**
     * Filled by the injector before any request; every presenter call passes this fragment as the
     * view that receives the result.
     */
    @Inject
    ClientPresenter clientPresenter;

    private ImageView imageView_addFriends;
    private LinearLayout linearLayout_focus;
    private LinearLayout linearLayout_fans;
    private LinearLayout linearLayout_refresh;
    private SpringView springView_nearby;

    private RecyclerView recyclerView_intrestingPersons;
    /**
     * The adapter renders this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<NearbyUsersBean.ListBean> persons;
    private IntrestingPersonAdapter intrestingPersonAdapter;

    /**
     * Row last tapped for follow; the focus callbacks read this and clickItemBean, so both reflect
     * only the most recent tap.
     */
    private int clickItemPosition;// 点击关注的位置
    private NearbyUsersBean.ListBean clickItemBean;
    /**
     * Page index sent to the presenter as a string; it starts at 0, the refresh button adds 1 and
     * pull-to-refresh resets it to 0.
     */
    private int currentPage = 0;
    /**
     * Number of users requested per page, sent as a string alongside currentPage.
     */
    private int limit = 5;

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_friends;
    }

    @Override
    public void initView(View view, Bundle state) {
        // The permission request is asynchronous; a refusal only shows a toast and does not stop
        // the view setup below.
        requestPermissions();
        imageView_addFriends = (ImageView) view.findViewById(R.id.imageView_addFriends);
        imageView_refresh = (ImageView) view.findViewById(R.id.imageView_refresh);
        linearLayout_focus = (LinearLayout) view.findViewById(R.id.linearLayout_focus);
        linearLayout_fans = (LinearLayout) view.findViewById(R.id.linearLayout_fans);
        linearLayout_refresh = (LinearLayout) view.findViewById(R.id.linearLayout_refresh);
        springView_nearby = (SpringView) view.findViewById(R.id.springView_nearby);
        recyclerView_intrestingPersons = (RecyclerView) view.findViewById(R.id.recyclerView_intrestingPersons);
        springView_nearby.setHeader(new DefaultHeader(getAttachActivity()));
        // The list must exist before initRecycler hands it to the adapter.
        persons = new ArrayList<>();
        initRecycler();

        imageView_addFriends.setOnClickListener(this);
        linearLayout_focus.setOnClickListener(this);
        linearLayout_fans.setOnClickListener(this);
        linearLayout_refresh.setOnClickListener(this);
        springView_nearby.setListener(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    private void initRecycler() {

        intrestingPersonAdapter = new IntrestingPersonAdapter(R.layout.adapter_intresting_person, persons);
        // Whole-row clicks open a profile in onItemClick, and child-view clicks may send a follow
        // in onItemChildClick.
        intrestingPersonAdapter.setOnItemClickListener(this);
        intrestingPersonAdapter.setOnItemChildClickListener(this);
        recyclerView_intrestingPersons.setAdapter(intrestingPersonAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_intrestingPersons.setLayoutManager(linearLayoutManager);
        recyclerView_intrestingPersons.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * The outcome of the location request only decides whether a toast appears; it does not change
     * which coordinates getNearbyUsers sends.
     */
    private void requestPermissions() {
        RxPermissions permissions = new RxPermissions(getAttachActivity());
        permissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            Toasty.info(getAttachActivity(), "您没有授权该权限，请在设置中打开授权").show();
                        }
                    }
                });
    }

    @Override
    public void doBusiness(Context mContext) {

        getNearbyUsers();
    }

    private void getNearbyUsers() {
        // The "locationFunction" preference defaults to true when it is unset. When it is on, the
        // app-wide latitude and longitude are sent; otherwise both are sent as "0". Either way the
        // request carries currentPage and limit.
        Boolean open_loacation = (Boolean) ToolSp.get(getAttachActivity(), CommonConstan.APP_INFO, "locationFunction", true);
        if (open_loacation) {
            clientPresenter.getNearbyUsers(MyApplication.getInstance().getToken(), MyApplication.latitude + "", MyApplication.longitude + "", currentPage + "", limit + "", this);
        } else {
            clientPresenter.getNearbyUsers(MyApplication.getInstance().getToken(), 0 + "", 0 + "", currentPage + "", limit + "", this);
        }
    }

    private void addFocus(String followUserId) {
        // The third argument is a fixed "0". Success arrives in focusSuc and errors arrive in
        // onFail.
        clientPresenter.addFocus(MyApplication.getInstance().getToken(), followUserId, 0 + "", this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_addFriends:
                AddFriendsActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_focus:
                FocusActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_fans:
                MyFansActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_refresh:
                // The refresh icon spins for 500 ms with a linear interpolator; getNearbyUsersSuc
                // or onFail clears the animation.
                Animation animation = AnimationUtils.loadAnimation(getAttachActivity(), R.anim.rotate_anim);
                LinearInterpolator lin = new LinearInterpolator();
                animation.setInterpolator(lin);
                animation.setDuration(500);//设置动画持续时间
                imageView_refresh.startAnimation(animation);

                // The page advances and the list is emptied before loading, so the new page
                // replaces the old rows instead of being added to them. For example, currentPage 0
                // becomes 1 and only the page 1 users remain.
                currentPage = currentPage + 1;
                persons.clear();
                intrestingPersonAdapter.notifyDataSetChanged();
                getNearbyUsers();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is recorded before the request so that focusSuc can update it later. A
        // follow is sent only when status is 0. Because focusSuc then sets status to 1, a second
        // tap on the same row sends nothing.
        clickItemPosition = position;
        NearbyUsersBean.ListBean nearbyBean = persons.get(clickItemPosition);
        clickItemBean = nearbyBean;
        String userId = nearbyBean.getId() + "";
        if (nearbyBean.getStatus() == 0) {
            addFocus(userId);
        }
    }

    @Override
    public void focusSuc() {
        // This uses clickItemBean, which onItemChildClick sets.
        Toasty.info(getAttachActivity(), "成功关注" + clickItemBean.getName()).show();
        clickItemBean.setStatus(1);
        intrestingPersonAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleFocusSuc() {
        // Sets the row at the stored position back to status 0, the same value that lets
        // onItemChildClick send a follow again.
        persons.get(clickItemPosition).setStatus(0);
        intrestingPersonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Role 1 opens the expert profile and any other role opens the ordinary profile; both pass
        // the user id as a string.
        if (persons.get(position).getRole() == 1) {
            ExpertMainpageActivity.start(getAttachActivity(), persons.get(position).getId() + "");
        } else {
            OtherMainpageActivity.start(getAttachActivity(), persons.get(position).getId() + "");
        }
    }

    @Override
    public void getNearbyUsersSuc(NearbyUsersBean nearbyUsersBean) {
        // The spin stops on every response. The page is appended to persons only when both the
        // response and its list are non-null, so a null result leaves the list as it is.
        imageView_refresh.clearAnimation();
        if (nearbyUsersBean != null) {
            if (nearbyUsersBean.getList() != null) {
                persons.addAll(nearbyUsersBean.getList());
                intrestingPersonAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFail(String error) {
        // Stops the spin and shows the presenter's error text as a toast.
        imageView_refresh.clearAnimation();
        Toasty.error(getAttachActivity(), error).show();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onRefresh() {

        // After a 1000 ms delay, the runnable closes the pull header, goes back to page 0, empties
        // the list and loads again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_nearby.onFinishFreshAndLoad();
                currentPage = 0;
                persons.clear();
                intrestingPersonAdapter.notifyDataSetChanged();
                getNearbyUsers();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {

    }
}

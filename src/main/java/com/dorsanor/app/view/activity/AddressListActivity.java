/*
 * Shows the user's gift addresses in a vertical RecyclerView and lets them add a new one or edit
 * an existing one. initView sets up the title bar and connects an AddressListAdapter to mList.
 * onResume then asks ClientPresenter for the addresses using the app token, and the presenter
 * answers through getGetAddressSuc or onFail on this view. The fetch runs on every resume, so the
 * list reloads whenever the user comes back from EditAddressActivity.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AddressListBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.AddressListView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.MsgView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 地址列表页
 */
public class AddressListActivity extends BaseActivity implements AddressListView {
    /**
     * Set through injectActivity by AddressListActivity_MembersInjector; getData depends on it
     * being non-null.
     */
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Assigned by AddressListActivity_ViewBinding from the view with id recyclerView.
     */
    RecyclerView recyclerView;
    /**
     * The list handed to the adapter. getGetAddressSuc refills this same list in place rather than
     * replacing it, so the adapter shows the new rows after the notify.
     */
    List<AddressListBean> mList;
    AddressListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddressListActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("地址列表", "添加收货地址", new TitleRightClickListener() {
            @Override
            public void rightTitleClick() {
                // The add action passes an empty id, while the adapter's edit button passes the
                // row's id; both pass the same true flag.
                EditAddressActivity.start(context, true, "");
            }
        });
        mList = new ArrayList<>();
        adapter = new AddressListAdapter(R.layout.item_address_list_rv, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads the list each time the page returns to the
        // foreground, for example after an address is saved.
        getData();
    }

    private void getData() {
        clientPresenter.getGiftAddress(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getGetAddressSuc(List<AddressListBean> beans) {
        // A null result keeps the previous rows, and the adapter is still notified either way.
        if (null != beans) {
            mList.clear();
            mList.addAll(beans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(AddressListActivity.this, msg).show();
    }

    /**
     * 地址列表适配器
     */
    public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

        public AddressListAdapter(int layoutResId, List<AddressListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AddressListBean item) {
            MsgView iv_default = helper.getView(R.id.default_address);
            //是否是默认地址
            if (item.getIs_default() == 1) {
                iv_default.setVisibility(View.VISIBLE);
            } else {
                iv_default.setVisibility(View.INVISIBLE);
            }
            helper.setText(R.id.name, item.getUsername());
            helper.setText(R.id.phone, item.getTel());
            // Appending an empty string converts num to a String for setText.
            helper.setText(R.id.num, item.getNum()+"");
            helper.setText(R.id.address, item.getAddress());

            helper.setOnClickListener(R.id.edit,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //编辑地址
                            EditAddressActivity.start(AddressListActivity.this.context, true, item.getId() + "");
                        }
                    });
        }
    }
}

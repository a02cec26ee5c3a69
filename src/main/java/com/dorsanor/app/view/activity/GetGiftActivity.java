/*
 * Shows the signed-in user's name and avatar from stored preferences, the number of gifts still
 * claimable, and a list of claim records. Data is reloaded on every onResume through
 * ClientPresenter into getGetGiftSuc, which refills a list shared with the adapter in place. The
 * "get" button uses the last response to choose between claiming a gift directly and entering an
 * address first. The title's right action opens the address list.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.GetGiftAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.GetGiftRecodeBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.GetGiftView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetGiftActivity extends BaseActivity implements GetGiftView {

    SimpleDraweeView img;
    TextView nick_name;
    TextView get_num;
    RecyclerView recyclerView;
    @Inject
    ClientPresenter clientPresenter;
    GetGiftRecodeBean mBean;
    List<GetGiftRecodeBean.ListBean> mList;
    GetGiftAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, GetGiftActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The right-side title action opens the address list screen.
        setTitleLayout("领取记录", "我的收货地址", new TitleRightClickListener() {
            @Override
            public void rightTitleClick() {
                AddressListActivity.start(context);
            }
        });
        // Name and avatar come from the USER_INFO preferences, defaulting to an empty string when
        // unset.
        nick_name.setText(ToolSp.get(MyApplication.getInstance(), CommonConstan.USER_INFO, "userName", ""));
        GlideUtil.displayNetworkImage(context, ToolSp.get(MyApplication.getInstance(), CommonConstan.USER_INFO, "userHeadImage", ""), img);
        // The adapter keeps this same list instance; getGetGiftSuc mutates it in place, so it must
        // not be reassigned after this.
        mList = new ArrayList<>();
        adapter = new GetGiftAdapter(R.layout.item_get_gift_rv, mList);
        // Inflated against the RecyclerView's parent for layout params but not attached (false);
        // the adapter shows it when the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_get_gift;
    }

    /**
     * Reloading on every resume refreshes the count and records after returning from the claim or
     * address screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        clientPresenter.getGiftRecode(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getGetGiftSuc(GetGiftRecodeBean mBean) {
        this.mBean = mBean;
        // Concatenation with "" turns the number into text; setText with a bare int would be read
        // as a resource id.
        get_num.setText("" + mBean.getInfo().getGet_num());
        // Clearing first makes each response replace rather than append. A null or empty list
        // leaves it empty, so the empty view shows.
        mList.clear();
        if (mBean.getList() != null && mBean.getList().size() != 0) {
            mList.addAll(mBean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(context, msg).show();
    }

    public void onClick(View view) {
        if (view.getId() != R.id.get) return;
        // Clicks before the first response arrives are ignored.
        if (mBean == null) return;
        // With zero claimable gifts a toast is shown. Otherwise an existing address (is_address
        // true) leads to GiftAddActivity, and no address leads to EditAddressActivity for a new
        // entry with an empty id.
        if (mBean.getInfo().getGet_num() == 0) {
            Toasty.info(context, "暂无可领取的礼品").show();
            return;
        } else {
            if (mBean.getInfo().isIs_address()) {
                GiftAddActivity.start(context);
            } else {
                EditAddressActivity.start(context, false,"");
            }
        }

    }
}

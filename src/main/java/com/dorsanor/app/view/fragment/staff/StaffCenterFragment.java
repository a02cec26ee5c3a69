/*
 * Staff home screen: it shows the avatar, the merchant name, today's order count and profit, and a
 * three-column grid of features the staff member may open. initView builds the grid over the
 * permisionItems list, doBusiness requests the staff info, and getStaffInfoSuc fills the header
 * and replaces the grid items with the shop's function list. Tapping an item maps its type number
 * to one activity through the five constants. The back icon closes the host activity and the
 * settings icon opens the seller settings.
 */
package com.dorsanor.app.view.fragment.staff;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.staff.StaffPermisionAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.staff.StaffInfoBean;
import com.dorsanor.app.entity.staff.StaffPermisionItem;
import com.dorsanor.app.presenter.staff.StaffInfoView;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.staff.StaffAchievementActivity;
import com.dorsanor.app.view.activity.staff.StaffFinanceActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerActivity;
import com.dorsanor.app.view.activity.staff.StaffQrcodeActivity;
import com.dorsanor.app.view.activity.staff.StaffRefundListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffCenterFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, StaffInfoView {
    @Inject
    StaffPresenter staffPresenter;
    private ImageView imageView_back;
    private ImageView imageView_setting;
    private CircleImageView circleImageView_sellerAvator;
    private TextView textView_sellerName;
    private TextView textView_todayTradeAmount;
    private TextView textView_todayOrderCount;
    private RecyclerView recyclerView_staffPermisions;

    /**
     * Backing list shared with staffPermisionAdapter. It is refilled in place so the adapter keeps
     * the same reference, and onItemClick indexes into it by adapter position.
     */
    List<StaffPermisionItem> permisionItems;
    StaffPermisionAdapter staffPermisionAdapter;

    /**
     * Type codes carried by StaffPermisionItem; onItemClick launches one activity per code and
     * ignores any other value.
     */
    private final int QRCODE_PERMISION = 1;
    private final int ACHIVEMENT_PERMISION = 2;
    private final int LEAGUER_PERMISION = 3;
    private final int FINANCE_PERMISION = 4;
    private final int REFUND_PERMISION = 5;

    public static StaffCenterFragment newInstance() {
        return new StaffCenterFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_staff_center;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initViews(view);
    }

    private void initViews(View view) {
        imageView_back = view.findViewById(R.id.imageView_back);
        imageView_setting = view.findViewById(R.id.imageView_setting);
        circleImageView_sellerAvator = view.findViewById(R.id.circleImageView_sellerAvator);
        textView_sellerName = view.findViewById(R.id.textView_sellerName);
        textView_todayTradeAmount = view.findViewById(R.id.textView_todayTradeAmount);
        textView_todayOrderCount = view.findViewById(R.id.textView_todayOrderCount);
        recyclerView_staffPermisions = view.findViewById(R.id.recyclerView_staffPermisions);
        // The list must exist before iniRecycler, which hands it to the adapter.
        permisionItems = new ArrayList<>();
        iniRecycler();
        imageView_back.setOnClickListener(this);
        imageView_setting.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Requests staff info with the session token; the fragment is passed as the StaffInfoView
        // whose getStaffInfoSuc and onFail methods handle the reply.
        staffPresenter.getStaffInfo(MyApplication.getInstance().getToken(), this);
    }

    private void iniRecycler() {
        staffPermisionAdapter = new StaffPermisionAdapter(R.layout.adapter_staff_permision, permisionItems);
        recyclerView_staffPermisions.setAdapter(staffPermisionAdapter);
        staffPermisionAdapter.setOnItemClickListener(this);
        // Three grid cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAttachActivity(), 3);
        recyclerView_staffPermisions.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;
            case R.id.imageView_setting:
                SellerSettingActivity.start(getAttachActivity());
                break;
        }
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = permisionItems.get(position).getType();
        if (type == QRCODE_PERMISION) {
            StaffQrcodeActivity.start(getAttachActivity());
        } else if (type == LEAGUER_PERMISION) {
            StaffLeaguerActivity.start(getAttachActivity());
        } else if (type == FINANCE_PERMISION) {
            StaffFinanceActivity.start(getAttachActivity());
        } else if (type == ACHIVEMENT_PERMISION) {
            StaffAchievementActivity.start(getAttachActivity());
        } else if (type == REFUND_PERMISION) {
            StaffRefundListActivity.start(getAttachActivity());
        }
    }

    @Override
    public void getStaffInfoSuc(StaffInfoBean staffInfoBean) {
        // A null bean changes nothing on screen.
        if (staffInfoBean != null) {
            GlideUtil.displayNetworkImage(getAttachActivity(), staffInfoBean.getHeadimgurl(), circleImageView_sellerAvator);
            textView_sellerName.setText(staffInfoBean.getMerchant().getMerchantName());
            // Appending "" turns the count into text before it reaches setText.
            textView_todayOrderCount.setText(staffInfoBean.getOrder_sum() + "");
            textView_todayTradeAmount.setText(staffInfoBean.getToday_profit());
            List<StaffPermisionItem> permisionItemList = staffInfoBean.getShopFunc();
            // If the shop function list is null, the old grid items stay; otherwise clear followed
            // by addAll replaces them and the adapter redraws.
            if (permisionItemList != null) {
                permisionItems.clear();
                permisionItems.addAll(permisionItemList);
                staffPermisionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }
}

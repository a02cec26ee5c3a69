/*
 * Lets the merchant pick one of four member card types from a fixed list, then opens
 * AddNewLeaguercardStep1Activity with the chosen type id. initView builds the list in code,
 * selects the first entry's id and binds the list to a RecyclerView. Tapping a row updates both
 * the adapter's selected position and selectType. The confirm button passes selectType on, or
 * shows an error toast when it is 0.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguercardTypeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardTypeBean;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ChooseLeaguercardTypeActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener{

    Button button_chooseOk;
    RecyclerView recyclerView_leaguerCardTypes;

    List<LeaguercardTypeBean> leaguercardTypeBeans;
    LeaguercardTypeAdapter leaguercardTypeAdapter;
    /**
     * Holds the chosen type id rather than the row position; 0 counts as nothing chosen.
     */
    int selectType;//默认是储值卡（2）

    public static void start(Context context) {
        Intent intent = new Intent(context, ChooseLeaguercardTypeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_choose_leaguercard_type;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("会员卡类型");

        leaguercardTypeBeans = new ArrayList<>();

        initData();

        button_chooseOk.setOnClickListener(this);

        // initData runs first, so the adapter starts with all four rows and needs no extra notify.
        initRecyclerView();
    }
    /**
     * Row order is 2, 1, 3, 4, so a row's position differs from its type id; each entry also
     * carries two icon resources.
     */
    private void initData() {
        leaguercardTypeBeans.add(new LeaguercardTypeBean(2,"储值卡","例：充1000最高送200，还可选择是否享受折扣", R.mipmap.czk_selected, R.mipmap.czk_unselect));
        leaguercardTypeBeans.add(new LeaguercardTypeBean(1,"折扣卡","例：享受8折优惠，还可设置领取折扣卡的条件", R.mipmap.zkk_selected, R.mipmap.zkk_unselect));
        leaguercardTypeBeans.add(new LeaguercardTypeBean(3,"次卡","洗车、休闲会所等适用，例：180元可洗车6次", R.mipmap.ck_selected, R.mipmap.ck_unselect));
        leaguercardTypeBeans.add(new LeaguercardTypeBean(4,"时效卡","网咖、健身房等适用，例：1800元/年", R.mipmap.sxk_selected, R.mipmap.sxk_unselect));

        selectType = leaguercardTypeBeans.get(0).getId();//默认是储值卡（2）
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_chooseOk:
                if(selectType == 0){
                    Toasty.error(ChooseLeaguercardTypeActivity.this, "请选择会员卡类型").show();
                }else{
                    //进入基本资料填写页面
                    AddNewLeaguercardStep1Activity.start(ChooseLeaguercardTypeActivity.this, selectType);
                }
                break;
        }
    }

    private void initRecyclerView() {
        leaguercardTypeAdapter = new LeaguercardTypeAdapter(R.layout.adapter_leaguercard_type, leaguercardTypeBeans);
        leaguercardTypeAdapter.setOnItemClickListener(this);
        recyclerView_leaguerCardTypes.setAdapter(leaguercardTypeAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView_leaguerCardTypes.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: tapping position 1 passes 1 to the adapter but sets selectType to that row's
        // id, also 1, while position 0 yields id 2.
        leaguercardTypeAdapter.setSelectPosition(position);
        selectType = leaguercardTypeBeans.get(position).getId();
    }
}

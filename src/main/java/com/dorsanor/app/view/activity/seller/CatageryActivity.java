/*
 * Lets the user pick a merchant category from a two-level list and hands the chosen second-level
 * item back to the caller. initView sets up two RecyclerViews backed by catagery1List and
 * catagery2List, then requests the category tree from MerchantPresenter behind a loading dialog.
 * On success, the first list holds the top entries and the second shows the children of entry 0.
 * Tapping a first-level row swaps in that row's children, and tapping a second-level row finishes
 * with RESULT_OK and the item under the extra catagery2. The adapters hold these two lists, so the
 * lists are cleared and refilled in place.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.Catagery1Adapter;
import com.dorsanor.app.adapter.seller.Catagery2Adapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.Catagery1;
import com.dorsanor.app.entity.merchant.Catagery2;
import com.dorsanor.app.entity.merchant.CatagerysBean;
import com.dorsanor.app.presenter.merchant.CatageryView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CatageryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        CatageryView{

    RecyclerView recyclerView_level1;
    RecyclerView recyclerView_level2;

    @Inject
    MerchantPresenter merchantPresenter;
    List<Catagery1> catagery1List;
    Catagery2 catagery2;
    List<Catagery2> catagery2List;

    Catagery1Adapter catagery1Adapter;
    Catagery2Adapter catagery2Adapter;


    /**
     * Uses startActivity, so no result is delivered to this caller; the setResult in onItemClick
     * reaches only a caller that launched for a result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CatageryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("商户分类");

        catagery2 = (Catagery2) getIntent().getSerializableExtra("catagery2");
        // The lists are created before the adapters so that both adapters keep these same
        // instances; later updates mutate them and then call notifyDataSetChanged.
        catagery1List = new ArrayList<>();
        catagery2List = new ArrayList<>();

        initCatagery1Recycler();
        initCatagery2Recycler();

        getCatagerys();
    }

    private void initCatagery1Recycler(){
        catagery1Adapter = new Catagery1Adapter(R.layout.catagery_level1, catagery1List);
        // Inflated against the recycler's parent for its layout params but not attached, and the
        // adapter shows it while its list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)recyclerView_level1.getParent(),false);
        catagery1Adapter.setEmptyView(emptyView);
        catagery1Adapter.setOnItemClickListener(this);
        recyclerView_level1.setAdapter(catagery1Adapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView_level1.setLayoutManager(layoutManager);
        recyclerView_level1.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }

    private void initCatagery2Recycler(){
        catagery2Adapter = new Catagery2Adapter(R.layout.catagery_level2, catagery2List);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)recyclerView_level2.getParent(),false);
        catagery2Adapter.setEmptyView(emptyView);
        // Both adapters report to this activity, and onItemClick tells them apart by adapter
        // class.
        catagery2Adapter.setOnItemClickListener(this);
        recyclerView_level2.setAdapter(catagery2Adapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView_level2.setLayoutManager(layoutManager);
        recyclerView_level2.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }

    private void getCatagerys() {

        // getCatagerysSuc and getCatagerysFail both dismiss this dialog, so every request must end
        // in one of them.
        DialogUtil.showLoadingDialog(this);

        merchantPresenter.getCatagerys(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_catagery;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter instanceof Catagery1Adapter){//一级框

            List<Catagery2> catagery2Lists = getCatagery2List(position);
            // A row whose children are null leaves the second list as it was, while an empty child
            // list clears it.
            if(catagery2Lists != null){
                catagery2List.clear();
                catagery2List.addAll(catagery2Lists);

                catagery2Adapter.notifyDataSetChanged();
            }

        }else if(adapter instanceof Catagery2Adapter){
            LogUtil.LogDebug(catagery2List.get(position).getCate_name());
            Intent intent = new Intent();
            // The caller reads the chosen item under catagery2, the same key initView reads from
            // the launch intent.
            intent.putExtra("catagery2", catagery2List.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    private List<Catagery2> getCatagery2List(int position) {
        // position comes from the first-level adapter, which draws on catagery1List, so a
        // non-empty list is the only check made.
        if(catagery1List != null && catagery1List.size() > 0){
            return catagery1List.get(position).getChild();
        }
        return null;
    }

    @Override
    public void getCatagerysSuc(CatagerysBean catagerysBean) {
        DialogUtil.dismissDialog();

        if( catagerysBean != null ){
            List<Catagery1> category_init = catagerysBean.getCategory_init();
            // A null or empty top level leaves both lists unchanged, so on first load the empty
            // views stay visible.
            if(category_init != null && category_init.size() > 0){
                catagery1List.clear();
                catagery1List.addAll(category_init);
                catagery1Adapter.notifyDataSetChanged();

                // Example: with three top entries, the second list shows entry 0's children until
                // another row is tapped. If entry 0 has no children, the second list keeps its
                // earlier contents.
                List<Catagery2> catagery2Lists = category_init.get(0).getChild();
                if(catagery2Lists != null && catagery2Lists.size() > 0){
                    catagery2List.clear();
                    catagery2List.addAll(catagery2Lists);

                    catagery2Adapter.notifyDataSetChanged();
                }

            }

        }
    }

    @Override
    public void getCatagerysFail(String msg) {
        // Only the dialog is dismissed; no message is shown and both lists keep their earlier
        // contents.
        DialogUtil.dismissDialog();
    }
}

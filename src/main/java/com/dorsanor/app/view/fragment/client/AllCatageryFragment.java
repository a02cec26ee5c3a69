/*
 * Shows second-level categories in a three-column grid and opens a product screen for the tapped
 * one. The categories arrive as a JSON array string in the fragment arguments. initView creates
 * catagery2List and builds the adapter on that same list. doBusiness later parses the JSON with
 * Gson and refills the list in place, so it expects initView to have run first. Clicks index into
 * the same list, so row positions and list positions always match.
 */
package com.dorsanor.app.view.fragment.client;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.SecondCatageryAdapter;
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.entity.merchant.Catagery2;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.activity.client.SecondCatageryProductActivity;

import java.util.ArrayList;
import java.util.List;

public class AllCatageryFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    RecyclerView recyclerView_catagerys;

    List<Catagery2> catagery2List;
    SecondCatageryAdapter secondCatageryAdapter;

    /**
     * The JSON text is stored under the "catagerys" key, which is the only argument doBusiness
     * reads.
     */
    public static AllCatageryFragment newInstance(String catagerys) {
        AllCatageryFragment fragment = new AllCatageryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catagerys", catagerys);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_all_catagerys;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        catagery2List = new ArrayList<>();
        recyclerView_catagerys = view.findViewById(R.id.recyclerView_catagerys);
        initCatageryRecyclerView();
    }

    @Override
    public void doBusiness(Context mContext) {
        // If TextUtil.isEmptyString reports the text as empty, nothing is parsed and the grid
        // keeps its empty list.
        String catagerys = getArguments().getString("catagerys");
        if(!TextUtil.isEmptyString(catagerys)){
            List<Catagery2> catagerysList = JsonConvert.parseJsonArrayWithGson(catagerys, new TypeToken<List<Catagery2>>(){}.getType());
            // A null parse result leaves the current rows untouched. Otherwise the list is cleared
            // before adding, so a repeated call replaces the rows instead of doubling them.
            if(catagerysList!=null){
                catagery2List.clear();
                catagery2List.addAll(catagerysList);
                // notifyDataSetChanged is enough here because the adapter holds catagery2List
                // itself, not a copy.
                secondCatageryAdapter.notifyDataSetChanged();
            }

        }
    }

    private void initCatageryRecyclerView(){
        // The adapter is given catagery2List directly, which is why doBusiness mutates that list
        // rather than assigning a new one.
        secondCatageryAdapter = new SecondCatageryAdapter(R.layout.adapter_second_catagery, catagery2List);
        secondCatageryAdapter.setOnItemClickListener(this);
        recyclerView_catagerys.setAdapter(secondCatageryAdapter);
        // The grid has three columns, so six categories fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAttachActivity(), 3);
        recyclerView_catagerys.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The numeric id is turned into a String by appending "" before it is passed as the second
        // argument.
        SecondCatageryProductActivity.start(getAttachActivity(), catagery2List.get(position).getCate_name(),
                catagery2List.get(position).getId()+"");

    }
}

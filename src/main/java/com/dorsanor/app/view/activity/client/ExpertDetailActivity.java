/*
 * Screen for an expert's detailed profile, with controls to edit the introduction, add a topic and
 * submit, and a list of topics. setMainLayout supplies the layout, injectActivity hands the
 * activity to the dagger component, and initView sets the title and sends taps on the three
 * controls to onClick, which switches on the tapped view's id. The class also takes the list-item
 * click role through BaseQuickAdapter's listener interface.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

/**
 * description:专家详情资料
 */

public class ExpertDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    //布局
    TextView textView_editIntroduce;
    TextView textView_addTopic;
    Button button_submit;
    RecyclerView recyclerView_topics;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_detail;
    }

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExpertDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The view fields used here are assigned by the binding before this runs, so they are
     * non-null.
     */
    @Override
    protected void initView() {
        setTitleLayout("详细资料");
        textView_editIntroduce.setOnClickListener(this);
        textView_addTopic.setOnClickListener(this);
        button_submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Branches on the id of the tapped control, matching the three listeners set in initView.
        switch (view.getId()){
            case R.id.textView_editIntroduce:
                break;

            case R.id.textView_addTopic:
                break;

            case R.id.button_submit:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }
}

/*
 * Lists the user's activation codes, lets them add codes up to a limit set by their level, and
 * copies a tapped code to the clipboard. initView builds the list and the pull-to-refresh
 * container, then asks ServerPresenter for the codes with the app token. The reply arrives through
 * the ServerActivationCodesView callbacks, where getServerActivationCodesSuc stores the level and
 * appends the codes to activationCodeEntityList, the list the adapter was built over. A pull-down
 * refresh clears that list after a delay and fetches again.
 */
package com.dorsanor.app.view.activity.server;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.ActivationCodeAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ActivationDataBean;
import com.dorsanor.app.presenter.server.ServerActivationCodesView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 激活码
 */
public class ActivationCodeActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, ServerActivationCodesView, SpringView.OnFreshListener {
    /**
     * Assigned by ActivationCodeActivity_ViewBinding rather than by findViewById; initView uses it
     * only to attach the click listener.
     */
    ImageView imageView_addActivationCode; //添加激活码
    private RecyclerView recyclerView_activationCodes;

    private ActivationCodeAdapter activationCodeAdapter;

    /**
     * Also assigned by the view binding; it wraps the list and reports pull-down refresh and
     * pull-up load to this activity.
     */
    SpringView springView_activationCodes;
    private List<ActivationDataBean.CodesBean> activationCodeEntityList;

    @Inject
    ServerPresenter serverPresenter;

    /**
     * Stays 0 until the server answers, and onClick adds codes only for levels 3 to 6, so taps
     * before the first reply do nothing.
     */
    private int level = 0;  //用户级别判断激活码

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivationCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_activation_code;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.activationCode));

        activationCodeEntityList = new ArrayList<>();

        recyclerView_activationCodes = (RecyclerView)findViewById(R.id.recyclerView_activationCodes);

        initRecycler();

        initSpringView();

        imageView_addActivationCode.setOnClickListener(this);

        // Runs last, after the adapter and listeners exist, so the success callback has a list and
        // adapter to update.
        getActivitionCodes();
    }

    /**
     * 初始化SpringView
     */
    private void initSpringView(){
        springView_activationCodes.setHeader(new DefaultHeader(this));
        springView_activationCodes.setFooter(new DefaultFooter(this));
        springView_activationCodes.setListener(this);
    }

    /**
     * 获取激活码
     */
    private void getActivitionCodes(){
        serverPresenter.getServerActivationCodes(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_addActivationCode:
                //add activation code;
                switch (level) {
                    // levels 3 to 5 may hold at most 3 codes
                    case 3:
                    case 4:
                    case 5:
                        // Example: a level 4 user with 2 codes listed gets a new one, while with 3
                        // listed the tip toast is shown. Levels outside 3 to 6, including the
                        // starting 0, match no case.
                        if (activationCodeEntityList.size() < 3) {
                            createNewActivationCode();
                        } else {
                            Toasty.info(this, getString(R.string.createCodeTip)).show();
                        }
                        break;
                    // Level 6 adds a code without any count check.
                    case 6:
                        createNewActivationCode();
                        break;
                }

                break;
        }
    }

    private void initRecycler(){
        activationCodeAdapter = new ActivationCodeAdapter(this, R.layout.adapter_activation_code, activationCodeEntityList);

        activationCodeAdapter.setOnItemChildClickListener(this);

        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it when it has no items.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)recyclerView_activationCodes.getParent(), false);

        activationCodeAdapter.setEmptyView(view);

        recyclerView_activationCodes.setAdapter(activationCodeAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView_activationCodes.setLayoutManager(layoutManager);

        recyclerView_activationCodes.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * Adds an entry on the device only, with active set to 0 and a fixed code string; no presenter
     * call is made.
     */
    private void createNewActivationCode(){
        ActivationDataBean.CodesBean codeEntity = new ActivationDataBean.CodesBean();
        codeEntity.setActive(0);
        codeEntity.setActiveCode("123456789852369");

        activationCodeAdapter.addData(codeEntity);
        activationCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes activationCodeEntityList directly, so that list must stay in step
        // with the rows the adapter shows.
        String activationCode = activationCodeEntityList.get(position).getActiveCode();
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        cmb.setText(activationCode);
        Toasty.success(this, "复制成功").show();
    }

    @Override
    public void creatNewActivationCodeSuc() {

    }

    @Override
    public void creatNewActivationCodeFail(String msg) {

    }

    @Override
    public void getServerActivationCodesSuc(ActivationDataBean activationDataBean) {
        // A null bean leaves both level and the list unchanged; an empty code list updates level
        // but leaves the list as it was.
        if(activationDataBean != null){
            level = activationDataBean.getLevel();
            if (activationDataBean.getCodes().size() > 0) {
                notifyDataChange(activationDataBean.getCodes());
            }
        }
    }

    private void notifyDataChange(List<ActivationDataBean.CodesBean> dataList) {
        // Appends instead of replacing, which is why onRefresh clears the list before fetching
        // again.
        activationCodeEntityList.addAll(dataList);
        activationCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getServerActivationCodesFail(String msg) {

    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms, then ends the refresh animation, clears the list and fetches again; the
        // new codes arrive through getServerActivationCodesSuc.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                springView_activationCodes.onFinishFreshAndLoad();
                activationCodeEntityList.clear();
                activationCodeAdapter.notifyDataSetChanged();
                getActivitionCodes();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // Nothing further is loaded; this only ends the pull-up animation.
        springView_activationCodes.onFinishFreshAndLoad();
    }
}

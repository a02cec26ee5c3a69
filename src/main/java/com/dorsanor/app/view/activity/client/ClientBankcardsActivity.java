/*
 * Lists the user's bank cards in a pull-to-refresh RecyclerView. bankcardBeanList is the adapter's
 * backing list, so it is cleared and refilled in place, followed by notifyDataSetChanged. Each
 * onResume calls onRefresh, which waits one second, empties the list and asks ClientPresenter for
 * the cards. getAllBankcardsSuc then replaces the list contents. Tapping a row opens the detail
 * screen, and the title's right icon opens AddBankcardActivity.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ClientBankcardAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientBankcardsBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.AllBankcardsView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientBankcardsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, TitleRightClickListener, SpringView.OnFreshListener, AllBankcardsView {

    @Inject
    ClientPresenter clientPresenter;

    RecyclerView recyclerView_bankcards;
    SpringView springView_bankcards;

    ClientBankcardAdapter clientBankcardAdapter;
    /**
     * Shared by reference with the adapter; assigning a new list object would leave the adapter
     * showing the old one.
     */
    List<ClientBankcardsBean.BankBean> bankcardBeanList;

    public static void start(Context context) {
        Intent intent = new Intent(context, ClientBankcardsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_bankcards;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.bankcard), R.mipmap.lnk_add, this);

        // Must exist before initRecyclerView hands it to the adapter.
        bankcardBeanList = new ArrayList<>();

        initRecyclerView();
        initSpringView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up cards added or unbound on the screens started from
        // here.
        onRefresh();
    }

    private void initRecyclerView() {
        clientBankcardAdapter = new ClientBankcardAdapter(R.layout.adapter_client_bankcard, bankcardBeanList);
        clientBankcardAdapter.setOnItemClickListener(this);

        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bankcards.getParent(), false);
        clientBankcardAdapter.setEmptyView(view);
        recyclerView_bankcards.setAdapter(clientBankcardAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_bankcards.setLayoutManager(linearLayoutManager);
    }

    private void initSpringView() {
        springView_bankcards.setListener(this);
        springView_bankcards.setHeader(new DefaultHeader(this));
    }

    private void getAllBankcards() {
        clientPresenter.getClientBankcards(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes bankcardBeanList directly, which holds because no header view is added
        // to the adapter here.
        ClientBankcardDetailActivity.start(this, bankcardBeanList.get(position));
    }

    @Override
    public void rightTitleClick() {
        AddBankcardActivity.start(this);
    }

    @Override
    public void onRefresh() {
        // After a 1000 ms delay the header is closed and the list emptied, and only then is the
        // request sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bankcards.onFinishFreshAndLoad();
                bankcardBeanList.clear();
                clientBankcardAdapter.notifyDataSetChanged();
                getAllBankcards();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void getAllBankcardsSuc(ClientBankcardsBean bankcardsBean) {
        // A null bean or a null bank list leaves the list as the refresh left it, which is empty.
        if (bankcardsBean != null) {
            List<ClientBankcardsBean.BankBean> banks = bankcardsBean.getBank();

            if (banks != null) {
                // Clearing again keeps a single copy if two replies arrive for overlapping
                // refreshes.
                bankcardBeanList.clear();
                bankcardBeanList.addAll(banks);
                clientBankcardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {

    }
}

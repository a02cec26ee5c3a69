/*
 * Shows a paged, pull-to-refresh list of the client's cards fetched through ClientPresenter.
 * initView sets up the SpringView and the RecyclerView and then starts a refresh. Refresh and
 * load-more each wait one second and then request page currenPage, and results come back through
 * the ClientLeaguercardsView callbacks getClientLeaguercardsSuc and onFail. The adapter holds the
 * same leaguerCards list that refresh clears and a successful response appends to, so
 * notifyDataSetChanged is enough to redraw. currenPage and maxPage together decide whether
 * load-more sends a request.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ClientLeaguercardAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientLeaguercardBean;
import com.dorsanor.app.entity.client.ClientLeaguercardsBean;
import com.dorsanor.app.presenter.client.ClientLeaguercardsView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientMyLeaguercardActivity extends BaseActivity implements SpringView.OnFreshListener, ClientLeaguercardsView {
	/**
	 * The page number sent to the server starts at 1; load-more raises it and onFail steps it
	 * back.
	 */
	private int currenPage = 1;

	@BindView(R.id.springView_cards)
	SpringView springView_cards;
	@BindView(R.id.recyclerView_cards)
	RecyclerView recyclerView_cards;
	private List<ClientLeaguercardBean> leaguerCards;
	private ClientLeaguercardAdapter clientLeaguercardAdapter;
	@Inject
	ClientPresenter clientPresenter;
	/**
	 * The last page reported by the server stays 0 until the first successful response, so a
	 * load-more before that shows the no-more-data message, since 1 < 0 is false.
	 */
	private int maxPage;

	public static void start(Context context) {
		Intent starter = new Intent(context, ClientMyLeaguercardActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected int setMainLayout() {
		return R.layout.activity_client_my_leaguercards;
	}

	@Override
	protected void injectActivity(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}

	@Override
	protected void initView() {
		setTitleLayout("卡包");
		leaguerCards = new ArrayList<>();

		initSpringView();
		initRecycler();
		// Calling onRefresh directly runs the first fetch with the same one-second delay and
		// loading dialog as a pull-down.
		onRefresh();
	}

	private void initSpringView() {
		springView_cards.setListener(this);
		springView_cards.setHeader(new DefaultHeader(this));
		springView_cards.setFooter(new DefaultFooter(this));
	}

	private void initRecycler() {
		// The adapter is given the leaguerCards list itself, so later clear and addAll calls on
		// that list change what it shows.
		clientLeaguercardAdapter = new ClientLeaguercardAdapter(R.layout.adapter_client_leaguercard, leaguerCards);
		// The view is inflated against the recycler's parent with attachToRoot false, so its
		// layout params fit that parent without attaching it there.
		View inflate = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_cards.getParent(), false);
		clientLeaguercardAdapter.setEmptyView(inflate);
		recyclerView_cards.setAdapter(clientLeaguercardAdapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView_cards.setLayoutManager(linearLayoutManager);
		recyclerView_cards.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.shallowWhite)));
	}

	private void getCards() {
		// The page goes out as a string, so page 3 is sent as "3".
		clientPresenter.getClientLeaguercards(MyApplication.getInstance().getToken(),currenPage+"",this);
	}

	//刷新
	@Override
	public void onRefresh() {
		DialogUtil.showLoadingDialog(this);
		// The Handler is created on the main thread, so the delayed block also runs there and may
		// touch views and the list.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				springView_cards.onFinishFreshAndLoad();
				// The list is emptied before page 1 is requested, so fresh results are not
				// appended after the old items.
				leaguerCards.clear();
				clientLeaguercardAdapter.notifyDataSetChanged();
				currenPage = 1;
				getCards();
			}
		}, 1000);
	}

	//加载
	@Override
	public void onLoadmore() {
		DialogUtil.showLoadingDialog(this);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				springView_cards.onFinishFreshAndLoad();
				// With maxPage 3, the first two load-mores request pages 2 and 3, and the third
				// shows the no-more-data message.
				if (currenPage < maxPage) {
					currenPage = currenPage + 1;
					getCards();
				} else {
					// No request is made on this branch to close the dialog shown above, so it is
					// dismissed here.
					DialogUtil.dismissDialog();
					Toasty.error(ClientMyLeaguercardActivity.this, getString(R.string.no_more_data)).show();
				}

			}
		}, 1000);
	}

	//获取卡包
	@Override
	public void getClientLeaguercardsSuc(ClientLeaguercardsBean data) {
		DialogUtil.dismissDialog();
		// A null body or card list leaves the list as it was, though the dialog is still closed.
		// maxPage updates whenever data is present.
		if (data!=null){
			maxPage = data.getMaxPage();
			List<ClientLeaguercardBean> card_list = data.getCard_list();
			if (card_list!=null){
				leaguerCards.addAll(card_list);
				clientLeaguercardAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onFail(String errorCode) {
		// Closes the dialog and steps back the page of a failed load-more; items already shown are kept.
		DialogUtil.dismissDialog();
		// Page 1 is never decremented, so currenPage stays at least 1. A failed load of page 3
		// sets it back to 2, so the next load-more asks for page 3 again.
		if (currenPage > 1) {
			currenPage = currenPage - 1;
		}
	}
}

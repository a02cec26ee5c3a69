/*
 * Shows a merchant's member statistics: today's new members, the total, and count and money
 * figures for four kinds of card. initView sets the title and asks MerchantPresenter for the
 * statistics with the current token, passing this activity as the callback.
 * getLeaguerStatisticsSuc hands a non-null result to setData, which writes each figure into its
 * TextView. SellerLeaguersStatisticsActivity_ViewBinding assigns the views.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.SellerLeaguerStatisticsBean;
import com.dorsanor.app.presenter.merchant.LeaguerStatisticsView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class SellerLeaguersStatisticsActivity extends BaseActivity implements LeaguerStatisticsView {
    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SellerLeaguersStatisticsActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguers_statistics;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * setData writes into these views, so they must be bound before a statistics response arrives.
     */
    TextView textView_todayIncrese;
    TextView textView_vipAmount;

    TextView textView_discountCardNumber;
    TextView textView_discountCardConsumption;

    TextView textView_storevalueCardNumber;
    TextView textView_storevalueCardChargeAmount;
    TextView textView_storevalueCardConsumption;

    TextView textView_timelimiteCardNumber;
    TextView textView_timelimiteCardChargeAmount;

    TextView textView_timeCardNumber;
    TextView textView_timeCardChargeAmount;

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.leaguerStatistics));
        getData();
    }

    private void getData() {
        // Only one request is made per launch; nothing here reloads the figures.
        merchantPresenter.getSellerLeaguerStatistics(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getLeaguerStatisticsSuc(SellerLeaguerStatisticsBean sellerLeaguerStatisticsBean) {
        // A null result leaves every view with its layout text.
        if (sellerLeaguerStatisticsBean != null) {
            setData(sellerLeaguerStatisticsBean);
        }
    }

    private void setData(SellerLeaguerStatisticsBean sellerLeaguerStatisticsBean) {
        // Appending an empty string turns each number into text. setText with a bare int would be
        // read as a string resource id.
        textView_todayIncrese.setText(sellerLeaguerStatisticsBean.getTodayCount() + "");
        textView_vipAmount.setText(sellerLeaguerStatisticsBean.getAllCount() + "");
        List<SellerLeaguerStatisticsBean.CardBean> cardBeanList = sellerLeaguerStatisticsBean.getCard();
        // A null or empty card list leaves all card views unchanged.
        if (cardBeanList != null && cardBeanList.size() > 0) {
            for (SellerLeaguerStatisticsBean.CardBean cardBean : cardBeanList) {
                // cardType picks the views: 1 fills discount, 2 stored-value, 3 the timeCard
                // views, and 4 the timelimiteCard views. Other values are skipped. If two entries
                // share a type, the later one overwrites the earlier.
                int cardType = cardBean.getCardType();
                if (cardType == 1) {
                    textView_discountCardNumber.setText(cardBean.getCardcount() + "");
                    // Money values are shown as "¥ " followed by the value's string form.
                    textView_discountCardConsumption.setText("¥ " + cardBean.getConsumption());
                } else if (cardType == 2) {
                    textView_storevalueCardNumber.setText(cardBean.getCardcount() + "");
                    textView_storevalueCardConsumption.setText("¥ " + cardBean.getConsumption());
                    textView_storevalueCardChargeAmount.setText("¥ " + cardBean.getSumrechargemoney());
                } else if (cardType == 3) {
                    textView_timeCardNumber.setText(cardBean.getCardcount()+"");
                    textView_timeCardChargeAmount.setText("¥ " + cardBean.getSumrechargemoney());
                } else if (cardType == 4) {
                    textView_timelimiteCardNumber.setText(cardBean.getCardcount()+"");
                    textView_timelimiteCardChargeAmount.setText("¥ " + cardBean.getSumrechargemoney());
                }
            }
        }
    }

    /**
     * Failures are not shown, and the views keep their current text.
     */
    @Override
    public void getLeaguerStatisticsFail(String msg) {

    }
}

/*
 * Shows one order's details together with its evaluation state. initView reads the order id and
 * step extras and asks the injected ClientPresenter for the details with the user's token. The
 * presenter calls back getDajianDetailSuc or onFail. The success callback fills the fields and
 * then uses the user's role ("launch" or "join") and the order status to choose between an
 * evaluate button and the evaluation already given. The button works only after details have
 * loaded, and it opens EvaluateDajianActivity with the order id, join uid and purpose.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DajianDetailView;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * 访客/点击者打分
 */
public class DajianEvaluateStateActivity extends BaseActivity implements View.OnClickListener, DajianDetailView {
    /**
     * Set through activityComponent.inject; it must be non-null by the time getDajianDetail runs.
     */
    @Inject
    ClientPresenter clientPresenter;
    CircleImageView circleImageView_pionterAvator;
    TextView textView_pointerName;
    TextView textView_dajianOrderNumber;
    EditText editText_dajianDestination;
    EditText editText_dateTime;
    EditText editText_selectAddress;
    EditText editText_dajianPrice;
    TextView textView_dajianPointTime;
    TextView textView_dajianPayTime;
    TextView textView_dajianConfirmTime;
    TextView textView_statueMsg;
    Button button_goToEvaluate;
    LinearLayout linearLayout_evaluation;
    RatingBar ratingBar_score;
    TextView textView_evaluation;
    private String orderId;
    /**
     * Stays null until the first successful callback; onClick checks it.
     */
    private DajianDetailBean dajianDetailBean;
    /**
     * Sent to the presenter as a string, and is 0 when the extra is absent.
     */
    private int step;

    public static void start(Context context, String orderId, int step) {
        Intent intent = new Intent(context, DajianEvaluateStateActivity.class);
        intent.putExtra("dajianId", orderId);
        intent.putExtra("step", step);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_evaluate_state;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.evaluate));
        orderId = getIntent().getStringExtra("dajianId");
        step = getIntent().getIntExtra("step", 0);
        button_goToEvaluate.setOnClickListener(this);
        getDajianDetail();
    }

    private void getDajianDetail() {
        // step + "" turns the int into text, so 2 is sent as "2".
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(), orderId, step + "", this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until details have arrived, since the button needs the order data.
        if (dajianDetailBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.button_goToEvaluate:
                // join_uid is turned into a string by concatenation with "".
                EvaluateDajianActivity.start(this, dajianDetailBean.getDetail().getOrderid(), dajianDetailBean.getDetail().getJoin_uid() + "", dajianDetailBean.getDetail().getPurpose());
                break;
        }
    }

    /**
     * Failures are ignored: no message is shown, and the views keep their layout state.
     */
    @Override
    public void onFail(String failMsg) {

    }

    @Override
    public void getDajianDetailSuc(DajianDetailBean dajianDetailBean) {
        if (dajianDetailBean != null) {
            this.dajianDetailBean = dajianDetailBean;
            editText_dajianDestination.setText(dajianDetailBean.getDetail().getPurpose());
            // Times are multiplied by 1000L to get milliseconds. The long literal makes the
            // product a long, because 2,000,000,000 * 1000 would overflow an int.
            editText_dateTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getMeet_time() * 1000L));
            editText_selectAddress.setText(dajianDetailBean.getDetail().getPlace());
            editText_dajianPrice.setText(dajianDetailBean.getDetail().getPrice());
            GlideUtil.displayNetworkImage(this, dajianDetailBean.getDetail().getHeadimg(), circleImageView_pionterAvator);
            textView_pointerName.setText(dajianDetailBean.getDetail().getName());
            textView_dajianOrderNumber.setText(dajianDetailBean.getDetail().getOrderid());
            textView_dajianPointTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getCreate_time() * 1000L));
            textView_statueMsg.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
            textView_dajianConfirmTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getConfirm_time() * 1000L));
            textView_dajianPayTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getPay_time() * 1000L));
            int statue = dajianDetailBean.getDetail().getStatus();
            //已完成的订单可评价
            String identify = dajianDetailBean.getIdentity();
            // For the "launch" role, status 2 (completed) shows the button and status 3
            // (evaluated) shows the given evaluation. Other statuses leave visibility as in the
            // layout.
            if (identify.equals("launch")) {
                //点击者
                if (statue == 2) {
                    //已完成
                    linearLayout_evaluation.setVisibility(View.GONE);
                    button_goToEvaluate.setVisibility(View.VISIBLE);
                } else if (statue == 3) {
                    //已评价
                    button_goToEvaluate.setVisibility(View.GONE);
                    setEvaluation(dajianDetailBean.getStatus_msg());
                }
            } else if (identify.equals("join")) {
                // The "join" role never gets the button and can only view an evaluation.
                button_goToEvaluate.setVisibility(View.GONE);
                //接受者，显示已评价信息
                if(statue==2){
                    linearLayout_evaluation.setVisibility(View.GONE);
                }else if (statue == 3) {

                    setEvaluation(dajianDetailBean.getStatus_msg());
                }

            }

        }
    }

    /**
     * Makes the evaluation panel visible. When no comment is present, the rating and text keep
     * their earlier values.
     */
    private void setEvaluation(DajianDetailBean.StatusMsgBean statusMsg) {
        linearLayout_evaluation.setVisibility(View.VISIBLE);
        DajianDetailBean.StatusMsgBean.Evaluation evaluation = statusMsg.getComment();
        if (evaluation != null) {
            ratingBar_score.setRating(evaluation.getSkill());
            textView_evaluation.setText(evaluation.getTag_name());
        }
    }
}

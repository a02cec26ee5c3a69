/*
 * Acts as a loading screen that sends an order to the page for its current step. It reads the
 * order id and expected step from the Intent, spins imageView_loading and asks ClientPresenter for
 * the order detail. Whatever the answer, the callbacks stop the spinner and finish this activity.
 * One of four step pages opens only when the server's step matches the requested one.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.DajianDetailView;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.client.ComfirmDajianActivity;
import com.dorsanor.app.view.activity.client.DajianEvaluateStateActivity;
import com.dorsanor.app.view.activity.client.DajianPayStateActivity;
import com.dorsanor.app.view.activity.client.DajianServiceStateActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class DajianDetailActivity extends BaseActivity implements DajianDetailView{
  @Inject
  ClientPresenter clientPresenter;

  /**
   * Assigned by DajianDetailActivity_ViewBinding.
   */
  ImageView imageView_loading;
  private int step;
  private String orderId;
  /**
   * step is the stage the caller expects; getDajianDetailSuc opens a page only if the server
   * reports the same step.
   */
  public static void start(Context context, String orderId, int step) {
    Intent intent = new Intent(context, DajianDetailActivity.class);
    intent.putExtra("dajianId", orderId);
    intent.putExtra("step", step);
    context.startActivity(intent);
  }
  @Override
  protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void initView() {
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
    LinearInterpolator lin = new LinearInterpolator();
    animation.setInterpolator(lin);
    // Replaces the duration from rotate_anim with 500 ms and uses a linear rate so the spin stays
    // even.
    animation.setDuration(500);
    imageView_loading.startAnimation(animation);//设置开始动画
    orderId = getIntent().getStringExtra("dajianId");
    // A missing step extra becomes 0, which no branch below routes.
    step = getIntent().getIntExtra("step",0);
    // Without an order id, no request is made; the screen shows an error and closes at once.
    if (null!=orderId){
      getDajianDetail(orderId,step);
    }else{
      Toasty.error(DajianDetailActivity.this, "订单状态错误").show();
      imageView_loading.clearAnimation();
      finish();
    }
  }
  @Override
  protected int setMainLayout() {
    return R.layout.activity_dajian_detail;
  }
  private void getDajianDetail(String orderId,int step) {
    // The step is sent as a decimal string, so 3 becomes "3".
    clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(),orderId,""+step,this);
  }

  @Override
  public void getDajianDetailSuc(DajianDetailBean bean) {
    if (null!=bean){
      // This local step shadows the field, so the comparison below is the server's step against
      // the requested one.
      int step = bean.getDetail().getStep();
      // Example: started with step 3 and the detail reports 3, DajianPayStateActivity opens; if it
      // reports 4, only the error toast shows. Matching steps outside 2 to 5 open nothing.
      if (step==this.step){
        if (step==2){
          ComfirmDajianActivity.start(this,orderId, step);
        }else if (step==3){
          DajianPayStateActivity.start(this,orderId, step);
        }else if (step==4){
          DajianServiceStateActivity.start(this,orderId, step);
        }else if (step==5){
          DajianEvaluateStateActivity.start(this,orderId, step);
        }
      }else{
        Toasty.error(DajianDetailActivity.this, "订单状态错误").show();
      }
    }
    // Reached for null, matching and mismatched results alike, so this screen never stays open
    // after a successful reply.
    imageView_loading.clearAnimation();
    finish();
  }

  @Override
  public void onFail(String msg) {
    // On failure no toast is shown; the spinner stops and the screen simply closes.
    imageView_loading.clearAnimation();
    finish();
  }
}

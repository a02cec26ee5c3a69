/*
 * Shows the daily sign-in screen. On start it configures the ad banner, then asks ClientPresenter
 * for the current sign-in state using the saved token, and the presenter answers through
 * getSignInSuc or onFail. getSignInSuc fills in the avatar, name, streak and score, marks the
 * progress icons, sets the button state and loads ads into the banner. Tapping the button calls
 * getSignNow, and its result arrives in getSignSuc, which refreshes the streak and disables the
 * button. The view fields are filled in by SignInActivity_ViewBinding and the presenter by
 * SignInActivity_MembersInjector.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.SignInBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.SignInView;
import com.dorsanor.app.utils.GlideImageLoader;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.MsgView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//  签到
public class SignInActivity extends BaseActivity implements SignInView {
    ImageView img;
    TextView nick_name;
    TextView sign_in_num;
    MsgView sign_score;
    LinearLayout sign_ll;
    /**
     * Sign-in button. Its clickable flag and grey or red background show whether today's sign-in
     * is already done, and taps reach onClick through the view binding.
     */
    MsgView sign_in;
    @Inject
    ClientPresenter clientPresenter;
    Banner banner;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_sign_in;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("签到");
        // Banner style, loader and timing are set here, so playBanner later only has to supply
        // images and start it.
        initBanner();
        getData();
    }

    private void getData() {
        // The result comes back through getSignInSuc on success or onFail on failure.
        clientPresenter.getSign(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getSignInSuc(final SignInBean signInBean) {
        //  载入头像
        GlideUtil.displayNetworkImage(context, signInBean.getInfo().getHeadimgurl(), img);
        nick_name.setText(signInBean.getInfo().getName());
        sign_in_num.setText("连续签到" + signInBean.getInfo().getSign_day() + "天");
        sign_score.setText("积分: " + signInBean.getInfo().getSign_score());
        // The streak is counted within a cycle of seven days. A 9-day streak gives 2, so the first
        // two children of sign_ll get the selected icon; a multiple of seven marks none.
        int sign = signInBean.getInfo().getSign_day() % 7;
        for (int i = 0; i < sign; i++) {
            ((ImageView) sign_ll.getChildAt(i)).setImageResource(R.mipmap.sign_select);
        }
        // If today is already signed, the button is disabled and grey; otherwise it is enabled and
        // red, so onClick can submit.
        if (signInBean.isIf_today_sign()) {
            sign_in.setClickable(false);
            sign_in.setBackgroundColor(Color.parseColor("#aeaeae"));
            sign_in.setText("明天继续领奖励");
        } else {
            sign_in.setClickable(true);
            sign_in.setBackgroundColor(Color.parseColor("#ff0000"));
            sign_in.setText("签到领今日奖励");
        }
        //  设置广告
        final List<SignInBean.AdvertBean> advert = signInBean.getAdvert();
        // A null or empty ad list leaves the banner with no images and no click listener.
        if (advert != null && advert.size() > 0) {
            List<String> urlList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            // URLs and titles are added in the same order as advert, so a banner position indexes
            // straight back into advert in the click handler below.
            for (SignInBean.AdvertBean advertBean : advert) {
                urlList.add(advertBean.getImg());
                titleList.add(advertBean.getDesc());
            }
            playBanner(urlList, titleList);
            /**
             * 设置广告点击事件
             */
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent(context, RongWebviewActivity.class);
                    // Opens the tapped ad's href in the web view screen.
                    intent.putExtra("url", advert.get(position).getHref());
                    startActivity(intent);
                }
            });
        }


    }

    private void initBanner() {
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置切换动画
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        // Auto-play interval in milliseconds, so each slide stays for five seconds.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
    }

    private void playBanner(List<String> urlList, List<String> titleList) {
        banner.setImages(urlList);
        banner.setBannerTitles(titleList);
        banner.start();
    }


    @Override
    public void getSignSuc(SignInBean signInBean) {
        int sign = signInBean.getInfo().getSign_day();
        sign_in_num.setText("连续签到" + sign + "天");
        sign_score.setText("积分: " + signInBean.getInfo().getSign_score());
        int signs = sign % 7;
        for (int i = 0; i < signs; i++) {
            ((ImageView) sign_ll.getChildAt(i)).setImageResource(R.mipmap.sign_select);
        }
        // A remainder of zero means the streak has just completed a seven-day cycle, for example
        // day 14, so the toast also reports the sign_money reward.
        if (signs == 0) {
            Toasty.info(context, "签到成功,获得" + signInBean.getInfo().getSign_money() + "元").show();
        } else {
            Toasty.info(context, "签到成功").show();
        }
        // Disables the button the same way as the already-signed branch of getSignInSuc, so a
        // second submission today is blocked in the UI.
        sign_in.setClickable(false);
        sign_in.setBackgroundColor(Color.parseColor("#aeaeae"));
        sign_in.setText("明天继续领奖励");
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(context, msg).show();
    }

    /**
     * Bound to the sign_in view by SignInActivity_ViewBinding. Only that id triggers getSignNow,
     * whose reply lands in getSignSuc or onFail.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sign_in) {
            clientPresenter.getSignNow(MyApplication.getInstance().getToken(), this);
        }
    }
}

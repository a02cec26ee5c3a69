/*
 * Decides where the app goes after launch. On the first run it shows four guide images in a
 * swipe-only banner and routes once the last page is reached; a preference tracks this and is
 * cleared straight away. On later runs it routes at once. Users without a saved token go to
 * StartLoginActivity. Users with one go through LoginPresenter.getAccountInfo, whose success or
 * failure callback refreshes stored account data where available and opens MainActivity.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.utils.GlideImageLoader;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 启动页面
 */

public class StartPageActivity extends BaseActivity implements AccountView, ViewPager.OnPageChangeListener {
    Banner banner;
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Read from the isFirst preference in initView, and true when that preference has never been
     * written.
     */
    private boolean isFirst;
    /**
     * Saved login token from the USER_INFO preferences; an empty value means there is no session.
     */
    private String token;
    private List<Integer> images;
    /**
     * Set when the last guide page is reached, so routing happens only once even though
     * onPageScrolled fires repeatedly during a swipe.
     */
    private boolean guideFinished;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_page;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, StartPageActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        //  初始化
        images = new ArrayList<>();
        // Banner setup comes before the first-run check, so the page listener is in place before
        // the guide images are loaded.
        initBanner();
        isFirst = (boolean) ToolSp.get(this, "isFirst", "isFirst", true);
        token = (String) ToolSp.get(this, CommonConstan.USER_INFO, "token", "");
        LogUtil.LogDebug("thread=" + Thread.currentThread().getName() + "isFirst:" + isFirst);
        if (isFirst) {
            // The flag is cleared before the guide is shown, so a user who quits partway through
            // skips the guide on the next launch.
            ToolSp.put(this, "isFirst", "isFirst", false);
            initData();
        } else {
            ToolSp.put(this, "isFirst", "isFirst", false);
            startActivity();
        }
    }


    private void initBanner() {
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setViewPagerIsScroll(true);
        banner.setOnPageChangeListener(this);
        //设置切换动画
        banner.setBannerAnimation(Transformer.DepthPage);
        // Auto-play is off, so the guide only advances when the user swipes.
        banner.isAutoPlay(false);

        banner.setDelayTime(3000);

    }

    private void playBanner(List<Integer> images) {
        banner.setImages(images);
        banner.start();
    }

    private void startActivity() {
        LogUtil.LogDebug("startActivity token=" + token);
        // An empty token means there is no stored session, so login is required.
        if (TextUtil.isEmptyString(token)) {
            //    去登录页
            StartLoginActivity.start(this);
            finish();
        } else {
            //    去主页
            try {
                // The stored token is made current in the application before its account info is
                // requested.
                MyApplication.getInstance().saveToken(token);
                loginPresenter.getAccountInfo(token, this);
                // MainActivity is started by the account request callbacks below.
            } catch (Exception e) {
                // If the request cannot be issued, MainActivity opens directly.
                MainActivity.start(this);
            }
        }
    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        if (accountBean != null) {
            MyApplication.getInstance().saveData(accountBean);
            // Stores the fresh token and Rong token returned by the server, in both the
            // application and USER_INFO, replacing the values read at startup.
            MyApplication.getInstance().saveToken(accountBean.getUtoken());
            MyApplication.getInstance().saveRongyunToken(accountBean.getRong_token());
            ToolSp.put(this, CommonConstan.USER_INFO, "token", accountBean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", accountBean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", accountBean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", accountBean.getMemberInfo().getHeadimgurl());
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", accountBean.getRong_token());
        }
        MainActivity.start(this);
        finish();
    }

    @Override
    public void getAccountInfoFail(String message) {
        // On failure the error is shown, but the user still goes to MainActivity with whatever
        // token was saved earlier.
        Toasty.error(this, message).show();
        MainActivity.start(this);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With four guide images the last index is 3, and the first scroll event reported at that
        // position routes the user.
        if (position == images.size() - 1 && !guideFinished) {
            guideFinished = true;
            //  引导页结束，进入下一页面
            startActivity();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initData() {
        LayoutInflater.from(this);
        // Guide pages in display order; their count sets the last index that onPageScrolled waits
        // for.
        images.add(R.mipmap.guide_image1);
        images.add(R.mipmap.guide_image2);
        images.add(R.mipmap.guide_image3);
        images.add(R.mipmap.guide_image4);
        playBanner(images);
    }


}

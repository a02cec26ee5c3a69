/*
 * Shows a role's introduction text and up to three introduction images, and opens
 * ImageDisplayActivity on a tapped image. initView reads a RoleInfoBean from the intent, loads
 * each non-empty image URL into its view, appends that URL to imageUrls in view order, and hides
 * the views whose URL is empty. onClick then turns the tapped view into a start index within
 * imageUrls by counting the visible views before it.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.RoleInfoBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.ImageDisplayActivity;

import java.util.ArrayList;

public class IntroduceDetailActivity extends BaseActivity implements View.OnClickListener {

    TextView textView_introduce;
    SimpleDraweeView imageView_introduceImage1;
    SimpleDraweeView imageView_introduceImage2;
    SimpleDraweeView imageView_introduceImage3;

    RoleInfoBean roleInfoBean;
    /**
     * Holds only the non-empty URLs, in view order. When an earlier image is hidden, a URL's index
     * in this list is lower than its view number.
     */
    ArrayList<String> imageUrls;

    public static void start(Context context, RoleInfoBean roleInfoBean) {
        Intent intent = new Intent(context, IntroduceDetailActivity.class);
        intent.putExtra("roleInfo", roleInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_introduce_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("个人介绍");

        // Created before the bean check, so the list exists, though empty, even when no
        // RoleInfoBean was passed.
        imageUrls = new ArrayList<>();
        imageView_introduceImage1.setOnClickListener(this);
        imageView_introduceImage2.setOnClickListener(this);
        imageView_introduceImage3.setOnClickListener(this);

        roleInfoBean = (RoleInfoBean) getIntent().getSerializableExtra("roleInfo");
        if (roleInfoBean != null) {

            textView_introduce.setText(roleInfoBean.getIntroduction());

            String introdch1 = roleInfoBean.getIntroduction_img1();
            String introdch2 = roleInfoBean.getIntroduction_img2();
            String introdch3 = roleInfoBean.getIntroduction_img3();

            // Hiding a view with no URL keeps view visibility in step with imageUrls, which the
            // click indices in onClick rely on.
            if (!TextUtil.isEmptyString(introdch1)) {//有介绍图
                GlideUtil.displayNetworkImage(IntroduceDetailActivity.this,introdch1, imageView_introduceImage1);
                imageUrls.add(introdch1);
            }else {
                imageView_introduceImage1.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(introdch2)) {//有介绍图
                GlideUtil.displayNetworkImage(IntroduceDetailActivity.this,introdch2, imageView_introduceImage2);
                imageUrls.add(introdch2);
            }else {
                imageView_introduceImage2.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmptyString(introdch3)) {//有介绍图
                GlideUtil.displayNetworkImage(IntroduceDetailActivity.this, introdch3, imageView_introduceImage3);
                imageUrls.add(introdch3);
            }else {
                imageView_introduceImage3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_introduceImage1://点击介绍图1
                // Each view passes its start position into imageUrls, counting only the visible views before it.
                ImageDisplayActivity.start(this, imageUrls, 0);
                break;
            case R.id.imageView_introduceImage2://点击介绍图2
                // If image 1 had no URL it is GONE, and this gives 0; otherwise it gives 1.
                ImageDisplayActivity.start(this, imageUrls, visibleCount(imageView_introduceImage1));
                break;
            case R.id.imageView_introduceImage3://点击介绍图3
                // Example: image 1 hidden and image 2 shown gives the list [url2, url3], and 0 + 1
                // = 1 picks url3.
                ImageDisplayActivity.start(this, imageUrls, visibleCount(imageView_introduceImage1) + visibleCount(imageView_introduceImage2));
                break;
        }
    }

    /**
     * Returns 1 only for VISIBLE. GONE, the only other state set here, and INVISIBLE both return
     * 0.
     */
    private static int visibleCount(View view) {
        return view.getVisibility() == View.VISIBLE ? 1 : 0;
    }

}

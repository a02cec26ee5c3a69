/*
 * Lets a user choose between a free and a VIP seller plan and then activate it. A two-page
 * ViewPager and a radio group are kept in step through the type field, which also sets the action
 * button's label and background. The button opens a reused ActiveSellerDialog, and its
 * onActiveSeller callback sends the entered text and the user's token to MerchantPresenter. Either
 * success callback opens JinjianStep1Activity, and onFail shows the message in an error toast.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.ViewPagerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.listener.ActiveListener;
import com.dorsanor.app.presenter.merchant.ActiveSellerView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ActiveSellerDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class ActiveSellerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener,
        ActiveListener, View.OnClickListener,ActiveSellerView {

    @BindView(R.id.noScrollViewPager)
    ViewPager noScrollViewPager;
    @BindView(R.id.radioGroup_sellerType)
    RadioGroup radioGroup_sellerType;
    @BindView(R.id.radioButton_free)
    RadioButton radioButton_free;
    @BindView(R.id.radioButton_vip)
    RadioButton radioButton_vip;
    @BindView(R.id.button_inputId)
    Button button_inputId;
    ViewPagerAdapter viewPagerAdapter;
    List<View> views;
    private ActiveSellerDialog activeSellerDialog;

    /**
     * 0: free seller, 1: VIP seller
     */
    private int type = 0;

    /**
     * These two links sit inside the inflated pager pages rather than the activity layout, so
     * initViews looks them up instead of BindView.
     */
    TextView textView_checkFreeAllFunctions, textView_checkVipAllFunctions;

    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActiveSellerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_active_seller;
    }

    @Override
    protected void initView() {
        // Order matters: initViews must fill views and the two link fields before initPager builds
        // the adapter from that list and before the click listeners below are attached.
        setTitleLayout("好麦通商户中心");
        initViews();
        initPager();
        setText();
        radioGroup_sellerType.setOnCheckedChangeListener(this);
        textView_checkFreeAllFunctions.setOnClickListener(this);
        textView_checkVipAllFunctions.setOnClickListener(this);
        button_inputId.setOnClickListener(this);
    }

    private void initViews() {
        views = new ArrayList<>();
        // Index 0 of views is the free page and index 1 is the VIP page, and both onPageSelected
        // and onCheckedChanged rely on that order.
        View view_free = LayoutInflater.from(this).inflate(R.layout.fragment_free_seller, null);
        View view_vip = LayoutInflater.from(this).inflate(R.layout.fragment_vip_seller, null);
        textView_checkFreeAllFunctions = view_free.findViewById(R.id.textView_checkFreeAllFunctions);
        textView_checkVipAllFunctions = view_vip.findViewById(R.id.textView_checkVipAllFunctions);
        views.add(view_free);
        views.add(view_vip);
    }

    private void initPager() {
        viewPagerAdapter = new ViewPagerAdapter(views);
        noScrollViewPager.setPageMargin(30);//设置两个页面的间距
        // A limit of 3 is more than the two pages, so once both pages are created the pager keeps
        // both.
        noScrollViewPager.setOffscreenPageLimit(3);
        noScrollViewPager.setAdapter(viewPagerAdapter);
        noScrollViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Swiping updates the radio group. Checking the button fires onCheckedChanged, which then
        // asks the pager for the page it already shows. Any other page index leaves type as it
        // was.
        if (i == 0) {
            radioButton_free.setChecked(true);
            type = 0;
        } else if (i == 1) {
            radioButton_vip.setChecked(true);
            type = 1;
        }
        setText();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (i) {
            case R.id.radioButton_free:
                noScrollViewPager.setCurrentItem(0);
                type = 0;
                setText();
                break;
            case R.id.radioButton_vip:
                noScrollViewPager.setCurrentItem(1);
                type = 1;
                setText();
                break;
        }
    }

    private void setText() {

        // With type 0 the button gets the first label and the lnk background, and with 1 it gets
        // the second label and the yellow background. Any other value leaves the button unchanged.
        if (type == 0) {
            button_inputId.setText("输入服务商ID");
            button_inputId.setBackground(getResources().getDrawable(R.drawable.lnk_smallcorner_rectangle));
        } else if (type == 1) {
            button_inputId.setText("我已购买，立即激活");
            button_inputId.setBackground(getResources().getDrawable(R.drawable.yellow_smallcorner_rectangle));
        }
    }

    private void showDialog() {
        // The dialog is built once. Its cancel rules, its listener, and its window gravity, full
        // width and background are set only on that first show, and later taps only show it again.
        if (activeSellerDialog == null) {
            activeSellerDialog = new ActiveSellerDialog(this);
            activeSellerDialog.setCanceledOnTouchOutside(true);
            activeSellerDialog.setCancelable(true);
            activeSellerDialog.setActiveListener(this);
            activeSellerDialog.show();
            Window window = activeSellerDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            activeSellerDialog.show();
        }
        // setType runs on every show, so a reused dialog matches the plan selected now.
        activeSellerDialog.setType(type);
    }

    @Override
    public void onActiveSeller(int type, String data) {
        // This type is the dialog's argument and hides the field. A value of 0 sends data to
        // becomeFreeSeller, 1 sends it to becomeVipSeller, and any other value sends nothing.
        // Passing this makes the activity receive the success and onFail callbacks.
        if (type == 0) {
            merchantPresenter.becomeFreeSeller(MyApplication.getInstance().getToken(), data, this);
        } else if (type == 1) {
            merchantPresenter.becomeVipSeller(MyApplication.getInstance().getToken(), data, this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_checkFreeAllFunctions:
                FreeSellerFunctionsActivity.start(this);
                break;
            case R.id.textView_checkVipAllFunctions:
                VipSellerFunctionsActivity.start(this);
                break;
            case R.id.button_inputId:
                showDialog();
                break;
        }
    }

    @Override
    public void becomeFreeSellerSuc() {
        // Both plans lead to the same next screen, and this activity is not finished here.
        JinjianStep1Activity.start(this);
    }

    @Override
    public void becomeVipSellerSuc() {
        JinjianStep1Activity.start(this);
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }
}

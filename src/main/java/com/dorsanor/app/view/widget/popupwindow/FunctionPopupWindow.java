/*
 * Shows a full-screen popup menu whose image button rotates and whose two radio buttons slide up
 * into place, and forwards radio-button taps to a registered PopClickListener as the DAJIAN or
 * ARTICLE key. show() builds a fresh window and views on each call and starts the opening
 * animations. A tap on the backdrop layout runs rlClickAction(), which plays the reverse
 * animations and dismisses the window 300 ms later. close() nulls every view reference and the
 * listener, so setPopClickListener must be called again after each close to keep receiving taps.
 */
package com.dorsanor.app.view.widget.popupwindow;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.PopClickListener;

public class FunctionPopupWindow {

    private static final String TAG = "PopupMenuUtil";
    private PopupWindow popupWindow;
    private View rootVew;
    private RelativeLayout rlClick;
    private ImageView ivBtn;
    private RadioGroup radioGroup_launch;
    private RadioButton radioButton_launchDajian;
    private RadioButton radioButton_launchArticle;
    private PopClickListener popClickListener;
    public static final String DAJIAN = "dajian";
    public static final String ARTICLE = "article";

    //动画参数
    float[] animatorProperty = null;
    int top = 0; //关闭菜单时菜单项向下移动的距离
    int bottom = 0;//打开菜单时菜单项起始的向下距离

    /**
     * Holder idiom: INSTANCE is created when getInstance() first loads this nested class, and JVM
     * class initialization makes that creation happen once.
     */
    private static class MenuUtilHolder {
        public static FunctionPopupWindow INSTANCE = new FunctionPopupWindow();
    }

    public static FunctionPopupWindow getInstance() {
        return MenuUtilHolder.INSTANCE;
    }

    public FunctionPopupWindow() {

    }

    /*初始化*/
    private void createView(Context context) {
        rootVew = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        // MATCH_PARENT in both directions makes the popup cover the window, so the backdrop layout
        // can catch taps anywhere outside the buttons.
        popupWindow = new PopupWindow(rootVew, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        //动画坐标初始化
        if (null == animatorProperty) {
            // With a density of 2.0, dip2px gives 400 px for top and 420 px for bottom.
            top = (int) dip2px(context, 200);
            bottom = dip2px(context, 210);

            // Keyframes for translationY: start bottom px below, pass through 60, overshoot up to
            // -30 and hold there, then settle at 0; only bottom is density-scaled, the other
            // values are raw px.
            animatorProperty = new float[]{bottom, 60, -30, -30, 0};
        }
        initLayout(context);
    }

    //dp转px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 200 dp at density 1.5 gives
        // 300.5, which becomes 300.
        return (int) (dpValue * scale + 0.5f);
    }

    /*初始化控件*/
    private void initLayout(Context context) {
        rlClick = (RelativeLayout) rootVew.findViewById(R.id.pop_rl_click);
        ivBtn = (ImageView) rootVew.findViewById(R.id.pop_iv_img);
        radioGroup_launch = (RadioGroup) rootVew.findViewById(R.id.radioGroup_launch);
        radioButton_launchDajian = (RadioButton) rootVew.findViewById(R.id.radioButton_launchDajian);
        radioButton_launchArticle = (RadioButton) rootVew.findViewById(R.id.radioButton_launchArticle);

        // Only index 0 is checked in onClick; indices 1 and 2 both fall to the switch on view id.
        rlClick.setOnClickListener(new MViewClick(0, context));
        radioButton_launchDajian.setOnClickListener(new MViewClick(1, context));
        radioButton_launchArticle.setOnClickListener(new MViewClick(2, context));
    }

    private class MViewClick implements View.OnClickListener {
        public int index;
        public Context context;
        public MViewClick(int index, Context context) {
            this.index = index;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            if (index == 0) {
                rlClickAction();
            } else {
                switch (v.getId()) {
                    case R.id.radioButton_launchDajian:
                        if (null != popClickListener) {
                            popClickListener.PopClick(DAJIAN);
                        }
                        break;
                    case R.id.radioButton_launchArticle:
                        if (null != popClickListener) {
                            popClickListener.PopClick(ARTICLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void openPopupWindowAction() {
        // The image rotates 0→135° in 200 ms while the items slide in, the first over 500 ms and
        // the second over 430 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivBtn, "rotation", 0f, 135f);
        animator.setDuration(200);
        animator.start();
        startAnimation(radioButton_launchDajian, 500, animatorProperty);
        startAnimation(radioButton_launchArticle, 430, animatorProperty);
    }

    /*关闭*/
    public void rlClickAction() {
        // After close() these fields are null, so a second call, such as a tap during the delayed
        // close, does nothing.
        if (null == ivBtn || null == rlClick) {
            return;
        }
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivBtn, "rotation", 135f, 0f);
        animator2.setDuration(300);
        animator2.start();
        closeAnimation(radioButton_launchDajian, 300, top);
        closeAnimation(radioButton_launchArticle, 200, top);
        // The 300 ms delay equals the longest closing animation, so the window is dismissed only
        // once the items have finished moving down.
        rlClick.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, 300);
    }

    /*打开*/
    public void show(Context context, View parentView) {
        createView(context);
        // Because createView just replaced popupWindow, this check applies to the new window, not
        // to one shown earlier.
        if (popupWindow != null && !popupWindow.isShowing()) {
            // The popup is placed at x 0 and at y equal to the parent's bottom plus its height.
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, parentView.getBottom()+parentView.getHeight());
            openPopupWindowAction();
        }
    }


    /*关闭*/
    public void close() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            rootVew = null;
            rlClick = null;
            ivBtn = null;
            radioGroup_launch = null;
            radioButton_launchDajian = null;
            radioButton_launchArticle = null;
            // The listener is cleared here too, so a caller must register it again before the next
            // show.
            popClickListener = null;
        }
    }

    /*判断当前弹出菜单状态*/
    public boolean isShowing() {
        if (null == popupWindow) return false;
        if (popupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    //关闭时菜单项位移动画
    private void closeAnimation(View view, int duration, int amter) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, amter);
        animator.setDuration(duration);
        animator.start();
    }

    //打开时菜单项位移动画
    private void startAnimation(View view, int duration, float[] amter) {
        // Passing the array makes each value a keyframe, spread evenly over the duration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", amter);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Returns this so registration can be chained, e.g.
     * getInstance().setPopClickListener(l).show(ctx, parent).
     */
    public FunctionPopupWindow setPopClickListener(PopClickListener popClickListener) {
        this.popClickListener = popClickListener;
        return this;
    }
}

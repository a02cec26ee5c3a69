/*
 * Base activity that wraps each subclass screen in a shared title bar. onCreate inflates a common
 * layout, puts the subclass layout from setMainLayout into its content frame, and then runs Dagger
 * injection, ButterKnife binding and initView in that order. The title-bar views found during
 * inflation back a family of setTitleLayout-style methods that set the text, colours, icons and
 * click handlers of the back and right-side buttons. onResume and onPause report page start and
 * end to Baidu statistics under the subclass's simple name. onResume also offers a settings dialog
 * whenever the application-wide network flag says the network is down.
 */
package com.dorsanor.app.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.dagger.component.DaggerActivityComponent;
import com.dorsanor.app.dagger.module.ActivityModule;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.BasePresenter;

/**
 * Activity基类，实现了公用的title页面布局
 */
@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public abstract class BaseActivity extends AppCompatActivity {
    // Set to this activity only when setMainLayout returns non-zero; otherwise it stays null.
    public Context context;
    // Public so subclasses can change them directly. Like the other title views, they are looked
    // up in initTitleView and stay null until onCreate has inflated the base layout, so title
    // methods must run after that, for example from initView.
    public TextView textView_title, textView_rightFunction;//右侧功能按键,用于扩展,动态赋值
    private RelativeLayout relativLayout_title;//标题背景
    private ImageView imageView_back;
    private ImageView imageView_function;
    private ActivityComponent activityComponent;
    // onDestroy calls dettach on this presenter when it is non-null.
    private BasePresenter basePresenter;//销毁时解除绑定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero layout id skips the whole setup: no base layout, no injection, no binding, no
        // initView and no StatService.start, leaving context and every view field null.
        // setMainLayout is called again below, so it should return the same id both times.
        if (setMainLayout() != 0) {
            context = this;
            // Inflated with a null parent, so any layout params declared on the root are dropped
            // and setContentView supplies its own.
            View view = LayoutInflater.from(this).inflate(R.layout.base_activity_layout, null);//将基类view的布局加载出来
            setContentView(view);
            initTitleView(view);//基类view绑定
            // The content frame lives inside the base layout, so it can only be found after
            // setContentView.
            ViewGroup FrameLayout_content = (ViewGroup) findViewById(R.id.frameLayout_content);
            View contentView = LayoutInflater.from(this).inflate(setMainLayout(), null);//绑定内容的view布局
            FrameLayout_content.addView(contentView);

            // Built for each activity with this instance in the module and handed to the subclass.
            // Injection happens before ButterKnife and initView, so injected fields are ready when
            // initView runs.
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .build();
            injectActivity(activityComponent);

            // Binding comes after the subclass layout has been added to the frame, so annotated
            // views from both the base and the content layout can be found.
            ButterKnife.bind(this);
            initView();
            //百度统计
            StatService.start(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //百度统计：页面开始时间点
        StatService.onPageStart(this, this.getClass().getSimpleName());
        //检查网络
        if (!MyApplication.networkConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("网络设置");
            builder.setMessage("网络不可用，是否现在设置网络？");

            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Opens the general system settings screen rather than a network-specific one;
                    // the clicked button's which-value is passed as the request code.
                    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    startActivityForResult(intent, i);
                }
            });

            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            builder.create();
            builder.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, this.getClass().getSimpleName());//页面结束时间点
    }

    /**
     * 一般的子类都要去实现注入值的方法,activityComponent注入值给具体的子类activity
     *
     * @param activityComponent 注入用的组件
     */
    protected abstract void injectActivity(ActivityComponent activityComponent);

    /**
     * 获取布局文件编号
     *
     * @return 布局文件编号
     */
    protected abstract int setMainLayout();

    /**
     * 初始化view的方法，子类可以调用
     */
    protected abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            basePresenter.dettach();
        }
    }

    /**
     * 加载自定义的标题Title
     */
    private void initTitleView(View view) {
        // Looks the views up in the inflated base view rather than through the activity.
        relativLayout_title = (RelativeLayout) view.findViewById(R.id.relativLayout_title);
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        imageView_function = (ImageView) view.findViewById(R.id.imageView_function);
        textView_title = (TextView) view.findViewById(R.id.textView_title);
        textView_rightFunction = (TextView) view.findViewById(R.id.textView_rightFunction);
    }

    /**
     * 隐藏顶部Title布局
     */
    public void hideTitleLayout() {
        // GONE rather than INVISIBLE, so the bar also gives up its layout space.
        relativLayout_title.setVisibility(View.GONE);
    }

    /**
     * 自定义title
     *
     * @param title 标题内容
     */
    public void setTitleLayout(String title) {
        // Only the title text and the back action change; the right-side views keep whatever state
        // they already had.
        textView_title.setText(title);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 自定义顶部Title布局
     *
     * @param title           标题内容
     * @param textColor       标题字体的颜色
     * @param backGroundColor 整个title背景的颜色
     * @param backImageRes    标题返回图标
     */
    public void setTitleLayout(String title, int textColor, int backGroundColor, int backImageRes) {
        // textColor and backGroundColor are colour values, not resource ids, while backImageRes is
        // a drawable resource id.
        textView_title.setText(title);
        textView_title.setTextColor(textColor);
        relativLayout_title.setBackgroundColor(backGroundColor);
        imageView_back.setImageResource(backImageRes);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 根据需求自定义顶部Title布局,包含右侧按键点击事件
     *
     * @param title               标题内容
     * @param rightFunctionText   右侧功能按键文本
     * @param rightTitleClickInte 按键点击事件
     */
    public void setTitleLayout(String title, String rightFunctionText, final TitleRightClickListener rightTitleClickInte) {
        textView_title.setText(title);
        // Shows the text button, which the first two overloads leave untouched. The listener must
        // not be null, because it is called without a check on each tap.
        textView_rightFunction.setVisibility(View.VISIBLE);
        textView_rightFunction.setText(rightFunctionText);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightTitleClickInte.rightTitleClick();
            }
        });
    }

    /**
     * 根据需求自定义顶部Title布局,包含右侧按键点击事件
     *
     * @param title               标题内容
     * @param iconResID           图标
     * @param rightTitleClickInte 按键点击事件
     */
    public void setTitleLayout(String title, int iconResID, final TitleRightClickListener rightTitleClickInte) {
        textView_title.setText(title);
        textView_rightFunction.setVisibility(View.VISIBLE);
        // Clears any earlier text so that only the icon shows, drawn at the left of the TextView
        // at its intrinsic size.
        textView_rightFunction.setText("");
        textView_rightFunction.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(iconResID), null, null, null);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightTitleClickInte.rightTitleClick();
            }
        });
    }

    /**
     * 顶部Title布局,包含返回、图标功能键和右侧文本功能键
     *
     * @param title                标题内容
     * @param rightFunctionText    右侧功能按键文本
     * @param backClickListener    返回按键点击事件
     * @param titleRightClickInte  图标功能按键点击事件
     * @param rightTitleClickInte3 文本功能按键点击事件
     */
    public void setMutifunctionTitle(String title, String rightFunctionText, View.OnClickListener backClickListener, View.OnClickListener titleRightClickInte, final TitleRightClickListener rightTitleClickInte3) {
        textView_title.setText(title);
        textView_rightFunction.setText(rightFunctionText);
        textView_rightFunction.setVisibility(View.VISIBLE);
        // Both right-side buttons are made visible. The image button gets the caller's
        // View.OnClickListener, while the text button goes through TitleRightClickListener.
        imageView_function.setVisibility(View.VISIBLE);

        // Unlike the setTitleLayout overloads, the back button runs the caller's listener instead
        // of finishing the activity, so the caller decides whether the screen closes; a null
        // listener leaves the button with no action.
        imageView_back.setOnClickListener(backClickListener);
        imageView_function.setOnClickListener(titleRightClickInte);
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightTitleClickInte3.rightTitleClick();
            }
        });
    }

    /**
     * 只包含标题和返回键功能
     *
     * @param title             标题内容
     * @param backClickListener 返回按键点击事件
     */
    public void setLeftfunctionTitle(String title, View.OnClickListener backClickListener) {
        // Hides both right-side buttons so that only the back button and title remain, even if an
        // earlier call showed them.
        textView_rightFunction.setVisibility(View.GONE);
        imageView_function.setVisibility(View.GONE);
        textView_title.setText(title);
        imageView_back.setOnClickListener(backClickListener);
    }

    /**
     * 设置title 中 标题功能
     *
     * @param title                标题内容
     * @param rightFunctionText    右侧功能按键文本
     * @param backClickListener    返回按键点击事件
     * @param titleRightClickInte3 功能按键点击事件
     */
    public void setTitleFunction(String title, String rightFunctionText, View.OnClickListener backClickListener, final TitleRightClickListener titleRightClickInte3) {
        textView_title.setText(title);
        textView_rightFunction.setText(rightFunctionText);
        textView_rightFunction.setVisibility(View.VISIBLE);
        // The image function button is neither shown nor hidden here, so it keeps the visibility
        // set by the layout or by earlier calls.
        imageView_back.setOnClickListener(backClickListener);
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleRightClickInte3.rightTitleClick();
            }
        });
    }

}

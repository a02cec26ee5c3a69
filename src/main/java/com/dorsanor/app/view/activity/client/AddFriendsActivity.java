/*
 * Screen offering several ways to add contacts: from the phone's address book, through a
 * messaging-app invite, by scanning a QR code, by showing the user's own QR code, and through the
 * follow and fan lists. initView points every bound row at onClick, which branches on the view id.
 * The address-book and scan rows first request a runtime permission through RxPermissions and
 * continue only when it is granted. A scan comes back through onActivityResult, which parses the
 * comma-separated text and, for a matching type, asks ClientPresenter to add a follow. The
 * presenter reports back through the FocusView callbacks on this activity.
 */
package com.dorsanor.app.view.activity.client;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.FocusView;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.MyQrcodeDialog;
import com.dorsanor.app.zxing.CaptureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddFriendsActivity extends BaseActivity implements View.OnClickListener, FocusView {

    /**
     * Set through injectActivity from ActivityComponent; it must be present before
     * onActivityResult calls addFocus or the QR dialog flow is used.
     */
    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.relativLayout_addContactBookFriends)
    RelativeLayout relativLayout_addContactBookFriends;
    @BindView(R.id.relativLayout_addWexinFriends)
    RelativeLayout relativLayout_addWexinFriends;
    @BindView(R.id.relativLayout_scanQrcode)
    RelativeLayout relativLayout_scanQrcode;
    @BindView(R.id.linearLayout_showMyQrecode)
    LinearLayout linearLayout_showMyQrecode;
    @BindView(R.id.linearLayout_focus)
    LinearLayout linearLayout_focus;
    @BindView(R.id.linearLayout_fans)
    LinearLayout linearLayout_fans;

    /**
     * Request code handed to startActivityForResult for the scanner and compared in
     * onActivityResult, so results from any other launched screen are ignored.
     */
    private int REQUEST_QRCODE = 1011;
    /**
     * Created on the first showMyQrcodeDialog call and reused afterwards, so its window setup
     * happens only once.
     */
    private MyQrcodeDialog myQrcodeDialog;
    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_friends;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddFriendsActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.inviteFriends));
        relativLayout_addContactBookFriends.setOnClickListener(this);
        relativLayout_addWexinFriends.setOnClickListener(this);
        relativLayout_scanQrcode.setOnClickListener(this);
        linearLayout_showMyQrecode.setOnClickListener(this);
        linearLayout_focus.setOnClickListener(this);
        linearLayout_fans.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_addContactBookFriends:
                // requestEach emits one Permission per requested name; only READ_CONTACTS is asked
                // for here, so accept runs once per tap.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.READ_CONTACTS)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(@NonNull Permission permission) throws Exception {
                                // Granted opens the contact invite screen. A denial where a
                                // rationale may still be shown does nothing, and a denial without
                                // one shows a toast pointing to the system settings.
                                if (permission.granted) {
                                    InviteContactBookFriendsActivity.start(AddFriendsActivity.this);
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    // 这一次被拒绝了，请求权限之前说明一下
                                }else {
                                    Toasty.info(AddFriendsActivity.this,"您没有授权该权限，请在设置中打开授权").show();
                                }
                            }
                        });
                break;
            case R.id.relativLayout_addWexinFriends:
                InviteWechatFriendsActivity.start(this);
                break;
            case R.id.relativLayout_scanQrcode:
                RxPermissions rxPermissionsScanQrcode = new RxPermissions(this);
                rxPermissionsScanQrcode.requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(@NonNull Permission permission) {
                                if (permission.granted) {
                                    // Launched for a result, so the decoded text arrives in
                                    // onActivityResult tagged with REQUEST_QRCODE.
                                    startActivityForResult(new Intent(AddFriendsActivity.this, CaptureActivity.class), REQUEST_QRCODE);
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    // 这一次被拒绝了，请求权限之前说明一下
                                }else {
                                    Toasty.info(AddFriendsActivity.this,"您没有授权该权限，请在设置中打开相机授权").show();
                                }
                            }
                        });
                break;
            case R.id.linearLayout_showMyQrecode:
                // Without application data the tap does nothing. Otherwise the dialog gets the
                // member's name, head image URL and the user's QR code value.
                if (MyApplication.getInstance().getData() != null) {
                    showMyQrcodeDialog(MyApplication.getInstance().getData().getMemberInfo().getName(), MyApplication.getInstance().getData().getMemberInfo().getHeadimgurl(), MyApplication.getInstance().getData().getUserQrcode());
                }
                break;
            case R.id.linearLayout_focus:
                FocusActivity.start(this);
                break;
            case R.id.linearLayout_fans:
                MyFansActivity.start(this);
                break;
        }
    }

    /**
     * 处理活动返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: the scanner must report RESULT_OK, and the request code must be
        // the scanner's.
        if (resultCode == RESULT_OK&&REQUEST_QRCODE==requestCode) {
            String qrcode = data.getStringExtra("result");
            LogUtil.LogDebug(qrcode);
            // Accepted text has at least three comma-separated fields, with the literal
            // "dajiantype" first. For example, "dajiantype,2,123" splits into three fields, the
            // type is "2", and "123" is passed to addFocus as the other user's id. Any other text
            // is only logged.
            String[] arr = qrcode.split(",");
            if (arr != null && arr.length > 2 && arr[0] != null && arr[0].equals("dajiantype")) {
                String dataType = arr[1];
                if (!TextUtil.isEmptyString(dataType) && dataType.equals("2")) {
                    String otherUid = arr[2];
                    LogUtil.LogDebug("otherUid=" + otherUid);
                    // Asynchronous; success lands in focusSuc and failure in onFail, both on this
                    // activity.
                    clientPresenter.addFocus(MyApplication.getInstance().getToken(), otherUid, "0", this);
                }
            }
        }

    }

    private void showMyQrcodeDialog(String data, String avatar, String rcode) {
        // On first use the window is centred, made full width with wrap-content height, and given
        // an empty bitmap background. Later calls only show the same dialog again.
        if (myQrcodeDialog == null) {
            myQrcodeDialog = new MyQrcodeDialog(this);
            myQrcodeDialog.setCanceledOnTouchOutside(true);
            myQrcodeDialog.setCancelable(true);
            myQrcodeDialog.show();
            Window window = myQrcodeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            myQrcodeDialog.show();
        }
        // Runs after show in both branches, so the name, avatar and code are refreshed on every
        // open.
        myQrcodeDialog.setDisplay(data,avatar,rcode);
    }

    @Override
    public void focusSuc() {
        // The only visible feedback for a follow added by scanning; cancleFocusSuc and onFail
        // leave the screen unchanged.
        Toasty.success(this, "添加好友成功").show();
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void onFail(String msg) {

    }
}

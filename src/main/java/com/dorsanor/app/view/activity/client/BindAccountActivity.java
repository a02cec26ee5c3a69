/*
 * Shows whether the signed-in user has linked WeChat, Alipay and a phone number, and starts
 * linking for whichever is still open. The user bean passed through start fills the state texts
 * and the three has* flags, which onClick checks before acting. WeChat linking asks ShareSDK for
 * the user profile, and onComplete sends that profile to loginPresenter. Alipay linking first
 * fetches signed request parameters, runs AuthTask on a worker thread and posts the result to
 * mHandler on the main thread, which extracts the user id and calls bindAli. Both success
 * callbacks reload the user info from clientPresenter and repaint through setData.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.AliAuthBean;
import com.dorsanor.app.entity.client.ClientUserBean;
import com.dorsanor.app.presenter.client.AliAuthView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientUserView;
import com.dorsanor.app.presenter.login.BindWechatView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.BindPhoneActivity;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BindAccountActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener, BindWechatView, AliAuthView, ClientUserView {
    RelativeLayout relativLayout_wechat;
    RelativeLayout relativLayout_bindPhone;
    RelativeLayout relativLayout_bindIdentificate;
    RelativeLayout relativLayout_bindAlipay;
    RelativeLayout relativLayout_sesameCredit;
    TextView textView_wechatState;
    TextView textView_bindPhoneState;
    TextView textView_identificateState;
    TextView textView_alipayState;
    TextView textView_sesameCreditState;

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Set only by setData from the current user bean; true means the matching row is already
     * linked and onClick will not start linking it again.
     */
    private boolean hasAlipay,hasWechat,hasTel;

    /**
     * Tag on the Message sent from the Alipay worker thread, so mHandler can recognise the auth
     * result.
     */
    private final int SDK_AUTH_FLAG = 1;

    /**
     * Latest user info, first taken from the launching Intent and later replaced by each
     * successful refresh.
     */
    private ClientUserBean clientUserBean;

    /**
     * The bean travels in the Intent under the "userinfo" key, which initView reads back, so the
     * two keys must stay equal.
     */
    public static void start(Context context, ClientUserBean clientUserBean) {
        Intent intent = new Intent(context, BindAccountActivity.class);
        intent.putExtra("userinfo",clientUserBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.accountLink));

        relativLayout_wechat.setOnClickListener(this);
        relativLayout_bindPhone.setOnClickListener(this);
        relativLayout_bindIdentificate.setOnClickListener(this);
        relativLayout_bindAlipay.setOnClickListener(this);
        relativLayout_sesameCredit.setOnClickListener(this);

        // If the extra is missing, the texts keep their layout defaults and all three flags stay
        // false until a refresh arrives.
        clientUserBean =(ClientUserBean) getIntent().getSerializableExtra("userinfo");
        if (clientUserBean!= null){
            setData(clientUserBean);
        }
    }

    /**
     * A value counts as linked when TextUtil.isEmptyString reports it as not empty. In that case
     * the text shows 已绑定 (or the masked number for the phone) in lightgraywhite; otherwise it
     * shows 未绑定 in lightYellow. The matching flag is set in both branches, so each call reflects
     * the newest bean.
     */
    private void setData(ClientUserBean  clientUserBean){
        // The Alipay state is read from getUserid and the WeChat state from getUnionid.
        String alipay =clientUserBean.getUser().getUserid();
        String wechat =clientUserBean.getUser().getUnionid();
        String tel = clientUserBean.getUser().getTel();

        if (!TextUtil.isEmptyString(alipay)){
            textView_alipayState.setText("已绑定");
            textView_alipayState.setTextColor(getResources().getColor(R.color.lightgraywhite));
            hasAlipay =true;
        }else {
            textView_alipayState.setText("未绑定");
            textView_alipayState.setTextColor(getResources().getColor(R.color.lightYellow));
            hasAlipay =false;
        }

        if (!TextUtil.isEmptyString(wechat)){
            textView_wechatState.setText("已绑定");
            textView_wechatState.setTextColor(getResources().getColor(R.color.lightgraywhite));
            hasWechat = true;
        }else {
            textView_wechatState.setText("未绑定");
            textView_wechatState.setTextColor(getResources().getColor(R.color.lightYellow));
            hasWechat =false;
        }

        if (!TextUtil.isEmptyString(tel)){
            // 隐藏手机号中间四位
            tel =tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            textView_bindPhoneState.setText(tel+"");
            textView_bindPhoneState.setTextColor(getResources().getColor(R.color.lightgraywhite));
            hasTel =true;
        }else {
            textView_bindPhoneState.setText("未绑定");
            textView_bindPhoneState.setTextColor(getResources().getColor(R.color.lightYellow));
            hasTel=false;
        }

    }

    /**
     * Requests fresh user info with the stored token; the answer arrives in getClientUserinfoSuc,
     * which repaints through setData.
     */
    private void getClientUserinfo(){
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(),this);
    }

    /**
     * sex arrives already turned into a String by onComplete; the presenter answers through
     * bindWechatSuc or bindWechatFail.
     */
    private void bindWechat(String unionId, String nickName, String gender, String province, String city, String country, String headImgUrl) {
        loginPresenter.phoneBindWechat(MyApplication.getInstance().getToken(), unionId, nickName, gender, province, city, country, headImgUrl, this);
    }

    @Override
    public void onClick(View v) {
        // Each linkable row checks its flag first, so an already linked account gets a toast
        // instead of a new flow; the identity row opens BindIdentificateActivity without a check.
        switch (v.getId()) {
            case R.id.relativLayout_wechat:
                if (!hasWechat) {
                authory();
            }else {
                Toasty.info(BindAccountActivity.this,"微信已绑定，无法解绑").show();
            }break;
            case R.id.relativLayout_bindAlipay:
                if (!hasAlipay) {
                    // The presenter's answer lands in getAliAuthinfoSuc, which passes the request
                    // parameters on to authV2.
                    loginPresenter.getAliAuthinfo(MyApplication.getInstance().getToken(),this);
                }else {
                    Toasty.info(BindAccountActivity.this,"支付宝已绑定，无法更换").show();
                }
                break;
            case R.id.relativLayout_bindIdentificate:
                BindIdentificateActivity.start(this);
                break;
            case R.id.relativLayout_bindPhone:
                if (!hasTel){
                    BindPhoneActivity.start(this);
                }else {
                    Toasty.info(BindAccountActivity.this,"手机已绑定，无法更换").show();
                }break;
            default:
                break;
        }
    }

    /**
     * 发起支付宝授权
     * @param authInfo
     */
    public void authV2(AliAuthBean.ReqParamBean authInfo) {
        // Joins the twelve server-provided parameters as key=value pairs separated by &, in this
        // fixed order with sign last, inserting each value as received.
        String authinfo = "apiname=" + authInfo.getApiname() + "&" +
                "app_id=" + authInfo.getApp_id() + "&" +
                "app_name=" + authInfo.getApp_name() + "&" +
                "auth_type=" + authInfo.getAuth_type() + "&" +
                "biz_type=" + authInfo.getBiz_type() + "&" +
                "method=" + authInfo.getMethod() + "&" +
                "pid=" + authInfo.getPid() + "&" +
                "product_id=" + authInfo.getProduct_id() + "&" +
                "scope=" + authInfo.getScope() + "&" +
                "sign_type=" + authInfo.getSign_type() + "&" +
                "target_id=" + authInfo.getTarget_id() + "&" +
                "sign=" + authInfo.getSign();

        LogUtil.LogDebug("authinfo");
        // AuthTask.authV2 is a blocking call, so it runs on a new thread, and its result map is
        // posted to mHandler instead of touching views here.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(BindAccountActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authinfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may call the presenter and update the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    Map<String,String> result = (Map<String,String>)msg.obj;
                    String resultStatus = result.get("resultStatus");
                    LogUtil.LogDebug("result="+result.toString());
                    // resultStatus 为9000时从授权结果中取出user_id
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String user_id = "";
                        // Only the "result" entry is scanned: it is split on &, and the part
                        // starting with user_id supplies the value after =. For example,
                        // "a=1&user_id=42&b=2" yields "42". If no such part exists, user_id stays
                        // empty and bindAli is not called.
                        for (String key: result.keySet()) {
                            LogUtil.LogDebug("key="+key+",value="+result.get(key));
                            if ("result".equals(key)){
                                String value = result.get(key);
                                String[] valuesArray = value.split("&");
                                for (String values :valuesArray){
                                    if (values.startsWith("user_id")){
                                        user_id=values.split("=")[1];
                                    }
                                }
                            }
                        }
                        LogUtil.LogDebug("userId="+user_id);
                        if (!TextUtil.isEmptyString(user_id)){
                        loginPresenter.bindAli(MyApplication.getInstance().getToken(),user_id,BindAccountActivity.this);}
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * SSO is enabled and the listener is set before showUser(null), which requests the user's
     * profile and reports back through onComplete, onError or onCancel.
     */
    private void authory(){
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.SSOSetting(true);
        wechat.setPlatformActionListener(this);
        wechat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        PlatformDb platDB = platform.getDb();
        // isAuthValid only chooses which line is logged; binding proceeds either way.
        if (platform.isAuthValid()){
            LogUtil.LogDebug("已授权");
        }else {
            LogUtil.LogDebug("首次授权");
        }

        String nickName = (String) hashMap.get("nickname");
        String headImgUrl = (String) hashMap.get("headimgurl");
        String openId = (String) hashMap.get("openid");
        String unionId = (String) hashMap.get("unionid");
        // sex arrives as an Integer and is passed on as its decimal string, so 1 becomes "1" in
        // the bindWechat call below.
        int sex = (Integer) hashMap.get("sex");
        String province = (String) hashMap.get("province");
        String city = (String) hashMap.get("city");
        String country = (String) hashMap.get("country");
        String platFormNname = platDB.getPlatformNname();

        bindWechat(unionId,nickName,sex + "" ,province,city,country,headImgUrl);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void bindWechatSuc() {
        // Reloading the user info lets setData switch the WeChat row to linked, which blocks a
        // second attempt.
        Toasty.success(this,"微信绑定成功").show();
        getClientUserinfo();
    }

    @Override
    public void bindWechatFail(String error) {

    }

    @Override
    public void getAliAuthinfoSuc(AliAuthBean aliAuthBean) {
        // Without a bean or request parameters nothing happens, and the Alipay row stays unlinked.
        if (aliAuthBean!= null) {
            if (aliAuthBean.getReqParam() != null) {
                authV2(aliAuthBean.getReqParam());
            }
        }
    }

    @Override
    public void onFail(String error) {

    }

    @Override
    public void bindAliSuc() {
        Toasty.success(this,"支付宝绑定成功").show();
        getClientUserinfo();
    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean clientUserBean) {
        // A null result leaves the previous bean and the screen untouched.
        if (clientUserBean!=null){
            this.clientUserBean = clientUserBean;
            setData(clientUserBean);
        }
    }

    @Override
    public void getClientUserinfoFail(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any auth result still queued, so handleMessage does not run against the destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}

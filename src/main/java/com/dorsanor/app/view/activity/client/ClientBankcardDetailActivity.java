/*
 * Shows one bank card passed in through the Intent and lets the user unbind it. start packs the
 * card as a serializable extra, and initView reads it back and fills the two text views. The
 * title's right icon opens a confirm dialog, and confirming asks ClientPresenter to unbind using
 * the app token and the card id. On success the screen shows a toast and closes.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ClientBankcardsBean;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.UnbindBankcardView;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ClientBankcardDetailActivity extends BaseActivity implements TitleRightClickListener, ConfirmListener, UnbindBankcardView {

    @Inject
    ClientPresenter clientPresenter;

    TextView textView_bankName;
    TextView textView_bankcardNumber;

    /**
     * Set in initView from the "bankBean" extra; confirm reads its id.
     */
    ClientBankcardsBean.BankBean bankBean;

    /**
     * Created on the first right-title click and kept, so later clicks reuse the same dialog.
     */
    ConfirmDialog confirmDialog;

    /**
     * The extra key "bankBean" must match the key initView reads back.
     */
    public static void start(Context context, ClientBankcardsBean.BankBean bankBean) {
        Intent intent = new Intent(context, ClientBankcardDetailActivity.class);
        intent.putExtra("bankBean", bankBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_bankcard_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.bankcardDetail), R.mipmap.three_grey_circle, this);

        // Without the extra this stays null and the two text views keep their layout text.
        bankBean = (ClientBankcardsBean.BankBean) getIntent().getSerializableExtra("bankBean");

        if (bankBean != null) {
            textView_bankName.setText(bankBean.getBank_name());
            textView_bankcardNumber.setText(bankBean.getBank_no());
        }
    }

    private void showConfimrDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);

            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();

            // Gravity, size and background are applied only when the dialog is first created,
            // after show(); later shows reuse that window setup.
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);

            // 设置显示大小
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setLayout(width, height);
            // An empty BitmapDrawable replaces the window's default dialog background.
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            confirmDialog.show();
        }

        // Title and message are set on every show, after show() has been called.
        confirmDialog.setText("解绑银行卡", "确定解除绑定银行卡吗？");
    }

    @Override
    public void rightTitleClick() {
        showConfimrDialog();
    }

    @Override
    public void confirm() {
        // The id is turned into a String by concatenating it with "". The result returns through
        // unbindBankcardSuc or unbindBankcardFail, since this activity is passed as the view.
        clientPresenter.unbindBankcard(MyApplication.getInstance().getToken(), bankBean.getId() + "", this);
    }

    @Override
    public void canlce() {

    }

    @Override
    public void unbindBankcardSuc() {
        Toasty.success(this, "银行卡已解除绑定").show();
        // Closing returns to the card list, which reloads in its onResume.
        finish();
    }

    @Override
    public void unbindBankcardFail(String msg) {

    }
}

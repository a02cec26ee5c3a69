/*
 * Screen for handing active codes over to another party, who is identified by an id typed into a
 * field. The launching intent supplies a mode, an optional single code and a limit. Mode 1 fixes
 * the count at one; mode 2 leaves the count editable and uses an empty code. Typing more than 11
 * characters starts a name lookup through ServerPresenter, and the result fills the name label.
 * The confirm button checks the input and then asks the presenter for the transfer; success posts
 * a refresh event and closes the screen, and failure clears the id and name.
 */
package com.dorsanor.app.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.channel.ServerDataBean;
import com.dorsanor.app.event.RefreshActivecodeNUmberEvent;
import com.dorsanor.app.presenter.server.ServerDataView;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.TransportActivecodeView;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ServerBatchTransportActivecodeActivity extends BaseActivity implements View.OnClickListener, ServerDataView, TransportActivecodeView, TextWatcher {
    TextView textView_serverName;
    EditText editText_serverId;
    EditText editText_transpotNumber;
    TextView textView_maxTransport;
    Button button_confirm;

    /**
     * Mode read from the intent, 1 for a single code and 2 for a batch. For any other value
     * neither branch in initView runs, so activeCode stays null.
     */
    int type;
    /**
     * Limit shown in textView_maxTransport and checked in onClick. It defaults to 0 when the extra
     * is absent, which rejects any count above zero.
     */
    int maxTransport;
    String activeCode;

    @Inject
    ServerPresenter serverPresenter;

    /**
     * Puts the three extras that initView reads back. activeCode is only read when type is 1.
     */
    public static void start(Context context, int type, String activeCode, int maxTransport) {
        Intent intent = new Intent(context, ServerBatchTransportActivecodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("maxTransport", maxTransport);
        intent.putExtra("activeCode", activeCode);

        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("\u8f6c\u8ba9\u6fc0\u6d3b\u7801");

        type = getIntent().getIntExtra("type", 0);
        maxTransport = getIntent().getIntExtra("maxTransport", 0);

        button_confirm.setOnClickListener(this);
        editText_serverId.addTextChangedListener(this);

        if (type == 1) {
            activeCode = getIntent().getStringExtra("activeCode");
            editText_transpotNumber.setText("1");
            editText_transpotNumber.setEnabled(false);
        } else if (type == 2) {
            activeCode = "";
            editText_transpotNumber.setEnabled(true);
        }

        // Concatenating with an empty string gives the decimal text of the int, so 5 becomes "5".
        textView_maxTransport.setText("" + maxTransport);

    }

    private void getServerNameById(String id) {
        serverPresenter.getServerNameById(MyApplication.getInstance().getToken(), id, this);
    }

    private void transporActiveCode(String phone, String activeCode, String count) {
        serverPresenter.transportActiveCode(MyApplication.getInstance().getToken(), phone, activeCode, count, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_confirm) {
            String count = editText_transpotNumber.getText().toString();
            String phone = editText_serverId.getText().toString();

            if (TextUtil.isEmptyString(count)) {
                Toasty.error(this, "\u8bf7\u8f93\u5165\u8f6c\u8ba9\u6570\u91cf").show();
                return;
            }

            // The id must have at least 12 characters, the same length at which afterTextChanged
            // starts a name lookup.
            if (TextUtil.isEmptyString(phone) || phone.length() < 12) {
                Toasty.error(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u670d\u52a1\u5546id").show();
                return;
            }

            // parseInt runs only after the empty check above. With maxTransport 10, "11" is
            // refused and "10" passes.
            if (Integer.parseInt(count) > maxTransport) {
                Toasty.error(this, "\u8f6c\u8ba9\u6570\u91cf\u4e0d\u80fd\u8d85\u8fc7" + maxTransport).show();
                return;
            }

            transporActiveCode(phone, activeCode, count);
        }
    }

    @Override
    public void getServerDataSuc(ServerDataBean serverDataBean) {
        if (serverDataBean != null) {
            textView_serverName.setText(serverDataBean.getChannelName());
        }
    }

    @Override
    public void transportActiveCodeSuc() {
        Toasty.success(this, "\u6fc0\u6d3b\u7801\u8f6c\u8ba9\u6210\u529f").show();
        // Posts a refresh event with value 1 on the default bus before finishing, so every
        // registered subscriber receives it.
        EventBus.getDefault().post(new RefreshActivecodeNUmberEvent(1));
        finish();
    }

    @Override
    public void onFail(String msg) {
        // Clearing the id also fires afterTextChanged with empty text, which is under 12
        // characters, so no new lookup starts.
        editText_serverId.setText("");
        textView_serverName.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit that leaves more than 11 characters sends its own lookup, so typing a 13th
        // character after the 12th sends a second request.
        if (s.toString().length() > 11) {
            getServerNameById(s.toString());
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_batch_transport_activecodes;
    }
}

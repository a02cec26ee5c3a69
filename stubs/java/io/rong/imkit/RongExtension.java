// Stand-in for RongCloud IMKit's RongExtension (not served by any registry): the input bar of the
// conversation screen. Its text field and send button send a TextMessage; its "+" button opens the
// panel of the plugins that the registered extension modules give for the conversation type, each
// shown with its icon and title and called with the fragment and this bar when clicked.
package io.rong.imkit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final EditText editText;
    private final LinearLayout pluginPanel;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        editText = new EditText(context);
        Button more = new Button(context);
        more.setText("+");
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(more);
        bar.addView(send);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setVisibility(GONE);
        addView(bar);
        addView(pluginPanel);
        more.setOnClickListener(v -> pluginPanel.setVisibility(pluginPanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> sendText());
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        pluginPanel.removeAllViews();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(conversationType)) {
                LinearLayout item = new LinearLayout(getContext());
                item.setOrientation(VERTICAL);
                item.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView icon = new ImageView(getContext());
                icon.setImageDrawable(plugin.obtainDrawable(getContext()));
                TextView title = new TextView(getContext());
                title.setText(plugin.obtainTitle(getContext()));
                item.addView(icon, new LayoutParams(size, size));
                item.addView(title);
                item.setOnClickListener(v -> {
                    pluginPanel.setVisibility(GONE);
                    plugin.onClick(fragment, this);
                });
                pluginPanel.addView(item);
            }
        }
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Blank text is not sent; the field is emptied once the message is stored and shows the error
     * if it cannot be sent.
     */
    private void sendText() {
        String text = editText.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                editText.setText("");
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                editText.setError(errorCode.getMessage());
            }
        });
    }
}

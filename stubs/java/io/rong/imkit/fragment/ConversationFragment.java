// Stand-in for RongCloud IMKit's ConversationFragment (not served by any registry): the
// conversation that its activity's intent Uri names (rong://package/conversation/<type>?targetId=..).
// It shows the messages, oldest first, each with its sender's name: a type with a registered
// MessageProvider through newView and bindView, text as text, marks them read, and holds the
// RongExtension input bar. Portrait and message clicks go to the app's conversation behaviour
// listener; a message click it leaves goes to the provider's onItemClick, or opens a text's link in
// RongWebviewActivity.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.tools.RongWebviewActivity;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Rebuilds the whole message list on each bind, which runs when the view is made, on resume, and
 * whenever RongIM calls the watcher registered in onCreateView. Setting listView to null in
 * onDestroyView makes later calls to bind return at once, even if the watcher still fires. Each
 * bind first clears the unread status, then adds one row per history message, and posts a scroll
 * to the bottom so it runs after the new rows are laid out. If no type name matches the Uri's last
 * segment, the type stays PRIVATE.
 */
public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private ScrollView scrollView;
    private LinearLayout listView;
    private final Runnable watcher = this::bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.getName().equalsIgnoreCase(uri.getLastPathSegment())) {
                    conversationType = type;
                }
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(context);
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        RongExtension extension = new RongExtension(context);
        extension.setFragment(this);
        extension.setConversation(conversationType, targetId);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(extension);
        RongIM.getInstance().addWatcher(watcher);
        bind();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        bind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIM.getInstance().removeWatcher(watcher);
        listView = null;
    }

    private void bind() {
        if (listView == null) {
            return;
        }
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        listView.removeAllViews();
        List<Message> messages = RongIM.getInstance().getHistoryMessages(conversationType, targetId);
        for (int i = 0; i < messages.size(); i++) {
            listView.addView(itemView(i, messages.get(i)));
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @SuppressWarnings("unchecked")
    private View itemView(final int position, final Message message) {
        final Context context = getActivity();
        final RongIM.ConversationBehaviorListener listener = RongIM.getInstance().getConversationBehaviorListener();
        final MessageContent content = message.getContent();
        final UIMessage uiMessage = UIMessage.obtain(message);
        final IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(context);
        item.setGravity(sent ? Gravity.END : Gravity.START);
        item.setPadding(padding, padding, padding, padding);
        final UserInfo sender = senderOf(message);
        TextView portrait = new TextView(context);
        portrait.setText(sender.getName() != null ? sender.getName() : sender.getUserId());
        portrait.setPadding(padding, 0, padding, 0);
        portrait.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserPortraitClick(context, conversationType, sender);
            }
        });
        portrait.setOnLongClickListener(v -> listener != null && listener.onUserPortraitLongClick(context, conversationType, sender));
        final View body;
        if (provider != null) {
            body = provider.newView(context, item);
            provider.bindView(body, position, content, uiMessage);
        } else {
            TextView text = new TextView(context);
            text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent()
                    : "[" + content.getClass().getAnnotation(MessageTag.class).value() + "]");
            body = text;
        }
        body.setOnClickListener(v -> {
            if (listener != null && listener.onMessageClick(context, v, message)) {
                return;
            }
            if (provider != null) {
                provider.onItemClick(v, position, content, uiMessage);
            } else if (content instanceof TextMessage && ((TextMessage) content).getContent() != null) {
                Matcher matcher = Patterns.WEB_URL.matcher(((TextMessage) content).getContent());
                if (matcher.find() && (listener == null || !listener.onMessageLinkClick(context, matcher.group()))) {
                    context.startActivity(new Intent(context, RongWebviewActivity.class).putExtra("url", matcher.group()));
                }
            }
        });
        body.setOnLongClickListener(v -> listener != null && listener.onMessageLongClick(context, v, message));
        item.addView(sent ? body : portrait);
        item.addView(sent ? portrait : body);
        return item;
    }

    /**
     * From the user info RongIM knows, else the one the message carries, else just the id.
     */
    private UserInfo senderOf(Message message) {
        UserInfo info = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        if (info == null) {
            info = message.getContent().getUserInfo();
        }
        return info != null ? info : new UserInfo(message.getSenderUserId(), null, null);
    }
}

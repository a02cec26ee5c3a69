// Stand-in for RongCloud IMKit's ConversationListFragment (not served by any registry): lists the
// current user's conversations of the types its Uri names (all types without a Uri), latest first,
// each with its title (from the user/group info), the summary of its last message, time and unread
// count. A click goes to the app's list behaviour listener, which may leave it to the default:
// opening the conversation.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds every row on each bind, which runs when the view is made, on resume, on a new Uri
 * through setUri, and whenever RongIM calls the registered watcher. After onDestroyView a null
 * listView makes bind do nothing. types() keeps a type only when the Uri has a query parameter of
 * that name, so a Uri with none of them passes an empty type array. The portrait is the title's
 * first character, and the time shows as HH:mm with the unread count on a second line when it is
 * above zero.
 */
public class ConversationListFragment extends Fragment {
    private Uri uri;
    private LinearLayout listView;
    private final Runnable watcher = this::bind;

    public void setUri(Uri uri) {
        this.uri = uri;
        bind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getActivity());
        listView = new LinearLayout(getActivity());
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        RongIM.getInstance().addWatcher(watcher);
        bind();
        return scrollView;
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

    private Conversation.ConversationType[] types() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri == null || uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    private void bind() {
        if (listView == null) {
            return;
        }
        listView.removeAllViews();
        for (Conversation conversation : RongIM.getInstance().getConversationList(types())) {
            listView.addView(itemView(conversation));
        }
    }

    private View itemView(final Conversation conversation) {
        final Context context = getActivity();
        final RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
        final Conversation.ConversationType type = conversation.getConversationType();
        final String targetId = conversation.getTargetId();
        final String title = conversation.getConversationTitle();
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(context);
        item.setPadding(padding, padding, padding, padding);
        TextView portrait = new TextView(context);
        portrait.setText(title.isEmpty() ? title : title.substring(0, 1));
        portrait.setPadding(0, 0, padding, 0);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView summaryView = new TextView(context);
        summaryView.setText(summary(conversation.getLatestMessage()));
        texts.addView(titleView);
        texts.addView(summaryView);
        TextView timeView = new TextView(context);
        int unread = conversation.getUnreadMessageCount();
        timeView.setText(DateFormat.format("HH:mm", conversation.getSentTime()) + (unread > 0 ? "\n" + unread : ""));
        item.addView(portrait);
        item.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        item.addView(timeView);
        final UIConversation uiConversation = UIConversation.obtain(conversation);
        item.setOnClickListener(v -> {
            if (listener == null || !listener.onConversationClick(context, v, uiConversation)) {
                RongIM.getInstance().startConversation(context, type, targetId, title);
            }
        });
        item.setOnLongClickListener(v -> listener != null && listener.onConversationLongClick(context, v, uiConversation));
        portrait.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConversationPortraitClick(context, type, targetId);
            }
        });
        portrait.setOnLongClickListener(v -> listener != null && listener.onConversationPortraitLongClick(context, type, targetId));
        return item;
    }

    /**
     * Text as it is, a type with a registered template through its getContentSummary, any other
     * as its type name.
     */
    @SuppressWarnings("unchecked")
    private CharSequence summary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        if (provider != null) {
            return provider.getContentSummary(content);
        }
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        return "[" + content.getClass().getAnnotation(MessageTag.class).value() + "]";
    }
}

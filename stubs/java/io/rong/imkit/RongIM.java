// Stand-in for RongCloud IMKit's RongIM (not served by any registry): connects for a non-empty
// token, keeps the messages sent in this process per conversation (each content goes through its
// registered type's encode and byte[] constructor, as over the wire), counts the ones a user has
// not read, holds the app's providers, listeners and message templates, and opens the conversation
// screen through its rong:// Uri as IMKit does. Another user who connects later in the same process
// sees the messages sent to them as received and unread.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RongIM {
    private static RongIM instance = new RongIM();

    private boolean connected;
    private String currentUserId;
    private UserInfo currentUserInfo;
    private boolean attachUserInfo;
    private UserInfoProvider userInfoProvider;
    private GroupInfoProvider groupInfoProvider;
    private ConversationBehaviorListener conversationBehaviorListener;
    private ConversationListBehaviorListener conversationListBehaviorListener;
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    /** Ids already asked of a provider, so a provider that answers later is asked once. */
    private final Set<String> asked = new HashSet<>();
    private final List<Record> records = new ArrayList<>();
    /** "user|type|target" of the non-private conversations a user has opened. */
    private final Set<String> opened = new HashSet<>();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    private final List<Runnable> watchers = new ArrayList<>();
    private int lastMessageId;

    /** A message as kept: its conversation from the sender's side and who has read it. */
    private static class Record {
        Conversation.ConversationType type;
        String targetId;
        String senderId;
        int messageId;
        long sentTime;
        MessageContent content;
        boolean counted;
        Set<String> readers = new HashSet<>();
    }

    /**
     * Starts from a clean state, as a new process would: the built-in message types and the default
     * extension module are registered.
     */
    public static void init(Context context) {
        instance = new RongIM();
        instance.messageTypes.put("RC:TxtMsg", TextMessage.class);
        instance.messageTypes.put("RC:ImgMsg", ImageMessage.class);
        RongExtensionManager.getInstance().getExtensionModules().clear();
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        RongIMClient.setConnectionStatusListener(null);
        RongIMClient.setConnectionStatus(ConnectionStatus.DISCONNECTED);
    }

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * An empty token answers onTokenIncorrect. Any other connects as the user of the current user
     * info if the app set one, else as the token itself.
     */
    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        final RongIM im = instance;
        if (TextUtils.isEmpty(token)) {
            post(new Runnable() {
                @Override
                public void run() {
                    RongIMClient.setConnectionStatus(ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                }
            });
            return im;
        }
        RongIMClient.setConnectionStatus(ConnectionStatus.CONNECTING);
        post(new Runnable() {
            @Override
            public void run() {
                im.connected = true;
                im.currentUserId = im.currentUserInfo != null ? im.currentUserInfo.getUserId() : token;
                RongIMClient.setConnectionStatus(ConnectionStatus.CONNECTED);
                if (callback != null) {
                    callback.onSuccess(im.currentUserId);
                }
                im.changed();
            }
        });
        return im;
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            currentUserId = null;
            RongIMClient.setConnectionStatus(ConnectionStatus.DISCONNECTED);
            changed();
        }
    }

    /**
     * Disconnects and forgets the current user.
     */
    public void logout() {
        disconnect();
        currentUserInfo = null;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) {
            users.put(userInfo.getUserId(), userInfo);
            if (connected) {
                currentUserId = userInfo.getUserId();
            }
        }
        changed();
    }

    /**
     * When set, each message sent carries the current user info in its content.
     */
    public void setMessageAttachedUserInfo(boolean state) {
        attachUserInfo = state;
    }

    /**
     * The flag asks IMKit to keep the answers in its database; here every answer is kept in memory.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        instance.userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        instance.groupInfoProvider = provider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
        changed();
    }

    public void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
        changed();
    }

    /**
     * From the cache, else from the provider (asked once per id); null while nobody knows.
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null && asked.add("user|" + userId)) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        if (group == null && groupInfoProvider != null && asked.add("group|" + groupId)) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) {
                groups.put(groupId, group);
            }
        }
        return group;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        instance.conversationBehaviorListener = listener;
    }

    public ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        instance.conversationListBehaviorListener = listener;
    }

    public ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) {
            instance.messageTypes.put(tag.value(), type);
        }
    }

    /**
     * The provider shows the message type its ProviderTag names.
     */
    public void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag != null) {
            templates.put(tag.messageContent(), provider);
        }
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentType) {
        return templates.get(contentType);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    /**
     * Opens rong://package/conversation/type?targetId=..&title=.. with ACTION_VIEW; the app's
     * conversation activity answers it.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Needs a connection and a registered content type. The message is stored and onAttached
     * called at once; onSuccess follows on the main thread.
     */
    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> type = tag == null ? null : messageTypes.get(tag.value());
        if (!connected || type == null) {
            fail(message, connected ? RongIMClient.ErrorCode.PARAMETER_ERROR : RongIMClient.ErrorCode.RC_NET_UNAVAILABLE, callback);
            return;
        }
        if (attachUserInfo && currentUserInfo != null) {
            content.setUserInfo(currentUserInfo);
        }
        Record record = new Record();
        try {
            record.content = type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (Exception e) {
            fail(message, RongIMClient.ErrorCode.PARAMETER_ERROR, callback);
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setMessageId(++lastMessageId);
        message.setSentTime(System.currentTimeMillis());
        record.type = message.getConversationType();
        record.targetId = message.getTargetId();
        record.senderId = currentUserId;
        record.messageId = message.getMessageId();
        record.sentTime = message.getSentTime();
        record.counted = (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
        record.readers.add(currentUserId);
        if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
            records.add(record);
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(message);
                }
                changed();
            }
        });
    }

    private void fail(final Message message, final RongIMClient.ErrorCode code, final IRongCallback.ISendMessageCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }
        });
    }

    /**
     * The conversation a kept message belongs to for the user, or null if the user does not see
     * it: a private one is seen by its two ends, any other by its sender and whoever opened it.
     */
    private String targetFor(Record record, String userId) {
        if (record.type == Conversation.ConversationType.PRIVATE) {
            return userId.equals(record.senderId) ? record.targetId : userId.equals(record.targetId) ? record.senderId : null;
        }
        boolean seen = userId.equals(record.senderId) || opened.contains(userId + "|" + record.type + "|" + record.targetId);
        return seen ? record.targetId : null;
    }

    /**
     * The current user's messages of one conversation, oldest first.
     */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = new ArrayList<>();
        for (Record record : records) {
            if (currentUserId != null && record.type == type && TextUtils.equals(targetFor(record, currentUserId), targetId)) {
                Message message = Message.obtain(targetId, type, record.content);
                message.setSenderUserId(record.senderId);
                message.setMessageDirection(currentUserId.equals(record.senderId) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
                message.setMessageId(record.messageId);
                message.setSentTime(record.sentTime);
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * The current user's conversations of the given types, latest first, titled from the user and
     * group info.
     */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        for (Record record : records) {
            String targetId = currentUserId == null ? null : targetFor(record, currentUserId);
            if (targetId == null || !Arrays.asList(types).contains(record.type)) {
                continue;
            }
            String key = record.type + "|" + targetId;
            Conversation conversation = conversations.remove(key);
            if (conversation == null) {
                conversation = Conversation.obtain(record.type, targetId, titleOf(record.type, targetId));
            }
            conversation.setLatestMessage(record.content);
            conversation.setSentTime(record.sentTime);
            if (isUnread(record)) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
            conversations.put(key, conversation);
        }
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }

    private String titleOf(Conversation.ConversationType type, String targetId) {
        String title = null;
        if (type == Conversation.ConversationType.PRIVATE && getUserInfo(targetId) != null) {
            title = getUserInfo(targetId).getName();
        } else if (type == Conversation.ConversationType.GROUP && getGroupInfo(targetId) != null) {
            title = getGroupInfo(targetId).getName();
        }
        return title == null ? targetId : title;
    }

    private boolean isUnread(Record record) {
        return record.counted && !record.readers.contains(currentUserId);
    }

    /**
     * Marks the conversation read by the current user (and opened by them).
     */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return;
        }
        boolean cleared = opened.add(currentUserId + "|" + type + "|" + targetId) && type != Conversation.ConversationType.PRIVATE;
        for (Record record : records) {
            if (record.type == type && TextUtils.equals(targetFor(record, currentUserId), targetId) && isUnread(record)) {
                cleared |= record.readers.add(currentUserId);
            }
        }
        if (cleared) {
            changed();
        }
    }

    private int unreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversationList(types)) {
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }

    /**
     * The observer hears the current count now and after every change.
     */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.put(observer, types);
        observer.onCountChanged(unreadCount(types));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    /**
     * The stand-in's screens rebind when the messages or the user and group info change.
     */
    public void addWatcher(Runnable watcher) {
        watchers.add(watcher);
    }

    public void removeWatcher(Runnable watcher) {
        watchers.remove(watcher);
    }

    private void changed() {
        for (Runnable watcher : new ArrayList<>(watchers)) {
            watcher.run();
        }
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : new ArrayList<>(unreadObservers.entrySet())) {
            entry.getKey().onCountChanged(unreadCount(entry.getValue()));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }
}

package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ContactBookFriendAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ContactBean;
import com.dorsanor.app.entity.client.ContactGroupBean;
import com.dorsanor.app.entity.client.DajianUserFriendBean;
import com.dorsanor.app.listener.InviteContactFriendListener;
import com.dorsanor.app.presenter.client.AddFriendsView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.imageUtil.PhonebookUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 邀请通讯录好友: the phone book grouped by first letter. The book is sent to the server, which
 * answers which phones already have an account; those contacts leave the list, and the invite
 * button of the others opens an SMS to the contact's first phone.
 */
public class InviteContactBookFriendsActivity extends BaseActivity implements AddFriendsView, InviteContactFriendListener {
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.expandableListView_contacts)
    ExpandableListView expandableListView_contacts;

    private List<ContactBean> contactBeans;
    private List<ContactGroupBean> contactGroupBeans;
    private ContactBookFriendAdapter contactBookFriendAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteContactBookFriendsActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_invite_contact_book_friends;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("邀请通讯录好友");
        contactGroupBeans = new ArrayList<>();
        contactBookFriendAdapter = new ContactBookFriendAdapter(this, contactGroupBeans);
        contactBookFriendAdapter.addFocusListener(this);
        expandableListView_contacts.setAdapter(contactBookFriendAdapter);
        // Group headers only show the letter; tapping one does not fold the group.
        expandableListView_contacts.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        contactBeans = PhonebookUtil.getPhones(this);
        showContacts();
        if (contactBeans.size() > 0) {
            // addressbook: the contacts as JSON, [{"firstLetter","name","phones":[..]}].
            clientPresenter.getContactbookFriends(MyApplication.getInstance().getToken(), JsonConvert.GsonString(contactBeans), this);
        }
    }

    /**
     * Groups contactBeans by first letter, A to Z with "#" last, and expands every group.
     */
    private void showContacts() {
        Map<String, List<ContactBean>> groups = new TreeMap<>();
        for (ContactBean contactBean : contactBeans) {
            String letter = contactBean.getFirstLetter();
            // "#" sorts before the letters, so it is keyed after them.
            String key = "#".equals(letter) ? "~" : letter;
            if (!groups.containsKey(key)) {
                groups.put(key, new ArrayList<ContactBean>());
            }
            groups.get(key).add(contactBean);
        }
        contactGroupBeans.clear();
        for (Map.Entry<String, List<ContactBean>> entry : groups.entrySet()) {
            ContactGroupBean groupBean = new ContactGroupBean();
            groupBean.setFirstLetter(entry.getValue().get(0).getFirstLetter());
            groupBean.setContactBeanList(entry.getValue());
            contactGroupBeans.add(groupBean);
        }
        contactBookFriendAdapter.notifyDataSetChanged();
        for (int i = 0; i < contactGroupBeans.size(); i++) {
            expandableListView_contacts.expandGroup(i);
        }
    }

    /**
     * Each answer is a contact by name with its phones; a phone with status 1 already has an
     * account, so that contact needs no invitation.
     */
    @Override
    public void getContactbookFriendsSuc(List<DajianUserFriendBean> listData) {
        if (listData == null) {
            return;
        }
        List<String> registered = new ArrayList<>();
        for (DajianUserFriendBean friendBean : listData) {
            if (friendBean.getPhone() == null) {
                continue;
            }
            for (DajianUserFriendBean.PhoneBean phoneBean : friendBean.getPhone()) {
                if (phoneBean.getStatus() == 1) {
                    registered.add(friendBean.getName());
                    break;
                }
            }
        }
        List<ContactBean> invitable = new ArrayList<>();
        for (ContactBean contactBean : contactBeans) {
            if (!registered.contains(contactBean.getName())) {
                invitable.add(contactBean);
            }
        }
        contactBeans = invitable;
        showContacts();
    }

    @Override
    public void onFail(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void inviteContactFriend(ContactBean contactBean) {
        if (contactBean.getPhones() == null || contactBean.getPhones().size() == 0) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contactBean.getPhones().get(0)));
        intent.putExtra("sms_body", contactBean.getName() + "，我在这里加你为好友，快来下载APP和我一起玩吧！");
        startActivity(intent);
    }
}

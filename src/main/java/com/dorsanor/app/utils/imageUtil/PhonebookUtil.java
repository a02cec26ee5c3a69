/*
 * Reads device contacts from the Android contacts provider into ContactBean lists. getPhonenumbers
 * walks the Data table sorted by raw contact id, groups consecutive rows into one bean per raw
 * contact, and collects phone numbers of selected types plus the nickname as the name. getPhones
 * reads the phone table and makes one bean per phone row, with the display name and a cleaned-up
 * number. Both derive the bean's first letter from its name through FirstLetterUtil.
 */
package com.dorsanor.app.utils.imageUtil;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.dorsanor.app.entity.client.ContactBean;
import com.dorsanor.app.utils.FirstLetterUtil;
import com.dorsanor.app.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PhonebookUtil {
    /**
     * Returns one bean per raw contact that has any Data row. A contact with no phone rows has no
     * phone list set, and one with no nickname row has no name.
     */
    public static List<ContactBean> getPhonenumbers(Context context) {
        List<ContactBean> list = new ArrayList<>();
        // Sorting by RAW_CONTACT_ID makes each contact's rows consecutive, which the grouping
        // below depends on. Unsorted rows would split one contact into several beans.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                null, null, ContactsContract.Data.RAW_CONTACT_ID);
        ContactBean contactBean = null;
        List<String> phoneList = null;
        // A sentinel that no real id matches; the null check on contactBean also catches the first
        // row.
        long lastRawContactId = -1;
        while (cursor.moveToNext()) {
            long rawContactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
            // Starts a new bean on the first row and whenever the id changes. For example, rows
            // with ids 7, 7, 9 yield two beans, the second started at the third row.
            if (contactBean == null || rawContactId != lastRawContactId) {
                contactBean = new ContactBean();
                // Reset so the previous contact's numbers are not appended to the new one.
                phoneList = null;
                lastRawContactId = rawContactId;
                list.add(contactBean);
            }
            String mimetype = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE));
            LogUtil.LogDebug("mimetype=" + mimetype);
            if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimetype)) {
                if (phoneList == null) {
                    phoneList = new ArrayList<>();
                }
                // Fifteen phone types are kept. Rows of other types, such as TYPE_OTHER,
                // TYPE_CUSTOM, TYPE_ASSISTANT or TYPE_MMS, add nothing. The types are distinct, so
                // at most one branch matches a row.
                int phoneType = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_HOME) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_WORK) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_PAGER) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_CAR) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_ISDN) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_MAIN) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_RADIO) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_TELEX) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE) {
                    phoneList.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                // Sets the same list object after every phone row, so later rows of the same
                // contact keep appending to it. A contact whose phone rows all have excluded types
                // still gets an empty list.
                contactBean.setPhones(phoneList);
            }
            if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(mimetype)) {
                // The name comes from the nickname, not the display name. If a contact has several
                // nickname rows, the last one read wins.
                String nickName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
                contactBean.setName(nickName);
                contactBean.setFirstLetter(FirstLetterUtil.getFirstLetter(nickName));
                LogUtil.LogDebug("nickName=" + nickName + ",firstLetter=" + contactBean.getFirstLetter());
            }
        }
        cursor.close();
        return list;
    }

    /**
     * One bean per phone row, so a contact with three numbers yields three beans with the same
     * name. The order is the provider's default because no sort is given.
     */
    public static List<ContactBean> getPhones(Context context) {
        List<ContactBean> list = new ArrayList<ContactBean>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"display_name", "data1"}, null, null, null);
        // A null cursor gives an empty list.
        if (cursor != null) {
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (cursor.moveToNext()) {
                ContactBean contactBean = new ContactBean();
                List<String> phones = new ArrayList<String>();
                String name = cursor.getString(nameFieldColumnIndex);//联系人
                String number = cursor.getString(numberFieldColumnIndex);
                number = correctPhone(number);
                contactBean.setName(name);
                phones.add(number);
                contactBean.setPhones(phones);
                String firstLetter = FirstLetterUtil.getFirstLetter(contactBean.getName());
                contactBean.setFirstLetter(firstLetter);
                list.add(contactBean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Removes every "+86" and "-" anywhere in the string, then trims the ends, leaving inner
     * spaces. For example, "+86 123-4567" becomes " 1234567" and then "1234567".
     */
    private static String correctPhone(String phone) {
        phone = phone.replace("+86", "");
        phone = phone.replace("-", "");
        phone = phone.trim();
        return phone;
    }

}

/*
 * Backs an expandable contact list in which each group row shows the group's first letter and each
 * child row shows a contact name with a tappable image. Counts and objects come straight from the
 * supplied group list and from each group's contact list, and list positions serve as ids. Row
 * views are inflated once and then reused through holder objects kept in each view's tag. A tap on
 * a child's image goes to the listener registered through addFocusListener, and that listener can
 * be set at any time before the tap.
 */
package com.dorsanor.app.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ContactBean;
import com.dorsanor.app.entity.client.ContactGroupBean;
import com.dorsanor.app.listener.InviteContactFriendListener;

import java.util.List;

public class ContactBookFriendAdapter extends BaseExpandableListAdapter{
	
	
	private Context context;
	List<ContactGroupBean> contactGroupBeanList;
	/**
	 * Null until addFocusListener is called; ChildOnClickListener reads this field when a tap
	 * happens, not when the row is bound.
	 */
	private InviteContactFriendListener inviteContactFriendListener;
	
	public ContactBookFriendAdapter(Context context, List<ContactGroupBean> contactGroupBeanList) {
		this.context = context;
		this.contactGroupBeanList = contactGroupBeanList;
		
	}
	
	@Override
	public int getGroupCount() {
		//返回一级Item的个数
		return contactGroupBeanList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// 代表一级Item下二级Item的个数
		return contactGroupBeanList.get(groupPosition).getContactBeanList().size();
	}

	@Override
	public ContactGroupBean getGroup(int groupPosition) {
		// 按照分组的位置，返回分组的对象
		return contactGroupBeanList.get(groupPosition);
	}

	@Override
	public ContactBean getChild(int groupPosition, int childPosition) {
		// 按照分组的位置，返回该组的某一个成员的对象
		return (ContactBean) contactGroupBeanList.get(groupPosition).getContactBeanList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// 返回分组的id
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// 返回分组的某一个成员的id
		return childPosition;
	}

	/**
	 * Ids are raw positions, so after the data changes they no longer name the same item;
	 * returning false tells the list not to rely on them.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder groupViewHolder;
		
		// A null convertView means no row is free for reuse, so one is inflated and its holder is
		// stored in the tag; otherwise the tag already holds the holder made here.
		if(convertView == null) {
			groupViewHolder = new GroupViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.group_contact, null);
			
			groupViewHolder.textView_groupLetter = (TextView) convertView.findViewById(R.id.textView_groupLetter);
			
			convertView.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}

		ContactGroupBean contactGroupBean = getGroup(groupPosition);
		if(contactGroupBean != null) {
			groupViewHolder.textView_groupLetter.setText(contactGroupBean.getFirstLetter());
		}
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder childViewHolder;
		
		if(convertView == null) {
			childViewHolder = new ChildViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.child_contact, null);
			childViewHolder.textView_contactBookName = (TextView) convertView.findViewById(R.id.textView_contactBookName);
			childViewHolder.imageView_focus = (ImageView) convertView.findViewById(R.id.imageView_focus);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}
		
		ContactBean contactBean = getChild(groupPosition, childPosition);
		if(contactBean != null) {
			childViewHolder.textView_contactBookName.setText(contactBean.getName());

			// A new listener is attached on every bind, so a reused row's image reports the
			// contact it shows now and not the one it showed before.
			childViewHolder.imageView_focus.setOnClickListener(new ChildOnClickListener(contactBean));
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are never selectable; the image tap is the only action a child row offers.
		return false;
	}

	private class GroupViewHolder {
		TextView textView_groupLetter;
	}
	
	private class ChildViewHolder {
		TextView textView_contactBookName;
		ImageView imageView_focus;
	}
	
	private class ChildOnClickListener implements View.OnClickListener {
		private ContactBean contactBean;
		
		public ChildOnClickListener(ContactBean contactBean) {
			this.contactBean = contactBean;
		}
		
		@Override
		public void onClick(View v) {
			// Because the field is read at tap time, a listener set after the row was bound still
			// gets the tap; with no listener set, the tap is ignored.
			if (inviteContactFriendListener != null) {
				inviteContactFriendListener.inviteContactFriend(contactBean);
			}
		}
	}

	/**
	 * Replaces any earlier listener; passing null stops taps from being forwarded.
	 */
	public void addFocusListener(InviteContactFriendListener inviteContactFriendListener) {
		this.inviteContactFriendListener = inviteContactFriendListener;
	}

}

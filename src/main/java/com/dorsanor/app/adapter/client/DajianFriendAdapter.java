/*
 * Binds friend entries: a name, plus the platform name and avatar taken from the first phone
 * entry, and a follow-state icon drawn at the right of the focus-state text view. The icon depends
 * on the adapter-wide state set through setState, and otherwise on the first phone entry's status.
 * Taps on the focus-state view are registered as child clicks.
 */
package com.dorsanor.app.adapter.client;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.DajianUserFriendBean;
import com.dorsanor.app.utils.GlideUtil;

import java.util.List;

public class DajianFriendAdapter extends BaseQuickAdapter<DajianUserFriendBean, BaseViewHolder> {

	/**
	 * Adapter-wide mode: the value 5 makes every row show the followed icon whatever its status; a
	 * new value affects only rows bound after it is set.
	 */
	private int mState;

	public DajianFriendAdapter(int layoutResId, List<DajianUserFriendBean> data) {
		super(layoutResId, data);
	}

	public void setState(int state) {
		mState = state;
	}
	
	@Override
	protected void convert(BaseViewHolder helper, DajianUserFriendBean item) {
		// Only index 0 of getPhone() is read, so each item needs at least one phone entry.
		helper.setText(R.id.textView_contactBookName, item.getName())
				.setText(R.id.textView_dajianName, item.getPhone().get(0).getPlat_name())
				.addOnClickListener(R.id.textView_focusState);

		int status = item.getPhone().get(0).getStatus();

		GlideUtil.displayNetworkImage(mContext, item.getPhone().get(0).getHeadimgurl(),
				(ImageView) helper.getView(R.id.imageView_personHead));
		if (mState == 5) {
			// setCompoundDrawables draws nothing until bounds are set, so the drawable is first
			// sized to its own minimum width and height.
			Drawable drawable = mContext.getResources().getDrawable(R.mipmap.focused_other);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, drawable, null);
		} else {
			// Status 0 shows the add-follow icon, 1 the followed icon and 3 the mutual icon;
			// status 2 and any other value set no icon.
			if (status == 0) {
				Drawable drawable = mContext.getResources().getDrawable(R.mipmap.add_focus);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, drawable, null);
				helper.addOnClickListener(R.id.textView_focusState);
			} else if (status == 1) {
				Drawable drawable = mContext.getResources().getDrawable(R.mipmap.focused_other);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, drawable, null);
			} else if (status == 2) {

			} else if (status == 3){
				Drawable drawable = mContext.getResources().getDrawable(R.mipmap.focused_eachother);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, drawable, null);
			}
		}
	}
}

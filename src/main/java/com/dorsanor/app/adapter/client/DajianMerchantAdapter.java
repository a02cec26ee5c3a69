/*
 * Binds nearby shops: name, tag, average spend per person, address, a formatted distance, whether
 * the user has visited, and the door image.
 */
package com.dorsanor.app.adapter.client;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.NearbyShopsBean;
import com.dorsanor.app.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

public class DajianMerchantAdapter extends BaseQuickAdapter<NearbyShopsBean.MerchantListBean, BaseViewHolder>{
	
	public DajianMerchantAdapter(int layoutResId, List<NearbyShopsBean.MerchantListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, NearbyShopsBean.MerchantListBean item) {
		helper.setText(R.id.textView_shopName, item.getShop_name())
				.setText(R.id.textView_foodType, item.getTag())
				.setText(R.id.textView_unitPrice, "人均"+item.getPer_consumption()+"元")
				.setText(R.id.textView_address, item.getPlace());

		// Zero means beyond 5 km. Up to 1000 the distance is shown in metres; above that it is
		// moved three places and rounded half-up to two decimals. For example, 1234 gives 1.23km
		// and 1005 gives 1.01km, while 1500 prints 1.5km because the double drops trailing zeros.
		int distance = item.getDistance();
		if (distance == 0) {//0代表是大于5km
			helper.setText(R.id.textView_distance, ">5km");
		}else if (distance > 1000) {
			BigDecimal bigDecimal = new BigDecimal(distance).movePointLeft(3);
			helper.setText(R.id.textView_distance,
					bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");
			
		}else {
			helper.setText(R.id.textView_distance, distance+"m");
		}
		
		// Only a value of 1 shows the visited label; every other value shows the not-yet-visited
		// label.
		if (item.getWent() == 1) {
			helper.setText(R.id.textView_alreadyCost, "去过的店");
		}else {
			helper.setText(R.id.textView_alreadyCost, "还没去过");
		}

		GlideUtil.displayNetworkImage(mContext, item.getDoorImage(),
				(ImageView) helper.getView(R.id.imageView_shopImage));
	}

}

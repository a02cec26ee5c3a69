/*
 * Binds wallet bill records: the record type selects a label and a signed amount, and every row
 * also shows the balance and the creation date.
 */
package com.dorsanor.app.adapter.client;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ClienWalletBillsBean;
import com.dorsanor.app.utils.DateUtil;

import java.util.List;

/**
 * 账单记录的适配器
 */
public class DajianBillAdapter extends BaseQuickAdapter<ClienWalletBillsBean.RecordListBean, BaseViewHolder>{
	
	public DajianBillAdapter(int layoutResId, List<ClienWalletBillsBean.RecordListBean> data) {
		super(layoutResId, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, ClienWalletBillsBean.RecordListBean item) {

		// Type 1 shows the increase with a plus sign, 2 the reduction with a minus sign and 3 the
		// refund with a plus sign; any other type leaves the label and amount unset.
		int billState = item.getType();
		if(billState == 1) {
			helper.setText(R.id.textView_billState, "收入").setText(R.id.textView_amount, "+" + item.getIncrease());
		}else if(billState == 2){
			helper.setText(R.id.textView_billState, "提现").setText(R.id.textView_amount, "-" + item.getReduce());
		}else if(billState == 3){
			helper.setText(R.id.textView_billState, "退款").setText(R.id.textView_amount, "+" + item.getRefund());
		}
		// The creation time is multiplied by 1000 in long arithmetic before being formatted as
		// milliseconds, so 1500000000 becomes 1500000000000.
		helper.setText(R.id.textView_walletBalance, item.getAbleMoney())
				.setText(R.id.textView_billDate,
						DateUtil.transMillsToString(item.getCreate_time() * 1000L));
	}

}

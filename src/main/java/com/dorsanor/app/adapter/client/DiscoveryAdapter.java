/*
 * Binds discovery feed articles: author name, title, text content, a relative date, view, like and
 * comment counts each with a suffix, a formatted distance, the author's avatar and an optional map
 * image. Clicks on the focus text view are registered as child clicks for the adapter's item-child
 * listener.
 */
package com.dorsanor.app.adapter.client;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ArticlesBean;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class DiscoveryAdapter extends BaseQuickAdapter<ArticlesBean.ArticleListBean, BaseViewHolder> {
	
	public DiscoveryAdapter(int layoutResId, List<ArticlesBean.ArticleListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ArticlesBean.ArticleListBean item) {
		// The content from getHtmlStr is set as plain text; no markup is parsed here.
		helper.setText(R.id.textView_name, item.getName()).
				setText(R.id.textView_title, item.getTitle()).
				setText(R.id.textView_content, item.getHtmlStr()).
				setText(R.id.textView_date, DateUtil.caculateDate(item.getCreatetime())).
				setText(R.id.radioButton_scanNumber, item.getView() + " 浏览").
				setText(R.id.radioButton_dianzanNumber, item.getPointCount() + " 点赞").
				setText(R.id.radioButton_commitNumber, item.getCommentCount() + " 评论").
				addOnClickListener(R.id.textView_focus);

		// Uses the same distance rule as the merchant list: 0 prints >5km, values up to 1000 print
		// metres, and larger values are divided by 1000 and rounded half-up, so 2346 gives 2.35km.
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

		GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(),
				(CircleImageView) helper.getView(R.id.circleImageView_avator));

		// Visibility is set in both branches because rows are recycled; without the GONE branch, a
		// reused row could keep an earlier map image.
		if (!TextUtil.isEmptyString(item.getMapImg())) {
			helper.getView(R.id.imageView_mapImage).setVisibility(View.VISIBLE);
			GlideUtil.displayNetworkImage(mContext, item.getMapImg(),
					(SimpleDraweeView) helper.getView(R.id.imageView_mapImage));
		}else {
			helper.getView(R.id.imageView_mapImage).setVisibility(View.GONE);
		}
	}

}

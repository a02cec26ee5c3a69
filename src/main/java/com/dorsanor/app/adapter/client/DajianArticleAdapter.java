/*
 * Binds one article per row: title, tag, author name, view and like counts, an optional article
 * image and the author's avatar, with both images loaded from network addresses. Clicks on the
 * function image are registered as child clicks for the adapter's item-child listener.
 */
package com.dorsanor.app.adapter.client;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.client.ClientArticlesBean;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DajianArticleAdapter extends BaseQuickAdapter<ClientArticlesBean.ArticleListBean, BaseViewHolder>{
	
	public DajianArticleAdapter(int layoutResId, List<ClientArticlesBean.ArticleListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ClientArticlesBean.ArticleListBean listBean) {
		// Counts are joined to an empty string so they are passed as text and not read as a string
		// resource id.
		helper.setText(R.id.textView_articleTitle, listBean.getTitle())
				.setText(R.id.textView_articleTag, listBean.getTag())
				.setText(R.id.textView_articleStarterName, listBean.getName())
				.setText(R.id.radioButton_scanNumber, listBean.getView()+"")
				.setText(R.id.radioButton_dianzanNumber, listBean.getPointCount()+"")
				.addOnClickListener(R.id.imageView_function);

		// Rows are recycled, so visibility is set in both branches; an empty image address hides
		// the view rather than leaving an earlier row's image on screen.
		if (!TextUtil.isEmptyString(listBean.getMapImg())) {
			helper.getView(R.id.imageView_articleImage).setVisibility(View.VISIBLE);
			GlideUtil.displayNetworkImage(mContext, listBean.getMapImg(),
					(SimpleDraweeView) helper.getView(R.id.imageView_articleImage));
		}else {
			helper.getView(R.id.imageView_articleImage).setVisibility(View.GONE);
		}

		GlideUtil.displayNetworkImage(mContext, listBean.getHeadimgurl(),
				(CircleImageView) helper.getView(R.id.circleImageView_articleStarterAvator));
	}

}

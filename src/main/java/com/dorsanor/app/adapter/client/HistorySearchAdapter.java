/*
 * Binds each past search keyword string to the row's text view, one keyword per row, and registers
 * no child click targets, so taps are handled as row clicks.
 */
package com.dorsanor.app.adapter.client;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;

import java.util.List;

public class HistorySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistorySearchAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView keywordView=helper.getView(R.id.textView_historySearch);
        keywordView.setText(item);
    }
}

/*
 * Supplies a vertical tab layout with one tab per first-level category, titled with the category
 * name at text size 14 with two colors, on a white background and with no icon.
 */
package com.dorsanor.app.adapter.client;

import android.content.Context;

import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.Catagery1;
import com.dorsanor.app.view.widget.verticaltablayout.QTabView;
import com.dorsanor.app.view.widget.verticaltablayout.TabAdapter;

import java.util.List;

/**
 * 竖直Tab适配器
 */
public class VertivalTabAdapter implements TabAdapter {

    /**
     * The list is held by reference, so getCount and getTitle read its current contents whenever
     * the tab layout queries them.
     */
    Context context;
    List<Catagery1> catagerys;

    public VertivalTabAdapter(Context context, List<Catagery1> catagerys) {
        this.context = context;
        this.catagerys=catagerys;
    }


    @Override
    public int getCount() {
        return catagerys.size();
    }

    @Override
    public int getBadge(int position) {
        // Tab positions run from 0 to size-1, so this branch only fires for a position equal to
        // the count. Every real tab gets badge 0.
        if (position == catagerys.size())
            return position;
        return 0;
    }

    @Override
    public QTabView.TabTitle getTitle(int position) {
        // The position must be within the list, since get throws for an index outside 0 to size-1.
        return new QTabView.TabTitle.Builder(context)
                .setContent(catagerys.get(position).getCate_name())
                .setTextSize(14)
                .setTextColor(context.getResources().getColor(R.color.lightblack),context.getResources().getColor(R.color.gray))
                .build();
    }

    @Override
    public int getBackground(int position) {
        return R.color.white;
    }

    @Override
    public QTabView.TabIcon getIcon(int position) {
        return null;
    }
}

/*
 * Supplies a list of strings to an AdapterView. Recycled row views are reused through a tagged
 * ViewHolder, so each row inflates its layout and looks up its text view only once.
 */
package com.dorsanor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class LeaguerTypeAdapter extends BaseAdapter {

    Context context;
    List<String> items;

    public LeaguerTypeAdapter(Context context, List<String> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list must not be null; the count and indexes come straight from it.
        return items.size();
    }

    @Override
    public String getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids change when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A null view means there is no recycled row, so the code inflates one, looks up the text
        // view once and stores the holder as the tag. Otherwise it reuses the stored holder.
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent view.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_staff_spinner, null);
            holder.textView_staffName = (TextView) view.findViewById(R.id.textView_staffName);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String item = getItem(i);

        // Empty items clear the text, so a recycled row does not keep its previous text.
        if (!TextUtil.isEmptyString(item)) {
            holder.textView_staffName.setText(item);
        } else {
            holder.textView_staffName.setText("");
        }

        return view;
    }

    private class ViewHolder{
        TextView textView_staffName;
    }
}

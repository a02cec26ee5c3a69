/*
 * Supplies staff names to an Android adapter view over a list given at construction, using the
 * convertView and ViewHolder pattern. getView inflates adapter_staff_spinner only when no recycled
 * view is passed. It stores the found TextView in the view's tag and reads it back on later calls
 * instead of searching again. BaseAdapter uses the same getView for drop-down rows unless that
 * method is overridden.
 */
package com.dorsanor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.entity.MerchantStaffsBean;

import java.util.List;

public class StaffSpinnerAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held by reference, so later changes by the caller are seen here. It must not be
     * null, because getCount calls size on it.
     */
    private List<MerchantStaffsBean.StaffsBean> staffsBeanList;


    public StaffSpinnerAdapter(Context context, List<MerchantStaffsBean.StaffsBean> staffsBeanList) {
        this.context = context;
        this.staffsBeanList = staffsBeanList;
    }

    @Override
    public int getCount() {
        return staffsBeanList.size();
    }

    @Override
    public MerchantStaffsBean.StaffsBean getItem(int position) {
        return staffsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_staff_spinner, null);
            viewHolder.textView_staffName = (TextView) convertView.findViewById(R.id.textView_staffName);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MerchantStaffsBean.StaffsBean staffsBean = getItem(position);
        if (staffsBean != null){
            viewHolder.textView_staffName.setText(staffsBean.getName());
        }
        return convertView;
    }

    private class ViewHolder{
        TextView textView_staffName;
    }
}

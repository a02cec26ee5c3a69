/*
 * Shows a titled list of SelectItem choices and reports the tapped one to a
 * SelectItemClickListener, together with a type string supplied by the caller. The type lets one
 * listener tell different uses of this dialog apart, such as the constants declared here. onCreate
 * creates the backing list and wires the adapter, so notifyDataChanged must run after the dialog
 * is shown. It copies the given items into that list and refreshes the adapter.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.SelelctItemAdapter;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.listener.SelectItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * class SelectDialog    选择Dialog
 */

public class SelectDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Type tags a caller may pass to notifyDataChanged; the dialog only stores and returns the tag
     * and never branches on it.
     */
    public static final String CANCLE_REASON = "cancle";       // 取消订单原因
    public static final String REFUND_REASON = "refund";       // 退款原因
    public static final String BANK_TYPE = "bank_type";        // 银行卡
    public static final String SHOP_TYPE = "shop";             // 是否为其它店
    public static final String CERTIFICATE_TYPE = "certificate";       // 身份证
    public static final String BUSINESS = "business";            // 业务
    public static final String MERCHANT_TYPE = "merchant";        // 营业执照
    public static final String ACCOUNT_TYPE = "account";          // 账户
    private RecyclerView recyclerView_list;
    private TextView textView_title;
    private Context context;
    /**
     * Owned by the dialog and shared with the adapter, which is built around this same list
     * object, so the list is refilled in place rather than replaced.
     */
    private List<SelectItem> selectItemList;
    private SelelctItemAdapter selelctItemAdapter;
    private SelectItemClickListener selectItemClickListener;
    private String type;       // 记录用的Type

    public SelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);

        // Created before initViews because the adapter is constructed with this list.
        selectItemList = new ArrayList<>();

        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // 实例化
        textView_title = (TextView) findViewById(R.id.textView_title);
        recyclerView_list = (RecyclerView) findViewById(R.id.recyclerView_list);

        selelctItemAdapter = new SelelctItemAdapter(R.layout.adapter_select_item, selectItemList);
        selelctItemAdapter.setOnItemClickListener(this);
        recyclerView_list.setAdapter(selelctItemAdapter);
        // 垂直管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context);
        // A LinearLayoutManager built from a context alone lays items out vertically, matching the
        // vertical divider added below.
        recyclerView_list.setLayoutManager(layoutManager);
        // 添加分隔线
        recyclerView_list.addItemDecoration(
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * 数据设置
     *
     * @param type
     * @param title
     * @param selectItemList
     */
    public void notifyDataChanged(String type, String title, List<SelectItem> selectItemList) {
        this.type = type;
        // Clearing and refilling keeps the adapter's reference valid, and addAll copies the
        // caller's elements, so later changes to the caller's list are not shown here.
        this.selectItemList.clear();
        this.selectItemList.addAll(selectItemList);

        textView_title.setText(title);
        selelctItemAdapter.notifyDataSetChanged();
    }

    /**
     * 选项点击
     *
     * @param selectItemClickListener the select item click listener
     */
    public void addSelectItemClickListener(SelectItemClickListener selectItemClickListener) {
        this.selectItemClickListener = selectItemClickListener;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectItemClickListener != null) {
            // The empty-list guard makes taps do nothing before data is set; position comes from
            // the adapter and indexes this same list.
            if (selectItemList != null && selectItemList.size() > 0) {
                // The listener runs before dismiss.
                selectItemClickListener.selectItemClick(type, selectItemList.get(position));
                dismiss();
            }
        }
    }
}

/*
 * Shows group-buy items as editable name and price rows and copies each edit back into the
 * GroupbuyItem objects. convert fills both fields and then attaches one ChargeWatcher per field,
 * which remembers the row position and the field index. Callers collect the edited items through
 * getGroupbuyItems. The clear button only becomes a child click target, so the host's listener
 * performs the clearing.
 */
package com.dorsanor.app.adapter.seller;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.GroupbuyItem;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class GroupbuyItemAdapter extends BaseQuickAdapter<GroupbuyItem, BaseViewHolder>{

    /**
     * The list passed to the constructor; watchers change its items in place by row position.
     */
    private List<GroupbuyItem> groupbuyItems;

    public GroupbuyItemAdapter(int layoutResId, List<GroupbuyItem> data) {
        super(layoutResId, data);
        groupbuyItems = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyItem item) {
        // Watchers are bound to a fixed position, so the holder is kept from being recycled for
        // another row.
        helper.setIsRecyclable(false);
        // The fields are filled before the watchers are added, so this initial text is not written
        // back.
        helper.setText(R.id.editText_name,item.getName())
                .setText(R.id.editText_price,item.getPrice());
        //清空按钮
        helper.addOnClickListener(R.id.linearLayout_clear);
        ((EditText)helper.getView(R.id.editText_name)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(),0));
        ((EditText)helper.getView(R.id.editText_price)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(),1));
    }

    public List<GroupbuyItem> getGroupbuyItems() {
        return groupbuyItems;
    }

    public class ChargeWatcher implements TextWatcher {
        int position;
        int childPosition;
        public ChargeWatcher(int position,int childPosition){
            this.position = position;
            this.childPosition = childPosition;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Empty text is stored as "0" for both fields, so clearing the name sets the name to "0"
         * just as clearing the price does. childPosition 0 writes the name, 1 writes the price,
         * and any other value writes nothing.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String chargeNum = "0";
            if(TextUtil.isEmptyString(s.toString())){
                chargeNum = "0";
            }else{
                chargeNum = s.toString();
            }

            switch (childPosition){
                case 0:
                    groupbuyItems.get(position).setName(chargeNum);
                    break;
                case 1:
                    groupbuyItems.get(position).setPrice(chargeNum);
                    break;
            }
        }
    }
}

/*
 * Shows charge rules as editable rows and writes what the user types straight back into the rule
 * objects. convert fills the three amount fields and then attaches one ChargeWatcher per field,
 * which remembers the row position and which field it watches. On each edit the watcher updates
 * the matching ChargeRule, so callers read the edited values through getChargeEntities. The clear
 * button is only registered as a child click target, so clearing is handled by whoever listens for
 * child clicks.
 */
package com.dorsanor.app.adapter.seller;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.ChargeRule;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

public class ChargeItemAdapter extends BaseQuickAdapter<ChargeRule, BaseViewHolder> {

    /**
     * The list passed to the constructor; watchers look up rules in it by row position and change
     * them in place.
     */
    private List<ChargeRule> chargeEntities;

    public ChargeItemAdapter(int layoutResId, List<ChargeRule> data) {
        super(layoutResId, data);
        chargeEntities = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeRule item) {
        // Each watcher is tied to the position it was created for, so the holder is kept from
        // being recycled for another position.
        helper.setIsRecyclable(false);
        // The text is set before the watchers are attached, so filling the fields does not trigger
        // a write back into the rule.
        helper.setText(R.id.editText_chargeAmount,""+item.getRecharge())
                .setText(R.id.editText_giftAmount,""+item.getHandsel())
                .setText(R.id.editText_firstGift,""+item.getFirsthandsel());
        //清空按钮
        helper.addOnClickListener(R.id.linearLayout_clear);
        ((EditText)helper.getView(R.id.editText_chargeAmount)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(),0));
        ((EditText)helper.getView(R.id.editText_giftAmount)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(),1));
        ((EditText)helper.getView(R.id.editText_firstGift)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(),2));
    }

    public List<ChargeRule> getChargeEntities() {
        return chargeEntities;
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
         * Empty text is stored as "0", so clearing the handsel field sets handsel to "0", while
         * typing 50 stores "50". childPosition 0, 1 and 2 select recharge, handsel and
         * firsthandsel, and any other value changes nothing.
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
                    chargeEntities.get(position).setRecharge(chargeNum);
                    break;
                case 1:
                    chargeEntities.get(position).setHandsel(chargeNum);
                    break;
                case 2:
                    chargeEntities.get(position).setFirsthandsel(chargeNum);
                    break;
            }

        }
    }

}

/*
 * Edits a list of TPRule recharge rules in place. Each row shows the recharge and handsel values
 * in two EditTexts, and a ChargeWatcher on each field writes every edit back to the rule at that
 * row's position. The list given to the constructor is also held as chargeEntities, so edits
 * change the caller's rule objects and getTimeRules returns them for saving. The clear control is
 * reported as a child click.
 */
package com.dorsanor.app.adapter.seller;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.merchant.TPRule;
import com.dorsanor.app.utils.TextUtil;

import java.util.List;

/*
时效卡充值规则设置
 */
public class TimeCardAdapter extends BaseQuickAdapter<TPRule, BaseViewHolder> {

    /**
     * This is the same list reference the base adapter displays; the watchers index into it by
     * layout position.
     */
    private List<TPRule> chargeEntities;

    public TimeCardAdapter(int layoutResId, List<TPRule> data) {
        super(layoutResId, data);
        chargeEntities=data;
    }


    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        // Holders are not recycled, so a row's EditTexts and the watchers added below stay tied to
        // one position; if holders were reused, each bind would add another watcher to the same
        // field.
        helper.setIsRecyclable(false);
        // The text is set before the watchers are added, so filling a fresh holder here does not
        // write back into the rule.
        helper.setText(R.id.editText_chargeAmount,item.getRecharge()+"")
                .setText(R.id.editText_giftAmount,item.getHandsel()+"");
        helper.addOnClickListener(R.id.linearLayout_clear);
        ((EditText)helper.getView(R.id.editText_chargeAmount)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(),0));
        ((EditText)helper.getView(R.id.editText_giftAmount)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(),1));
    }


    /**
     * childPosition selects the target field: 0 writes recharge, 1 writes handsel, and any other
     * value writes nothing.
     */
    public class ChargeWatcher implements TextWatcher {
        int position, childPosition;

        public ChargeWatcher(int position, int childpostion) {
            this.position = position;
            this.childPosition = childpostion;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value;
            // When TextUtil reports the text empty, "0" is stored instead, so clearing a field
            // that showed 50 leaves the rule holding "0".
            if (TextUtil.isEmptyString(s.toString())) {
                value = "0";
            } else {
                value = s.toString();
            }
            switch (childPosition) {
                case 0:
                    chargeEntities.get(position).setRecharge(value);
                    break;
                case 1:
                    chargeEntities.get(position).setHandsel(value);
                    break;
            }
        }
    }

    /**
     * Returns the held list with every edit already applied, so the caller reads the current rules
     * straight from it.
     */
    public List<TPRule> getTimeRules() {
        return chargeEntities;
    }

}

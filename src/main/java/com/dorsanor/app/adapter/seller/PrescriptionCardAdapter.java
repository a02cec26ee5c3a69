/*
 * Binds rows of editable charge and gift amounts to a list of TPRule objects and writes edits back
 * into that list as the user types. convert takes off the watchers stored in each EditText's tag
 * before setting text, then attaches fresh watchers tied to the row. getPrescriptionRules returns
 * the same list, now holding the edited values.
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

public class PrescriptionCardAdapter extends BaseQuickAdapter<TPRule, BaseViewHolder> {
    /**
     * This is the list given to the constructor, so watcher writes change the objects the base
     * adapter displays and the ones getPrescriptionRules returns.
     */
    private List<TPRule> tpRules;

    public PrescriptionCardAdapter(int layoutResId, List<TPRule> data) {
        super(layoutResId, data);
        this.tpRules = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        EditText chargeText = (EditText) (helper.getView(R.id.editText_chargeAmount));
        EditText giftText = (EditText) (helper.getView(R.id.editText_giftAmount));
        // The old watchers come off first because views are recycled. Otherwise setText below
        // would fire the previous row's watcher and write this row's values into that row's rule,
        // and watchers would pile up with each bind. On the first bind the tag is null.
        chargeText.removeTextChangedListener((TextWatcher) chargeText.getTag(R.id.editText_chargeAmount));
        giftText.removeTextChangedListener((TextWatcher) giftText.getTag(R.id.editText_giftAmount));
        helper.setText(R.id.editText_chargeAmount, item.getRecharge() + "")
                .setText(R.id.editText_giftAmount, item.getHandsel() + "");
        helper.addOnClickListener(R.id.linearLayout_clear);
        // Each watcher captures the row's layout position. Child 0 writes the recharge field and
        // child 1 writes the gift field.
        ChargeWatcher chargeWatcher = new ChargeWatcher(helper.getLayoutPosition(), 0);
        ChargeWatcher giftWatcher = new ChargeWatcher(helper.getLayoutPosition(), 1);
        chargeText.addTextChangedListener(chargeWatcher);
        giftText.addTextChangedListener(giftWatcher);
        chargeText.setTag(R.id.editText_chargeAmount, chargeWatcher);
        giftText.setTag(R.id.editText_giftAmount, giftWatcher);
    }

    /**
     * Copies one field's text into the rule at the captured position after every change.
     */
    public class ChargeWatcher implements TextWatcher {
        int position;
        int childPosition;

        public ChargeWatcher(int position, int child) {
            this.position = position;
            this.childPosition = child;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String chargeAmount;
            // An emptied field is stored as "0", so clearing "50" leaves the rule's recharge at
            // "0" while the field itself shows nothing.
            if (TextUtil.isEmptyString(s.toString())) {
                chargeAmount = "0";
            } else {
                chargeAmount = s.toString();
            }
            switch (childPosition) {
                case 0:
                    tpRules.get(position).setRecharge(chargeAmount);
                    break;
                case 1:
                    tpRules.get(position).setHandsel(chargeAmount);
                    break;
            }
        }
    }

    public List<TPRule> getPrescriptionRules() {
        return tpRules;
    }
}

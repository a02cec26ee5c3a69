/*
 * Holds three integer filter settings: a fragment index, a seller type and an income type. The
 * constructor sets them together and setters change them one at a time. No range is checked, so
 * any int is stored as given.
 */
package com.dorsanor.app.event;

public class FilterSellerEvent {

    private int fragmentIndex;
    private int sellerType;
    private int incomeType;

    public FilterSellerEvent(int fragmentIndex, int sellerType, int incomeType) {
        this.fragmentIndex = fragmentIndex;
        this.sellerType = sellerType;
        this.incomeType = incomeType;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getSellerType() {
        return sellerType;
    }

    public void setSellerType(int sellerType) {
        this.sellerType = sellerType;
    }

    public int getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }
}

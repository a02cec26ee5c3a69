/*
 * Receives a confirmed selection as name and code pairs for province, city and area.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.listener;

public interface OnAddressChangeListener {

    void onAddressChange(String provinceEntity, String code1, String cityEntity, String code2, String areaEntity, String code3);
}

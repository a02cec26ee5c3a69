package com.dorsanor.app.view.widget.industryPickerWheel;

/**
 * Called from confirm(). Any argument may be null when its level had no data.
 */
public interface OnIndustryChangedListener {
    /**
     * 选择行业后的回调
     * @param businessScope 一级
     * @param industry 二级
     * @param cataery 品类
     */
    void industryChanged(String businessScope, String industry, String cataery, String cataeryCode);
}

/*
 * Flat record for one merchant entry: money figures as text, identity and name fields, province
 * and city values with their names, fee and rate settings, check fields and several int flags.
 * Each field has one getter and one setter that copy values in and out with no checks, conversion
 * or cross-field logic. The class can therefore be filled in any order, and any field may stay at
 * its default of null or zero. Unlike the beans in the entity package, it does not implement
 * Serializable.
 */
package com.dorsanor.app.entity.channel;

public class ServerSellerBean {
    /**
     * The money figures are kept as String, so no sum or comparison among them is made here;
     * callers must parse them first.
     */
    private String all_profit;      //  累计交易金额（元）
    private int merchant_type;     //  账户类型，1为直营商家，2为下级商家
    private String shop_type;     //  商家类型
    private String today_purchase_price;
    private String today_price;      //  今日成交金额（元）
    private String today_profit;      //  今日赚取佣金总金额（元）
    private String fee;
    private String merchantId;
    private String temMerchantId;//申请人id,用于通道商查看申请人信息
    private String doorImage;
    private String merchantName;
    private String merchantShortName;
    private String principal;
    private int normal;
    /**
     * createTime is stored as a plain int, and no conversion to a date happens in this class.
     */
    private int createTime;
    private int bankType;
    /**
     * province and city are set independently of province_name and city_name, and nothing here
     * keeps each pair in step.
     */
    private String province;
    private String city;
    private String province_name;
    private String city_name;
    /**
     * The explicit 0 matches the default an int field gets anyway.
     */
    private int industrId = 0;
    private String setBillRate;
    /**
     * FeeParamList, Mcc and MerchantDetail start with a capital letter, unlike the other fields,
     * while their getters and setters follow the usual getX and setX pattern.
     */
    private String FeeParamList;
    private String Mcc;
    private String MerchantDetail;
    /**
     * wsCheckstatus is an int and checkContent a String, and they are set separately, so one can
     * change without the other.
     */
    private int wsCheckstatus;
    private String checkContent;
    /**
     * rate is an int while setBillRate and fee are String, and no conversion links them.
     */
    private int rate;

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTemMerchantId() {
        return temMerchantId;
    }

    public void setTemMerchantId(String temMerchantId) {
        this.temMerchantId = temMerchantId;
    }

    public String getDoorImage() {
        return doorImage;
    }

    public void setDoorImage(String doorImage) {
        this.doorImage = doorImage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantShortName() {
        return merchantShortName;
    }

    public void setMerchantShortName(String merchantShortName) {
        this.merchantShortName = merchantShortName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIndustrId() {
        return industrId;
    }

    public void setIndustrId(int industrId) {
        this.industrId = industrId;
    }

    public String getSetBillRate() {
        return setBillRate;
    }

    public void setSetBillRate(String setBillRate) {
        this.setBillRate = setBillRate;
    }

    public String getFeeParamList() {
        return FeeParamList;
    }

    /**
     * Assigns without this because the field FeeParamList differs in case from the parameter
     * feeParamList. Renaming the parameter to match would turn the line into a self-assignment.
     */
    public void setFeeParamList(String feeParamList) {
        FeeParamList = feeParamList;
    }

    public String getMcc() {
        return Mcc;
    }

    /**
     * This setter relies on the same case difference as setFeeParamList: Mcc is the field and mcc
     * the parameter.
     */
    public void setMcc(String mcc) {
        Mcc = mcc;
    }

    public String getMerchantDetail() {
        return MerchantDetail;
    }

    /**
     * This setter relies on the same case difference: MerchantDetail is the field and
     * merchantDetail the parameter.
     */
    public void setMerchantDetail(String merchantDetail) {
        MerchantDetail = merchantDetail;
    }

    public int getWsCheckstatus() {
        return wsCheckstatus;
    }

    public void setWsCheckstatus(int wsCheckstatus) {
        this.wsCheckstatus = wsCheckstatus;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getAll_profit() {
        return all_profit;
    }

    public void setAll_profit(String all_profit) {
        this.all_profit = all_profit;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    /**
     * Returns merchant_type as stored, with no check that limits it to particular values.
     */
    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getToday_purchase_price() {
        return today_purchase_price;
    }

    public void setToday_purchase_price(String today_purchase_price) {
        this.today_purchase_price = today_purchase_price;
    }

    public String getToday_price() {
        return today_price;
    }

    public void setToday_price(String today_price) {
        this.today_price = today_price;
    }

    public String getToday_profit() {
        return today_profit;
    }

    public void setToday_profit(String today_profit) {
        this.today_profit = today_profit;
    }
}

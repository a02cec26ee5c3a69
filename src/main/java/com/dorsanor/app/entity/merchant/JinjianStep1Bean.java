/*
 * Holds the image addresses and license type gathered for one form step, as strings with getters
 * and setters only. Most fields start with a capital letter while their accessors follow bean
 * case. As a result, tools that match by field name and tools that match by getter name see
 * different keys.
 */
package com.dorsanor.app.entity.merchant;

public class JinjianStep1Bean {
    private String ShopPhotoUrl;//门店照
    private String PrgPhotoUrl;//水牌照
    private String LicensePhotoUrl;//营业执照
    private String CertPhotoBUrl;
    private String CertPhotoAUrl;
    private String bankcardPhotoUrl;
    private String handPhotoUrl;
    /**
     * Stored as given; nothing ties its value to which license photo field is filled.
     */
    private String LicenseType;//执照类型
    /**
     * placeImage1 and placeImage2 are two fixed slots, so a third image has no field here.
     */
    private String placeImage1;
    private String placeImage2;
    private String IndustryLicensePhotoUrl;//个体营业执照

    public String getLicenseType() {
        return LicenseType;
    }

    public void setLicenseType(String licenseType) {
        // No this. is needed because the parameter licenseType differs in case from the field.
        // Renaming the parameter to LicenseType would turn this into a self-assignment and leave
        // the field unchanged.
        LicenseType = licenseType;
    }

    public String getHandPhotoUrl() {
        return handPhotoUrl;
    }

    public void setHandPhotoUrl(String handPhotoUrl) {
        this.handPhotoUrl = handPhotoUrl;
    }

    public String getBankcardPhotoUrl() {
        return bankcardPhotoUrl;
    }

    public void setBankcardPhotoUrl(String bankcardPhotoUrl) {
        this.bankcardPhotoUrl = bankcardPhotoUrl;
    }

    public String getCertPhotoAUrl() {
        return CertPhotoAUrl;
    }

    public void setCertPhotoAUrl(String certPhotoAUrl) {
        CertPhotoAUrl = certPhotoAUrl;
    }

    public String getCertPhotoBUrl() {
        return CertPhotoBUrl;
    }

    public void setCertPhotoBUrl(String certPhotoBUrl) {
        CertPhotoBUrl = certPhotoBUrl;
    }

    public String getLicensePhotoUrl() {
        return LicensePhotoUrl;
    }

    public void setLicensePhotoUrl(String licensePhotoUrl) {
        LicensePhotoUrl = licensePhotoUrl;
    }

    public String getPrgPhotoUrl() {
        return PrgPhotoUrl;
    }

    public void setPrgPhotoUrl(String prgPhotoUrl) {
        PrgPhotoUrl = prgPhotoUrl;
    }

    public String getShopPhotoUrl() {
        return ShopPhotoUrl;
    }

    public void setShopPhotoUrl(String shopPhotoUrl) {
        ShopPhotoUrl = shopPhotoUrl;
    }

    public String getPlaceImage1() {
        return placeImage1;
    }

    public void setPlaceImage1(String placeImage1) {
        this.placeImage1 = placeImage1;
    }

    public String getPlaceImage2() {
        return placeImage2;
    }

    public void setPlaceImage2(String placeImage2) {
        this.placeImage2 = placeImage2;
    }

    public String getIndustryLicensePhotoUrl() {
        return IndustryLicensePhotoUrl;
    }

    public void setIndustryLicensePhotoUrl(String industryLicensePhotoUrl) {
        IndustryLicensePhotoUrl = industryLicensePhotoUrl;
    }
}

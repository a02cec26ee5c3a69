/*
 * Holds the merchant name and three code-and-name pairs: MerchantType with MerchantTypeName, Mcc
 * with MccName, and DealType with DealTypeName. It also holds a nested MerchantDetailBean with
 * photos, people, contact details and region codes with their names. Every value is a string with
 * a getter and setter. Nothing keeps a code and its display name in step, so code that sets one
 * should set the other. As in JinjianStep1Bean, fields start with capitals while accessors use
 * bean case.
 */
package com.dorsanor.app.entity.merchant;

public class JinjianStep2Bean {
    private String MerchantName;
    private String MerchantTypeName;
    private String MerchantType;
    private String MccName;
    private String DealTypeName;

    /**
     * This is null until set. getMerchantDetail returns this same instance, so edits made through
     * it change this bean.
     */
    private MerchantDetailBean MerchantDetail;
    private String DealType;
    /**
     * Mcc holds the code and MccName its display text; they are set by separate calls.
     */
    private String Mcc;

    public String getMerchantType() {
        return MerchantType;
    }

    public void setMerchantType(String merchantType) {
        // The parameter differs from the field only in case, which is why no this. is needed.
        // Giving it the field's exact name would make the assignment a no-op.
        MerchantType = merchantType;
    }

    public String getMerchantTypeName() {
        return MerchantTypeName;
    }

    public void setMerchantTypeName(String merchantTypeName) {
        MerchantTypeName = merchantTypeName;
    }

    public String getMccName() {
        return MccName;
    }

    public void setMccName(String mccName) {
        MccName = mccName;
    }

    public String getDealTypeName() {
        return DealTypeName;
    }

    public void setDealTypeName(String dealTypeName) {
        DealTypeName = dealTypeName;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public String getDealType() {
        return DealType;
    }

    public void setDealType(String dealType) {
        DealType = dealType;
    }

    public MerchantDetailBean getMerchantDetail() {
        return MerchantDetail;
    }

    public void setMerchantDetail(MerchantDetailBean merchantDetail) {
        MerchantDetail = merchantDetail;
    }

    public String getMcc() {
        return Mcc;
    }

    public void setMcc(String mcc) {
        Mcc = mcc;
    }

    /**
     * Static, so it can be built and filled on its own and attached later with setMerchantDetail.
     */
    public static class MerchantDetailBean {
        /**
         * Photo fields here drop the Url suffix used in JinjianStep1Bean, and nothing in either
         * class copies values across.
         */
        private String PrgPhoto;
        private String LicensePhoto;
        private String CertPhotoB;//身份证反面
        private String CertPhotoA;//身份证正面
        /**
         * Alias and SubscribeAppId are free strings with no format check.
         */
        private String Alias;
        private String SubscribeAppId;
        private String OtherPhoto;//照片
        private String ShopPhoto;//照片
        private String IndustryLicensePhoto;//照片
        /**
         * CertOrgCode and BussAuthNum are strings, so any leading zeros or letters in them are
         * preserved.
         */
        private String CertOrgCode;
        private String BussAuthNum;
        /**
         * PrincipalPerson, PrincipalCertNo, PrincipalCertType and PrincipalMobile are set
         * independently, so a partly filled group is possible.
         */
        private String PrincipalPerson;
        private String PrincipalCertNo;
        /**
         * Kept as a String so a code such as the 01 noted here keeps its leading zero; an int
         * would store it as 1.
         */
        private String PrincipalCertType;//01
        private String PrincipalMobile;
        /**
         * LegalPerson is stored separately from PrincipalPerson, and nothing requires them to
         * match.
         */
        private String LegalPerson;
        /**
         * Email and ServicePhoneNo are stored without format checks, so both empty and null are
         * possible.
         */
        private String Email;
        private String ServicePhoneNo;
        /**
         * Address is free text, separate from the region codes below.
         */
        private String Address;
        /**
         * Held as strings, so the six-digit codes in the notes keep their exact digits. No check
         * here relates the three codes to each other.
         */
        private String District;//321181
        private String City;//330700
        private String Province;//330000
        /**
         * ContactName and ContactMobile are separate from the Principal fields and may differ from
         * them.
         */
        private String ContactName;
        private String ContactMobile;
        /**
         * CityName, ProvinceName and DistrictName are display text set separately from the codes,
         * so they can fall out of step with them.
         */
        private String CityName;
        private String ProvinceName;
        private String DistrictName;
        /**
         * Both *_start_dt fields are plain strings whose format is whatever the caller stores, so
         * null and empty values can both occur.
         */
        private String card_start_dt;//是否长期有效
        private String license_start_dt;//是否长期有效

        public String getLicense_start_dt() {
            return license_start_dt;
        }

        public void setLicense_start_dt(String license_start_dt) {
            this.license_start_dt = license_start_dt;
        }

        public String getCard_start_dt() {
            return card_start_dt;
        }

        public void setCard_start_dt(String card_start_dt) {
            this.card_start_dt = card_start_dt;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String provinceName) {
            ProvinceName = provinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String districtName) {
            DistrictName = districtName;
        }

        public String getAlias() {
            return Alias;
        }

        public void setAlias(String alias) {
            Alias = alias;
        }

        public String getSubscribeAppId() {
            return SubscribeAppId;
        }

        public void setSubscribeAppId(String subscribeAppId) {
            SubscribeAppId = subscribeAppId;
        }

        public String getOtherPhoto() {
            return OtherPhoto;
        }

        public void setOtherPhoto(String otherPhoto) {
            OtherPhoto = otherPhoto;
        }

        public String getShopPhoto() {
            return ShopPhoto;
        }

        public void setShopPhoto(String shopPhoto) {
            ShopPhoto = shopPhoto;
        }

        public String getIndustryLicensePhoto() {
            return IndustryLicensePhoto;
        }

        public void setIndustryLicensePhoto(String industryLicensePhoto) {
            IndustryLicensePhoto = industryLicensePhoto;
        }

        public String getPrgPhoto() {
            return PrgPhoto;
        }

        public void setPrgPhoto(String prgPhoto) {
            PrgPhoto = prgPhoto;
        }

        public String getLicensePhoto() {
            return LicensePhoto;
        }

        public void setLicensePhoto(String licensePhoto) {
            LicensePhoto = licensePhoto;
        }

        public String getCertPhotoB() {
            return CertPhotoB;
        }

        public void setCertPhotoB(String certPhotoB) {
            CertPhotoB = certPhotoB;
        }

        public String getCertPhotoA() {
            return CertPhotoA;
        }

        public void setCertPhotoA(String certPhotoA) {
            CertPhotoA = certPhotoA;
        }

        public String getCertOrgCode() {
            return CertOrgCode;
        }

        public void setCertOrgCode(String certOrgCode) {
            CertOrgCode = certOrgCode;
        }

        public String getBussAuthNum() {
            return BussAuthNum;
        }

        public void setBussAuthNum(String bussAuthNum) {
            BussAuthNum = bussAuthNum;
        }

        public String getPrincipalPerson() {
            return PrincipalPerson;
        }

        public void setPrincipalPerson(String principalPerson) {
            PrincipalPerson = principalPerson;
        }

        public String getPrincipalCertNo() {
            return PrincipalCertNo;
        }

        public void setPrincipalCertNo(String principalCertNo) {
            PrincipalCertNo = principalCertNo;
        }

        public String getPrincipalCertType() {
            return PrincipalCertType;
        }

        public void setPrincipalCertType(String principalCertType) {
            PrincipalCertType = principalCertType;
        }

        public String getPrincipalMobile() {
            return PrincipalMobile;
        }

        public void setPrincipalMobile(String principalMobile) {
            PrincipalMobile = principalMobile;
        }

        public String getLegalPerson() {
            return LegalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            LegalPerson = legalPerson;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getServicePhoneNo() {
            return ServicePhoneNo;
        }

        public void setServicePhoneNo(String servicePhoneNo) {
            ServicePhoneNo = servicePhoneNo;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String contactName) {
            ContactName = contactName;
        }

        public String getContactMobile() {
            return ContactMobile;
        }

        public void setContactMobile(String contactMobile) {
            ContactMobile = contactMobile;
        }
    }


}

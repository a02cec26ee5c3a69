package com.dorsanor.app.entity;

public class MerchantInfosBean {
    private MerchantinfoBean merchantinfo;
    private BankinfoBean bankinfo;

    public MerchantinfoBean getMerchantinfo() {
        return merchantinfo;
    }

    public void setMerchantinfo(MerchantinfoBean merchantinfo) {
        this.merchantinfo = merchantinfo;
    }

    public BankinfoBean getBankinfo() {
        return bankinfo;
    }

    public void setBankinfo(BankinfoBean bankinfo) {
        this.bankinfo = bankinfo;
    }

    public static class MerchantinfoBean {
        private String merchantName;
        private String merchantShortName;
        private String principal;
        private String principalMobile;
        private String tel;
        private String address;
        private String idCode;
        private String licenseImage;
        private String indentityImage1;
        private String indentityImage2;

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

        public String getPrincipalMobile() {
            return principalMobile;
        }

        public void setPrincipalMobile(String principalMobile) {
            this.principalMobile = principalMobile;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdCode() {
            return idCode;
        }

        public void setIdCode(String idCode) {
            this.idCode = idCode;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }

        public String getIndentityImage1() {
            return indentityImage1;
        }

        public void setIndentityImage1(String indentityImage1) {
            this.indentityImage1 = indentityImage1;
        }

        public String getIndentityImage2() {
            return indentityImage2;
        }

        public void setIndentityImage2(String indentityImage2) {
            this.indentityImage2 = indentityImage2;
        }
    }

    public static class BankinfoBean {
        private String accountName;
        private String accountCode;
        private String bankName;
        private String contactLine;
        private String idCard;
        private String tel;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getContactLine() {
            return contactLine;
        }

        public void setContactLine(String contactLine) {
            this.contactLine = contactLine;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}

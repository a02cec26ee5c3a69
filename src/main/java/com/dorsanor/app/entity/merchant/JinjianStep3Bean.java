/*
 * Gathers an account-name holder, a set of bank card parameters and three URL strings; the two
 * nested objects are independent, so either one can be null while the other is set.
 */
package com.dorsanor.app.entity.merchant;

public class JinjianStep3Bean {

    private AddBank_accountBean addBank_account;
    /**
     * The getters for aUrl and bUrl are named getAUrl and getBUrl, so getter-based bean
     * introspection names these properties AUrl and BUrl, while tools that read fields see aUrl
     * and bUrl; keep both spellings in mind when renaming.
     */
    private String aUrl;
    private BankCardParamBean bankCardParam;
    private String bUrl;
    private String certUrl;

    public AddBank_accountBean getAddBank_account() {
        return addBank_account;
    }

    public void setAddBank_account(AddBank_accountBean addBank_account) {
        this.addBank_account = addBank_account;
    }

    public String getAUrl() {
        return aUrl;
    }

    public void setAUrl(String aUrl) {
        this.aUrl = aUrl;
    }

    public BankCardParamBean getBankCardParam() {
        return bankCardParam;
    }

    public void setBankCardParam(BankCardParamBean bankCardParam) {
        this.bankCardParam = bankCardParam;
    }

    public String getBUrl() {
        return bUrl;
    }

    public void setBUrl(String bUrl) {
        this.bUrl = bUrl;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    /**
     * Nine String values describing the card and its branch; bankCardNo and certNo are Strings, so
     * leading zeros and long digit runs are kept exactly, and nothing here checks their format.
     */
    public static class BankCardParamBean {

        private String accountType;
        private String bankCardNo;
        private String bankTypetext;
        /**
         * branchCity and branchCityName are separate fields, and setting one leaves the other
         * unchanged, so callers must set both to keep them matching.
         */
        private String branchCity;
        private String branchCityName;
        private String branchName;
        private String branchProvince;
        private String certNo;
        private String contactLine;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankTypetext() {
            return bankTypetext;
        }

        public void setBankTypetext(String bankTypetext) {
            this.bankTypetext = bankTypetext;
        }

        public String getBranchCity() {
            return branchCity;
        }

        public void setBranchCity(String branchCity) {
            this.branchCity = branchCity;
        }

        public String getBranchCityName() {
            return branchCityName;
        }

        public void setBranchCityName(String branchCityName) {
            this.branchCityName = branchCityName;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getBranchProvince() {
            return branchProvince;
        }

        public void setBranchProvince(String branchProvince) {
            this.branchProvince = branchProvince;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getContactLine() {
            return contactLine;
        }

        public void setContactLine(String contactLine) {
            this.contactLine = contactLine;
        }
    }

    /**
     * Holds only accountName, passed straight through its getter and setter; the class name keeps
     * the underscore of the addBank_account field that holds it.
     */
    public static class AddBank_accountBean {

        private String accountName;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }
    }
}

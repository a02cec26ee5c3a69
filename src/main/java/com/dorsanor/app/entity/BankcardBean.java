/*
 * Wraps one nested holder of three strings, accountName, accountCode and bankName, reached through
 * getAccount(), which is null when never set.
 */
package com.dorsanor.app.entity;

public class BankcardBean {
    private AccountBean account;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * Inside BankcardBean the simple name AccountBean means this nested class, which hides
     * com.dorsanor.app.entity.AccountBean. Code here that needs the top-level class must use its
     * full name.
     */
    public static class AccountBean {
        private String accountName;
        private String accountCode;
        private String bankName;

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
    }
}

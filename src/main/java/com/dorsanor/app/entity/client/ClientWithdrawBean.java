/*
 * Carries the data for a withdrawal: an available-money string, one nested bank record and a
 * success message. All values pass through plain getters and setters with no validation. The
 * nested record is a separate static class, so it can be built and assigned on its own before
 * setBank is called.
 */
package com.dorsanor.app.entity.client;

public class ClientWithdrawBean {

    private String ableMoney;
    /**
     * Stays null until setBank is called, so code that reads getBank().getBank_no() must check for
     * null first.
     */
    private BankBean bank;
    private String successMsg;

    public String getAbleMoney() {
        return ableMoney;
    }

    public void setAbleMoney(String ableMoney) {
        this.ableMoney = ableMoney;
    }

    public BankBean getBank() {
        return bank;
    }

    public void setBank(BankBean bank) {
        this.bank = bank;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    /**
     * Nested static bank record whose three fields are all strings. An account number or id kept
     * here is never parsed, so leading zeros and long digit runs survive unchanged.
     */
    public static class BankBean {

        private String bank_name;
        private String bank_no;
        private String id;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

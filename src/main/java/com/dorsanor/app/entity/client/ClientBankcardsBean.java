/*
 * Holds a list of bank card entries, each a nested BankBean with an id, bank name and bank number
 * as Strings.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;
import java.util.List;

public class ClientBankcardsBean {

    private List<BankBean> bank;

    public List<BankBean> getBank() {
        return bank;
    }

    public void setBank(List<BankBean> bank) {
        this.bank = bank;
    }

    /**
     * BankBean implements Serializable while the outer list wrapper does not, so single cards can
     * be serialized on their own.
     */
    public static class BankBean implements Serializable {

        private String bank_name;
        /**
         * bank_no is kept as a String, so leading zeros survive.
         */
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

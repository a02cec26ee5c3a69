package com.dorsanor.app.entity;

public class MerchantLeaguerModelSetting {
    private RoleBean role;

    public RoleBean getRole() {
        return role;
    }

    public void setRole(RoleBean role) {
        this.role = role;
    }

    public static class RoleBean {
        private int days;
        private int cash;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }
    }
}

package com.dorsanor.app.entity;

import java.util.List;

public class MerchantLatentActiveLeaguersBean {
    private int maxPage;
    private List<PotentialActiveMembers> potential_active_members;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<PotentialActiveMembers> getPotential_active_members() {
        return potential_active_members;
    }

    public void setPotential_active_members(List<PotentialActiveMembers> potential_active_members) {
        this.potential_active_members = potential_active_members;
    }
}

package com.dorsanor.app.entity;

import java.util.List;

public class MerchantLoseLeaguersBean {
    private int maxPage;
    private List<PotentialLoseMembers> potential_lose_members;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<PotentialLoseMembers> getPotential_lose_members() {
        return potential_lose_members;
    }

    public void setPotential_lose_members(List<PotentialLoseMembers> potential_lose_members) {
        this.potential_lose_members = potential_lose_members;
    }
}

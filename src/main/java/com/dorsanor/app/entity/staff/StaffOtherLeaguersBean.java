/*
 * Pairs maxPage with a list of OtherMembers entries, stored by reference; before the setters run,
 * maxPage is 0 and other_members is null.
 */
package com.dorsanor.app.entity.staff;

import com.dorsanor.app.entity.OtherMembers;

import java.util.List;

public class StaffOtherLeaguersBean {
    private int maxPage;
    private List<OtherMembers> other_members;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<OtherMembers> getOther_members() {
        return other_members;
    }

    public void setOther_members(List<OtherMembers> other_members) {
        this.other_members = other_members;
    }
}

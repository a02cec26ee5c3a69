package com.dorsanor.app.entity.merchant;

import java.util.List;

public class DefaltBannersBean {

    private List<String> memberImg;

    public List<String> getMemberImg() {
        return memberImg;
    }

    public void setMemberImg(List<String> memberImg) {
        this.memberImg = memberImg;
    }
}

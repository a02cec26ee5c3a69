/*
 * Holds eight fixed ImgBean slots, one per named sample, with plain getters and setters and no
 * shared state; each slot is independent and stays null when absent.
 */
package com.dorsanor.app.entity.merchant;

/**
 * 进件示例图，每一项都是一张图片和它的标题
 */
public class ImageBean {

    /**
     * Each slot is a separate field rather than a list entry, so adding another sample means a new
     * field plus its getter and setter, and code that walks all slots must name each one.
     */
    private ImgBean bankcard;
    private ImgBean kaihu;
    private ImgBean mentou;
    private ImgBean neijing;
    private ImgBean shenfen;
    private ImgBean shouchi;
    private ImgBean singleyingye;
    private ImgBean yingye;

    public ImgBean getBankcard() {
        return bankcard;
    }

    public void setBankcard(ImgBean bankcard) {
        this.bankcard = bankcard;
    }

    public ImgBean getKaihu() {
        return kaihu;
    }

    public void setKaihu(ImgBean kaihu) {
        this.kaihu = kaihu;
    }

    public ImgBean getMentou() {
        return mentou;
    }

    public void setMentou(ImgBean mentou) {
        this.mentou = mentou;
    }

    public ImgBean getNeijing() {
        return neijing;
    }

    public void setNeijing(ImgBean neijing) {
        this.neijing = neijing;
    }

    public ImgBean getShenfen() {
        return shenfen;
    }

    public void setShenfen(ImgBean shenfen) {
        this.shenfen = shenfen;
    }

    public ImgBean getShouchi() {
        return shouchi;
    }

    public void setShouchi(ImgBean shouchi) {
        this.shouchi = shouchi;
    }

    public ImgBean getSingleyingye() {
        return singleyingye;
    }

    public void setSingleyingye(ImgBean singleyingye) {
        this.singleyingye = singleyingye;
    }

    public ImgBean getYingye() {
        return yingye;
    }

    public void setYingye(ImgBean yingye) {
        this.yingye = yingye;
    }

    /**
     * Nested type used by every slot: img and title are Strings stored as given, with no format
     * check.
     */
    public static class ImgBean {

        private String img;
        private String title;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Represents one expert topic. It is a list item that extends ExpertBaseEntity, so it satisfies
 * MultiItemEntity and also implements Serializable. Its fields hold review data, a local checked
 * flag, up to three image strings and descriptive text. getItemType always returns 2, which lets a
 * multi-type list adapter pick this item's view regardless of field values.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;

public class ExpertTopicBean extends ExpertBaseEntity implements Serializable {

    /**
     * Review content string paired with the int checkstatus below. The two are set separately and
     * not kept in step here.
     */
    private String check_content;
    /**
     * Primitive boolean that starts false. It can be flipped in place to track a selection without
     * touching other fields.
     */
    private boolean checked;
    private int checkstatus;
    private String duration;
    private String id;
    /**
     * Exactly three image slots. A topic with fewer images leaves the unused slots null, and extra
     * images have nowhere to go.
     */
    private String img1;
    private String img2;
    private String img3;
    private String introduction;
    /**
     * Price is a string, so it must be parsed before arithmetic or sorting by value.
     */
    private String price;
    private String title;

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(int checkstatus) {
        this.checkstatus = checkstatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Constant 2 for every instance. Changing it moves all topic items to whatever view the
     * adapter maps to the new number.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}

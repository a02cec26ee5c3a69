/*
 * Holds one user's role profile as serializable mutable fields: ids, an occupational photo, name,
 * company, position, introduction text with six numbered image slots, and review data. Accessors
 * store and return values unchanged, and the only constructor is the implicit one, so ints start
 * at 0 and Strings at null. The class is Serializable and declares no serialVersionUID, so the
 * runtime derives one from the class shape. Adding, removing or retyping a field therefore makes
 * earlier serialized instances fail to deserialize with an InvalidClassException.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;

public class RoleInfoBean implements Serializable {

    private int id;
    /**
     * uid is a separate int from id; nothing here links the two.
     */
    private int uid;
    private String occupational_photos;
    private String real_name;
    private String company;
    private String position;
    private String introduction;
    /**
     * The six image slots are separate String fields rather than a list, so code that walks them
     * must call each numbered getter in turn. Any slot may still be null.
     */
    private String introduction_img1;
    private String introduction_img2;
    private String introduction_img3;
    private String introduction_img4;
    private String introduction_img5;
    private String introduction_img6;
    /**
     * Times are int, so the largest value they can hold is 2147483647. Nothing here converts or
     * checks the unit.
     */
    private int create_time;
    private String check_content;

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    /**
     * These accessors come before the checkstatus declaration, which Java allows for instance
     * fields used inside methods.
     */
    public int getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(int checkstatus) {
        this.checkstatus = checkstatus;
    }

    /**
     * checkid, check_time and checkstatus are set independently of each other and of
     * check_content, so nothing keeps a status paired with a matching time or message.
     */
    private int checkid;
    private int check_time;
    private int checkstatus;

    public int getCheckid() {
        return checkid;
    }

    public void setCheckid(int checkid) {
        this.checkid = checkid;
    }

    public int getCheck_time() {
        return check_time;
    }

    public void setCheck_time(int check_time) {
        this.check_time = check_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOccupational_photos() {
        return occupational_photos;
    }

    public void setOccupational_photos(String occupational_photos) {
        this.occupational_photos = occupational_photos;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroduction_img1() {
        return introduction_img1;
    }

    public void setIntroduction_img1(String introduction_img1) {
        this.introduction_img1 = introduction_img1;
    }

    public String getIntroduction_img2() {
        return introduction_img2;
    }

    public void setIntroduction_img2(String introduction_img2) {
        this.introduction_img2 = introduction_img2;
    }

    public String getIntroduction_img3() {
        return introduction_img3;
    }

    public void setIntroduction_img3(String introduction_img3) {
        this.introduction_img3 = introduction_img3;
    }

    public String getIntroduction_img4() {
        return introduction_img4;
    }

    public void setIntroduction_img4(String introduction_img4) {
        this.introduction_img4 = introduction_img4;
    }

    public String getIntroduction_img5() {
        return introduction_img5;
    }

    public void setIntroduction_img5(String introduction_img5) {
        this.introduction_img5 = introduction_img5;
    }

    public String getIntroduction_img6() {
        return introduction_img6;
    }

    public void setIntroduction_img6(String introduction_img6) {
        this.introduction_img6 = introduction_img6;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
}

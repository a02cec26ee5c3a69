/*
 * One row of an address list: plain ints and strings with getters and setters and no checks, where
 * every int reads 0 when unset.
 */
package com.dorsanor.app.entity;

public class AddressListBean {
    private int id;
    private String username;
    private String tel;
    private String address;
    private int num;
    /**
     * is_default is an int, not a boolean, so callers compare it to a number. Its accessor keeps
     * the underscore name as getIs_default.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}

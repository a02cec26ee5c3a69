/*
 * Holds an int order_count, an order_price as text and three further text values x, y1 and y2,
 * each behind a plain getter and setter.
 */
package com.dorsanor.app.entity.staff;

public class StaffAchivementBean {
    /**
     * order_count defaults to 0 while order_price defaults to null, so an unfilled instance
     * reports zero orders but no price at all.
     */
    private int order_count;
    private String order_price;
    private String x;
    private String y1;
    private String y2;

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY1() {
        return y1;
    }

    public void setY1(String y1) {
        this.y1 = y1;
    }

    public String getY2() {
        return y2;
    }

    public void setY2(String y2) {
        this.y2 = y2;
    }
}

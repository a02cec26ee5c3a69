/*
 * Declares the staff-side server calls: staff profile, QR code binding, member lists by category,
 * billing and deal records, achievements, refunds, flow and orders. Every method returns void and
 * takes the token first and a ResponseListener last, so callers get results only through that
 * listener. Paged lookups take the page number as a String, not an int.
 */
package com.dorsanor.app.model.staff;

import com.dorsanor.app.utils.http.retrofit.ResponseListener;

public interface StaffModel {
    void getStaffInfo(String token, ResponseListener responseListener);

    void getStaffQrcodes(String token, ResponseListener responseListener);

    void staffBindQrcodes(String token, String shopQrcode, ResponseListener responseListener);

    void staffUbindQrcodes(String token, ResponseListener responseListener);

    void getStaffLeaguerModel(String token, ResponseListener responseListener);

    /**
     * Active, potential active, potential lose and other member lists share this shape: token plus
     * a page number.
     */
    void getStaffActiveLeaguer(String token, String currentPage, ResponseListener responseListener);

    void getStaffPotentialActiveLeaguer(String token, String currentPage, ResponseListener responseListener);

    void getStaffPotentialLoseLeaguer(String token, String currentPage, ResponseListener responseListener);

    void getStaffOtherLeaguer(String token, String currentPage, ResponseListener responseListener);

    /**
     * Implementations receive these arguments by position, so the second and third values are what
     * reach the server.
     */
    void getStaffBusinessBillsInfo(String token, String type, String day_s, ResponseListener responseListener);

    void getStaffBusinessBillsList(String token, String type, String day_s, String day_e, String currentPage, ResponseListener responseListener);

    void getStaffDealRecords(String token, String type, String day_s, ResponseListener responseListener);

    void getStaffBankcardDealRecords(String token, String day, String currentPage, ResponseListener responseListener);

    void getStaffWalletDealRecords(String token, String day, String currentPage, ResponseListener responseListener);

    void sendEmail(String token, String type, String day_s, String email, ResponseListener responseListener);

    void getStaffAchivement(String token, String queryChooseTime, String day_s, String day_e, ResponseListener responseListener);

    void getStaffRefundList(String token, String startTime, String endTime, String getCurrentPage, ResponseListener responseListener);

    /**
     * ref_id identifies one refund entry; confirmRefund takes the same kind of id.
     */
    void getStaffRefundDetail(String token, String ref_id, ResponseListener responseListener);

    void confirmRefund(String token, String ref_id, ResponseListener responseListener);


    void getStaffFlow(String token, String currentStartTime, String currentEndTime, String currentPage, ResponseListener responseListener);

    void getStaffOrders(String token, String type, String startTime, String endTime, String currentPage, ResponseListener responseListener);

    void getStaffOrderDetail(String token, String id, ResponseListener responseListener);

    void remarkStaffOrder(String token, String id, String loanRemark, ResponseListener responseListener);

    /**
     * refund_fee is a String, so callers choose its format; the id passed here names the order
     * being refunded.
     */
    void submitRefund(String token, String id, String refund_fee, String refund_reason, ResponseListener responseListener);
}

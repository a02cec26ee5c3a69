/*
 * Wraps one ReqParamBean that holds twelve string parameters: apiname, app_id, app_name,
 * auth_type, biz_type, method, pid, product_id, scope, sign, sign_type and target_id. Each field
 * has its own getter and setter, and none of them checks, combines or derives any value. A caller
 * must set reqParam before reading through it.
 */
package com.dorsanor.app.entity.client;

public class AliAuthBean {

    /**
     * Null until setReqParam is called, so getReqParam().getScope() on a fresh instance throws
     * NullPointerException.
     */
    private ReqParamBean reqParam;

    public ReqParamBean getReqParam() {
        return reqParam;
    }

    public void setReqParam(ReqParamBean reqParam) {
        this.reqParam = reqParam;
    }

    /**
     * Static nested, so it can be built without an AliAuthBean instance and attached later with
     * setReqParam.
     */
    public static class ReqParamBean {

        private String apiname;
        /**
         * The accessors keep the underscore of the field name, as getApp_id and setApp_id, and the
         * same holds for the other underscored fields.
         */
        private String app_id;
        private String app_name;
        private String auth_type;
        private String biz_type;
        private String method;
        private String pid;
        private String product_id;
        private String scope;
        /**
         * sign and sign_type are set independently of the other parameters; nothing here computes
         * the signature from them or verifies it.
         */
        private String sign;
        private String sign_type;
        /**
         * Like every field here, a String that reads null until its setter runs, so a missing
         * parameter shows up as null rather than an empty string.
         */
        private String target_id;

        public String getApiname() {
            return apiname;
        }

        public void setApiname(String apiname) {
            this.apiname = apiname;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(String auth_type) {
            this.auth_type = auth_type;
        }

        public String getBiz_type() {
            return biz_type;
        }

        public void setBiz_type(String biz_type) {
            this.biz_type = biz_type;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }
    }
}

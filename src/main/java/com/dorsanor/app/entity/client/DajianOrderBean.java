/*
 * Wraps an order-creation reply as a raw response string and a parsed ResponseBean. The two are
 * set independently, so one may be present while the other is null.
 */
package com.dorsanor.app.entity.client;

public class DajianOrderBean {

    /**
     * Unparsed reply text kept alongside the structured response, for callers that need the exact
     * string.
     */
    private String raw_response;
    private ResponseBean response;

    public String getRaw_response() {
        return raw_response;
    }

    public void setRaw_response(String raw_response) {
        this.raw_response = raw_response;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Parsed reply holding an app id and an untyped business-content object.
     */
    public static class ResponseBean {

        private String app_id;
        private Object biz_content;//支付宝的业务参数对象，调用处再转成JSON

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        /**
         * Returns the stored Object unchanged. Because no type is enforced, a cast at the call
         * site fails at runtime if the stored structure is not what that caller expects.
         */
        public Object getBiz_content() {
            return biz_content;
        }

        public void setBiz_content(Object biz_content) {
            this.biz_content = biz_content;
        }
    }
}

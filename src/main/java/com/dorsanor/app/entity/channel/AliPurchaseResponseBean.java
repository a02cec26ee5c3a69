/*
 * Nests three levels: the outer bean holds a PayParamsBean, which holds both raw_response as a
 * single string and response as a ResponseBean with app_id and biz_content.
 */
package com.dorsanor.app.entity.channel;

public class AliPurchaseResponseBean {
    /**
     * Null until setPayParams is called, so chaining getPayParams().getResponse() on a fresh
     * instance throws NullPointerException.
     */
    private PayParamsBean payParams;

    public PayParamsBean getPayParams() {
        return payParams;
    }

    public void setPayParams(PayParamsBean payParams) {
        this.payParams = payParams;
    }

    public static class PayParamsBean {
        /**
         * Set apart from response, so nothing here keeps the two in step; a caller may find one
         * filled while the other is null.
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

        public static class ResponseBean {
            private String app_id;
            /**
             * Held as one string, so any inner structure has to be parsed by the caller.
             */
            private String biz_content;

            public String getApp_id() {
                return app_id;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public String getBiz_content() {
                return biz_content;
            }

            public void setBiz_content(String biz_content) {
                this.biz_content = biz_content;
            }
        }
    }
}

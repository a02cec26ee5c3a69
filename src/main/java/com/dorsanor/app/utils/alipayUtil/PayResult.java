package com.dorsanor.app.utils.alipayUtil;

import java.util.Map;

/**
 * The map PayTask.payV2 returns. resultStatus "9000" means the payment succeeded; result is the
 * signed answer to verify.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

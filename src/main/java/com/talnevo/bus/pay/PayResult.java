package com.talnevo.bus.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of PayTask.payV2, split into the entries AliPay reads: resultStatus (9000 paid,
 * 8000 pending, anything else failed) and result (the signed result text). A missing entry leaves
 * its field null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

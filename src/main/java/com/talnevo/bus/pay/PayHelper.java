package com.talnevo.bus.pay;

import android.app.Activity;

/**
 * Entry point for paying an order with Alipay. The order string comes from the server; the result
 * reaches the listener on the main thread as AliPay.Builder reports it.
 */
public class PayHelper {

    /**
     * Must be called on the main thread: AliPay.Builder binds its result Handler to the caller's
     * Looper.
     */
    public static void payTicket(Activity activity, String orderInfo, AliPay.Builder.PayCallBackListener listener) {
        new AliPay.Builder(activity)
                .setPayCallBackListener(listener)
                .payV2(orderInfo);
    }
}

/*
 * Runs an Alipay payment through the SDK's PayTask and reports its outcome to a listener. Builder
 * keeps the Activity and an optional listener. payV2 makes the blocking pay call on a new thread
 * and posts the result map to a Handler as an SDK_PAY_FLAG message. handleMessage maps
 * resultStatus to one of three callbacks: 9000 success, 8000 result still being confirmed,
 * anything else failure with code 0. Set the listener before calling payV2, or the outcome is
 * dropped.
 */
package com.talnevo.bus.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPay {

    public static class Builder {

        private Activity mActivity;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        private PayCallBackListener mPayCallBackListener;


        private static final int SDK_PAY_FLAG = 1;
        private static final int SDK_AUTH_FLAG = 2;
        /**
         * The no-argument Handler binds to the Looper of the thread that creates this Builder.
         * Results posted from the pay thread are handled on that thread.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // With no listener set, the result is read and then discarded.
                            if(mPayCallBackListener != null){
                                mPayCallBackListener.onPayCallBack(9000, "9000","支付成功");
                            }
                        } else if(TextUtils.equals(resultStatus, "8000")){
                            // 8000 表示支付结果确认中
                            if(mPayCallBackListener != null){
                                mPayCallBackListener.onPayCallBack(8000, "8000","支付结果确认中");
                            }
                        } else{
                            // 其他值均按支付失败处理
                            if(mPayCallBackListener != null){
                                // Any other status, including null when the map has no status
                                // entry, falls here because TextUtils.equals with null returns
                                // false.
                                mPayCallBackListener.onPayCallBack(0, "0","支付失败");
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };


        public Builder setPayCallBackListener(PayCallBackListener paycallBackListener) {
            this.mPayCallBackListener = paycallBackListener;
            return this;
        }


        public void payV2(final String orderInfo) {

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    // PayTask.payV2 blocks until the payment flow returns. That is why this runs
                    // on a separate thread and hands the result back through mHandler.
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        /**
         * code repeats status as an int: 9000, 8000 or 0.
         */
        public static interface PayCallBackListener {
            void onPayCallBack(int code, String status, String message);
        }

    }
}

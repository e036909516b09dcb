package com.pelnovex.pelnovex.order.pay;

import android.content.Context;

public interface PayBasic {

    /**
     * 传送的参数类型不一样
     * @param activity
     * @param callBack
     */
    void payment(final Context activity, PayCallBack callBack, Object... params);   //params 可以根据不同的实现类自定义

    interface PayCallBack{
         void success();

         void fail(String msg);
    }

}

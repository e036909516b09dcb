package com.raldaro.commonbusiness.http;

/**
 * Gets the reply as a Result1: success with the data and message, or an error Result1 with the
 * message.
 */
public abstract class SubscriberResult1NetCallBack<T> extends SubscriberResultNetCallBack<T> {

    @Override
    public final void onSuccess(Result<T> result) {
        Result1<T> result1 = Result1.newResult1();
        result1.data = result.data;
        result1.message = result.message;
        onSuccess(result1);
    }

    @Override
    public final void onFailure(int code, String message) {
        onFailure(Result1.newErrorResult1(message));
    }

    public abstract void onSuccess(Result1<T> result1);

    public abstract void onFailure(Result1<?> result1);
}

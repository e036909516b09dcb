package com.raldaro.commonbusiness.http;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts the reply to a LiveData as a Result1 (success with data and message, or an error with the
 * message). Delivery must be on the main thread.
 */
public class SubscriberResult1LiveDataNetCallBack<T> extends SubscriberResultNetCallBack<T> {
    private final MutableLiveData<Result1<T>> liveData;

    public SubscriberResult1LiveDataNetCallBack(MutableLiveData<Result1<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Result<T> result) {
        Result1<T> result1 = Result1.newResult1();
        result1.data = result.data;
        result1.message = result.message;
        liveData.setValue(result1);
    }

    @Override
    public void onFailure(int code, String message) {
        liveData.setValue(Result1.newErrorResult1(message));
    }
}

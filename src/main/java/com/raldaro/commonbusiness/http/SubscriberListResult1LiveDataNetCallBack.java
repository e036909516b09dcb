package com.raldaro.commonbusiness.http;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Posts a list reply to a LiveData as a ListResult1; a success without data carries an empty
 * list. Delivery must be on the main thread.
 */
public class SubscriberListResult1LiveDataNetCallBack<T> extends SubscriberResultNetCallBack<ListResult.ListEntity<T>> {
    private final MutableLiveData<ListResult1<T>> liveData;

    public SubscriberListResult1LiveDataNetCallBack(MutableLiveData<ListResult1<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Result<ListResult.ListEntity<T>> result) {
        ListResult1<T> result1 = new ListResult1<>();
        result1.isSuccess = true;
        result1.message = result.message;
        result1.data = result.data != null ? result.data : new ListResult.ListEntity<>();
        if (result1.data.list == null) result1.data.list = new ArrayList<>();
        liveData.setValue(result1);
    }

    @Override
    public void onFailure(int code, String message) {
        ListResult1<T> result1 = new ListResult1<>();
        result1.message = message;
        liveData.setValue(result1);
    }
}

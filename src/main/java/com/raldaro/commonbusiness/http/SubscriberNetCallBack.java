package com.raldaro.commonbusiness.http;

import rx.Subscriber;

/**
 * Gets the data of a Result: code 0 goes to onSuccess (data may be null when the server sent
 * none), any other code and any error (code -1, the exception's message) to onFailure.
 * Typed on Object so that it subscribes to any Observable of Result; each item is a Result.
 */
public abstract class SubscriberNetCallBack<T> extends Subscriber<Object> {

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object o) {
        Result<T> result = (Result<T>) o;
        if (result.code == 0) {
            onSuccess(result.data);
        } else {
            onFailure(result.code, result.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(-1, e.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, String message);
}

package com.raldaro.commonbusiness.http;

import rx.Subscriber;

/**
 * Gets the whole Result: code 0 goes to onSuccess, any other code and any error (code -1, the
 * exception's message) to onFailure.
 */
public abstract class SubscriberResultNetCallBack<T> extends Subscriber<Result<T>> {

    @Override
    public void onNext(Result<T> result) {
        if (result.code == 0) {
            onSuccess(result);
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

    public abstract void onSuccess(Result<T> result);

    public abstract void onFailure(int code, String message);
}

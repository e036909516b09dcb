package com.raldaro.commonbusiness.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the list of a ListResult; a success without data gives an empty list.
 */
public abstract class SubscriberListNetCallBack<T> extends SubscriberResultNetCallBack<ListResult.ListEntity<T>> {

    @Override
    public final void onSuccess(Result<ListResult.ListEntity<T>> result) {
        onSuccess(result.data == null || result.data.list == null ? new ArrayList<>() : result.data.list);
    }

    public abstract void onSuccess(List<T> list);
}

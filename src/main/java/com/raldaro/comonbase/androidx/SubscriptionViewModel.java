package com.raldaro.comonbase.androidx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

public class SubscriptionViewModel extends ViewModel implements LifecycleObserver {

    private WeakReference<List<Subscription>> subWeakReference = new WeakReference<>(new ArrayList<Subscription>());


    /**
     * Adds to the current list, creating a new one if the weak reference has been cleared.
     */
    public void add(Subscription subscription) {
        if (subWeakReference.get() == null) {
            subWeakReference = new WeakReference<>(new ArrayList<Subscription>());
        }
        subWeakReference.get().add(subscription);

    }



    /**
     * Runs only when this object is registered as an observer of a lifecycle. Clearing the
     * ViewModel alone does not call it.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    protected void stopHttp() {
        if (subWeakReference.get() == null) return;
        Iterator<Subscription> iterator = subWeakReference.get().iterator();
        while (iterator.hasNext()) {
            Subscription next = iterator.next();
            if (next.isUnsubscribed()) continue;
            next.unsubscribe();
        }


    }


}

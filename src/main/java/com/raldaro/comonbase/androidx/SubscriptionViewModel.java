/*
 * Collects Rx subscriptions and unsubscribes any that are still active when an observed lifecycle
 * reaches ON_DESTROY. stopHttp runs only if this model is registered as an observer on a
 * lifecycle, because onCleared is not overridden.
 */
package com.raldaro.comonbase.androidx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

public class SubscriptionViewModel extends ViewModel implements LifecycleObserver {

    private final List<Subscription> subscriptions = new ArrayList<Subscription>();


    /**
     * Keeps the subscription until stopHttp unsubscribes it.
     */
    public void add(Subscription subscription) {
        subscriptions.add(subscription);

    }



    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    protected void stopHttp() {
        Iterator<Subscription> iterator = subscriptions.iterator();
        while (iterator.hasNext()) {
            Subscription next = iterator.next();
            // Subscriptions that are already finished are skipped; only active ones are
            // unsubscribed.
            if (next.isUnsubscribed()) continue;
            next.unsubscribe();
        }


    }


}

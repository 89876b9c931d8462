/*
 * Error callback for RxJava subscriptions that casts the received value to Throwable and then
 * drops it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

// Errors are ignored.
public final class ErrorConsumer2 implements Consumer {
    @Override
    public final void accept(Object o) throws Throwable {
        Throwable throwable = (Throwable) o;
    }
}

/*
 * Rx error consumer that prints each received throwable's stack trace and otherwise swallows it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) throws Throwable {
        ((Throwable) throwable).printStackTrace();
    }
}

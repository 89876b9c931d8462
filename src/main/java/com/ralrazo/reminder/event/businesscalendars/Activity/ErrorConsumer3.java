/*
 * Takes an error from an RxJava stream and only casts it to Throwable, so the error goes no
 * further from here.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer3 implements Consumer {
    @Override
    public final void accept(Object throwable) throws Throwable {
        Throwable th = (Throwable) throwable;
    }
}

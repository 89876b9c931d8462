/*
 * RxJava error consumer that casts the received value to Throwable and prints its stack trace, so
 * a non-Throwable value fails the cast.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorPrintingConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}

/*
 * RxJava consumer that casts each received value to Throwable and prints its stack trace to
 * standard error.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class PrintStackTraceConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}

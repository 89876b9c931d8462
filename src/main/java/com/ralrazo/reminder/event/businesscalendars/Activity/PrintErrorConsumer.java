/*
 * RxJava error callback that casts the received object to Throwable and prints its stack trace.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class PrintErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}

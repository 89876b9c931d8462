/*
 * RxJava consumer that prints the stack trace of each Throwable it receives and does nothing else
 * with it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}

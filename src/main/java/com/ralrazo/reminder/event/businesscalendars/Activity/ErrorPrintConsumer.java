/*
 * RxJava consumer that prints the stack trace of each Throwable it receives.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorPrintConsumer implements Consumer {
    @Override
    public void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}

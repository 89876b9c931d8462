/*
 * Prints any error that reaches this consumer to standard error and takes no other action.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class PrintStackTraceConsumer2 implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
    }
}

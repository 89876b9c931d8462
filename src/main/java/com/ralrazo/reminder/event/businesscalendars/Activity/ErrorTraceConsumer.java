/*
 * Writes the stack trace of a received error to standard error, and a value that is not a
 * Throwable fails the cast.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorTraceConsumer implements Consumer {
    @Override
    public final void accept(Object error) throws Throwable {
        ((Throwable) error).printStackTrace();
    }
}

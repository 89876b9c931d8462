/*
 * RxJava consumer that casts each received value to Throwable and then discards it, so the error
 * is neither logged nor rethrown.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Throwable {
        Throwable throwable = (Throwable) obj;
    }
}

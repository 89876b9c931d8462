/*
 * RxJava consumer that casts each value it gets to Throwable and then drops it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer {
    @Override
    public void accept(Object obj) throws Throwable {
        Throwable throwable = (Throwable) obj;
    }
}

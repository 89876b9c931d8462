package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback that discards the emitted value. A non-Boolean value throws ClassCastException.
 */
public final class BooleanResultConsumer implements Consumer {
    @Override
    public final void accept(Object value) throws Throwable {
        // The result is only cast, not used
        Boolean result = (Boolean) value;
    }
}

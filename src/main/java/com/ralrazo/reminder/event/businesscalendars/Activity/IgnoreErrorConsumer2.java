/*
 * Accepts an error and does nothing, so a stream error is swallowed without a log.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer2 implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Throwable {
        // Nothing to do
    }
}

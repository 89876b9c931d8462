/*
 * RxJava consumer that ignores the posted value and calls loadEvents on the held fragment for
 * every item received.
 */
package app.events;

import io.reactivex.rxjava3.functions.Consumer;

/** Reloads the event list when an UpdateView is posted on the bus. */
public final class UpdateViewConsumer implements Consumer {
    public final EventsFragment fragment;

    public UpdateViewConsumer(EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        this.fragment.loadEvents();
    }
}

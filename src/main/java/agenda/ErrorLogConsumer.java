/*
 * Rx error callback that prints the stack trace of the received Throwable; any other payload fails
 * the cast.
 */
package agenda;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    @Override
    public void accept(Object throwable) throws Throwable {
        ((Throwable) throwable).printStackTrace();
    }
}

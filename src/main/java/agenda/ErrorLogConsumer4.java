/*
 * RxJava error handler: casts each received item to Throwable and prints its stack trace.
 */
package agenda;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer4 implements Consumer {
    @Override
    public final void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}

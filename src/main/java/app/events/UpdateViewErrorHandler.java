/*
 * RxJava error consumer: casts its argument to Throwable and prints the stack trace.
 */
package app.events;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateViewErrorHandler implements Consumer {

    @Override
    public void accept(Object throwable) throws Throwable {
        ((Throwable) throwable).printStackTrace();
    }
}

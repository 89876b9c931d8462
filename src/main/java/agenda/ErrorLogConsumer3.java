/*
 * Prints the stack trace of each error delivered to this RxJava consumer.
 */
package agenda;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer3 implements Consumer {
    @Override public final void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}

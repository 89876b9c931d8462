/*
 * RxJava error consumer that casts the received object to Throwable and prints its stack trace.
 */
package agenda;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer2 implements Consumer {
    public ErrorLogConsumer2() {
    }

    @Override
    public void accept(java.lang.Object obj) throws Throwable {
        ((java.lang.Throwable) obj).printStackTrace();
    }
}

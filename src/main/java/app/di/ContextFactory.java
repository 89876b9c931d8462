/*
 * Holds a Context and hands it back, cast to T, from every get call.
 */
package app.di;

import android.content.Context;

public final class ContextFactory<T> implements Factory<T> {
    public final T context;

    public ContextFactory(Context context) {
        this.context = (T) context;
    }

    @Override
    public final T get() {
        return this.context;
    }
}

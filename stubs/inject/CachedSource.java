// Stand-in for Dagger's DoubleCheck: wraps a provider and keeps the first instance it gives.
package inject;

public final class CachedSource implements InstanceSource {
    private final InstanceProvider<?> provider;
    private Object instance;

    private CachedSource(InstanceProvider<?> provider) {
        this.provider = provider;
    }

    public static InstanceSource of(Object provider) {
        return provider instanceof CachedSource ? (CachedSource) provider : new CachedSource((InstanceProvider<?>) provider);
    }

    @Override
    public synchronized Object get() {
        // Unlike Dagger's DoubleCheck, a null result is requested again on each call.
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}

// Stand-in for Dagger's DoubleCheck: wraps a provider and keeps the first instance it gives.
package inject;

public final class CachedSource implements InstanceSource {
    private final javax.inject.Provider<?> provider;
    private Object instance;

    private CachedSource(javax.inject.Provider<?> provider) {
        this.provider = provider;
    }

    public static InstanceSource of(Object provider) {
        return provider instanceof CachedSource ? (CachedSource) provider : new CachedSource((javax.inject.Provider<?>) provider);
    }

    @Override
    public synchronized Object get() {
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}

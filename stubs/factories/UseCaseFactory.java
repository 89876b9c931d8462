// Stand-in for a Dagger factory of the unreached app-update wiring in app.view.DependencyGraph: gives its source's instance.
package factories;

import inject.InstanceSource;

public final class UseCaseFactory implements inject.InstanceProvider<Object> {
    private final InstanceSource source;

    public UseCaseFactory(InstanceSource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}

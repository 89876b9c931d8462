// Stand-in for a library's wrapper around a component; only FileLockHandle's unreached kind-5 constructor makes one.
package app.components;

public class ComponentWrapper {
    public final BaseComponent component;

    public ComponentWrapper(BaseComponent component) {
        this.component = component;
    }
}

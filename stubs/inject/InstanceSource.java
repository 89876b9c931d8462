// Stand-in for Dagger's Provider as used by the unreached app-update wiring in app.view.DependencyGraph.
package inject;

public interface InstanceSource extends InstanceProvider<Object> {
}

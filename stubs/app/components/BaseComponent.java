// Stand-in for a library's component object; only FileLockHandle's unreached kind-5 constructor makes one.
package app.components;

public class BaseComponent {
}

// Stand-in for an ad SDK's web-session kind; only ItemMap's unreached session constructor takes it.
package app.session;

public class SessionContextType {
}

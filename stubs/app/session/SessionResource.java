// Stand-in for an ad SDK's web-session resource; only ItemMap's unreached session constructor takes it.
package app.session;

public class SessionResource {
}

/*
 * Keeps a Runnable; callback runs it on the calling thread, and a null action throws there.
 */
package widget;

/**
 * A view's click action kept for a dispatcher (ViewClickDispatcher 25 runs callback()).
 */
public final class ExpandableActionHolder {
    public final Runnable action;

    public ExpandableActionHolder(Runnable action) {
        this.action = action;
    }

    public void callback() {
        action.run();
    }
}

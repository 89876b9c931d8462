/*
 * Adds only a name; it builds the same DialogActionCallback with the given target and kind.
 */
package callbacks;

/**
 * The same callback under the name the permission and delete flows use.
 */
public class PermissionRequestTask extends DialogActionCallback {
    public PermissionRequestTask(Object target, int kind) {
        super(target, kind);
    }
}

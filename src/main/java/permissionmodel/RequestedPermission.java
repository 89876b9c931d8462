/*
 * Immutable value holding a permission's manifest name; two instances are equal only if they are
 * the same object.
 */
package permissionmodel;

/**
 * A permission by its manifest name.
 */
public class RequestedPermission {
    public final String name;

    public RequestedPermission(String name) {
        this.name = name;
    }
}

/*
 * Resume handle; PermissionFlow implements it, and its proceed shows the system prompt.
 */
package permissiontokens;

/**
 * Continues a request held back for a rationale.
 */
public interface RationaleToken {
    void proceed();
}

/*
 * Single-method continuation; PermissionFlow implements it, and its proceed shows the system
 * prompt.
 */
package permission;

/**
 * Continues a request held back for a rationale.
 */
public interface PermissionContinuation {
    void proceed();
}

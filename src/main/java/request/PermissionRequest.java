/*
 * Resume handle, also implemented by PermissionFlow, whose proceed launches the system prompt.
 */
package request;

/**
 * Continues a request held back for a rationale (single-permission listeners see it by this name).
 */
public interface PermissionRequest {
    void proceed();
}

/*
 * The three outcomes of a single-permission request; the rationale call passes a request whose
 * proceed resumes it.
 */
package permission;

/**
 * Listener for a one-permission request.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied();

    void onShowRationale(request.PermissionRequest request);
}

/*
 * Single-permission outcome callbacks; a rationale delivers a RationaleToken whose proceed resumes
 * the request.
 */
package permissioncallbacks;

import permissiontokens.RationaleToken;

/**
 * Listener for a one-permission request.
 */
public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionRationale(RationaleToken token);
}

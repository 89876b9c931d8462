// Stand-in for AppMetrica's permission strategy interface; AppMetrica is not set up here.
package io.appmetrica.analytics.coreapi.internal.permission;

public interface PermissionStrategy {
    boolean forbidUsePermission(String permission);
}

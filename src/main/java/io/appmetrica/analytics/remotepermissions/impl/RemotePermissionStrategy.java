/*
 * Treats a permission as forbidden unless its name is in the allowed set, which starts empty, so
 * everything is forbidden until a set is supplied.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

public final class RemotePermissionStrategy implements PermissionStrategy {
    public Set allowedPermissions = kotlin.collections.SetsKt.emptySet();

    public final synchronized void setAllowedPermissions(Set<String> set) {
        this.allowedPermissions = set;
    }

    @Override
    public final synchronized boolean forbidUsePermission(String str) {
        return !this.allowedPermissions.contains(str);
    }
}

/*
 * Static setter that assigns Resources directly to a PermissionRequestFactory's resources field.
 */
package com.velvomex.utils.permission;

import android.content.res.Resources;

public abstract class PermissionMembersInjector implements dagger.MembersInjector {
    public static void injectResources(PermissionRequestFactory permissionFactory, Resources resources) {
        permissionFactory.resources = resources;
    }
}

/*
 * Factory method that returns a new PermissionRequestFactory on every providePermissionHelper
 * call.
 */
package com.velvomex.utils.permission;

import dagger.internal.Factory;

public abstract class PermissionModule implements Factory {
    public static PermissionRequestFactory providePermissionHelper() {
        return new PermissionRequestFactory();
    }
}

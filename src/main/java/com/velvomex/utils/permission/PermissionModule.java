package com.velvomex.utils.permission;

import dagger.internal.e;

public abstract class PermissionModule implements e {
    /**
     * Returns a new PermissionRequestFactory each call, with resources set separately.
     */
    public static PermissionRequestFactory providePermissionHelper() {
        return new PermissionRequestFactory();
    }
}

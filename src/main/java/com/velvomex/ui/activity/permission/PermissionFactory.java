/*
 * Dagger factory helper that returns a new PermissionRequester built with its no-argument
 * constructor.
 */
package com.velvomex.ui.activity.permission;

import dagger.internal.Factory;

public abstract class PermissionFactory implements Factory {
    public static PermissionRequester newInstance() {
        return new PermissionRequester();
    }
}

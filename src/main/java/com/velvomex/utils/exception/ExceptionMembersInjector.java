/*
 * Static setter that assigns the given AppSettings straight to a CrashGuard's deviceInfo field.
 */
package com.velvomex.utils.exception;

import com.velvomex.utils.AppSettings;

public abstract class ExceptionMembersInjector implements dagger.MembersInjector {
    public static  void injectSettings(CrashGuard instance, AppSettings settings) {
        instance.deviceInfo = settings;
    }
}

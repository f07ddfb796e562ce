/*
 * Static setters that assign a CrashLogger to a CookieSyncHelper's logger field and a UserManager
 * to its userManager field, one field per call.
 */
package com.velvomex.features.webview.util;

import com.velvomex.crash.logging.CrashLogger;
import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

public abstract class WebViewUtilsMembersInjector implements MembersInjector {
    public static void injectCrashLogger(CookieSyncHelper helper, CrashLogger crashLogger) {
        helper.logger = crashLogger;
    }

    public static void injectUserManager(CookieSyncHelper helper, UserManager userManager) {
        helper.userManager = userManager;
    }
}

/*
 * newInstance returns a new CookieSyncHelper on every call, using its no-argument constructor.
 */
package com.velvomex.features.webview.util;

public abstract class WebViewUtilFactory implements dagger.internal.Factory {
    public static CookieSyncHelper newInstance() {
        return new CookieSyncHelper();
    }
}

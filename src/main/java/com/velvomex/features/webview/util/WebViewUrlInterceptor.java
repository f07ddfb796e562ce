/*
 * Callbacks that decide whether a Uri is supported or should open externally, and that open it.
 */
package com.velvomex.features.webview.util;

import android.net.Uri;

public interface WebViewUrlInterceptor {
    boolean isSupported(Uri uri);

    void open(Uri uri);

    boolean shouldOpenExternally(Uri uri);
}

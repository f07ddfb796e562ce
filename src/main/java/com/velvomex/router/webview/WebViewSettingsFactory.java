/*
 * Static factory that returns a new WebViewSettings on each create call.
 */
package com.velvomex.router.webview;

import dagger.internal.Factory;

public abstract class WebViewSettingsFactory implements Factory
{

    public static WebViewSettings create()
    {
        return new WebViewSettings();
    }

}

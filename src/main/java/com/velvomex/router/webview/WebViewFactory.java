/*
 * Static factory returning a new WebViewUrlResolver on each create call.
 */
package com.velvomex.router.webview;

import dagger.internal.Factory;

public abstract class WebViewFactory implements Factory
{

    public static WebViewUrlResolver create()
    {
        return new WebViewUrlResolver();
    }

}

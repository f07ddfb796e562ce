/*
 * Sets the urls field of a WebViewUrlResolver to the given RouterUrls, replacing any previous
 * value.
 */
package com.velvomex.router.webview;

import com.velvomex.router.util.RouterUrls;

import dagger.MembersInjector;

public abstract class WebViewInjector implements MembersInjector
{
    public static void setUrlBuilder(WebViewUrlResolver webViewUrlResolver, RouterUrls routerUrls)
    {
        webViewUrlResolver.urls = routerUrls;
    }

}

package com.velvomex.router.webview;

import android.content.Context;

import com.velvomex.router.IntentRouter;

import dagger.MembersInjector;

/**
 * Each setter writes a package-private field, so this class must stay in com.velvomex.router.webview.
 * All four must run before resolveIntent.
 */
public abstract class WebLinkResolverInjector implements MembersInjector
{
    public static void setContext(WebLinkResolver webLinkResolver, Context context)
    {
        webLinkResolver.context = context;
    }


    public static void setRouter(WebLinkResolver webLinkResolver, IntentRouter intentRouter)
    {
        webLinkResolver.router = intentRouter;
    }


    public static void setNavigator(WebLinkResolver webLinkResolver, WebViewUrlResolver webViewUrlResolver)
    {
        webLinkResolver.navigator = webViewUrlResolver;
    }


    public static void setSettings(WebLinkResolver webLinkResolver, WebViewSettings webViewSettings)
    {
        webLinkResolver.settings = webViewSettings;
    }

}

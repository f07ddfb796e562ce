/*
 * Puts a Resources instance into a WebViewSettings resources field; nothing checks it for null.
 */
package com.velvomex.router.webview;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class WebViewSettingsInjector implements MembersInjector
{
    public static void setResources(WebViewSettings webViewSettings, Resources resources)
    {
        webViewSettings.resources = resources;
    }

}

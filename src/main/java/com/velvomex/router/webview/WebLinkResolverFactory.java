/*
 * Static factory returning a new WebLinkResolver, whose four fields still need setting.
 */
package com.velvomex.router.webview;

import dagger.internal.Factory;

public abstract class WebLinkResolverFactory implements Factory
{

    public static WebLinkResolver create()
    {
        return new WebLinkResolver();
    }

}

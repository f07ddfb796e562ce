/*
 * Static factory that hands out a new DeeplinkRouter on each create call.
 */
package com.velvomex.router.deeplink;

import dagger.internal.Factory;

public abstract class DeepLinkHandlerFactory implements Factory
{

    public static DeeplinkRouter create()
    {
        return new DeeplinkRouter();
    }

}

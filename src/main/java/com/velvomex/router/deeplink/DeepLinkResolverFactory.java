/*
 * Static factory giving a new DeepLinkResolver whose context and linkSettings are still unset.
 */
package com.velvomex.router.deeplink;

import dagger.internal.Factory;

public abstract class DeepLinkResolverFactory implements Factory
{

    public static DeepLinkResolver create()
    {
        return new DeepLinkResolver();
    }

}

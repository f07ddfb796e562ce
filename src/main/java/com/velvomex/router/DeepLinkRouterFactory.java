/*
 * Static factory that returns a new RouteUriBuilder on each create call.
 */
package com.velvomex.router;

import dagger.internal.Factory;

public abstract class DeepLinkRouterFactory implements Factory
{
    public static RouteUriBuilder create()
    {
        return new RouteUriBuilder();
    }

}

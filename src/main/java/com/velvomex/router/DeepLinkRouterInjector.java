/*
 * Writes a Resources instance directly into a RouteUriBuilder's resources field, so that field
 * must stay visible to this package.
 */
package com.velvomex.router;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class DeepLinkRouterInjector implements MembersInjector
{
    public static void setResources(RouteUriBuilder routeUriBuilder, Resources resources)
    {
        routeUriBuilder.resources = resources;
    }

}

/*
 * Sets two fields on a DeeplinkRouter. setRouter stores the HomeRouteTree in deeplinkTree, and
 * setDslRouter stores the RouteMatcher in pathResolver. Each call overwrites any earlier value.
 */
package com.velvomex.router.deeplink;

import com.velvomex.router.dsl.RouteMatcher;
import com.velvomex.router.home.HomeRouteTree;

import dagger.MembersInjector;

public abstract class DeepLinkHandlerInjector implements MembersInjector
{

    public static void setRouter(DeeplinkRouter deeplinkRouter, HomeRouteTree homeRouteTree)
    {
        deeplinkRouter.deeplinkTree = homeRouteTree;
    }


    public static void setDslRouter(DeeplinkRouter deeplinkRouter, RouteMatcher routeMatcher)
    {
        deeplinkRouter.pathResolver = routeMatcher;
    }

}

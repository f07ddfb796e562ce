/*
 * Fills two fields of a CheckingRouter. setHandler puts the CheckingRouteTable into deeplinkTree,
 * and setDslRouter puts the RouteMatcher into pathResolver. Neither setter checks for null.
 */
package com.velvomex.router.checking;

import com.velvomex.router.dsl.RouteMatcher;

import dagger.MembersInjector;

public abstract class CheckingRouterInjector implements MembersInjector
{
    public static void setHandler(CheckingRouter checkingRouter, CheckingRouteTable checkingRouteTable)
    {
        checkingRouter.deeplinkTree = checkingRouteTable;
    }


    public static void setDslRouter(CheckingRouter checkingRouter, RouteMatcher routeMatcher)
    {
        checkingRouter.pathResolver = routeMatcher;
    }

}

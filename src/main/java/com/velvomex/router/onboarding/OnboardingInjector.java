/*
 * Sets two fields of an OnboardingDeeplinkResolver. setRouter stores the OnboardingRoutes in
 * deeplinkTree, and setDslRouter stores the RouteMatcher in pathResolver. Both write the fields
 * directly, so the fields must stay reachable from this package.
 */
package com.velvomex.router.onboarding;

import com.velvomex.router.dsl.RouteMatcher;

import dagger.MembersInjector;

public abstract class OnboardingInjector implements MembersInjector
{
    public static void setRouter(OnboardingDeeplinkResolver onboardingDeeplinkResolver, OnboardingRoutes onboardingRoutes)
    {
        onboardingDeeplinkResolver.deeplinkTree = onboardingRoutes;
    }


    public static void setDslRouter(OnboardingDeeplinkResolver onboardingDeeplinkResolver, RouteMatcher routeMatcher)
    {
        onboardingDeeplinkResolver.pathResolver = routeMatcher;
    }

}

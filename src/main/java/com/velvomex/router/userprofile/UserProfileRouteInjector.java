/*
 * Stores an IntentFactory in a UserProfileNavigator's intentFactory field; nothing else on the
 * navigator is set here.
 */
package com.velvomex.router.userprofile;

import dagger.MembersInjector;

public abstract class UserProfileRouteInjector implements MembersInjector
{
    public static void setRouter(UserProfileNavigator userProfileNavigator, IntentFactory intentFactory)
    {
        userProfileNavigator.intentFactory = intentFactory;
    }

}

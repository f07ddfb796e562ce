/*
 * Static factory producing a new UserProfileNavigator on each create call.
 */
package com.velvomex.router.userprofile;

import dagger.internal.Factory;

public abstract class UserProfileRouteFactory implements Factory
{

    public static UserProfileNavigator create()
    {
        return new UserProfileNavigator();
    }

}

/*
 * Static factory returning a new IntentFactory on every create call.
 */
package com.velvomex.router.userprofile;

import dagger.internal.Factory;

public abstract class UserProfileFactory implements Factory
{

    public static IntentFactory create()
    {
        return new IntentFactory();
    }

}

/*
 * Static factory that returns a new AutoStashIntentFactory on every create call.
 */
package com.velvomex.router.autostash;

import dagger.internal.Factory;

public abstract class AutoStashRouterFactory implements Factory
{
    public static AutoStashIntentFactory create()
    {
        return new AutoStashIntentFactory();
    }

}

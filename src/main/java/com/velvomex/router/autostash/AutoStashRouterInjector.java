/*
 * Writes two dependencies straight into an AutoStashIntentFactory's fields. setLogger stores the
 * IntentUtils in intentUtils, and setConfig stores the UriBuilder in uriBuilder. Both fields must
 * be visible from this package.
 */
package com.velvomex.router.autostash;

import com.velvomex.router.UriBuilder;
import com.velvomex.utils.IntentUtils;

import dagger.MembersInjector;

public abstract class AutoStashRouterInjector implements MembersInjector
{
    public static void setLogger(AutoStashIntentFactory autoStashIntentFactory, IntentUtils intentUtils)
    {
        autoStashIntentFactory.intentUtils = intentUtils;
    }


    public static void setConfig(AutoStashIntentFactory autoStashIntentFactory, UriBuilder uriBuilder)
    {
        autoStashIntentFactory.uriBuilder = uriBuilder;
    }

}

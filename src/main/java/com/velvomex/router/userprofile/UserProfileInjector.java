/*
 * Fills three independent fields on an IntentFactory, so the calls can run in any order.
 * setContext stores the Context, setLogger stores the IntentUtils in intentUtils, and setConfig
 * stores the UriBuilder in uriBuilder. Each overwrites its field directly and accepts null.
 */
package com.velvomex.router.userprofile;

import android.content.Context;

import com.velvomex.router.UriBuilder;
import com.velvomex.utils.IntentUtils;

import dagger.MembersInjector;

public abstract class UserProfileInjector implements MembersInjector
{
    public static void setContext(IntentFactory intentFactory, Context context)
    {
        intentFactory.context = context;
    }


    public static void setLogger(IntentFactory intentFactory, IntentUtils intentUtils)
    {
        intentFactory.intentUtils = intentUtils;
    }


    public static void setConfig(IntentFactory intentFactory, UriBuilder uriBuilder)
    {
        intentFactory.uriBuilder = uriBuilder;
    }

}

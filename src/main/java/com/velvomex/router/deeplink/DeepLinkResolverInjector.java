package com.velvomex.router.deeplink;

import android.content.Context;

import com.velvomex.utils.UriParser;

import dagger.MembersInjector;

/**
 * Writes package-private fields, so this class must stay in com.velvomex.router.deeplink; set both
 * before use.
 */
public abstract class DeepLinkResolverInjector implements MembersInjector
{
    public static void setContext(DeepLinkResolver deepLinkResolver, Context context)
    {
        deepLinkResolver.context = context;
    }


    public static void setLinkSettings(DeepLinkResolver deepLinkResolver, UriParser uriParser)
    {
        deepLinkResolver.linkSettings = uriParser;
    }

}

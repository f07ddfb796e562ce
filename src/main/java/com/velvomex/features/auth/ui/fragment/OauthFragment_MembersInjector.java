/*
 * Static setters that write an AuthEventHandler and an AppRouter straight into OauthFragment
 * fields; each call replaces the earlier value, so those fields cannot be private.
 */
package com.velvomex.features.auth.ui.fragment;

import com.velvomex.features.auth.ui.mvvm.contract.AuthEventHandler;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class OauthFragment_MembersInjector implements MembersInjector {
    public static void injectOauthCompleteListener(OauthFragment instance, AuthEventHandler oauthCompleteListener) {
        instance.oauthCompleteListener = oauthCompleteListener;
    }

    public static void injectRouter(OauthFragment instance, AppRouter router) {
        instance.router = router;
    }
}

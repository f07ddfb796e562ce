/*
 * Static setter that stores the given AppRouter in the fragment's router field as passed, with no
 * null check.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class CloseAccountProcessingFragmentInjector implements MembersInjector<CloseAccountProcessingFragment> {

    public static void injectRouter(CloseAccountProcessingFragment instance, AppRouter router) {
        instance.router = router;
    }
}

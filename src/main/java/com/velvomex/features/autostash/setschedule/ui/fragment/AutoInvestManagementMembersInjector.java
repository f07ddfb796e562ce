/*
 * Sets the router field of an AutoInvestManagementFragment to the supplied AppRouter, replacing
 * any earlier value; no other fragment field is touched here.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class AutoInvestManagementMembersInjector implements MembersInjector<AutoInvestManagementFragment> {
    public static void injectRouter(AutoInvestManagementFragment autoInvestManagementFragment, AppRouter appRouter) {
        autoInvestManagementFragment.router = appRouter;
    }
}

/*
 * Static setters, one per dependency, each writing its argument unchanged into its own field of
 * the fragment. None checks for null, and because no two share a field, they may run in any order.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

import com.velvomex.configuration.AppConfig;
import com.velvomex.features.settings.closeaccount.factory.CloseAccountScreenFactory;
import com.velvomex.router.AppRouter;
import com.velvomex.router.autostash.AutoStashNavigator;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class CloseAccountStepFragmentInjector implements MembersInjector<CloseAccountStepFragment> {

    /**
     * injectAutoStash fills autoStashRouter with its AutoStashNavigator argument.
     */
    public static void injectAutoStash(CloseAccountStepFragment instance,
            AutoStashNavigator autoStashRouter) {
        instance.autoStashRouter = autoStashRouter;
    }

    public static void injectFactory(CloseAccountStepFragment instance,
            CloseAccountScreenFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }

    /**
     * injectDeviceInfo stores its ContactUtil argument in contactUtil.
     */
    public static void injectDeviceInfo(CloseAccountStepFragment instance, ContactUtil contactUtil) {
        instance.contactUtil = contactUtil;
    }

    /**
     * injectConfiguration fills environmentConfiguration with its AppConfig argument.
     */
    public static void injectConfiguration(CloseAccountStepFragment instance,
            AppConfig environmentConfiguration) {
        instance.environmentConfiguration = environmentConfiguration;
    }

    public static void injectRouter(CloseAccountStepFragment instance, AppRouter router) {
        instance.router = router;
    }
}

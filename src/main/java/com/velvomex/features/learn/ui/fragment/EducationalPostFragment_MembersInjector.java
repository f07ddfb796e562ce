/*
 * Sets two EducationalPostFragment fields directly: injectRouter stores the IntentRouter in
 * intentFactory and injectNavigator stores the AppRouter in router. Both fields must be visible
 * from this package.
 */
package com.velvomex.features.learn.ui.fragment;

import com.velvomex.router.AppRouter;
import com.velvomex.router.IntentRouter;

import dagger.MembersInjector;

public abstract class EducationalPostFragment_MembersInjector implements MembersInjector {
    public static void injectRouter(EducationalPostFragment educationalPostFragment, IntentRouter intentRouter) {
        educationalPostFragment.intentFactory = intentRouter;
    }

    public static void injectNavigator(EducationalPostFragment educationalPostFragment, AppRouter appRouter) {
        educationalPostFragment.router = appRouter;
    }
}

/*
 * Static helper that sets MyStashFragment's autoStashRouter field to the given AutoStash navigator
 * during member injection.
 */
package com.velvomex.features.mystash.ui.fragment;

import com.velvomex.router.autostash.AutoStashNavigator;

import dagger.MembersInjector;

public abstract class MyStashFragmentMembers implements MembersInjector {
    public static void injectRouter(MyStashFragment obj, AutoStashNavigator autoStashNavigator) {
        obj.autoStashRouter = autoStashNavigator;
    }
}

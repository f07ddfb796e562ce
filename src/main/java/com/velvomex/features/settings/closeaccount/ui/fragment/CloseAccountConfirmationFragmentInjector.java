/*
 * Static setter that writes the given CloseAccountListFactory into the fragment's cellFactory
 * field as passed, with no null check.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

import com.velvomex.features.settings.closeaccount.factory.CloseAccountListFactory;

import dagger.MembersInjector;

public abstract class CloseAccountConfirmationFragmentInjector implements MembersInjector<CloseAccountConfirmationFragment> {

    public static void injectFactory(CloseAccountConfirmationFragment instance,
            CloseAccountListFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }
}

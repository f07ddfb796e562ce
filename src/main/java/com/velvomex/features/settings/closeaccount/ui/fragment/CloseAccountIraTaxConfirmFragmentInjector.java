/*
 * Static setter that writes the given AccountDetailsFactory into the fragment's cellFactory field
 * as passed, with no null check.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

import com.velvomex.features.settings.closeaccount.factory.AccountDetailsFactory;

import dagger.MembersInjector;

public abstract class CloseAccountIraTaxConfirmFragmentInjector implements MembersInjector<CloseAccountIraTaxConfirmFragment> {

    public static void injectFactory(CloseAccountIraTaxConfirmFragment instance,
            AccountDetailsFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }
}

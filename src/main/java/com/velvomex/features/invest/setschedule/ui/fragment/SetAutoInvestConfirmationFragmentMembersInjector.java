/*
 * Static helper that assigns the given SetScheduleCellFactory directly to the confirmation
 * fragment's cellFactory field, with no null check.
 */
package com.velvomex.features.invest.setschedule.ui.fragment;

import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleCellFactory;

import dagger.MembersInjector;

public abstract class SetAutoInvestConfirmationFragmentMembersInjector
        implements MembersInjector {

    public static void injectFactory(SetAutoInvestConfirmationFragment fragment, SetScheduleCellFactory factory) {
        fragment.cellFactory = factory;
    }
}

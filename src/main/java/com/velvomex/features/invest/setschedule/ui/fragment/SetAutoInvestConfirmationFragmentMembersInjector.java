package com.velvomex.features.invest.setschedule.ui.fragment;

import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleCellFactory;

import dagger.b;

public abstract class SetAutoInvestConfirmationFragmentMembersInjector
        implements b {

    /**
     * This assigns the field directly, so a null factory is stored as is.
     */
    public static void injectFactory(SetAutoInvestConfirmationFragment fragment, SetScheduleCellFactory factory) {
        fragment.cellFactory = factory;
    }
}

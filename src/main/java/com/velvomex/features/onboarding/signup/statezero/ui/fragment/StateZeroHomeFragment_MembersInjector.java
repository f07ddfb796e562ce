/*
 * Static helper that assigns a StateZeroInvestItemFactory to the home fragment's cellFactory
 * field.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.fragment;

import com.velvomex.features.onboarding.signup.statezero.factory.StateZeroInvestItemFactory;

import dagger.MembersInjector;

public abstract class StateZeroHomeFragment_MembersInjector implements MembersInjector<StateZeroHomeFragment> {

    public static void injectFactory(StateZeroHomeFragment instance, StateZeroInvestItemFactory factory) { instance.cellFactory =factory; }

}

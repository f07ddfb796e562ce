/*
 * Static helper that assigns a StateZeroItemFactory to the primer fragment's cellFactory field.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.fragment;

import com.velvomex.features.onboarding.signup.statezero.factory.StateZeroItemFactory;

import dagger.MembersInjector;

public abstract class StateZeroPrimerFragment_MembersInjector  implements MembersInjector<StateZeroPrimerFragment> {

    public static void injectFactory(StateZeroPrimerFragment instance, StateZeroItemFactory factory) { instance.cellFactory =factory; }

}

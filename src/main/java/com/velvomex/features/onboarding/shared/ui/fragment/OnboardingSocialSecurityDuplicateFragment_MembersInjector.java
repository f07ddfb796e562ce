/*
 * Static setters that each write one dependency straight into a field of an
 * OnboardingSocialSecurityDuplicateFragment: injectViewModelFactory fills cellFactory and
 * injectHelper fills contactUtil. The abstract class holds no state of its own.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

import com.velvomex.features.onboarding.shared.ui.factory.OnboardingCellFactory;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class OnboardingSocialSecurityDuplicateFragment_MembersInjector implements MembersInjector {
    public static void injectViewModelFactory(OnboardingSocialSecurityDuplicateFragment instance, OnboardingCellFactory viewModelFactory) {
        instance.cellFactory = viewModelFactory;
    }

    public static void injectHelper(OnboardingSocialSecurityDuplicateFragment instance, ContactUtil helper) {
        instance.contactUtil = helper;
    }
}

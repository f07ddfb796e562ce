/*
 * Static setters that write dependencies into an OnboardingSocialSecurityFragment's fields. The
 * method names differ from the fields they set, so go by each body: injectViewModelFactory sets
 * clickListenerFactory, injectProvider sets inputPatternFactory, and injectHelper stores a
 * KeyboardUtils in stringResolver. No state lives here, and each call sets a different field, so
 * the calls can run in any order.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

import com.velvomex.features.onboarding.shared.factory.EditorActionListenerFactory;
import com.velvomex.features.onboarding.shared.factory.InputPatternFactory;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingSocialSecurityFragment_MembersInjector implements MembersInjector {
    public static void injectViewModelFactory(OnboardingSocialSecurityFragment instance, EditorActionListenerFactory viewModelFactory) {
        instance.clickListenerFactory = viewModelFactory;
    }

    public static void injectProvider(OnboardingSocialSecurityFragment instance, InputPatternFactory provider) {
        instance.inputPatternFactory = provider;
    }

    public static void injectHelper(OnboardingSocialSecurityFragment instance, KeyboardUtils helper) {
        instance.stringResolver = helper;
    }
}

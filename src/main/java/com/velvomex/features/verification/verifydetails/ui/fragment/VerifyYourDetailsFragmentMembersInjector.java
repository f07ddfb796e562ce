/*
 * Writes the given KeyboardUtils into the fragment's keyboardUtils field. A later call replaces
 * it, and null is stored unchanged.
 */
package com.velvomex.features.verification.verifydetails.ui.fragment;

import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class VerifyYourDetailsFragmentMembersInjector implements MembersInjector {

    public static void injectDependency(
            VerifyYourDetailsFragment instance,
            KeyboardUtils dependency
    ) {
        instance.keyboardUtils = dependency;
    }
}

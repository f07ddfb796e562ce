/*
 * Writes an OnboardingFieldFactory into the cellFactory field of an EmailVerificationCellFactory,
 * which this package can assign directly.
 */
package com.velvomex.alnozo.settings.ui.factory;

import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory;

public abstract class DataFactoryMembersInjector implements dagger.MembersInjector {

    public static void injectOnboardingFactory(EmailVerificationCellFactory factory, OnboardingFieldFactory cellFactory) {
        factory.cellFactory = cellFactory;
    }
}

/*
 * Writes an OnboardingFieldFactory into the cellFactory field of a PhoneVerificationCellFactory by
 * direct assignment.
 */
package com.velvomex.alnozo.settings.ui.factory;

import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory;

public abstract class SummaryFactoryMembersInjector implements dagger.MembersInjector {

    public static void injectOnboardingFactory(PhoneVerificationCellFactory factory, OnboardingFieldFactory cellFactory) {
        factory.cellFactory = cellFactory;
    }
}

/*
 * Fills a SettingsCellFactory's two injected fields by direct assignment: the
 * OnboardingFieldFactory goes into cellFactory and Resources into resources.
 */
package com.velvomex.alnozo.settings.ui.factory;

import android.content.res.Resources;

import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory;

public abstract class VerificationFactoryMembersInjector implements dagger.MembersInjector {

    public static void injectOnboardingFactory(SettingsCellFactory factory, OnboardingFieldFactory cellFactory) {
        factory.cellFactory = cellFactory;
    }

    public static void injectResources(SettingsCellFactory factory, Resources resources) {
        factory.resources = resources;
    }
}

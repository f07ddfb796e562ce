/*
 * Supplies OnboardingFlowModel instances. create() returns one shared factory, built the first
 * time InstanceHolder is loaded. get() and newInstance() construct a new model on every call, so
 * the factory never caches a model.
 */
package com.velvomex.features.onboarding.shared.model;

import dagger.internal.Factory;

public final class OnboardingFlowModel_Factory implements Factory<OnboardingFlowModel> {
    public static OnboardingFlowModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OnboardingFlowModel newInstance() {
        return new OnboardingFlowModel();
    }

    @Override
    public OnboardingFlowModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final OnboardingFlowModel_Factory INSTANCE = new OnboardingFlowModel_Factory();

        static OnboardingFlowModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}

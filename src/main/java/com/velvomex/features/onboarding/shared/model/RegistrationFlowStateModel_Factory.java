/*
 * Supplies RegistrationFlowStateModel instances. create() always returns the same factory object
 * held by InstanceHolder. get() delegates to newInstance(), which runs the no-argument constructor
 * each time, so each caller receives a new model.
 */
package com.velvomex.features.onboarding.shared.model;

import dagger.internal.Factory;

public final class RegistrationFlowStateModel_Factory implements Factory<RegistrationFlowStateModel> {
    public static RegistrationFlowStateModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RegistrationFlowStateModel newInstance() {
        return new RegistrationFlowStateModel();
    }

    @Override
    public RegistrationFlowStateModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        /**
         * Class initialization of this holder creates the single factory lazily and only once,
         * with no explicit lock.
         */
        private static final RegistrationFlowStateModel_Factory INSTANCE = new RegistrationFlowStateModel_Factory();

        static RegistrationFlowStateModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Adapts the module's repository method into a static call: provideDisputesRepository passes the
 * DisputesRepositoryImpl to the module and returns the result through
 * Preconditions.checkNotNullFromProvides, which throws instead of returning null.
 */
package com.velvomex.features.disputes.injection.module;

import com.velvomex.features.disputes.domain.DisputesRepository;
import com.velvomex.features.disputes.integration.DisputesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the disputes repository from the module, rejecting a null result.
 */
public abstract class DisputesRepositoryModule2 implements Factory {
    public static DisputesRepository provideDisputesRepository(DisputesRepositoryModule module, DisputesRepositoryImpl implementation) {
        return Preconditions.checkNotNullFromProvides(module.provideDisputesRepository(implementation));
    }
}

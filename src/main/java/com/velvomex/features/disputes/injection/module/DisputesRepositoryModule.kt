/*
 * Binds the DisputesRepository interface to DisputesRepositoryImpl by returning the given
 * implementation unchanged, so callers depend only on the interface.
 */
package com.velvomex.features.disputes.injection.module

import com.velvomex.features.disputes.domain.DisputesRepository
import com.velvomex.features.disputes.integration.DisputesRepositoryImpl

class DisputesRepositoryModule {
    fun provideDisputesRepository(
        disputesRepositoryImpl: DisputesRepositoryImpl
    ): DisputesRepository = disputesRepositoryImpl
}

package com.velvomex.features.checking.registration.injection.module

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationDismissListener
import com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher

/**
 * Dependency injection module for the [RegistrationDismissListener] contract.
 */
class PublisherContractModule {

    /**
     * Provide the [RegistrationDismissListener] contract from the [CompletionPublisher].
     *
     * @param publisher The publisher to provide as the contract interface.
     * @return The [RegistrationDismissListener] interface.
     */
    fun providePublisherContract(publisher: CompletionPublisher): RegistrationDismissListener = publisher
}

package com.velvomex.features.checking.shared.injection.module

import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingResettable
import com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher

/**
 * Presenter layer module for checking dependencies.
 */
class CheckingPresenterModule {

    /**
     * Provides [publisher] as its [CheckingResettable] contract.
     */
    fun provideContract(
        publisher: CheckingPublisher,
    ): CheckingResettable = publisher
}

package com.velvomex.features.verification.injection.module

import com.velvomex.features.verification.ui.mvp.contract.VerificationActionListener
import com.velvomex.features.verification.ui.mvp.publisher.VerificationCompletionPublisher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.scopes.ViewScoped

/**
 * Binds the concrete implementation of contracts needed by this module
 */
@Module
@InstallIn(ViewComponent::class)
@Suppress("unused")
internal class ContractBindingModule {

    /**
     * Binds an implementation of the action listener needed by the view
     */
    @Provides
    @ViewScoped
    fun bindView(publisher: VerificationCompletionPublisher): VerificationActionListener = publisher
}

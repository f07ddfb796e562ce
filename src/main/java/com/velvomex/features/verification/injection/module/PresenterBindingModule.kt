package com.velvomex.features.verification.injection.module

import com.velvomex.features.verification.ui.mvp.contract.VerificationCallback
import com.velvomex.features.verification.ui.mvp.contract.VerificationModelView
import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow
import com.velvomex.features.verification.ui.mvp.publisher.VerificationStatusPublisher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Provides the objects that will power the verification service
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
@Suppress("unused")
internal class PresenterBindingModule {

    /**
     * Binds the publisher implementation of the VerificationModelView
     *
     * @param publisher implementation of the publisher of the verification status
     */
    @Provides
    @ActivityRetainedScoped
    fun bindPublisher(publisher: VerificationStatusPublisher): VerificationModelView = publisher

    /**
     * Binds the flow implementation of the VerificationCallback
     *
     * @param flow implementation of the verification callback
     */
    @Provides
    @ActivityRetainedScoped
    fun bindFlow(flow: DocumentVerificationFlow): VerificationCallback = flow
}

/*
 * Hands Hilt the presenter whenever the activity component needs a ContentMoatCallback, so code
 * that depends only on the callback contract gets the presenter without a direct dependency on it.
 */
package com.velvomex.features.reopen.contentmoat.module

import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatCallback
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ContentMoatReOpenActivityPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt module providing the [ContentMoatCallback] contract backed by the presenter.
 */
@Module
@InstallIn(ActivityComponent::class)
class ContentMoatModule {
    /**
     * Returns the injected presenter unchanged; the presenter's own binding decides whether each
     * request gets a new instance.
     */
    @Provides
    fun providePresenterContract(flow: ContentMoatReOpenActivityPresenter): ContentMoatCallback =
        flow
}

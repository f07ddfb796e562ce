/*
 * Within the fragment component, binds PresenterAttachable to ResetPinPresenter; the provider has
 * no scope annotation, so whether one instance is reused depends on how ResetPinPresenter itself
 * is scoped.
 */
package com.velvomex.features.checking.pinmanagement.injection.module

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterAttachable
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class ResetPinPresenterModule {

    @Provides
    fun providePresenter(presenter: ResetPinPresenter): PresenterAttachable = presenter
}

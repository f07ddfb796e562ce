/*
 * Within the fragment component, binds PresenterBindingView to CreatePinPresenter, so a fragment
 * that injects the interface receives the CreatePinPresenter instance Hilt builds for it.
 */
package com.velvomex.features.checking.pinmanagement.injection.module

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterBindingView
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class PinManagementModule {

    @Provides
    fun providePresenter(presenter: CreatePinPresenter): PresenterBindingView = presenter
}

/*
 * Within the activity component, binds the create-PIN confirm presenter as PinMessageView and the
 * create presenter as PinCreateContract.Presenter, so screens in that activity receive them
 * through these interfaces rather than the concrete classes.
 */
package com.velvomex.features.checking.pinmanagement.injection.module

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinConfirmPresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinCreatePresenter
import com.velvomex.pin.ui.mvp.contract.PinCreateContract.Presenter
import com.velvomex.pin.ui.mvp.contract.PinMessageView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class CreatePinModule {

    @Provides
    fun provideConfirmPresenter(presenter: CreatePinConfirmPresenter): PinMessageView = presenter

    @Provides
    fun provideCreatePresenter(presenter: CreatePinCreatePresenter): Presenter = presenter

}

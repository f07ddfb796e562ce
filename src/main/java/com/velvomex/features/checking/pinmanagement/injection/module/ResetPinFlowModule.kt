/*
 * Within the activity component, maps the three reset-PIN presenters to the contracts their
 * screens inject: confirm to PinMessageView, create to PinCreateContract.Presenter and success to
 * ValuePropFragmentPresenter.
 */
package com.velvomex.features.checking.pinmanagement.injection.module

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinSuccessPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.pin.ui.mvp.contract.PinCreateContract.Presenter
import com.velvomex.pin.ui.mvp.contract.PinMessageView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ResetPinFlowModule {

    @Provides
    fun provideResetConfirmPresenter(presenter: ResetPinConfirmPresenter): PinMessageView = presenter

    @Provides
    fun provideResetCreatePresenter(presenter: ResetPinCreatePresenter): Presenter = presenter

    /**
     * Unlike the other two, the success presenter is exposed through the value-prop feature's
     * presenter contract.
     */
    @Provides
    fun provideResetSuccessPresenter(presenter: ResetPinSuccessPresenter): ValuePropFragmentPresenter = presenter
}

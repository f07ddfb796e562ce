/*
 * Dagger module that exposes MrdcFlow under four callback contracts (result, validation, capture
 * result and error), so each screen sees only the narrow interface it needs. It also binds the
 * camera value-prop presenter as the value-prop fragment presenter. Each time an event factory is
 * provided, a new one is created, because this method carries no scope. The deposit check state is
 * built from a handle derived from the host activity.
 */
package com.velvomex.features.checking.mrdc.injection.module

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ErrorCallback
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultCallback
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultListener
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationCallback
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.CameraValuePropPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import dagger.Module
import dagger.Provides

@Module
class MrdcFlowModule {

    @Provides
    fun provideEntryContract(flow: MrdcFlow): ResultCallback = flow

    @Provides
    fun provideStartContract(flow: MrdcFlow): ValidationCallback = flow

    @Provides
    fun provideValuePropContract(presenter: CameraValuePropPresenter): ValuePropFragmentPresenter =
        presenter

    @Provides
    fun provideCaptureContract(flow: MrdcFlow): ResultListener = flow

    @Provides
    fun provideConfirmContract(flow: MrdcFlow): ErrorCallback = flow

    @Provides
    fun provideEventFactory(): MrdcEventFactory = MrdcEventFactory()

    /**
     * The state wraps a handle created from the FragmentActivity, which ties its values to that
     * activity.
     */
    @Provides
    fun provideModel(activity: FragmentActivity) = DepositCheckState(activity.createSavedStateHandle())
}

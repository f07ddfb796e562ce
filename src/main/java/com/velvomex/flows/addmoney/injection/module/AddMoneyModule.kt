/*
 * Hilt module installed in the activity component that binds ValuePropFragmentPresenter to
 * ImmediateRejectionPresenter and builds the flow's AddMoneyFlowModel around a saved-state handle
 * made from the host FragmentActivity.
 */
package com.velvomex.flows.addmoney.injection.module

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel
import com.velvomex.flows.addmoney.ui.mvp.presenter.ImmediateRejectionPresenter
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AddMoneyModule {

    @Provides
    fun providePresenter(presenter: ImmediateRejectionPresenter): ValuePropFragmentPresenter = presenter

    /**
     * The method has no scope annotation, so every injection site gets its own new model.
     */
    @Provides
    fun provideAddMoneyModel(activity: FragmentActivity) =
        AddMoneyFlowModel(activity.createSavedStateHandle())
}

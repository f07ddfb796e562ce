/*
 * Supplies the Dagger bindings for the recurring transfer flow: an event factory, a flow model
 * whose state sits in a SavedStateHandle taken from the hosting activity, and two interface
 * bindings that hand back objects Dagger already builds. No method carries a scope annotation, so
 * Dagger calls each one again on every request.
 */
package com.velvomex.features.checking.recurringtransfer.injection.module

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferResultListener
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferRejectionPresenter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher.RecurringTransferResultPublisher
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import dagger.Module
import dagger.Provides

@Module
class RecurringTransferModule {

    @Provides
    fun provideRecurringTransferEventFactory() = RecurringTransferEventFactory()

    @Provides
    fun provideRecurringTransferModel(
        activity: FragmentActivity,
    ): RecurringTransferFlowModel = RecurringTransferFlowModel(activity.createSavedStateHandle())

    /**
     * Binds the listener contract to the publisher itself, so callers of the listener get whatever
     * publisher instance Dagger injects here.
     */
    @Provides
    fun provideRecurringTransferFlow(
        publisher: RecurringTransferResultPublisher,
    ): RecurringTransferResultListener = publisher

    @Provides
    fun provideValuePropView(
        presenter: RecurringTransferRejectionPresenter,
    ): ValuePropFragmentPresenter = presenter
}

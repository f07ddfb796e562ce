/*
 * Supplies dependencies for the transfer flow. Most providers hand back a concrete presenter or
 * publisher typed as its interface, so consumers see only the contract. The event factory is
 * created new on each call, and the flow model is built from a saved-state handle created from the
 * given activity.
 */
package com.velvomex.flows.transfer.injection.module

import androidx.fragment.app.FragmentActivity
import com.velvomex.flows.transfer.ui.mvp.contract.TransferCallbacks
import com.velvomex.flows.transfer.ui.mvp.contract.TransferResultListener
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferBankLinkSuccessPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferImmediateRejectionPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSetupPresenter
import com.velvomex.flows.transfer.ui.mvp.publisher.TransferResultPublisher
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.ui.core.savedstate.createSavedStateHandle

class TransferModule {

    fun provideTransferEventFactory(): TransferEventFactory = TransferEventFactory()

    fun provideSetupContract(listener: TransferSetupPresenter): TransferCallbacks = listener

    /**
     * This method and provideRejectionContract both return ValuePropFragmentPresenter, so the
     * presenter a caller gets depends on which method supplies it.
     */
    fun provideBankLinkSuccessContract(presenter: TransferBankLinkSuccessPresenter): ValuePropFragmentPresenter = presenter

    fun provideRejectionPublisher(publisher: TransferResultPublisher): TransferResultListener = publisher

    fun provideRejectionContract(presenter: TransferImmediateRejectionPresenter): ValuePropFragmentPresenter = presenter

    /**
     * The handle comes from the activity passed in, so the model is tied to that activity's saved
     * state.
     */
    fun provideTransferViewModel(activity: FragmentActivity): TransferFlowModel =
        TransferFlowModel(activity.createSavedStateHandle())
}

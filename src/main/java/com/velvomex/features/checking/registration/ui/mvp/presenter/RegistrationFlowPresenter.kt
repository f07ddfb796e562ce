package com.velvomex.features.checking.registration.ui.mvp.presenter

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationActionsView
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationCompletionListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationFlowContract.RegistrationFlowStatus
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

/**
 * Performs logic for the registration flow container screen.
 *
 * It simply detects the completion of the flow and forwards those messages on to the container
 * to decide what should happen next.
 */
class RegistrationFlowPresenter : BasePresenter, RegistrationCompletionListener {

    private val viewLifecycle = DelegateHolder()
    var view: RegistrationActionsView by LateInitProperty(viewLifecycle)

    override fun onStart() {
        // Continues as soon as it starts; this container presenter puts nothing of its own on
        // screen.
        view.onContinue()
    }

    override fun onStop() = Unit

    override fun onDestroy() {
        viewLifecycle.reset()
    }

    fun attachView(view: RegistrationActionsView) {
        this.view = view
    }

    override fun onComplete(result: FlowSimpleResult) {
        // The cast assumes every result reaching this listener carries a RegistrationFlowStatus;
        // any other status type throws ClassCastException. Both NAVIGATE_STASH_HOME statuses go
        // back, whether or not the flow succeeded.
        when (result.status as RegistrationFlowStatus) {
            RegistrationFlowStatus.SUCCESS -> view.onCancel()
            RegistrationFlowStatus.FAILURE -> view.finish()
            RegistrationFlowStatus.SUCCESS_NAVIGATE_STASH_HOME -> view.onBack()
            RegistrationFlowStatus.FAILURE_NAVIGATE_STASH_HOME -> view.onBack()
        }
    }
}

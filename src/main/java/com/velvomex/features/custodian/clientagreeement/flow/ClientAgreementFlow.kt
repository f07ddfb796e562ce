/*
 * Presenter for the client agreement flow that forwards show requests to its AgreementFlowView and
 * completion to flowCompletionListener. attachView must run before either show method, and the
 * listener must be set before proceed, because both are late-initialized.
 */
package com.velvomex.features.custodian.clientagreeement.flow

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class ClientAgreementFlow : BasePresenter {

    private val disposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<AgreementFlowView>(disposables)
    var view: AgreementFlowView by viewDelegate
    lateinit var flowCompletionListener: AgreementFlowListener

    override fun onStart() {
    }

    override fun onStop() {
        // This resets the same holder that backs the view delegate.
        disposables.reset()
    }

    override fun onDestroy() {
    }

    fun attachView(view: AgreementFlowView) {
        this.view = view
    }


    fun showAcceptAgreement() {
        view.showAgreement()
    }

    fun showClientAgreement(agreement: Boolean) {
        view.setAcceptEnabled(agreement)
    }

    fun proceed(){
        flowCompletionListener.onFlowComplete()
    }
}

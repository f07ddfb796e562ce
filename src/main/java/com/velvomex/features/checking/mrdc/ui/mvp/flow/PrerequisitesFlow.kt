/*
 * Runs the review step before a deposit: start stores the origin and shows the review, and
 * onConfirmed moves the view to confirmation. The outcome is reported through
 * flowCompleteListener.onValidated as Right(Unit) or Left("Prerequisites failed"), which
 * MrdcFlow.onValidated consumes.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositReviewView
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationCallback
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class PrerequisitesFlow : BasePresenter {

    lateinit var origin: String
    /**
     * Must be assigned before either outcome method runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var flowCompleteListener: ValidationCallback
    private val viewRegistry = DelegateHolder()
    var view: DepositReviewView by LateInitProperty(viewRegistry)

    override fun onStart() {}
    override fun onStop() { viewRegistry.reset() }
    fun attachView(view: DepositReviewView) { this.view = view }
    override fun onDestroy() {}

    internal fun start(origin: String) {
        this.origin = origin
        view.showReview()
    }

    internal fun onConfirmed() {
        view.showConfirmation()
    }

    internal fun onPrerequisitesMet() {
        flowCompleteListener.onValidated(Either.Right(Unit))
    }

    internal fun onPrerequisitesFailed() {
        flowCompleteListener.onValidated(Either.Left("Prerequisites failed"))
    }
}

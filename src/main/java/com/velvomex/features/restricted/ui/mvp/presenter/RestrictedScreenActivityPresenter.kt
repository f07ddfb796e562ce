package com.velvomex.features.restricted.ui.mvp.presenter

import com.velvomex.features.restricted.ui.mvp.contract.RestrictedActivityView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.domain.model.RestrictedModel
import com.velvomex.router.domain.model.RestrictedNextStep

/**
 * Presenter of [com.velvomex.features.restricted.ui.activity.RestrictedScreenActivity]: shows the restricted
 * screen for the model it is bound to, and on back takes the model's next step.
 */
class RestrictedScreenActivityPresenter : BasePresenter {
    private val delegateHolder = DelegateHolder()
    var view: RestrictedActivityView by LateInitProperty(delegateHolder)
    private lateinit var model: RestrictedModel

    fun bind(model: RestrictedModel) {
        this.model = model
    }

    fun attachView(view: RestrictedActivityView) {
        this.view = view
    }

    override fun onStart() {
        view.showAccount(model)
    }

    /** Back: a screen that can't be dismissed leaves for the launch screen; a dismissible one goes on to the app. */
    fun navigateNext() {
        when (model.restrictedNextStep) {
            RestrictedNextStep.RestrictedDismiss -> view.dismissDialog()
            RestrictedNextStep.RestrictedRetry -> view.showContent()
            RestrictedNextStep.RestrictedAcknowledge -> view.finish()
        }
    }
}

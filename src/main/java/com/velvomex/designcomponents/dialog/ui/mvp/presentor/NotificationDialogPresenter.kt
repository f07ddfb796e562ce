/*
 * Presents a notification dialog. `initialize` supplies the model and event publisher, and
 * `attachView` supplies the view. `onStart` then emits an impression and binds the model with the
 * two button callbacks. Each button callback dismisses the view before publishing its own click
 * event, and back presses go to the publisher as well. The opt-in state lives only here and is
 * pushed to the view on every toggle.
 */
package com.velvomex.designcomponents.dialog.ui.mvp.presentor

import com.velvomex.designcomponents.components.model.NotificationDialogSubjects as DialogEventPublisher
import com.velvomex.designcomponents.components.model.NotificationDialogModel as DialogModel
import com.velvomex.designcomponents.dialog.ui.mvp.contract.NotificationDialogContractView
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate

class NotificationDialogPresenter : MvpPresenter {

    private val lifecycle = DisposableManager()
    private val viewDelegate = ViewDelegate<NotificationDialogContractView>(lifecycle)
    var view by viewDelegate
    /**
     * Starts unchecked, and each `toggleOptIn` flips it, so two calls bring it back to false.
     */
    private var optedIn = false

    /**
     * Set only by `initialize`. Calling `onStart` or any event method before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var model: DialogModel

    private lateinit var eventPublisher: DialogEventPublisher

    fun trackImpression() {
        eventPublisher.impression.accept()
    }

    fun dismissDialog() {
        view.dismiss()
    }

    fun onBackPressed() {
        eventPublisher.backPress.accept()
    }

    internal fun onPrimaryCtaClick() {
        view.dismiss()
        eventPublisher.primaryButtonClick.accept()
    }

    fun toggleOptIn() {
        optedIn = !optedIn
        view.setOptInChecked(optedIn)
    }

    internal fun onSecondaryCtaClick() {
        view.dismiss()
        eventPublisher.secondaryButtonClick.accept()
    }

    override fun onStart() {
        trackImpression()
        view.bindDialog(
            model = model,
            onPrimaryCtaClick = ::onPrimaryCtaClick,
            onSecondaryCtaClick = ::onSecondaryCtaClick
        )
    }

    override fun onDestroy() {
        lifecycle.dispose()
    }

    override fun onStop() = Unit

    fun attachView(view: NotificationDialogContractView) {
        this.view = view
    }

    fun initialize(
        model: DialogModel,
        eventPublisher: DialogEventPublisher,
    ) {
        this.model = model
        this.eventPublisher = eventPublisher
    }
}

package com.velvomex.designcomponents.components.ui.mvp.presentor

import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.components.ui.mvp.contract.NotificationContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter of the notification dialog which uses MVP architecture.
 * The dialog has two buttons (primary and secondary) and a "don't show again" checkbox which
 * toggles whether the buttons are enabled.
 */
class NotificationDialogPresenter : BasePresenter {

    // Model of the dialog.
    private lateinit var model: NotificationDialogModel

    // Publisher of the events.
    private lateinit var eventPublisher: NotificationDialogSubjects

    // Used to keep track if checkbox is clicked or not.
    private var checked = false

    // Do not reorder these: the view delegate is created from the subscriptions.
    private val subscriptions = DelegateHolder()

    // Holds the attached view.
    private val viewDelegate = LateInitProperty<NotificationContract>(subscriptions)

    /**
     * The view is held through a delegate built on the subscriptions holder, so view reads go
     * through LateInitProperty.
     */
    var view: NotificationContract by viewDelegate

    /**
     * Attaches the view to it's contract.
     */
    fun attachView(view: NotificationContract) {
        this.view = view
    }

    override fun onDestroy() {
        // Does nothing; the subscriptions are reset in onStop.
    }

    /**
     * Publish that the screen is shown.
     */
    fun notifyShown() {
        eventPublisher.screenViewedSubject.onComplete()
    }

    /**
     * On start, this will notify that dialog is seen and show it to the users.
     */
    override fun onStart() {
        // The screen-viewed event is published before the dialog is handed to the view.
        notifyShown()
        // Each click goes back through this presenter's handler, which dismisses and then
        // publishes.
        view.showNotification(
            model,
            { onPrimaryCtaClick() },
            { onSecondaryCtaClick() }
        )
    }

    /**
     * Dismisses the view.
     */
    fun dismissView() {
        view.dismiss()
    }

    /**
     * Triggered when user clicks on close button of the dialog. This will publish that the dialog
     * was dismissed.
     */
    fun onCloseClicked() {
        // Unlike the CTA handlers, this only publishes and leaves the view as it is.
        eventPublisher.dialogDismissedSubject.onComplete()
    }

    /**
     * Triggered when user clicks on primary cta of the dialog. This will dismiss the view and
     * publish the primary cta click.
     */
    internal fun onPrimaryCtaClick() {
        // Dismissal is requested before subscribers of primaryCtaClick are notified.
        view.dismiss()
        eventPublisher.primaryCtaClickSubject.onComplete()
    }

    /**
     * Triggered when user clicks on secondary cta of the dialog. This will dismiss the view and
     * publish the secondary cta click.
     */
    internal fun onSecondaryCtaClick() {
        view.dismiss()
        eventPublisher.secondaryCtaClickSubject.onComplete()
    }

    /**
     * Binds the event publisher and dialog model.
     */
    fun bind(
        model: NotificationDialogModel,
        eventPublisher: NotificationDialogSubjects
    ) {
        // Must run before onStart or any click handler. model and eventPublisher are lateinit, and
        // reading them unset throws UninitializedPropertyAccessException.
        this.model = model
        this.eventPublisher = eventPublisher
    }

    /**
     * Toggle a dont show it again checkbox and updates whether the buttons are enabled.
     */
    fun toggleDontShowAgain() {
        // checked starts false, so the first toggle enables the buttons and the second disables
        // them. The button state always equals checked.
        this.checked = !checked
        view.setButtonsEnabled(checked)
    }

    /**
     * Resets the subscriptions when the presenter stops.
     */
    override fun onStop() {
        subscriptions.reset()
    }
}

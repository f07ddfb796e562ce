/*
 * Relays notification dialog events from a NotificationDialogSubjects to callbacks supplied by the
 * caller, kept in an androidx ViewModel so callbacks and subscriptions can outlive the host view.
 * subscribe attaches one subscription per subject, and each calls a private handler that invokes
 * the action held at that moment, if any. Because handlers read the action fields only when an
 * event arrives, the setters may be called before or after subscribe. onCleared disposes the
 * subscriptions and releases actions.
 */
package com.velvomex.designcomponents.components.ui.mvp.presentor

import androidx.lifecycle.ViewModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import io.reactivex.disposables.Disposable

/**
 * Each action field is null until its setter is called, and a null action makes the matching event
 * do nothing.
 */
class NotificationDialogViewModel : ViewModel() {

    private var onCloseAction: (() -> Unit)? = null

    private var onPrimaryAction: (() -> Unit)? = null
    private var onSecondaryAction: (() -> Unit)? = null
    private var onDismissAction: (() -> Unit)? = null

    private var closeSubscription: Disposable? = null
    private var primarySubscription: Disposable? = null
    private var secondarySubscription: Disposable? = null
    private var dismissSubscription: Disposable? = null

    private fun onPrimaryCtaClick() {
        onPrimaryAction?.invoke()
    }

    private fun onSecondaryCtaClick() {
        onSecondaryAction?.invoke()
    }

    /**
     * A screen-viewed event runs the action set through setDismissAction; there is no separate
     * screen-viewed action.
     */
    private fun onScreenViewed() {
        onDismissAction?.invoke()
    }

    private fun onCloseCtaClicked() {
        onCloseAction?.invoke()
    }

    /**
     * Each call stores four new disposables, one per subject of the given publisher, replacing
     * whatever was stored before.
     */
    fun subscribe(eventPublisher: NotificationDialogSubjects) {
        primarySubscription =
            eventPublisher.primaryCtaClickSubject.subscribe { onPrimaryCtaClick() }
        secondarySubscription =
            eventPublisher.secondaryCtaClickSubject.subscribe { onSecondaryCtaClick() }
        dismissSubscription =
            eventPublisher.screenViewedSubject.subscribe { onScreenViewed() }
        closeSubscription =
            eventPublisher.dialogDismissedSubject.subscribe { onCloseCtaClicked() }
    }

    /**
     * Passing null clears the action, so later close events are ignored.
     */
    fun setCloseAction(action: (() -> Unit)?) {
        onCloseAction = action
    }

    fun setPrimaryAction(action: (() -> Unit)?) {
        onPrimaryAction = action
    }

    fun setDismissAction(action: (() -> Unit)?) {
        onDismissAction = action
    }

    fun setSecondaryAction(action: (() -> Unit)?) {
        onSecondaryAction = action
    }

    override fun onCleared() {
        // Disposes the subscriptions and drops the held actions.
        super.onCleared()
        // The safe calls let onCleared run even if subscribe was never called and the disposables
        // are still null.
        primarySubscription?.dispose()
        secondarySubscription?.dispose()
        dismissSubscription?.dispose()
        closeSubscription?.dispose()
        onPrimaryAction = null
        onSecondaryAction = null
        onDismissAction = null
        closeSubscription = null
    }
}

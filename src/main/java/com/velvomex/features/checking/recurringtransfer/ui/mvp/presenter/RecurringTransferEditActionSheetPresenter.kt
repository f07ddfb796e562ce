/*
 * Shows a recurring transfer's status in a header view and relays toggle clicks. Callers set the
 * formatter, the toggle publisher and the status (through initialize), and attach the view before
 * onStart, which writes the status label as the header and its description as the subtitle.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferHeaderView
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTogglePublisher
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Presents the recurring transfer edit header
 */
class RecurringTransferEditActionSheetPresenter : BasePresenter {

    internal lateinit var recurringTransferUtil: RecurringTransferTextFormatter
    internal lateinit var recurringTransferToggleEventPublisher: RecurringTransferTogglePublisher
    lateinit var status: RecurringTransferStatus
    private val disposables = DelegateHolder()
    var view: RecurringTransferHeaderView by LateInitProperty(disposables)

    /**
     * Reading any of these lateinit fields before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun onStart() = with(view) {
        setHeaderText(recurringTransferUtil.getStatusLabel(status))
        showSubtitle(recurringTransferUtil.getStatusDescription(status))
    }

    override fun onDestroy() = Unit

    override fun onStop() {
        disposables.reset()
    }

    fun attachView(view: RecurringTransferHeaderView) {
        this.view = view
    }

    fun initialize(status: RecurringTransferStatus) {
        this.status = status
    }

    /**
     * Publish a new toggle click.
     */
    fun onToggleClicked() {
        // A PublishSubject only reaches observers subscribed at the moment of emission, so clicks
        // sent before anyone subscribes are dropped, while the subtitle is hidden in either case.
        recurringTransferToggleEventPublisher.toggleSubject.onNext(Unit)
        view.hideSubtitle()
    }
}

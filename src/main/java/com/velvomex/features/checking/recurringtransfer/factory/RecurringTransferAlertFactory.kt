/*
 * Builds the recurring-transfer alert. It has no title and uses a header string as its message.
 * The OK button is wired to the caller's listener, and the Cancel button's handler does nothing.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Factory class to create the [AlertModel] for recurring transfers.
 */
class RecurringTransferAlertFactory {
    /**
     * Creates the [AlertModel] with the given ok listener.
     */
    fun createAlert(okListener: () -> Unit): AlertModel =
        AlertModel(
            title = null,
            message = UiText.ResourceText(RecurringTransferStringIds.ALERT_POPUP_HEADER),
            positive = Cta(
                text = UiText.ResourceText(StringResources2.ok),
                onClick = okListener
            ),
            negative = Cta(
                text = UiText.ResourceText(StringResources2.cancel),
                onClick = ::returnUnit
            ),
        )

    /**
     * Click handler for Cancel; it performs no action of its own.
     */
    private fun returnUnit() {
    }
}

package com.velvomex.features.checking.recurringtransfer.factory

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Factory class to create the [AlertModel] for recurring transfers.
 */
internal class RecurringTransferAlertFactory {
    /**
     * Creates the [AlertModel] with the given ok listener.
     */
    fun createAlert(okListener: () -> Unit): AlertModel =
        AlertModel(
            title = null,
            desc = UiText.ResourceText(RecurringTransferStringIds.ALERT_POPUP_HEADER),
            cta1 = Cta(
                text = UiText.ResourceText(StringResources2.ok),
                action = okListener
            ),
            cta2 = Cta(
                text = UiText.ResourceText(StringResources2.cancel),
                action = ::returnUnit
            ),
            isVertical = true
        )

    /**
     * Cancel CTA action: pressing cancel runs no caller code, and only okListener carries
     * behaviour.
     */
    private fun returnUnit() {
    }
}
